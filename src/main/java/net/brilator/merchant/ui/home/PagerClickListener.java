/*
 * Toggles PhotoPreviewActivity between full screen and the normal view with its bar.
 */
package net.brilator.merchant.ui.home;

import android.view.View;

/**
 * A tap on a photo hides the bar and goes full screen; the next tap brings both back.
 */
class PagerClickListener implements View.OnClickListener {
	final PhotoPreviewActivity activity;

	PagerClickListener(PhotoPreviewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// A visible bar means the screen is not full screen yet, so this tap hides the bar and
		// passes true to setFullScreen; a hidden bar reverses both.
		boolean fullScreen = activity.bottomBar.getVisibility() == View.VISIBLE;
		activity.bottomBar.setVisibility(fullScreen ? View.GONE : View.VISIBLE);
		activity.setFullScreen(fullScreen);
	}
}
