/*
 * Per-tab click handler: marks its own position as current on the strip, then reports that
 * position to the strip's page-change listener through onPageSelected, if a listener is set.
 */
package com.brinelin.library.widget;

import android.view.View;

class TabClickListener implements View.OnClickListener {
	final PagerSlidingTabStrip owner;
	final int position;

	TabClickListener(PagerSlidingTabStrip owner, int position) {
		this.owner = owner;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		owner.setCurrentTab(position);
		if (owner.pageChangeListener != null) {
			owner.pageChangeListener.onPageSelected(position);
		}
	}
}
