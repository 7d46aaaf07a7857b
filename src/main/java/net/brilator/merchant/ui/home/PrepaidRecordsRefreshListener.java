/*
 * Drives paging of PrepaidPhoneRecordsActivity, whose counter is pageNumber. A pull down reloads
 * page 1 with loading more re-enabled. A pull up closes the indicator without a request when
 * updateHasMoreData returns false, and otherwise loads the next page.
 */
package net.brilator.merchant.ui.home;

import android.widget.ListView;

import com.brinelin.library.widget.pullRefresh.OnRefreshListener;
import com.brinelin.library.widget.pullRefresh.PullToRefreshBase;

class PrepaidRecordsRefreshListener implements OnRefreshListener<ListView> {
	final PrepaidPhoneRecordsActivity activity;

	PrepaidRecordsRefreshListener(PrepaidPhoneRecordsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		activity.pageNumber = 1;
		activity.listView.setHasMoreData(true);
		activity.loadRecords();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		if (!activity.updateHasMoreData()) {
			activity.finishRefresh();
		} else {
			activity.pageNumber++;
			activity.loadRecords();
		}
	}
}
