/*
 * Runnable posted by doPullRefreshing; when it runs it calls startRefreshing on its owner, with
 * the header shown only if animate is set.
 */
package com.brinelin.library.widget.pullRefresh;

class PullRefreshStarter implements Runnable {
	final PullToRefreshBase<?> owner;
	final boolean animate;

	PullRefreshStarter(PullToRefreshBase<?> owner, boolean animate) {
		this.owner = owner;
		this.animate = animate;
	}

	@Override
	public void run() {
		owner.startRefreshing(animate);
	}
}
