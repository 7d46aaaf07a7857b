/*
 * Loads the home tab's orders into HomeFragment: the answer carries today's counts and one page of
 * orders, and the callback shares the fragment's pull view, list, adapter and pageIndex.
 */
package net.brilator.merchant.ui.index;

import com.brinelin.library.control.AppException;
import com.brinelin.library.util.DialogUtils;

import java.util.ArrayList;

import net.brilator.merchant.R;
import net.brilator.merchant.http.RequestCallback;
import net.brilator.merchant.model.HomeOrderListBean;
import net.brilator.merchant.tools.RequestUtils;
import net.brilator.merchant.ui.adapter.OrderListAdapter;

/**
 * Shows today's order and accepted counts and the orders: page 1 replaces the rows, later pages
 * append.
 */
class HomeOrdersCallback extends RequestCallback {
    final HomeFragment fragment;

    HomeOrdersCallback(HomeFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onStart()
    {
        // The loading dialog is shown only when the pull view is neither refreshing nor loading
        // more, and it is attached to the fragment's main activity.
        if(!fragment.mPullToRefresh.isRefreshing() && !fragment.mPullToRefresh.isLoading())
            DialogUtils.showLoading(fragment.mMainActivity);
    }

    @Override
    public void onFailure(AppException error)
    {
        RequestUtils.showErrorMessage(getResultCode(), getErrorMessage(error, "获取订单失败，请重试"));
    }

    @Override
    public void onSuccess(Object obj)
    {
        // The whole answer is parsed as one HomeOrderListBean, and both counts are set again for
        // every page, later pages included.
        HomeOrderListBean bean = RequestUtils.fromJson((String)obj, HomeOrderListBean.class);
        fragment.tv_home_ordernum.setText(fragment.mMainActivity.getString(R.string.home_order_num, bean.todayOrderNum));
        fragment.tv_home_ordernum_accept.setText(fragment.mMainActivity.getString(R.string.home_accept_num, bean.todayAcceptNum));
        // A missing orderList becomes an empty list, so setData clears the rows and addData adds
        // none.
        fragment.list = bean.orderList == null ? new ArrayList() : bean.orderList;
        // The first answer builds the adapter and sets it on the list view; after that pageIndex 1
        // replaces the rows and any other page appends.
        if(fragment.adapter == null)
        {
            fragment.adapter = new OrderListAdapter(fragment.mMainActivity, fragment.list);
            fragment.lv_home_order.setAdapter(fragment.adapter);
        } else
        if(fragment.pageIndex == 1)
            fragment.adapter.setData(fragment.list);
        else
            fragment.adapter.addData(fragment.list);
        // The fragment's hasMoreData is called after the rows change and settles the next pull-up
        // there.
        fragment.hasMoreData();
    }

    @Override
    public void onFinish()
    {
        super.onFinish();
        // super.onFinish runs first, then setComplete ends the fragment's pull state whether the
        // request succeeded or not.
        fragment.setComplete();
    }
}
