package net.brilator.merchant.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brinelin.library.widget.CommonAdapter;

import java.util.List;

import net.brilator.merchant.model.TurnoverOfflineDetail;
import net.brilator.merchant.tools.StringUtils;

/** One row an offline payment: who paid and how, then the sum and the date. */
public class TurnoverOfflineAdapter extends CommonAdapter<TurnoverOfflineDetail> {

	public TurnoverOfflineAdapter(Context context, List<TurnoverOfflineDetail> items) {
		super(context, items);
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		if (view == null)
			view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
		TurnoverOfflineDetail item = getItem(position);
		((TextView) view.findViewById(android.R.id.text1)).setText(item.userName + "  " + item.payType);
		((TextView) view.findViewById(android.R.id.text2)).setText(StringUtils.formatMoney(String.valueOf(item.totalFee), "1") + "    " + item.createNSDate);
		return view;
	}
}
