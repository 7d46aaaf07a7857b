/*
 * Static helpers on the caller's context. The loading dialog lives in one static field:
 * showLoading closes any earlier one before it builds a non-cancellable dialog, and dismissLoading
 * and init close it and clear the field. createDialog builds the untitled dialogs that the loading
 * and confirm dialogs both use, and the startActivity helpers build intents, with optional extras,
 * and start them.
 */
package com.brinelin.library.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.brinelin.library.IdResources;
import com.brinelin.library.LayoutResources;

import java.io.Serializable;

/**
 * Toasts, the loading dialog (one at a time), confirm dialogs and activity starts.
 */
public class DialogUtils {
	/**
	 * At most one loading dialog is tracked, and it keeps the context it was built with until it
	 * is dismissed.
	 */
	private static Dialog loadingDialog;

	/** Prepares for a new screen: closes a loading dialog left open by another one. */
	public static void init(Context context) {
		dismissLoading();
	}

	public static void showToast(Context context, CharSequence text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}

	public static void showMessage(Context context, int resId) {
		showToast(context, context.getString(resId));
	}

	public static void showMessage(Context context, CharSequence text) {
		showToast(context, text);
	}

	public static void showLoading(Context context) {
		showLoading(context, null);
	}

	/** Shows the loading dialog with the message (the layout's own text when null). */
	public static void showLoading(Context context, String message) {
		// Closing the previous one first keeps only the newest loading dialog on screen and in the
		// field.
		dismissLoading();
		View view = LayoutInflater.from(context).inflate(LayoutResources.dialog_loading, null);
		if (message != null) {
			((TextView) view.findViewById(IdResources.tv_msg)).setText(message);
		}
		loadingDialog = createDialog(context, view, 0, 0, 0);
		// The back key cannot close it, so it stays until dismissLoading runs.
		loadingDialog.setCancelable(false);
		loadingDialog.show();
	}

	public static void dismissLoading() {
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
		// Cleared even when the dialog was not showing, so a later call starts fresh.
		loadingDialog = null;
	}

	/**
	 * A dialog without title showing the view; a width or height above 0 sizes its window, a theme
	 * of 0 takes the default one.
	 */
	public static Dialog createDialog(Context context, View view, int width, int height, int theme) {
		Dialog dialog = new Dialog(context, theme);
		// The window feature must be requested before setContentView, which is why it comes first.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(view);
		if (width > 0 || height > 0) {
			// Only the sides given are fixed; for width 600 and height 0 the window is set to 600
			// by -2.
			dialog.getWindow().setLayout(width > 0 ? width : -2, height > 0 ? height : -2);
		}
		return dialog;
	}

	/** A title, a message and two buttons; a button click runs its listener and closes the dialog. */
	public static Dialog showConfirmDialog(Context context, String title, String message,
			DialogInterface.OnCancelListener cancelListener, View.OnClickListener leftListener, String leftText,
			View.OnClickListener rightListener, String rightText) {
		View view = LayoutInflater.from(context).inflate(LayoutResources.dialog_confirm, null);
		Dialog dialog = createDialog(context, view, 0, 0, 0);
		((TextView) view.findViewById(IdResources.tv_title)).setText(title);
		((TextView) view.findViewById(IdResources.tv_content)).setText(message);
		TextView left = (TextView) view.findViewById(IdResources.btn_left);
		left.setText(leftText);
		// Each button gets its own wrapper around the caller's listener, which may be null so that
		// a click only closes the dialog.
		left.setOnClickListener(new ConfirmDialogClickListener(dialog, leftListener));
		TextView right = (TextView) view.findViewById(IdResources.btn_right);
		right.setText(rightText);
		right.setOnClickListener(new ConfirmDialogClickListener(dialog, rightListener));
		dialog.setOnCancelListener(cancelListener);
		dialog.show();
		return dialog;
	}

	public static void startActivity(Context context, Class<?> cls) {
		context.startActivity(new Intent(context, cls));
	}

	public static void startActivity(Context context, Class<?> cls, String key, String value) {
		context.startActivity(new Intent(context, cls).putExtra(key, value));
	}

	public static void startActivityForResult(Activity activity, Class<?> cls, int requestCode) {
		activity.startActivityForResult(new Intent(activity, cls), requestCode);
	}

	public static void startActivityForResult(Activity activity, Class<?> cls, String[] keys,
			Serializable[] values, int requestCode) {
		Intent intent = new Intent(activity, cls);
		// keys and values are parallel: values must be at least as long as keys, and key i gets
		// value i.
		for (int i = 0; i < keys.length; i++) {
			intent.putExtra(keys[i], values[i]);
		}
		activity.startActivityForResult(intent, requestCode);
	}
}
