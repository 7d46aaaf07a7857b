/*
 * Drives paging of OrderRateActivity through loadFilteredRates, so every page keeps the current
 * filters. A pull down reloads page 1 with loading more re-enabled. A pull up loads pageNo plus
 * one when updateHasMore allows it.
 */
package net.brilator.merchant.ui.home;

import android.widget.ListView;

import com.brinelin.library.widget.pullRefresh.OnRefreshListener;
import com.brinelin.library.widget.pullRefresh.PullToRefreshBase;

class OrderRateRefreshListener implements OnRefreshListener<ListView> {
	final OrderRateActivity activity;

	OrderRateRefreshListener(OrderRateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		activity.pageNo = 1;
		activity.listView.setHasMoreData(true);
		activity.loadFilteredRates();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// A short last page turns loading more off and makes no request.
		if (activity.updateHasMore()) {
			activity.pageNo = 1 + activity.pageNo;
			activity.loadFilteredRates();
		}
	}
}
