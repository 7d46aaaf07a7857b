/*
 * Receives pages of consumption records for ConsumptionRecordActivity, which
 * ConsumptionRefreshListener requests after setting pageNo. The activity's records field holds
 * only the latest page. pageNo decides whether the adapter replaces or extends its rows.
 * updateHasMore then runs, and finishRefresh is called from onFinish after the base class's own
 * finishing step.
 */
package net.brilator.merchant.ui.home;

import com.brinelin.library.control.AppException;
import com.brinelin.library.util.DialogUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import net.brilator.merchant.R;
import net.brilator.merchant.http.RequestCallback;
import net.brilator.merchant.model.ConsumptionRecordBean;
import net.brilator.merchant.tools.RequestUtils;
import net.brilator.merchant.ui.adapter.ConsumptionRecordAdapter;

/**
 * A page of consumption records: page 1 replaces the list, later pages are appended.
 */
class ConsumptionRecordCallback extends RequestCallback {
	final ConsumptionRecordActivity activity;

	ConsumptionRecordCallback(ConsumptionRecordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {
		// A pull gesture shows its own indicator, so the loading dialog appears only for loads
		// that were not pulled.
		if (!activity.listView.isRefreshing() && !activity.listView.isLoading())
			DialogUtils.showLoading(activity);
	}

	@Override
	public void onFailure(AppException error) {
		RequestUtils.showErrorMessage(getResultCode(), getErrorMessage(error, activity.getString(R.string.http_error_message)));
	}

	@Override
	public void onSuccess(Object data) {
		List<ConsumptionRecordBean> page = RequestUtils.fromJson((String) data,
				TypeToken.getParameterized(List.class, ConsumptionRecordBean.class).getType());
		// A null parse becomes an empty list, so the adapter never receives null.
		activity.records = page == null ? new ArrayList<ConsumptionRecordBean>() : page;
		// The first reply creates the adapter over that page, whatever pageNo is; later replies
		// reuse it.
		if (activity.adapter == null) {
			activity.adapter = new ConsumptionRecordAdapter(activity, activity.records);
			activity.listContent.setAdapter(activity.adapter);
		} else if (activity.pageNo == 1) {
			activity.adapter.setData(activity.records);
		} else {
			activity.adapter.addData(activity.records);
		}
		activity.updateHasMore();
	}

	@Override
	public void onFinish() {
		super.onFinish();
		activity.finishRefresh();
	}
}
