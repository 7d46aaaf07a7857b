/*
 * Drives the loading dialog for the feedback post and sends failures to
 * RequestUtils.showErrorMessage, together with the result code and a fallback text.
 */
package net.brilator.merchant.ui.account;

import com.brinelin.library.control.AppException;
import com.brinelin.library.util.DialogUtils;

import net.brilator.merchant.R;
import net.brilator.merchant.http.RequestCallback;
import net.brilator.merchant.tools.RequestUtils;

/**
 * A sent feedback thanks the user and closes the screen; a refusal shows the server's message.
 */
class FeedBackCallback extends RequestCallback {
	final FeedBackActivity activity;

	FeedBackCallback(FeedBackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {
		DialogUtils.showLoading(activity);
	}

	@Override
	public void onFailure(AppException error) {
		RequestUtils.showErrorMessage(getResultCode(), getErrorMessage(error, "提交失败，请重试"));
	}

	@Override
	public void onSuccess(Object obj) {
		DialogUtils.showMessage(activity, R.string.feedback_thanks);
		// Because the screen closes on success, another piece of feedback needs the screen to be
		// opened again.
		activity.finish();
	}
}
