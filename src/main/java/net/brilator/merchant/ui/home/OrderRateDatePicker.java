/*
 * Subclasses the library date picker and keeps the OrderRateActivity it belongs to. The context
 * goes to the base controller, and nothing is overridden.
 */
package net.brilator.merchant.ui.home;

import android.content.Context;

import com.brinelin.library.control.DatePickerController;

/**
 * The pay date picker of the rate screen; the picked date reaches OrderRateDateListener.
 */
class OrderRateDatePicker extends DatePickerController {
	final OrderRateActivity activity;

	OrderRateDatePicker(OrderRateActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}
}
