/*
 * Receives pages of order rates for OrderRateActivity, for both filtered and unfiltered requests.
 * The activity's rates field holds only the latest page. On page 1, or before any adapter exists,
 * a fresh adapter over an empty list is set, so the new page is the only content. Any other page
 * is added to the existing rows, then updateHasMore runs and finishRefresh is called from
 * onFinish.
 */
package net.brilator.merchant.ui.home;

import com.brinelin.library.control.AppException;
import com.brinelin.library.util.DialogUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import net.brilator.merchant.R;
import net.brilator.merchant.http.RequestCallback;
import net.brilator.merchant.model.OrderRateBean;
import net.brilator.merchant.tools.RequestUtils;
import net.brilator.merchant.ui.adapter.OrderRateAdapter;

/**
 * Fills the rate list: page 1 replaces the rows, a later page appends; the average of all
 * matched orders goes above the list.
 */
class OrderRateCallback extends RequestCallback {
	final OrderRateActivity activity;

	OrderRateCallback(OrderRateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {
		if (!activity.listView.isRefreshing() && !activity.listView.isLoading())
			DialogUtils.showLoading(activity);
	}

	@Override
	public void onFailure(AppException error) {
		RequestUtils.showErrorMessage(getResultCode(), getErrorMessage(error, "获取接单速率失败，请重试"));
	}

	@Override
	public void onSuccess(Object obj) {
		List<OrderRateBean> list = RequestUtils.fromJson((String) obj, new TypeToken<List<OrderRateBean>>(){}.getType());
		activity.rates = list == null ? new ArrayList<OrderRateBean>() : list;
		if (activity.adapter == null || activity.pageNo == 1) {
			activity.adapter = new OrderRateAdapter(activity, new ArrayList<OrderRateBean>());
			activity.listContent.setAdapter(activity.adapter);
		}
		activity.adapter.addData(activity.rates);
		// The average is read from the first row of the page just received, so a later page
		// overwrites it with its own first row's avgMinutes. An empty page clears the text.
		activity.timeText.setText(activity.rates.isEmpty() ? null : activity.getString(R.string.avg_rate_fmt, activity.rates.get(0).avgMinutes));
		activity.updateHasMore();
	}

	@Override
	public void onFinish() {
		super.onFinish();
		activity.finishRefresh();
	}
}
