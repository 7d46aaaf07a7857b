/*
 * Pull listener for the orders tab: a pull-down restarts at page 1 and a pull-up asks for the next
 * page, and both load through the fragment's getOrderBeanList.
 */
package net.brilator.merchant.ui.index;

import android.widget.ListView;

import com.brinelin.library.widget.pullRefresh.OnRefreshListener;
import com.brinelin.library.widget.pullRefresh.PullToRefreshBase;

class OrderListFragmentRefreshListener implements OnRefreshListener<ListView> {
    final OrderListFragment fragment;

    OrderListFragmentRefreshListener(OrderListFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView)
    {
        // Page 1 makes the callback replace the rows, and loading more is enabled again before the
        // request.
        fragment.pageIndex = 1;
        fragment.mPullRefresh.setHasMoreData(true);
        fragment.getOrderBeanList();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView)
    {
        // No request is made when the last page was short.
        if(!fragment.hasMoreData())
        {
            fragment.mPullRefresh.setHasMoreData(false);
        } else
        {
            // pageIndex rises before the request, from 2 to 3 for example, so the callback appends
            // the answer.
            fragment.pageIndex = 1 + fragment.pageIndex;
            fragment.getOrderBeanList();
        }
    }
}
