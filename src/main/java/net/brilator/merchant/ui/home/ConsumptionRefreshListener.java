/*
 * Drives paging of ConsumptionRecordActivity. A pull down restarts at page 1 and re-enables
 * loading more. A pull up asks updateHasMore: on false it closes the indicator without a request,
 * otherwise it loads pageNo plus one (page 2 after page 1).
 */
package net.brilator.merchant.ui.home;

import android.widget.ListView;

import com.brinelin.library.widget.pullRefresh.OnRefreshListener;
import com.brinelin.library.widget.pullRefresh.PullToRefreshBase;

class ConsumptionRefreshListener implements OnRefreshListener<ListView> {
	final ConsumptionRecordActivity activity;

	ConsumptionRefreshListener(ConsumptionRecordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		activity.pageNo = 1;
		activity.listView.setHasMoreData(true);
		activity.loadRecords();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		if (!activity.updateHasMore()) {
			activity.finishRefresh();
		} else {
			activity.pageNo++;
			activity.loadRecords();
		}
	}
}
