/*
 * Lists the recharge records of one membership card in a pull-to-refresh list that also loads more
 * on scroll. initView sets up the views, reads the "cardId" extra and installs a refresh listener
 * that receives this activity. loadRecords posts a paged query for that card, and onResume calls
 * it each time the screen returns. The paging fields, the records and the adapter are
 * package-visible, and the response handler also receives this activity.
 */
package net.brilator.merchant.ui.home;

import android.content.Intent;

import com.brinelin.library.widget.pullRefresh.PullToRefreshListView;
import com.lidroid.xutils.util.LogUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

import net.brilator.merchant.R;
import net.brilator.merchant.http.ApiClient;
import net.brilator.merchant.http.ApiConstants;
import net.brilator.merchant.model.PrePhoneRecordsBean;
import net.brilator.merchant.tools.RequestUtils;
import net.brilator.merchant.ui.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 充值记录列表
 *
 */
public class PrepaidPhoneRecordsActivity extends BaseActivity {

    @ViewInject(R.id.list_pull_refresh_listview)
    PullToRefreshListView listView;
    com.brinelin.library.widget.EmptyListView refreshableList;
    List<PrePhoneRecordsBean> records;
    net.brilator.merchant.ui.adapter.PrepaidRecordsAdapter recordsAdapter;

    com.brinelin.library.util.PreferenceHelper session;
    PrepaidPhoneRecordsActivity activity;
    // 获取合适的分页参数
    int pageNumber = 1;
    int pageSize = 30;

    String cardId; // 会员卡编号

    /**
     * Only a full page counts as possibly having more. With pageSize 30, 30 records enable scroll
     * loading, while 12 records or a null list disable it.
     */
    final boolean updateHasMoreData() {
        boolean hasMoreData = records != null && records.size() >= pageSize;
        listView.setHasMoreData(hasMoreData);
        return hasMoreData;
    }

    @Override
    public void initView() {
        setContentView(R.layout.merchant_activity_prepaid_record_layout);
        activity = this;
        refreshableList = listView.getRefreshableView();
        titleView.setText("会员卡充值信息");
        refreshableList.setEmptyContent(R.drawable.merchant_no_record, "无充值记录信息!");
        listView.setScrollLoadEnabled(true);
        session = com.brinelin.library.util.PreferenceHelper.getInstance(activity);

        Intent intent = getIntent();
        cardId = intent.getStringExtra("cardId");

        listView.setOnRefreshListener(new PrepaidRecordsRefreshListener(this));
    }

    public void loadRecords() {

        // The request is the shop parameters plus the card id, wrapped with the page number and
        // size. If adding the id throws, the error is logged and the request is still sent without
        // it.
        JSONObject json = RequestUtils.buildShopParams(activity);
        try {
            json.put("cardId", cardId);
        } catch (JSONException e) {
            LogUtils.e("查询充值记录发生异常：" + e);
        }

        ApiClient.getInstance().post(ApiConstants.QUERY_CARD_RECHARGE_RECORDS,
                RequestUtils.toJsonPage(json, pageNumber, pageSize),
                new PrepaidRecordsResponseHandler(this));
    }

    /**
     * Both the pull-down and pull-up indicators are ended, since either one may have started the
     * load.
     */
    public void finishRefresh() {
        listView.onPullDownRefreshComplete();
        listView.onPullUpRefreshComplete();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadRecords();
    }
}
