/*
 * Page-change listener of RecordedInformationActivity. Only a selected page matters; dragging and
 * scroll state are ignored.
 */
package net.brilator.merchant.ui.home;

import android.support.v4.view.ViewPager;

/**
 * A tab click loads that tab's records from page 1.
 */
class RechargeTabChangeListener implements ViewPager.OnPageChangeListener {
	final RecordedInformationActivity activity;

	RechargeTabChangeListener(RecordedInformationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageSelected(int position) {
		// stateIndex takes the page position, and paging restarts at 1 with loading more
		// re-enabled, so the new tab's first page replaces the old tab's rows.
		activity.stateIndex = position;
		activity.pageNumber = 1;
		activity.listView.setHasMoreData(true);
		activity.requestRecords();
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
