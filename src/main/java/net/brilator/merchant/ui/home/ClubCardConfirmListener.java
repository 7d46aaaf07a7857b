/*
 * Checks the fee field before a recharge is sent. ClubCardRechargeAdapter fills that field when an
 * option is picked, so an empty field means no option has been picked yet.
 */
package net.brilator.merchant.ui.home;

import android.text.TextUtils;
import android.view.View;

import com.brinelin.library.util.DialogUtils;

import net.brilator.merchant.R;

/**
 * Recharges the chosen option; without one chosen it only asks for a choice.
 */
class ClubCardConfirmListener implements View.OnClickListener {
	final ClubCardPayActivity activity;

	ClubCardConfirmListener(ClubCardPayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (TextUtils.isEmpty(activity.feeInput.getText())) {
			DialogUtils.showToast(activity, activity.getString(R.string.recharge_choose));
		} else {
			activity.submitRecharge();
		}
	}
}
