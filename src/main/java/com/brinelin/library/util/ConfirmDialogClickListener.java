/*
 * Wraps a button listener so that every click runs it first, when present, and then dismisses the
 * dialog; dismissing does not fire the dialog's cancel listener.
 */
package com.brinelin.library.util;

import android.app.Dialog;
import android.view.View;

/**
 * A confirm dialog's button: runs the caller's listener, then closes the dialog.
 */
class ConfirmDialogClickListener implements View.OnClickListener {
	final Dialog dialog;
	final View.OnClickListener listener;

	ConfirmDialogClickListener(Dialog dialog, View.OnClickListener listener) {
		this.dialog = dialog;
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		if (listener != null) {
			listener.onClick(v);
		}
		dialog.dismiss();
	}
}
