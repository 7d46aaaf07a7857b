/*
 * Club card tab. It lets the merchant search cards by phone and user name and shows the results in
 * a pull-to-refresh list. Each visible resume sets the title, adds a card-issuing button and
 * starts a pull refresh handled by ClubCardRefreshListener. A search, and a result code 100, post
 * requestHttp, whose callback holds this fragment. The list is created in onCreateView before
 * initUI hands it to the adapter, and a stateChangeHome event empties it in place; the EventBus
 * registration made in onCreateView is undone in onDestroy.
 */
package net.brilator.merchant.ui.index;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.brinelin.library.ui.BaseFragment;
import com.brinelin.library.util.DialogUtils;
import com.brinelin.library.util.PreferenceHelper;
import com.brinelin.library.widget.EmptyListView;
import com.brinelin.library.widget.pullRefresh.PullToRefreshListView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.util.LogUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.ArrayList;
import java.util.List;

import net.brilator.merchant.R;
import net.brilator.merchant.http.ApiClient;
import net.brilator.merchant.http.ApiConstants;
import net.brilator.merchant.model.ClubCardBean;
import net.brilator.merchant.tools.RequestUtils;
import net.brilator.merchant.ui.MainActivity;
import net.brilator.merchant.ui.adapter.ClubCardAdapter;
import net.brilator.merchant.ui.home.VipCardManageActivity;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subcriber;

public class ClubCardFragment extends BaseFragment {
    private static final long serialVersionUID = 1492727164087389527L;

    MainActivity mMainActivity;

    View view;
    @ViewInject(R.id.et_phone)
    EditText et_phone;
    @ViewInject(R.id.ed_userName)
    EditText ed_userName;


    int count = 0;

    /**
     * pageIndex starts at 1 and each search resets it to 1. pageRows is both the page size sent
     * with every request and the threshold that hasMoreData compares against.
     */
    int pageIndex = 1;
    int pageRows = 30;

    @ViewInject(R.id.pull_to_refresh)
    PullToRefreshListView mPullRefresh;

    EmptyListView lv_clubCard;
    ClubCardAdapter adapter;
    List<ClubCardBean> list;

    TextView tv_title_right;

    PreferenceHelper mRecordPreferences;


    /* 判断数据，设置加载更多的状态，显示或隐藏 */
    final boolean hasMoreData() {
        // More data is assumed when the list holds at least pageRows items: 30 cards enable
        // loading more, 12 disable it, and a null list counts as none.
        boolean hasData = list != null && list.size() >= pageRows;
        mPullRefresh.setHasMoreData(hasData);
        return hasData;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mMainActivity = (MainActivity) getActivity();
        view = inflater.inflate(R.layout.fragment_clubcard, container, false);
        ViewUtils.inject(this, view);
        mRecordPreferences = PreferenceHelper.getInstance(mMainActivity);
        // The list must exist before initUI, which gives this same instance to the adapter. Later
        // changes to it then show up through notifyDataSetChanged.
        list = new ArrayList<>();
        EventBus.getDefault().register(this);

        initUI();
        return view;


    }

    @Subcriber(tag = "stateChangeHome")
    private void onStateChangeHome(int stateCode) {
        LogUtils.i("clubCardFragment--onStateChangeHome");
        // The list is emptied in place rather than replaced, so the adapter still points at it.
        list.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initUI() {
        mMainActivity = (MainActivity) getActivity();
        mMainActivity.setBackVisible(false);
        mRecordPreferences = PreferenceHelper.getInstance(mMainActivity);

        lv_clubCard = mPullRefresh.getRefreshableView();
        lv_clubCard.setEmptyViewText(R.string.club_card);
        mPullRefresh.setScrollLoadEnabled(true);
        adapter = new ClubCardFragmentAdapter(this, mMainActivity, list);
        lv_clubCard.setAdapter(adapter);
        mPullRefresh.setOnRefreshListener(new ClubCardRefreshListener(this));

    }


    @OnClick(R.id.btn_club_search)
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_club_search:
                // A new search always starts again from the first page.
                pageIndex = 1;
                requestHttp();
                break;
        }
    }

    /*----------------------------------------------------HttpRequest-----------------------------------------------------*/
    public void requestHttp() {

        JSONObject json = RequestUtils.buildShopParams(mMainActivity);
        try {
            json.put("passport", mRecordPreferences.getPassport());
            // Both filter fields are sent as typed, so an empty field goes out as an empty string.
            json.put("userTelephone", et_phone.getText().toString());
            json.put("userName", ed_userName.getText().toString());
        } catch (JSONException e) {
            LogUtils.e("error---->" + e.getMessage());
        }
        // The page number comes from pageIndex and the page size from pageRows.
        ApiClient.getInstance().post(ApiConstants.CLUB_CARD_LIST_URL, RequestUtils.toJsonPage(json, pageIndex, pageRows), new ClubCardRequestCallback(this));

    }

    @Override
    public void onResume() {
        super.onResume();
        if (mMainActivity.isCurrentFragment(this)) {

            mMainActivity.getWindow().setFormat(PixelFormat.TRANSLUCENT);
            mMainActivity.setBackVisible(false);
            mMainActivity.titleView.setText("会员卡管理");
            mMainActivity.titleRightView.setVisibility(View.VISIBLE);
            mMainActivity.titleRightView.setText("办卡");
            mMainActivity.titleRightView.setOnClickListener(new ClubCardJumpClickListener(this));
            // Every time the tab becomes current, a pull-down refresh is started so the list
            // reloads.
            mPullRefresh.doPullRefreshing(true, 50L);

        }
    }

    public void openVipCardManage() {
        Intent intent = new Intent();
        intent.setClass(mMainActivity, VipCardManageActivity.class);
        startActivity(intent);
    }

    public void setComplete() {
        mPullRefresh.onPullDownRefreshComplete();
        mPullRefresh.onPullUpRefreshComplete();
    }

    public <T> void onToolBarMenuClick(int res, T msgId) {
        // msgId is cast to String, so passing any other type throws ClassCastException.
        DialogUtils.showToast(mMainActivity, (String) msgId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with RESULT_OK re-runs the search, using the current field text
        // and pageIndex.
        if (resultCode == mMainActivity.RESULT_OK) {
            switch (requestCode) {
                case 100:
                    requestHttp();
                    break;
                default:
                    break;
            }
        }
    }

/*-----------------------------------------------------------------------------------------------------------------*/

}
