/*
 * Binds order rate rows into the shared item_account_row layout and gives its four text slots
 * other meanings. row_name holds the receiving person, row_price the minutes from pay to
 * receiving, row_time the pay time and row_state the receiving time.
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
import net.brilator.merchant.model.OrderRateBean;

/**
 * Order rate rows: receiver, minutes from pay to receiving, pay time and receiving time.
 */
public class OrderRateAdapter extends CommonAdapter<OrderRateBean> {

	public OrderRateAdapter(Context context, List<OrderRateBean> rates) {
		super(context, rates);
	}


	@Override
	public View getView(int position, View view, ViewGroup parent) {
		if (view == null)
			view = LayoutInflater.from(context).inflate(R.layout.item_account_row, parent, false);
		OrderRateBean rate = getItem(position);
		((TextView) view.findViewById(R.id.row_name)).setText(rate.orderReceivingPerson);
		((TextView) view.findViewById(R.id.row_price)).setText(context.getString(R.string.minutes_fmt, rate.payAndReceiveDiffTime));
		((TextView) view.findViewById(R.id.row_time)).setText(rate.orderPaytime);
		((TextView) view.findViewById(R.id.row_state)).setText(rate.orderReceivingTime);
		return view;
	}
}
