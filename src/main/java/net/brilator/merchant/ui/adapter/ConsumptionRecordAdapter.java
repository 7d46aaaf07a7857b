/*
 * Shows each consumption record as a two-line row through the inherited twoLineRow helper. The
 * first line is the record's createDate, and the second is consumption_row filled with payTypeStr
 * and then totalFeeStr.
 */
package net.brilator.merchant.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.brinelin.library.widget.CommonAdapter;

import java.util.List;

import net.brilator.merchant.R;
import net.brilator.merchant.model.ConsumptionRecordBean;

/**
 * A card's consumption records: the date, then the pay type and amount.
 */
public class ConsumptionRecordAdapter extends CommonAdapter<ConsumptionRecordBean> {

	public ConsumptionRecordAdapter(Context context, List<ConsumptionRecordBean> list) {
		super(context, list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ConsumptionRecordBean record = getItem(position);
		return twoLineRow(convertView, parent, record.createDate,
				context.getString(R.string.consumption_row, record.payTypeStr, record.totalFeeStr));
	}
}
