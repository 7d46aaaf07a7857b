/*
 * Sends an empty string to the dialog's callback when reset is clicked, if a callback is set.
 */
package net.brilator.merchant.tools;

import android.view.View;

class ResetClickListener implements View.OnClickListener {
	final DateSelectDialog dialog;
	ResetClickListener(DateSelectDialog dialog) {
		this.dialog = dialog;
	}
	@Override
	public void onClick(View v) {
		if (dialog.callback != null) {
			dialog.callback.onResult("");
		}
	}
}
