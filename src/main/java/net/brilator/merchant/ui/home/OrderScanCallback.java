/*
 * Handles the reply to a code scanned in OrderActivity. On success the server's text is shown as a
 * toast. On failure the result code is shown with the error's message or the generic HTTP error
 * text. No loading dialog is shown at the start.
 */
package net.brilator.merchant.ui.home;

import com.brinelin.library.control.AppException;
import com.brinelin.library.util.DialogUtils;

import net.brilator.merchant.R;
import net.brilator.merchant.http.RequestCallback;
import net.brilator.merchant.tools.RequestUtils;

/**
 * The server's answer to a scanned code: its text, or the error.
 */
class OrderScanCallback extends RequestCallback<String> {
	final OrderActivity activity;

	OrderScanCallback(OrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object data) {
		DialogUtils.showToast(activity, (String) data);
	}

	@Override
	public void onFailure(AppException error) {
		RequestUtils.showErrorMessage(getResultCode(), getErrorMessage(error, activity.getString(R.string.http_error_message)));
	}
}
