/*
 * Implemented by the dialog's callback and by screen listeners that DatePickerDispatcher forwards
 * to.
 */
package com.brinelin.library.callback;

/**
 * Receives a text result, e.g. the date picked in a dialog.
 */
public interface ResultCallback {
	void onResult(String result);
}
