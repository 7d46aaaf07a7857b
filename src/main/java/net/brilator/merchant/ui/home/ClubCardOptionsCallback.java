/*
 * Handles the reply to ClubCardPayActivity's request for recharge options. A loading dialog shows
 * when the request starts. A failure shows the result code with the error's message, or the
 * generic HTTP error text. A non-empty JSON reply is parsed into a list of RechargeBean that
 * replaces rechargeBeans, and updateAdapter then redraws the grid from it.
 */
package net.brilator.merchant.ui.home;

import android.text.TextUtils;

import com.brinelin.library.control.AppException;
import com.brinelin.library.util.DialogUtils;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import net.brilator.merchant.R;
import net.brilator.merchant.http.RequestCallback;
import net.brilator.merchant.model.RechargeBean;
import net.brilator.merchant.tools.RequestUtils;

/**
 * The recharge options into rechargeBeans, then onto the grid.
 */
class ClubCardOptionsCallback extends RequestCallback {
	final ClubCardPayActivity activity;

	ClubCardOptionsCallback(ClubCardPayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {
		DialogUtils.showLoading(activity);
	}

	@Override
	public void onFailure(AppException error) {
		RequestUtils.showErrorMessage(getResultCode(), getErrorMessage(error, activity.getString(R.string.http_error_message)));
	}

	@Override
	public void onSuccess(Object data) {
		// An empty reply leaves the current options and the grid as they are.
		if (!TextUtils.isEmpty((String) data)) {
			activity.rechargeBeans = RequestUtils.fromJson((String) data,
					TypeToken.getParameterized(List.class, RechargeBean.class).getType());
			activity.updateAdapter();
		}
	}
}
