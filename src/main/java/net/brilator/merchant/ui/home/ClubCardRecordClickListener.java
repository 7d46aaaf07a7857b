/*
 * Opens PrepaidPhoneRecordsActivity for the card shown on ClubCardPayActivity when the records
 * control is tapped, and hands over the activity's cardId under the extra key "cardId".
 */
package net.brilator.merchant.ui.home;

import android.view.View;

import com.brinelin.library.util.DialogUtils;

/**
 * Opens the card's recharge records.
 */
class ClubCardRecordClickListener implements View.OnClickListener {
	final ClubCardPayActivity activity;

	ClubCardRecordClickListener(ClubCardPayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		DialogUtils.startActivity(activity, PrepaidPhoneRecordsActivity.class, "cardId", activity.cardId);
	}
}
