/*
 * Binds home order rows from OrderList items into the item_today_order layout, reusing a recycled
 * view when one is given. Most fields are copied straight from the order, and the state text is
 * left to RequestUtils.setOrderStatusText.
 */
package net.brilator.merchant.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brinelin.library.widget.CommonAdapter;

import java.util.List;

import net.brilator.merchant.R;
import net.brilator.merchant.model.OrderList;
import net.brilator.merchant.tools.RequestUtils;

/**
 * Home order rows (number, item, customer, pick-up time, price, state) over the list it is given,
 * kept by reference: setData shows another list, addData appends a page to the shown one.
 */
public class OrderListAdapter extends CommonAdapter<OrderList> {

	public OrderListAdapter(Context context, List<OrderList> list) {
		super(context, list);
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		if (view == null)
			view = LayoutInflater.from(context).inflate(R.layout.item_today_order, parent, false);
		// The pick-up time column shows contractTimeBegin as received, with no formatting applied
		// here.
		OrderList order = getItem(position);
		((TextView) view.findViewById(R.id.row_no)).setText(context.getString(R.string.order_no_fmt, order.orderNum));
		((TextView) view.findViewById(R.id.row_name)).setText(order.itemName);
		((TextView) view.findViewById(R.id.row_customer)).setText(context.getString(R.string.customer_fmt, order.customerName));
		((TextView) view.findViewById(R.id.row_time)).setText(order.contractTimeBegin);
		((TextView) view.findViewById(R.id.row_price)).setText(context.getString(R.string.price_fmt, order.itemPrice));
		TextView state = (TextView) view.findViewById(R.id.row_state);
		// Blanking the text first means a recycled view cannot keep another order's state if the
		// following call leaves the text untouched.
		state.setText(null);
		RequestUtils.setOrderStatusText(context, order.orderState, state);
		return view;
	}
}
