/*
 * Shows the paged consumption history of one membership card, identified by the intent extra
 * "cardId", in a pull-to-refresh list. loadRecords posts the card id with the current pageNo and
 * pageSize, and the response goes to ConsumptionRecordCallback along with this activity.
 * updateHasMore and finishRefresh switch scroll loading on or off and end the list's loading
 * indicators.
 */
package net.brilator.merchant.ui.home;

import android.content.Intent;

import com.brinelin.library.widget.EmptyListView;
import com.brinelin.library.widget.pullRefresh.PullToRefreshListView;
import com.lidroid.xutils.util.LogUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

import net.brilator.merchant.R;
import net.brilator.merchant.http.ApiClient;
import net.brilator.merchant.http.ApiConstants;
import net.brilator.merchant.model.ConsumptionRecordBean;
import net.brilator.merchant.tools.RequestUtils;
import net.brilator.merchant.ui.BaseActivity;
import net.brilator.merchant.ui.adapter.ConsumptionRecordAdapter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消费记录
 */
public class ConsumptionRecordActivity extends BaseActivity {

	ConsumptionRecordActivity activity;
	
	@ViewInject(R.id.listView)
	PullToRefreshListView listView;
	
	EmptyListView listContent;
	
	int pageNo = 1;
	
	int pageSize = 20;
	
	List<ConsumptionRecordBean> records;
	
	ConsumptionRecordAdapter adapter;
	
	String cardId;
	@Override
	public void initView() {
		setContentView(R.layout.activity_account_transfer_manage);
		
		activity = this;
		
		Intent intent = getIntent();
		cardId = intent.getStringExtra("cardId");
		loadRecords();
		listContent = listView.getRefreshableView();
		titleView.setText("交易记录");
		listContent.setEmptyViewText("无消费记录信息");
		
		listView.setScrollLoadEnabled(true);// 上拉刷新
		listView.setOnRefreshListener(new ConsumptionRefreshListener(this));
	}

	/**
	 * A full page means another may follow: with pageSize 20, 20 records keep scroll loading on
	 * and 19 turn it off. A null list also counts as no more data.
	 */
	final boolean updateHasMore(){
		boolean hasMore = (records != null && records.size() >= pageSize);
		listView.setHasMoreData(hasMore);
		return hasMore;
	}
	
	public void loadRecords(){
		JSONObject params = RequestUtils.buildShopParams(activity);
		try {
			params.put("cardId", cardId);
		} catch (JSONException e) {
			LogUtils.e("error:" + e);
		}
		String content = RequestUtils.toJsonPage(params, pageNo, pageSize);
		
		ApiClient.getInstance().post(ApiConstants.CONSUMPTION_RECORDS, content, new ConsumptionRecordCallback(this));
	}
	
	/**
	 * Both indicators are ended because either a pull-down or a pull-up may have started the load.
	 */
	public void finishRefresh(){
		listView.onPullDownRefreshComplete();
		listView.onPullUpRefreshComplete();
	}
}
