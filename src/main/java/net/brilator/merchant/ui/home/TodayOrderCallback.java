/*
 * Turns the server's JSON answer for today's orders into CarOrderBean rows on
 * TodayOrderListActivity, sharing the screen's orders, orderAdapter, pageIndex and refresh view.
 */
package net.brilator.merchant.ui.home;

import com.brinelin.library.control.AppException;
import com.brinelin.library.util.DialogUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import net.brilator.merchant.http.RequestCallback;
import net.brilator.merchant.model.CarOrderBean;
import net.brilator.merchant.tools.RequestUtils;
import net.brilator.merchant.ui.adapter.TodayOrderAdapter;

/**
 * Fills today's list: page 1 replaces the rows, later pages append.
 */
class TodayOrderCallback extends RequestCallback {
	final TodayOrderListActivity activity;

	TodayOrderCallback(TodayOrderListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {
		// Shows the blocking loading dialog only when neither pull-down refresh nor pull-up
		// loading is in progress.
		if (!activity.refreshListView.isRefreshing() && !activity.refreshListView.isLoading())
			DialogUtils.showLoading(activity);
	}

	@Override
	public void onFailure(AppException error) {
		RequestUtils.showErrorMessage(getResultCode(), getErrorMessage(error, "获取订单失败，请重试"));
	}

	@Override
	public void onSuccess(Object obj) {
		List<CarOrderBean> list = RequestUtils.fromJson((String) obj, new TypeToken<List<CarOrderBean>>(){}.getType());
		// A null parse result becomes an empty list, so the adapter never receives null and an
		// empty page shows no rows or adds none.
		activity.orders = list == null ? new ArrayList<CarOrderBean>() : list;
		// The first answer builds the adapter from its page whatever pageIndex is; only after that
		// does pageIndex decide between replacing and appending.
		if (activity.orderAdapter == null) {
			activity.orderAdapter = new TodayOrderAdapter(activity, activity.orders);
			activity.listView.setAdapter(activity.orderAdapter);
		} else if (activity.pageIndex == 1)
			activity.orderAdapter.setData(activity.orders);
		else
			activity.orderAdapter.addData(activity.orders);
		// The more-data flag is whatever isPageFull reports after this page, and the next pull-up
		// depends on it.
		activity.refreshListView.setHasMoreData(activity.isPageFull());
	}

	@Override
	public void onFinish() {
		super.onFinish();
		// finishRefresh is called in onFinish after super.onFinish, not in onSuccess, so the pull
		// view is closed whether the request succeeded or not.
		activity.finishRefresh();
	}
}
