/*
 * Bridges the dialog to DatePickerDispatcher: it closes the dialog from the latest show, then
 * forwards the result.
 */
package com.brinelin.library.control;

import com.brinelin.library.callback.ResultCallback;

class DatePickerResultCallback implements ResultCallback {
	final DatePickerController owner;

	DatePickerResultCallback(DatePickerController owner) {
		this.owner = owner;
	}

	@Override
	public void onResult(String result) {
		owner.dialog.dismiss();
		DatePickerDispatcher.dispatch(result);
	}
}
