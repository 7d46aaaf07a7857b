/*
 * Opens the detail screen for a tapped order in HomeFragment's list, chosen by the order's
 * order_type. Type 3 opens ServiceDetailActivity, type 2 opens ShopOrderDetailsActivity and type 0
 * opens WashCarOrderInformationActivity, each with the order number as "orderNum". Any other type
 * does nothing.
 */
package net.brilator.merchant.ui.index;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import net.brilator.merchant.model.OrderList;
import net.brilator.merchant.ui.home.WashCarOrderInformationActivity;
import net.brilator.merchant.ui.service.ServiceDetailActivity;
import net.brilator.merchant.ui.shopp.ShopOrderDetailsActivity;

class HomeItemClickListener implements AdapterView.OnItemClickListener {
    final HomeFragment fragment;

    HomeItemClickListener(HomeFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // Taps are ignored while the adapter or its data is missing or empty, so get(position)
        // never runs against an empty list.
        if(fragment.adapter == null || fragment.adapter.dataList == null || fragment.adapter.dataList.size() == 0)
            return;
        // The type is read once. Each branch re-reads the order at the same position for its
        // extras.
        int orderType = fragment.adapter.dataList.get(position).order_type;
        if(orderType == 3)
        {
            Intent intent = new Intent(fragment.mMainActivity, ServiceDetailActivity.class);
            intent.putExtra("orderNum", fragment.adapter.dataList.get(position).orderNum);
            fragment.startActivity(intent);
            return;
        }
        if(orderType == 2)
        {
            Intent intent = new Intent(fragment.mMainActivity, ShopOrderDetailsActivity.class);
            intent.putExtra("orderNum", fragment.adapter.dataList.get(position).orderNum);
            fragment.startActivity(intent);
            return;
        }
        if(orderType == 0)
        {
            Intent intent = new Intent(fragment.mMainActivity, WashCarOrderInformationActivity.class);
            OrderList order = fragment.adapter.dataList.get(position);
            intent.putExtra("orderNum", order.orderNum);
            // Only type 0 also passes the payment method. It is converted with String.valueOf, so
            // the receiving screen must read it as a String extra.
            intent.putExtra("payStatus", String.valueOf(order.paymentMethod));
            fragment.startActivity(intent);
        }
    }
}
