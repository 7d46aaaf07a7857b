/*
 * Shows the list for one order state in a pull-to-refresh view built in code. onCreateView creates
 * the list, wires the item and refresh listeners, and reads orderState from the arguments.
 * onResume starts a pull refresh while mTempOrderList is still null. getOrderBeanList fills a
 * reused JSONObject with the shop number, state, owner flag and phone, then sends a paged request
 * handled by OrderListFragmentCallback. A "stateChange" event resets to page 1, clears the adapter
 * and refreshes again.
 */
package net.brilator.merchant.ui.index;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brinelin.library.ui.BaseFragment;
import com.brinelin.library.util.PreferenceHelper;
import com.brinelin.library.widget.EmptyListView;
import com.brinelin.library.widget.pullRefresh.PullToRefreshListView;
import com.lidroid.xutils.util.LogUtils;

import java.util.List;

import net.brilator.merchant.R;
import net.brilator.merchant.http.ApiClient;
import net.brilator.merchant.http.ApiConstants;
import net.brilator.merchant.model.CarOrderBean;
import net.brilator.merchant.tools.RequestUtils;
import net.brilator.merchant.ui.adapter.TodayOrderAdapter;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subcriber;

/**
 * 订单列表fragment
 */
public class OrderListFragment extends BaseFragment{
	private static final long serialVersionUID = 3368790956942244142L;
	
	/**
	 * 下拉刷新列表
	 */
	PullToRefreshListView mPullRefresh;
	/**
	 * 订单列表控件
	 */
	EmptyListView mListView;
	/**
	 * 记录参数
	 */
	PreferenceHelper mRecordPreferences;
	/**
	 * Reused across requests: each call overwrites the same four keys instead of building a new
	 * object.
	 */
	JSONObject mJSON;
	
	/**
	 * 上下文对象
	 */
	Activity mActivity;
	
	/**
	 * 订单列表
	 */
	List<CarOrderBean> mTempOrderList;
	/**
	 * 当前列表数据
	 */
	TodayOrderAdapter mTodayOrderAdapter;
	
	/**
	 * 当前订单页码
	 */
	int pageIndex = 1;
	/**
	 * 每页条数
	 */
	int pageRows = 30;
	/**
	 * 订单状态
	 */
	int orderState;
	
	/**
	 * Besides returning the result, it pushes it into the pull view. For example, 30 rows with
	 * pageRows 30 means more data; 12 rows means the end.
	 */
	final boolean hasMoreData() {
		boolean hasMore = mTempOrderList != null
				&& mTempOrderList.size() >= pageRows;
		mPullRefresh.setHasMoreData(hasMore);
		return hasMore;
	}
	
	final void getOrderBeanList() {
		
		try {
			// Created on the first request and kept afterwards.
			if(mJSON == null){
				mJSON = new JSONObject();
			}
            mJSON.put("merchantNum", mRecordPreferences.get("shopNum", Long.class));
            // Unlike OrderListActivity, orderState is sent as stored, with no offset.
            mJSON.put("orderState", orderState);
            mJSON.put("ownerFlag", mRecordPreferences.getString("ownerFlag"));
            mJSON.put("userTelephone", mRecordPreferences.getUserTelephone());
        } catch (Exception e) {
        	LogUtils.e(e.getMessage(), e);
        }
		
		ApiClient.getInstance().request(ApiConstants.ORDER_LIST_URL,
				RequestUtils.toJsonPage(mJSON, pageIndex, pageRows), new OrderListFragmentCallback(this));
	}
	
	@Subcriber(tag="stateChange")
	private void onStateChange(int stateCode) {
		LogUtils.i("OrderListFragment--onStateChange");
		// Resets paging so the refresh below loads page 1.
		pageIndex = 1;
		if(mTodayOrderAdapter != null){
			mTodayOrderAdapter.clearData();
			if(mListView.getChildCount() > 0){
				// Row views already laid out are removed only when present, after the adapter data
				// is cleared.
				mListView.removeAllViewsInLayout();
			}
			
		}
		// Same call that onResume uses to start the first load.
		mPullRefresh.doPullRefreshing(true, 50);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mActivity = getActivity();
		
		// Paired with the unregister call in onDestroy.
		EventBus.getDefault().register(this);
		mRecordPreferences = PreferenceHelper.getInstance(mActivity);
		// The list is created in code instead of being inflated, and this pull view is returned as
		// the fragment's root view.
		mPullRefresh = new PullToRefreshListView(getActivity());
		mPullRefresh.setScrollLoadEnabled(true);
		
		mListView = mPullRefresh.getRefreshableView();
		mListView.setEmptyContent(R.drawable.no_orders_icon, R.string.no_orders_string_merchants);
		Drawable drawable = getResources().getDrawable(
				R.drawable.fragment_background);
		mListView.setDivider(drawable);
		mListView.setDividerHeight(getResources().getDimensionPixelSize(
				R.dimen.line_width));
		
		mListView.setOnItemClickListener(new OrderListFragmentItemClickListener(this));
		
		mPullRefresh.setOnRefreshListener(new OrderListFragmentRefreshListener(this));
		// Without arguments, orderState keeps its default of 0.
		Bundle bundle = getArguments();
		if(bundle != null){
			orderState = bundle.getInt("orderState");
		}
		return mPullRefresh;
	}
	
	
	@Override
	public void onDestroy() {
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Auto-refreshes only while mTempOrderList is null. Once it holds a list, returning to the
		// fragment keeps what is shown.
		if(mTempOrderList == null ){
			mPullRefresh.doPullRefreshing(true, 50);
		}
	}
}
