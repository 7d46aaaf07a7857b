/*
 * Drives paging of GoodManageraAtivity. A pull down reloads from page 1 with loading more
 * re-enabled. A pull up either marks the list as having no more data, with no request, or loads
 * pageNo plus one.
 */
package net.brilator.merchant.ui.home;

import android.widget.ListView;

import com.brinelin.library.widget.pullRefresh.OnRefreshListener;
import com.brinelin.library.widget.pullRefresh.PullToRefreshBase;

class GoodRefreshListener implements OnRefreshListener<ListView> {
	final GoodManageraAtivity activity;

	GoodRefreshListener(GoodManageraAtivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		activity.pageNo = 1;
		activity.listView.setHasMoreData(true);
		activity.loadGoods();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		if (!activity.updateHasMore()) {
			activity.listView.setHasMoreData(false);
		} else {
			activity.pageNo++;
			activity.loadGoods();
		}
	}
}
