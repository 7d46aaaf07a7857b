/*
 * Passes the picker's current date to the dialog's callback when confirm is clicked, if a callback
 * is set.
 */
package net.brilator.merchant.tools;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
	final DateSelectDialog dialog;

	ConfirmClickListener(DateSelectDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		if (dialog.callback != null) {
			dialog.callback.onResult(dialog.datePicker.getDate());
		}
	}
}
