/*
 * Shows each recharge record as a two-line row through twoLineRow, passing the recycled view on
 * unchanged. The first line is createDate, and the second is recharge_record_row filled with
 * rechargeFee and then rechargeIntegral.
 */
package net.brilator.merchant.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.brinelin.library.widget.CommonAdapter;

import java.util.List;

import net.brilator.merchant.R;
import net.brilator.merchant.model.PrePhoneRecordsBean;

/**
 * A card's recharge records: the date, then the fee and points.
 */
public class PrepaidRecordsAdapter extends CommonAdapter<PrePhoneRecordsBean> {

	public PrepaidRecordsAdapter(Context context, List<PrePhoneRecordsBean> list) {
		super(context, list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PrePhoneRecordsBean record = getItem(position);
		return twoLineRow(convertView, parent, record.createDate,
				context.getString(R.string.recharge_record_row, record.rechargeFee, record.rechargeIntegral));
	}
}
