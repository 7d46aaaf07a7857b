/*
 * Pull listener for the history list: pull-down reloads from page 1 and pull-up requests the next
 * page, and both go through the activity's requestOrders.
 */
package net.brilator.merchant.ui.index;

import android.widget.ListView;

import com.brinelin.library.widget.pullRefresh.OnRefreshListener;
import com.brinelin.library.widget.pullRefresh.PullToRefreshBase;

class OrderListRefreshListener implements OnRefreshListener<ListView> {
    final OrderListActivity activity;

    OrderListRefreshListener(OrderListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView)
    {
        // Page 1 makes the callback replace the rows, and more-data is switched on again before
        // the request.
        activity.pageIndex = 1;
        activity.pullRefresh.setHasMoreData(true);
        activity.requestOrders();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView)
    {
        // No request is made when the last page was short; the footer closes.
        if(!activity.hasMoreData())
        {
            activity.pullRefresh.setHasMoreData(false);
            activity.onRefreshComplete();
        } else
        {
            // The page is raised before the request, from 1 to 2 for example, so the callback
            // appends what it gets back.
            activity.pageIndex = 1 + activity.pageIndex;
            activity.requestOrders();
        }
    }
}
