/*
 * Binds recharge records into the item_account_row layout. row_name joins userName and
 * userTelephone with two spaces, row_price and row_state come from fee_fmt and points_fmt, and
 * row_time shows rechargeDate unformatted.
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
import net.brilator.merchant.model.RechargeBean;

/**
 * Recharge rows: customer, fee, date and the points given.
 */
public class RechargeRecordsAdapter extends CommonAdapter<RechargeBean> {

	public RechargeRecordsAdapter(Context context, List<RechargeBean> records) {
		super(context, records);
	}


	@Override
	public View getView(int position, View view, ViewGroup parent) {
		// A new row is inflated only when none is given for reuse. A reused row has all four of
		// its texts overwritten below, so no stale value stays.
		if (view == null)
			view = LayoutInflater.from(context).inflate(R.layout.item_account_row, parent, false);
		RechargeBean record = getItem(position);
		((TextView) view.findViewById(R.id.row_name)).setText(record.userName + "  " + record.userTelephone);
		((TextView) view.findViewById(R.id.row_price)).setText(context.getString(R.string.fee_fmt, record.rechargeFee));
		((TextView) view.findViewById(R.id.row_time)).setText(record.rechargeDate);
		((TextView) view.findViewById(R.id.row_state)).setText(context.getString(R.string.points_fmt, record.rechargeIntegral));
		return view;
	}
}
