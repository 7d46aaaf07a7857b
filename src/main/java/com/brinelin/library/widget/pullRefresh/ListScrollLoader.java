/*
 * Scroll listener that PullToRefreshListView installs on its list; on every scroll callback it
 * reads the owner's scrollLoadEnabled flag and may ask the owner to start loading.
 */
package com.brinelin.library.widget.pullRefresh;

import android.widget.AbsListView;

/**
 * Loads more when the list shows its last item, if scroll load is enabled.
 */
class ListScrollLoader implements AbsListView.OnScrollListener {
	final PullToRefreshListView owner;

	ListScrollLoader(PullToRefreshListView owner) {
		this.owner = owner;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// Fires on every callback while the end is visible, and startLoading ignores the repeats.
		// Example: first 17, visible 3, total 20 gives 20 >= 20. The total > 0 test keeps an empty
		// list from loading.
		if (owner.scrollLoadEnabled && totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
			owner.startLoading();
		}
	}
}
