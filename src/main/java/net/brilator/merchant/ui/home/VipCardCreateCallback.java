/*
 * Callback for the club-card request posted by VipCardManageActivity: loading dialog at start, an
 * error message with http_error_message as the fallback, and on success a toast and finish.
 */
package net.brilator.merchant.ui.home;

import com.brinelin.library.control.AppException;
import com.brinelin.library.util.DialogUtils;

import net.brilator.merchant.R;
import net.brilator.merchant.http.RequestCallback;
import net.brilator.merchant.tools.RequestUtils;

/**
 * The card is open: say so and go back to the card list.
 */
class VipCardCreateCallback extends RequestCallback {
	final VipCardManageActivity activity;

	VipCardCreateCallback(VipCardManageActivity activity) {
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
		DialogUtils.showToast(activity, activity.getString(R.string.vip_card_success));
		// Only success closes the form, so after a failure the name and phone stay entered for
		// another try.
		activity.finish();
	}
}
