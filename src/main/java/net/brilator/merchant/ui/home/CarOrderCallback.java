/*
 * Receives the car order detail reply for WashCarOrderInformationActivity. It shows loading at
 * start and gives an error message with the http_error_message fallback on failure. On success it
 * parses the reply as one CarOrderInformationBean and passes it to showOrder.
 */
package net.brilator.merchant.ui.home;

import android.text.TextUtils;

import com.brinelin.library.control.AppException;
import com.brinelin.library.util.DialogUtils;

import net.brilator.merchant.R;
import net.brilator.merchant.http.RequestCallback;
import net.brilator.merchant.model.CarOrderInformationBean;
import net.brilator.merchant.tools.RequestUtils;

class CarOrderCallback extends RequestCallback<String> {
	final WashCarOrderInformationActivity activity;

	CarOrderCallback(WashCarOrderInformationActivity activity) {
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
		// A null or empty body is ignored, so the screen keeps what it showed and showOrder is
		// never called for an empty reply.
		if (!TextUtils.isEmpty((String) data)) {
			activity.showOrder(RequestUtils.<CarOrderInformationBean>fromJson((String) data, CarOrderInformationBean.class));
		}
	}
}
