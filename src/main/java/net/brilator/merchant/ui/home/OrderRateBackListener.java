/*
 * Closes OrderRateActivity when its back control is tapped. Nothing else is saved or restored.
 */
package net.brilator.merchant.ui.home;

import android.view.View;

class OrderRateBackListener implements View.OnClickListener {
	final OrderRateActivity activity;

	OrderRateBackListener(OrderRateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
