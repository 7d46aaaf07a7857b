/*
 * Drives paging of RecordedInformationActivity. A pull down reloads page 1 with loading more
 * re-enabled. A pull up loads pageNumber plus one only while hasMoreData is true, and otherwise
 * marks the list as having no more data without a request.
 */
package net.brilator.merchant.ui.home;

import android.widget.ListView;

import com.brinelin.library.widget.pullRefresh.OnRefreshListener;
import com.brinelin.library.widget.pullRefresh.PullToRefreshBase;

class RechargeRefreshListener implements OnRefreshListener<ListView> {
	final RecordedInformationActivity activity;

	RechargeRefreshListener(RecordedInformationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		activity.pageNumber = 1;
		activity.listView.setHasMoreData(true);
		activity.requestRecords();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// No request is made when the last page was short.
		if (!activity.hasMoreData()) {
			activity.listView.setHasMoreData(false);
		} else {
			activity.pageNumber = 1 + activity.pageNumber;
			activity.requestRecords();
		}
	}
}
