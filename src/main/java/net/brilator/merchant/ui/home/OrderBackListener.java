/*
 * Back button of OrderActivity, which shares its windowParams and saved originalBrightness with
 * this listener.
 */
package net.brilator.merchant.ui.home;

import android.view.View;

/**
 * Gives the screen its own brightness back, then leaves.
 */
class OrderBackListener implements View.OnClickListener {
	final OrderActivity activity;

	OrderBackListener(OrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.windowParams.screenBrightness = activity.originalBrightness;
		// Changing windowParams has no effect until it is set on the window again, so
		// setAttributes must run before finish.
		activity.getWindow().setAttributes(activity.windowParams);
		activity.finish();
	}
}
