package com.ai.android.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Locale;

/**
 * Stand-in for the date picker view com.ai.android.picker.DatePicker: wraps the platform
 * DatePicker and gives the chosen date as yyyy-MM-dd.
 */
public class DatePicker extends FrameLayout {
	private final android.widget.DatePicker picker;

	public DatePicker(Context context, AttributeSet attrs) {
		super(context, attrs);
		picker = new android.widget.DatePicker(context);
		addView(picker);
	}

	public String getDate() {
		return String.format(Locale.US, "%04d-%02d-%02d", picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth());
	}
}
