/*
 * Drives paging for ClubCardFragment's pull-to-refresh list. Pulling down resets pageIndex to 1,
 * re-enables loading more and requests again. Pulling up asks the fragment whether more data
 * exists, then either advances the page or tells the view the data is exhausted.
 */
package net.brilator.merchant.ui.index;

import android.widget.ListView;

import com.brinelin.library.widget.pullRefresh.OnRefreshListener;
import com.brinelin.library.widget.pullRefresh.PullToRefreshBase;

class ClubCardRefreshListener implements OnRefreshListener<ListView> {
    final ClubCardFragment fragment;

    ClubCardRefreshListener(ClubCardFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView)
    {
        fragment.pageIndex = 1;
        fragment.mPullRefresh.setHasMoreData(true);
        fragment.requestHttp();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView)
    {
        if(!fragment.hasMoreData())
        {
            fragment.mPullRefresh.setHasMoreData(false);
        } else
        {
            // Incremented before requestHttp is called; for example, after page 2 the value
            // becomes 3.
            fragment.pageIndex = 1 + fragment.pageIndex;
            fragment.requestHttp();
        }
    }
}
