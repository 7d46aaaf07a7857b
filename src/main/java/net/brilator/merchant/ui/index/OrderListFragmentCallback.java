/*
 * Loads one page of orders into OrderListFragment: the answer is parsed as a CarOrderBean list
 * kept in mTempOrderList and shown through mTodayOrderAdapter, with the fragment's mActivity as
 * context.
 */
package net.brilator.merchant.ui.index;

import com.brinelin.library.control.AppException;
import com.brinelin.library.util.DialogUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import net.brilator.merchant.http.RequestCallback;
import net.brilator.merchant.model.CarOrderBean;
import net.brilator.merchant.tools.RequestUtils;
import net.brilator.merchant.ui.adapter.TodayOrderAdapter;

/**
 * Fills the orders tab: page 1 replaces the rows, later pages append.
 */
class OrderListFragmentCallback extends RequestCallback {
    final OrderListFragment fragment;

    OrderListFragmentCallback(OrderListFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onStart()
    {
        // The dialog is shown only when no pull-down or pull-up is running.
        if(!fragment.mPullRefresh.isRefreshing() && !fragment.mPullRefresh.isLoading())
            DialogUtils.showLoading(fragment.mActivity);
    }

    @Override
    public void onFailure(AppException error)
    {
        RequestUtils.showErrorMessage(getResultCode(), getErrorMessage(error, "获取订单失败，请重试"));
    }

    @Override
    public void onSuccess(Object obj)
    {
        List<CarOrderBean> list = RequestUtils.fromJson((String)obj, new TypeToken<List<CarOrderBean>>(){}.getType());
        // A null result becomes an empty list, so an empty answer clears the rows on page 1 and
        // adds none on later pages.
        fragment.mTempOrderList = list == null ? new ArrayList<CarOrderBean>() : list;
        // The first answer creates the adapter whatever pageIndex is, and only then does pageIndex
        // choose between setData and addData.
        if(fragment.mTodayOrderAdapter == null)
        {
            fragment.mTodayOrderAdapter = new TodayOrderAdapter(fragment.mActivity, fragment.mTempOrderList);
            fragment.mListView.setAdapter(fragment.mTodayOrderAdapter);
        } else
        if(fragment.pageIndex == 1)
            fragment.mTodayOrderAdapter.setData(fragment.mTempOrderList);
        else
            fragment.mTodayOrderAdapter.addData(fragment.mTempOrderList);
        // The fragment's hasMoreData is called once the rows are updated.
        fragment.hasMoreData();
    }

    @Override
    public void onFinish()
    {
        super.onFinish();
        // Both pull-down and pull-up are marked complete, because the callback cannot tell which
        // gesture started the request.
        fragment.mPullRefresh.onPullDownRefreshComplete();
        fragment.mPullRefresh.onPullUpRefreshComplete();
    }
}
