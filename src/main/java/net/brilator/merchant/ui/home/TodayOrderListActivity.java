/*
 * Lists today's orders for the shop, one tab per order state, in pages of 30 fetched from
 * TODAY_ORDERS. Selecting a tab sets stateIndex and restarts at page 1. Each request is built from
 * the shop number, owner flag and user phone stored in preferences. TodayOrderCallback handles
 * responses and OrderRefreshListener handles pull and scroll loading. orders starts null, so the
 * first onResume triggers the initial load.
 */
package net.brilator.merchant.ui.home;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;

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

/**
 * @Description 今日订单
 */
public class TodayOrderListActivity extends BaseActivity {
  @ViewInject(R.id.svp_srv_tabstrip)
  PagerSlidingTabStrip tabStrip;
  @ViewInject(R.id.svp_srv_prs2refresh)
  PullToRefreshListView refreshListView;
  TodayOrderListActivity activity;
  TodayOrderAdapter orderAdapter;
  EmptyListView listView;
  PreferenceHelper shopConfig;
  List<List<CarOrderBean>> orderPages;
  List<CarOrderBean> orders;
  private List<CarOrderBean> pendingOrders;
  /**
   * One counter per tab, all starting at 1.
   */
  int[] pageCounts = new int[] { 1, 1, 1, 1 };
  /**
   * pageIndex is the 1-based page to request next, pageSize the rows per page, and stateIndex the
   * selected tab position.
   */
  int page, pageIndex = 1, pageSize = 30, stateIndex;
  /**
   * @Description 是否装的满
   */
  final boolean isPageFull() {
    // 30 rows with pageSize 30 gives true, 29 rows gives false; orders that are still null also
    // give false.
    return orders != null && orders.size() >= pageSize;
  }
  /**
   * @Description 加载当前页面数据
   */
  final void loadOrders() {
    TodayOrderInfo order = new TodayOrderInfo();
    order.merchantNum = shopConfig.get("shopNum", Long.class);
    // Tabs count from 0 but order states start at 1: tab 0 requests state 1 and tab 2 requests
    // state 3.
    order.orderState = stateIndex + 1;
    order.ownerFlag = shopConfig.getString("ownerFlag");
    order.userTelephone = shopConfig.getUserTelephone();
    // RequestUtils.toJsonPage adds pageIndex and pageSize to the order fields.
    ApiClient.getInstance().request(ApiConstants.TODAY_ORDERS, RequestUtils.toJsonPage(order, pageIndex, pageSize), // 
        new TodayOrderCallback(this));
  }
  /**
   * @Description 设置标签条
   */
  private void setupTabStrip() {
    tabStrip.setIndicatorColor(getResources().getColor(R.color.c_66));
    tabStrip.setBackgroundColor(0xFFFFFFFF);
    tabStrip.setDividerColor(getResources().getColor(R.color.dividers_2));
    tabStrip.setUnderlineHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
    tabStrip.setIndicatorHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()));
    tabStrip.setSelectedTextColor(getResources().getColor(R.color.c_66));
    tabStrip.setTextColor(0xFF000000);
    tabStrip.setShouldExpand(true);
  }
  @Override
  public void initView() {
    setContentView(R.layout.lv_empty);
    activity = this;
    titleView.setText("今日订单");
    EventBus.getDefault().register(this);
    listView = refreshListView.getRefreshableView();
    listView.setEmptyContent(R.drawable.img_empty_order, R.string.empty_order);
    refreshListView.setScrollLoadEnabled(true);
    tabStrip.setVisibility(View.VISIBLE);
    setupTabStrip();
    // Must be set before any loadOrders call, because loadOrders reads the shop values from it.
    shopConfig = PreferenceHelper.getInstance(this);
    tabStrip.setTabTitles(getResources().getStringArray(R.array.order_tabs));
    orderPages = new ArrayList<List<CarOrderBean>>();
    pendingOrders = new ArrayList<CarOrderBean>();
    // Four empty lists, matching the four counters in pageCounts.
    for (int i = 0; i < 4; i++) {
      orderPages.add(new ArrayList<CarOrderBean>());
    }
    tabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      /**
       * onPageSelected 页面选中的时候调用
       */
      @Override
      public void onPageSelected(int position) {
        stateIndex = position;
        // A tab change always starts again from the first page of the new state.
        pageIndex = 1;
        loadOrders();
      }
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
      @Override
      public void onPageScrollStateChanged(int state){}
    });
    refreshListView.setOnRefreshListener(new OrderRefreshListener(this));
    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      }
    });
  }
  /**
   * Ends both the pull-down and the pull-up indicator, whichever one started the load.
   */
  public void finishRefresh() {
    refreshListView.onPullDownRefreshComplete();
    refreshListView.onPullUpRefreshComplete();
  }
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }
  @Override
  protected void onDestroy() {
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }
  @Override
  public void onResume() {
    super.onResume();
    // Reloads when nothing has been fetched yet or the last result had rows; a result that came
    // back empty is not requested again on resume.
    if (orders == null || orders.size() > 0)
      loadOrders();
  }
}
