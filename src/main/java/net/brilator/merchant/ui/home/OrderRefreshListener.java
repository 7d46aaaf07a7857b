/*
 * Drives paging of TodayOrderListActivity, whose page counter is pageIndex. A pull down reloads
 * from page 1 with loading more re-enabled. A pull up asks isPageFull and loads the next page only
 * when the last one came back full, for example page 3 after a full page 2.
 */
package net.brilator.merchant.ui.home;

import android.widget.ListView;

import com.brinelin.library.widget.pullRefresh.OnRefreshListener;
import com.brinelin.library.widget.pullRefresh.PullToRefreshBase;

class OrderRefreshListener implements OnRefreshListener<ListView> {
	final TodayOrderListActivity activity;

	OrderRefreshListener(TodayOrderListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		activity.pageIndex = 1;
		activity.refreshListView.setHasMoreData(true);
		activity.loadOrders();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// No request is made when the last page was short; the footer closes.
		if (!activity.isPageFull()) {
			activity.refreshListView.setHasMoreData(false);
			activity.finishRefresh();
		} else {
			activity.pageIndex = 1 + activity.pageIndex;
			activity.loadOrders();
		}
	}
}
