/*
 * Receives pages of recharge records for RecordedInformationActivity, requested through
 * requestRecords by RechargeRefreshListener and RechargeTabChangeListener. records holds only the
 * latest page. Page 1, or a missing adapter, gets a fresh adapter over an empty list, so the new
 * page is the only content. Other pages are added below. hasMoreData then sets whether the footer
 * may load more.
 */
package net.brilator.merchant.ui.home;

import com.brinelin.library.control.AppException;
import com.brinelin.library.util.DialogUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import net.brilator.merchant.http.RequestCallback;
import net.brilator.merchant.model.RechargeBean;
import net.brilator.merchant.tools.RequestUtils;
import net.brilator.merchant.ui.adapter.RechargeRecordsAdapter;

/**
 * Fills the recharge list: page 1 replaces the rows, a later page appends.
 */
class RechargeRecordsResponseHandler extends RequestCallback {
	final RecordedInformationActivity activity;

	RechargeRecordsResponseHandler(RecordedInformationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {
		// No dialog is shown during a pull gesture, which has its own indicator.
		if (!activity.listView.isRefreshing() && !activity.listView.isLoading())
			DialogUtils.showLoading(activity);
	}

	@Override
	public void onFailure(AppException error) {
		RequestUtils.showErrorMessage(getResultCode(), getErrorMessage(error, "获取充值明细失败，请重试"));
	}

	@Override
	public void onSuccess(Object obj) {
		List<RechargeBean> list = RequestUtils.fromJson((String) obj, new TypeToken<List<RechargeBean>>(){}.getType());
		activity.records = list == null ? new ArrayList<RechargeBean>() : list;
		if (activity.recordsAdapter == null || activity.pageNumber == 1) {
			activity.recordsAdapter = new RechargeRecordsAdapter(activity, new ArrayList<RechargeBean>());
			activity.refreshableList.setAdapter(activity.recordsAdapter);
		}
		activity.recordsAdapter.addData(activity.records);
		activity.listView.setHasMoreData(activity.hasMoreData());
	}

	@Override
	public void onFinish() {
		super.onFinish();
		// finishRefresh follows the base onFinish so the pull header or footer closes once the
		// request ends.
		activity.finishRefresh();
	}
}
