/*
 * Click handler for one bottom tab: it holds the tab's index and asks the activity to select that
 * tab.
 */
package net.brilator.merchant.ui;

import android.view.View;

class MainTabClickListener implements View.OnClickListener {
	final MainActivity activity;
	final int index;

	MainTabClickListener(MainActivity activity, int index) {
		this.activity = activity;
		this.index = index;
	}

	@Override
	public void onClick(View v) {
		activity.selectTab(index);
	}
}
