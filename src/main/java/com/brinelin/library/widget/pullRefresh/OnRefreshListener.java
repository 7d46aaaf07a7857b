/*
 * Callbacks through which a PullToRefreshBase asks its client for data; the client ends each one
 * by calling the matching complete method on the same view.
 */
package com.brinelin.library.widget.pullRefresh;

import android.view.View;

public interface OnRefreshListener<T extends View> {
	/** The user pulled down at the top (or a refresh was started): load the first page. */
	void onPullDownToRefresh(PullToRefreshBase<T> refreshView);

	/** The end was reached while more data is marked: load the next page. */
	void onPullUpToRefresh(PullToRefreshBase<T> refreshView);
}
