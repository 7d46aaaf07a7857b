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

	FeedBackCallback(FeedBackActivity feedbackactivity) {
		activity = feedbackactivity;
	}

	@Override
	public void onStart() {
		DialogUtils.showLoading(activity);
	}

	@Override
	public void onFailure(AppException appexception) {
		RequestUtils.showErrorMessage(getTag(), getErrorMessage(appexception, "提交失败，请重试"));
	}

	@Override
	public void onSuccess(Object obj) {
		DialogUtils.showMessage(activity, R.string.feedback_thanks);
		activity.finish();
	}
}
