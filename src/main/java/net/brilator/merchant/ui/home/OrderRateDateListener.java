/*
 * Applies a picked pay date to OrderRateActivity and starts a fresh filtered load.
 */
package net.brilator.merchant.ui.home;

import android.text.TextUtils;
import android.widget.RadioGroup;

import com.brinelin.library.callback.ResultCallback;

/**
 * The picked pay date ("" after reset) goes into the date field, and the rates reload.
 */
class OrderRateDateListener implements ResultCallback {
	final OrderRateActivity activity;

	OrderRateDateListener(OrderRateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(String date) {
		activity.payTimeInput.setText(date);
		// a pay date replaces the type filter
		if (!TextUtils.isEmpty(date))
			((RadioGroup) activity.radioType1.getParent()).clearCheck();
		// Resetting pageNo to 1 makes OrderRateCallback replace the rows with the newly filtered
		// results instead of appending them.
		activity.pageNo = 1;
		activity.loadFilteredRates();
	}
}
