/*
 * A single static listener slot: setting one replaces the previous, null clears it, and a date
 * dispatched with no listener set is dropped.
 */
package com.brinelin.library.control;

import com.brinelin.library.callback.ResultCallback;

/**
 * Hands the date picked in a DatePickerController's dialog to the listener of the current screen.
 */
public class DatePickerDispatcher {
	private static ResultCallback listener;

	public static void setListener(ResultCallback listener) {
		DatePickerDispatcher.listener = listener;
	}

	static void dispatch(String date) {
		if (listener != null) {
			listener.onResult(date);
		}
	}
}
