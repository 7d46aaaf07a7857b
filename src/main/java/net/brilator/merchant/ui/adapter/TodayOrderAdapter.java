/*
 * Binds car order rows into item_today_order from a list the adapter owns. The constructor copies
 * the given rows; setData replaces them, addData appends to them and clearData empties them, and
 * each of these three notifies the view. getCount, getItem and getView all read dataList, so a
 * change made to it directly is not shown until notifyDataSetChanged is called.
 */
package net.brilator.merchant.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.brilator.merchant.R;
import net.brilator.merchant.model.CarOrderBean;
import net.brilator.merchant.tools.RequestUtils;

/**
 * Order rows: number, item, customer, time, price and state. Keeps its own copy of the rows.
 */
public class TodayOrderAdapter extends BaseAdapter {
	final Context context;
	/**
	 * The reference never changes, but as a public field its contents can still be edited from
	 * outside the adapter.
	 */
	public final List<CarOrderBean> dataList = new ArrayList<CarOrderBean>();

	public TodayOrderAdapter(Context context, List<CarOrderBean> list) {
		this.context = context;
		dataList.addAll(list);
	}

	public void setData(List<CarOrderBean> list) {
		dataList.clear();
		// setData leaves the single notification to addData, so a full replacement triggers only
		// one redraw.
		addData(list);
	}

	public void addData(List<CarOrderBean> list) {
		dataList.addAll(list);
		notifyDataSetChanged();
	}

	public void clearData() {
		dataList.clear();
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return dataList.size();
	}

	@Override
	public CarOrderBean getItem(int position) {
		return dataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Row ids are just positions, so a row's id changes when rows before it are added or
		// removed.
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		if (view == null)
			view = LayoutInflater.from(context).inflate(R.layout.item_today_order, parent, false);
		// The time column shows reserveTime, where OrderListAdapter shows contractTimeBegin in the
		// same layout slot.
		CarOrderBean order = dataList.get(position);
		((TextView) view.findViewById(R.id.row_no)).setText(context.getString(R.string.order_no_fmt, order.orderNum));
		((TextView) view.findViewById(R.id.row_name)).setText(order.itemName);
		((TextView) view.findViewById(R.id.row_customer)).setText(context.getString(R.string.customer_fmt, order.customerName));
		((TextView) view.findViewById(R.id.row_time)).setText(order.reserveTime);
		((TextView) view.findViewById(R.id.row_price)).setText(context.getString(R.string.price_fmt, order.itemPrice));
		TextView state = (TextView) view.findViewById(R.id.row_state);
		// Codes that setOrderStatusText does not know leave the text empty, not a recycled row's.
		state.setText(null);
		RequestUtils.setOrderStatusText(context, order.orderState, state);
		return view;
	}
}
