/*
 * Handles the recharge request sent from ClubCardPayActivity. It shows loading at the start and
 * the result code with an error message on failure. A non-empty reply is parsed into a
 * ClubCardBean and leads to PayResultActivity.
 */
package net.brilator.merchant.ui.home;

import android.content.Intent;
import android.text.TextUtils;

import com.brinelin.library.control.AppException;
import com.brinelin.library.util.DialogUtils;

import net.brilator.merchant.R;
import net.brilator.merchant.http.RequestCallback;
import net.brilator.merchant.model.ClubCardBean;
import net.brilator.merchant.tools.RequestUtils;

/**
 * The recharged card comes back: its new balance is shown on the pay result screen.
 */
class ClubCardRechargeCallback extends RequestCallback {
	final ClubCardPayActivity activity;

	ClubCardRechargeCallback(ClubCardPayActivity activity) {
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
		// An empty reply keeps the user on the pay screen with no message.
		if (!TextUtils.isEmpty((String) data)) {
			ClubCardBean card = RequestUtils.fromJson((String) data, ClubCardBean.class);
			Intent intent = new Intent(activity, PayResultActivity.class);
			// The same success string serves as both the screen title and the result heading.
			intent.putExtra("title", activity.getString(R.string.recharge_success));
			intent.putExtra("payResult", activity.getString(R.string.recharge_success));
			// The description is formatted from the returned card's cardId and totalFee, so it
			// shows the server's figures, not the fee that was entered.
			intent.putExtra("payResultDesc", activity.getString(R.string.recharge_result, card.cardId, card.totalFee));
			activity.startActivity(intent);
			// Finishing the pay screen means Back on the result screen does not return to the
			// filled-in recharge form.
			activity.finish();
		}
	}
}
