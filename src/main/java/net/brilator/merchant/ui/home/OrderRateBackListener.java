package net.brilator.merchant.ui.home;

import android.view.View;

class OrderRateBackListener implements View.OnClickListener {
	final OrderRateActivity activity;

	OrderRateBackListener(OrderRateActivity orderrateactivity) {
		activity = orderrateactivity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
