/*
 * Loads one page of history orders into OrderListActivity, parsing the answer as a CarOrderBean
 * list and sharing the screen's pull view, adapter, orderList and pageIndex.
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
 * Fills the history list: page 1 replaces the rows, later pages append.
 */
class OrderListCallback extends RequestCallback {
    final OrderListActivity activity;

    OrderListCallback(OrderListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onStart()
    {
        // Skips the blocking dialog while a pull-down refresh or a pull-up load is already in
        // progress.
        if(!activity.pullRefresh.isRefreshing() && !activity.pullRefresh.isLoading())
            DialogUtils.showLoading(activity);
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
        // A null parse result becomes an empty list, so the adapter is never given null.
        activity.orderList = list == null ? new ArrayList<CarOrderBean>() : list;
        // The first answer creates the adapter with its page and sets it on the list view; after
        // that, pageIndex 1 replaces the rows and any other page appends.
        if(activity.adapter == null)
        {
            activity.adapter = new TodayOrderAdapter(activity, activity.orderList);
            activity.listView.setAdapter(activity.adapter);
        } else
        if(activity.pageIndex == 1)
            activity.adapter.setData(activity.orderList);
        else
            activity.adapter.addData(activity.orderList);
        // The activity's hasMoreData result after this page sets whether pull-up may load again.
        activity.pullRefresh.setHasMoreData(activity.hasMoreData());
    }

    @Override
    public void onFinish()
    {
        super.onFinish();
        // onRefreshComplete follows super.onFinish and runs after a failure as well as after a
        // success.
        activity.onRefreshComplete();
    }
}
