/*
 * Looks up a scanned club card for RichScanActivity and switches the screen from scanning to the
 * result. The activity's payType and the card's fields fill scan_card_info; scanLayout is hidden,
 * and resultLayout with the sacn_again and affirm views is shown.
 */
package net.brilator.merchant.ui.home;

import android.view.View;
import android.widget.TextView;

import com.brinelin.library.control.AppException;
import com.brinelin.library.util.DialogUtils;

import net.brilator.merchant.R;
import net.brilator.merchant.http.RequestCallback;
import net.brilator.merchant.model.ClubCardBean;
import net.brilator.merchant.tools.RequestUtils;

/**
 * The scanned card with its pay type in the after-scan layout; on an error the scanner looks
 * again.
 */
class CardInfoCallback extends RequestCallback<String> {
	final RichScanActivity activity;

	CardInfoCallback(RichScanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {
		DialogUtils.showLoading(activity);
	}

	@Override
	public void onFailure(AppException error) {
		RequestUtils.showErrorMessage(getResultCode(), getErrorMessage(error, activity.getString(R.string.http_error_message)));
		// The capture handler is checked for null before it is used; when it exists, sending
		// replay_preview lets scanning carry on after the error.
		if (activity.getCaptureHandler() != null)
			activity.getCaptureHandler().sendEmptyMessage(R.id.replay_preview);
	}

	@Override
	public void onSuccess(Object data) {
		// payType comes from the activity rather than from the card reply.
		ClubCardBean card = RequestUtils.fromJson((String) data, ClubCardBean.class);
		((TextView) activity.findViewById(R.id.card_info)).setText(activity.getString(R.string.scan_card_info,
				activity.payType, card.userName, card.userTelephone, card.cardId, card.totalFee));
		// Both layouts are switched in the same step so that only one of them is visible at a
		// time.
		activity.scanLayout.setVisibility(View.GONE);
		activity.resultLayout.setVisibility(View.VISIBLE);
		activity.findViewById(R.id.sacn_again).setVisibility(View.VISIBLE);
		activity.findViewById(R.id.affirm).setVisibility(View.VISIBLE);
	}
}
