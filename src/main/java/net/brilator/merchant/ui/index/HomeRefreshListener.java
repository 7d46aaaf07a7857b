/*
 * Pages HomeFragment's pull-to-refresh order list. Pulling down restarts at page 1 and re-enables
 * loading more. Pulling up either advances pageIndex and requests again or, when the fragment
 * reports no more data, marks the view as exhausted.
 */
package net.brilator.merchant.ui.index;

import android.widget.ListView;

import com.brinelin.library.widget.pullRefresh.OnRefreshListener;
import com.brinelin.library.widget.pullRefresh.PullToRefreshBase;

class HomeRefreshListener implements OnRefreshListener<ListView> {
    final HomeFragment fragment;

    HomeRefreshListener(HomeFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView)
    {
        fragment.pageIndex = 1;
        fragment.mPullToRefresh.setHasMoreData(true);
        fragment.requestHttp();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView)
    {
        if(!fragment.hasMoreData())
        {
            fragment.mPullToRefresh.setHasMoreData(false);
        } else
        {
            // Incremented before requestHttp is called; for example, from 1 to 2 after the first
            // page.
            fragment.pageIndex = 1 + fragment.pageIndex;
            fragment.requestHttp();
        }
    }
}
