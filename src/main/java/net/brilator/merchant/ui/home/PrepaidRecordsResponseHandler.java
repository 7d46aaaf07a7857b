/*
 * Receives pages of recharge records for PrepaidPhoneRecordsActivity, which
 * PrepaidRecordsRefreshListener requests after setting pageNumber. records holds only the latest
 * page. The first reply creates the adapter over it, a later page 1 replaces the rows, and any
 * other page is appended. updateHasMoreData then runs, and finishRefresh is called from onFinish
 * after the base step.
 */
package net.brilator.merchant.ui.home;

import com.brinelin.library.control.AppException;
import com.brinelin.library.util.DialogUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import net.brilator.merchant.R;
import net.brilator.merchant.http.RequestCallback;
import net.brilator.merchant.model.PrePhoneRecordsBean;
import net.brilator.merchant.tools.RequestUtils;
import net.brilator.merchant.ui.adapter.PrepaidRecordsAdapter;

/**
 * A page of recharge records: page 1 replaces the list, later pages are appended.
 */
class PrepaidRecordsResponseHandler extends RequestCallback {
	final PrepaidPhoneRecordsActivity activity;

	PrepaidRecordsResponseHandler(PrepaidPhoneRecordsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {
		// The dialog is skipped during a pull, whose own indicator already shows progress.
		if (!activity.listView.isRefreshing() && !activity.listView.isLoading())
			DialogUtils.showLoading(activity);
	}

	@Override
	public void onFailure(AppException error) {
		RequestUtils.showErrorMessage(getResultCode(), getErrorMessage(error, activity.getString(R.string.http_error_message)));
	}

	@Override
	public void onSuccess(Object data) {
		List<PrePhoneRecordsBean> page = RequestUtils.fromJson((String) data,
				TypeToken.getParameterized(List.class, PrePhoneRecordsBean.class).getType());
		// A null parse becomes an empty list, so setData and addData never receive null.
		activity.records = page == null ? new ArrayList<PrePhoneRecordsBean>() : page;
		if (activity.recordsAdapter == null) {
			activity.recordsAdapter = new PrepaidRecordsAdapter(activity, activity.records);
			activity.refreshableList.setAdapter(activity.recordsAdapter);
		} else if (activity.pageNumber == 1) {
			activity.recordsAdapter.setData(activity.records);
		} else {
			activity.recordsAdapter.addData(activity.records);
		}
		activity.updateHasMoreData();
	}

	@Override
	public void onFinish() {
		super.onFinish();
		activity.finishRefresh();
	}
}
