/*
 * Shows orders in a pull-to-refresh list under a tab strip. initView binds the layout, registers
 * with the event bus, loads preferences, sends the first request and wires the tab, refresh and
 * item listeners; those listeners are separate classes that read and change this activity's
 * fields. requestOrders builds a TodayOrderInfo from stored preferences plus orderState + 1, pages
 * it with pageIndex and pageRows, and passes the reply to OrderListCallback. onRefreshComplete
 * ends both pull animations. The bus registration is undone in onDestroy.
 */
package net.brilator.merchant.ui.index;

import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import com.brinelin.library.util.PreferenceHelper;
import com.brinelin.library.widget.EmptyListView;
import com.brinelin.library.widget.PagerSlidingTabStrip;
import com.brinelin.library.widget.pullRefresh.PullToRefreshListView;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;

import net.brilator.merchant.R;
import net.brilator.merchant.http.ApiClient;
import net.brilator.merchant.http.ApiConstants;
import net.brilator.merchant.model.CarOrderBean;
import net.brilator.merchant.model.TodayOrderInfo;
import net.brilator.merchant.tools.RequestUtils;
import net.brilator.merchant.ui.BaseActivity;
import net.brilator.merchant.ui.adapter.TodayOrderAdapter;

import org.simple.eventbus.EventBus;

public class OrderListActivity extends BaseActivity {
	@ViewInject(R.id.pull_refresh_list)
	PullToRefreshListView pullRefresh;
	
	@ViewInject(R.id.tab_strip)
	PagerSlidingTabStrip tabStrip;
	
	EmptyListView listView;
	TodayOrderAdapter adapter;
	
	OrderListActivity activity;
	
	PreferenceHelper recordPreferences;
	/**
	 * A page counts as full at pageRows items or more, for example 30 of 30. A shorter or null
	 * orderList means no further page is expected.
	 */
	final boolean hasMoreData() {
		return orderList != null && orderList.size() >= pageRows;
	}
	
	/**
	 * One list per tab, four in all, created in initView.
	 */
	List<List<CarOrderBean>>orders;
	List<CarOrderBean>orderList;
	private List<CarOrderBean> tempOrderList;
	
	final void requestOrders(){
		TodayOrderInfo orderInfo = new TodayOrderInfo();
		// All four filter values come from recordPreferences, which must be assigned before the
		// first call.
		orderInfo.merchantNum = recordPreferences.get("shopNum", Long.class);
		// The state is sent shifted by one, so orderState 0 goes out as 1.
		orderInfo.orderState = orderState + 1;
		orderInfo.ownerFlag = recordPreferences.getString("ownerFlag");
		orderInfo.userTelephone = recordPreferences.getUserTelephone();
		
		// RequestUtils.toJsonPage adds the current pageIndex and pageRows to the payload.
		ApiClient.getInstance().request(ApiConstants.ORDER_LIST_URL,
				RequestUtils.toJsonPage(orderInfo, pageIndex, pageRows), new OrderListCallback(this));
	}
	
	public void onRefreshComplete(){
		pullRefresh.onPullDownRefreshComplete();
		pullRefresh.onPullUpRefreshComplete();
	}
	
	/**
	 * Separate page counters for four tabs, each starting at page 1.
	 */
	int[]tabPageIndexes = new int[]{1, 1, 1, 1};
	
	int pageIndex = 1, tabIndex = 0;
	private void initTabStrip(){
		tabStrip.setIndicatorColor(getResources().getColor(R.color.shallow_orange));
		tabStrip.setBackgroundColor(Color.WHITE);
		
		tabStrip.setDividerColor(getResources().getColor(R.color.date_color));
		// Converts 1 dp to pixels for the current display and truncates with the int cast; for
		// example, at density 2.0 this gives 2 px.
		tabStrip.setUnderlineHeight((int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 1, getResources()
						.getDisplayMetrics()));
		tabStrip.setIndicatorHeight((int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 5, getResources()
						.getDisplayMetrics()));
		
		tabStrip.setSelectedTextColor(getResources().getColor(R.color.shallow_orange));
		tabStrip.setTextColor(Color.BLACK);
		tabStrip.setShouldExpand(true);
	}
	
	/**
	 * The page size sent with each request, and also the threshold that hasMoreData compares
	 * against.
	 */
	int pageRows = 30;
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	public void initView() {
		setContentView(R.layout.activity_order_home_list);
		activity = this;
		titleView.setText("历史订单");
		// Registered here and unregistered in onDestroy, so subscriptions last for the activity's
		// lifetime.
		EventBus.getDefault().register(this);
		// Must be assigned before requestOrders, which reads it immediately.
		recordPreferences = PreferenceHelper.getInstance(this);
		
		// Sent before the list view, tabs, per-tab lists and listeners below are set up.
		requestOrders();
		listView = pullRefresh.getRefreshableView();
		listView.setEmptyContent(R.drawable.no_orders_icon, R.string.no_orders_string_merchants);
		
		pullRefresh.setScrollLoadEnabled(true);
		
		tabStrip.setVisibility(View.VISIBLE);
		initTabStrip();
		tabStrip.setTabTitles(getResources().getStringArray(R.array.fragment_order_tab_names));
		
		orders = new ArrayList<List<CarOrderBean>>();
		tempOrderList = new ArrayList<CarOrderBean>();
		// Four empty lists, matching the four entries of tabPageIndexes.
		for(int i=0;i<4;i++){
			orders.add(new ArrayList<CarOrderBean>());
		}
		
		tabStrip.setOnPageChangeListener(new OrderTabPageChangeListener(this));
		
		pullRefresh.setOnRefreshListener(new OrderListRefreshListener(this));
		
		listView.setOnItemClickListener(new OrderListItemClickListener(this));
	}
	
	/**
	 * orderState is sent plus one. currentTab starts at -1, which is outside the tab positions 0
	 * to 3.
	 */
	int orderState = 0, currentTab = -1;
	
	
	@Override
	protected void onDestroy() {
		// Unregisters before super.onDestroy, pairing the registration made in initView.
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		if(orderList != null && orderList.size() > 0){
		}
	}
	
}
