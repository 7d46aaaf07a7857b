/*
 * Shows recharge details in tabs, each tab selecting one state, inside a pull-to-refresh list with
 * scroll loading. initView styles the tab strip, picks the first tab from the "type" extra and
 * registers with EventBus, which onDestroy undoes. The tab and refresh listeners both receive this
 * activity. requestRecords posts a paged query for the shop number stored under "shopNum" and the
 * selected state, and every onResume calls it.
 */
package net.brilator.merchant.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import com.brinelin.library.widget.PagerSlidingTabStrip;
import com.brinelin.library.widget.pullRefresh.PullToRefreshListView;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

import net.brilator.merchant.R;
import net.brilator.merchant.http.ApiClient;
import net.brilator.merchant.http.ApiConstants;
import net.brilator.merchant.model.RechargeBean;
import net.brilator.merchant.model.TodayOrderInfo;
import net.brilator.merchant.tools.RequestUtils;
import net.brilator.merchant.ui.BaseActivity;

import org.simple.eventbus.EventBus;

/**
 * 充值明细列表信息
 *
 */
public class RecordedInformationActivity extends BaseActivity {

	@ViewInject(R.id.list_pull_refresh_listview)
	PullToRefreshListView listView;
	com.brinelin.library.widget.EmptyListView refreshableList;
	List<RechargeBean> records;
	RecordedInformationActivity activity;
	net.brilator.merchant.ui.adapter.RechargeRecordsAdapter recordsAdapter;
	com.brinelin.library.util.PreferenceHelper session;
	// 定义tab
	int stateIndex = 0;

	@ViewInject(R.id.strip)
	PagerSlidingTabStrip tabStrip;
	int extraFlag = 0;

	// 获取合适的分页参数
	int pageNumber = 1;
	int pageSize = 30;

	/**
	 * True only for a full page. With pageSize 30, 30 records mean more may follow, while 29
	 * records or a null list mean none.
	 */
	final boolean hasMoreData() {
		return records != null && records.size() >= pageSize;
	}

	/**
	 * Heights are given in dp and converted to pixels for the screen; at density 2.0 the underline
	 * is 2 px and the indicator 10 px.
	 */
	private void setupTabStrip() {
		tabStrip.setIndicatorColor(getResources().getColor(R.color.theme_color));
		tabStrip.setBackgroundColor(Color.WHITE);
		tabStrip.setDividerColor(getResources().getColor(R.color.bg_common_divider));
		tabStrip.setUnderlineHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
				getResources().getDisplayMetrics()));
		tabStrip.setIndicatorHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5,
				getResources().getDisplayMetrics()));
		tabStrip.setSelectedTextColor(getResources().getColor(R.color.theme_color));
		tabStrip.setTextColor(Color.BLACK);
		tabStrip.setShouldExpand(true);
	}

	String tabType = "0";

	@Override
	public void initView() {
		setContentView(R.layout.merchant_activity_recorded_information);
		activity = this;
		titleView.setText("充值明细");
		EventBus.getDefault().register(this);
		refreshableList = listView.getRefreshableView();
		refreshableList.setEmptyContent(R.drawable.merchant_no_record, R.string.alert_no_orders);
		listView.setScrollLoadEnabled(true);

		tabStrip.setVisibility(View.VISIBLE);
		setupTabStrip();
		session = com.brinelin.library.util.PreferenceHelper.getInstance(this);

		tabStrip.setTabTitles(getResources().getStringArray(R.array.recharge_choice));
		Intent intent = getIntent();
		tabType = intent.getStringExtra("type");
		// A missing or empty "type" opens tab 0. Otherwise the string is parsed as the tab index,
		// so "1" opens the second tab and a non-numeric value throws NumberFormatException.
		tabStrip.setCurrentTab(stateIndex = (tabType == null || "".equals(tabType)) ? 0 : Integer.valueOf(tabType));
		tabStrip.setOnPageChangeListener(new RechargeTabChangeListener(this));
		listView.setOnRefreshListener(new RechargeRefreshListener(this));
	}

	final void requestRecords() {
		// The order state is the tab index plus one, so tab 0 sends state 1 and tab 2 sends state
		// 3. The merchant number comes from preferences as a Long.
		TodayOrderInfo filter = new TodayOrderInfo();
		filter.merchantNum = session.get("shopNum", Long.class);
		filter.orderState = stateIndex + 1;
		ApiClient.getInstance().post(ApiConstants.QUERY_RECHARGE_DETAILS,
				RequestUtils.toJsonPage(filter, pageNumber, pageSize),
				new RechargeRecordsResponseHandler(this));
	}

	/**
	 * Both refresh indicators are closed, since a pull down or a scroll load may have started this
	 * request.
	 */
	public void finishRefresh() {
		listView.onPullDownRefreshComplete();
		listView.onPullUpRefreshComplete();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

	}

	@Override
	protected void onDestroy() {
		// This is the counterpart of the register call in initView and runs before
		// super.onDestroy.
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Data is refetched on every resume, including the first one after initView.
		requestRecords();
	}

}
