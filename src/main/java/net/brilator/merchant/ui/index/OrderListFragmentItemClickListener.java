/*
 * Opens the detail screen for a tapped order in OrderListFragment: the row is read from the
 * adapter's dataList by position, and the intent is started from the fragment.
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
class OrderListFragmentItemClickListener implements AdapterView.OnItemClickListener {
    final OrderListFragment fragment;

    OrderListFragmentItemClickListener(OrderListFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // Returns when there is no adapter or no rows; position is then used directly as the index
        // into dataList.
        if(fragment.mTodayOrderAdapter == null || fragment.mTodayOrderAdapter.dataList.size() == 0)
            return;
        CarOrderBean order = fragment.mTodayOrderAdapter.dataList.get(position);
        Intent intent;
        // order_type 3 opens the service detail, 2 the shop order detail and 0 the car-wash
        // detail; any other value, such as 1, opens nothing.
        if(order.order_type == 3)
            intent = new Intent(fragment.mActivity, ServiceDetailActivity.class);
        else
        if(order.order_type == 2)
            intent = new Intent(fragment.mActivity, ShopOrderDetailsActivity.class);
        else
        if(order.order_type == 0)
        {
            intent = new Intent(fragment.mActivity, WashCarOrderInformationActivity.class);
            // Only car-wash orders pass payStatus, as the string form of paymentMethod, which the
            // detail screen parses back with Integer.parseInt.
            intent.putExtra("payStatus", String.valueOf(order.paymentMethod));
        } else
            return;
        // Every screen that is opened gets orderNum, which is set after the type branch so all
        // three share it.
        intent.putExtra("orderNum", order.orderNum);
        fragment.startActivity(intent);
    }
}
