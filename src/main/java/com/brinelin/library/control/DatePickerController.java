/*
 * Subclasses inherit show, which builds a new DateSelectDialog on each call and keeps it in dialog
 * so that DatePickerResultCallback can close it when a result arrives.
 */
package com.brinelin.library.control;

import android.content.Context;

import net.brilator.merchant.tools.DateSelectDialog;

/**
 * Shows the date dialog; the picked date ("" on reset) goes to the listener set on
 * DatePickerDispatcher, and the dialog closes.
 */
public abstract class DatePickerController {
	protected final Context context;
	DateSelectDialog dialog;

	public DatePickerController(Context context) {
		this.context = context;
	}

	public void show() {
		dialog = new DateSelectDialog(context, new DatePickerResultCallback(this));
		dialog.show();
	}
}
