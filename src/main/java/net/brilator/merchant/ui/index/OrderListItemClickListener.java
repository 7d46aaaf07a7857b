/*
 * Opens the detail screen for a tapped order in OrderListActivity: the row comes from the
 * adapter's dataList by position, and the intent is started from the activity.
 */
package net.brilator.merchant.ui.index;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import net.brilator.merchant.model.CarOrderBean;
import net.brilator.merchant.ui.home.WashCarOrderInformationActivity;
import net.brilator.merchant.ui.service.ServiceDetailActivity;
import net.brilator.merchant.ui.shopp.ShopOrderDetailsActivity;

/**
 * Opens a detail screen chosen by the tapped order's order_type, as HomeItemClickListener does.
 */
class OrderListItemClickListener implements AdapterView.OnItemClickListener {
    final OrderListActivity activity;

    OrderListItemClickListener(OrderListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // Returns when the adapter is missing or has no rows, so there is no index into an empty
        // list.
        if(activity.adapter == null || activity.adapter.dataList.size() == 0)
            return;
        CarOrderBean order = activity.adapter.dataList.get(position);
        Intent intent;
        // order_type 3 opens the service detail, 2 the shop order detail and 0 the car-wash
        // detail; any other value returns without opening anything.
        if(order.order_type == 3)
            intent = new Intent(activity, ServiceDetailActivity.class);
        else
        if(order.order_type == 2)
            intent = new Intent(activity, ShopOrderDetailsActivity.class);
        else
        if(order.order_type == 0)
        {
            intent = new Intent(activity, WashCarOrderInformationActivity.class);
            // Only the car-wash screen gets payStatus, the string form of paymentMethod, such as
            // "1" for 1.
            intent.putExtra("payStatus", String.valueOf(order.paymentMethod));
        } else
            return;
        // orderNum is added after the branch, so every screen that opens receives it.
        intent.putExtra("orderNum", order.orderNum);
        activity.startActivity(intent);
    }
}
