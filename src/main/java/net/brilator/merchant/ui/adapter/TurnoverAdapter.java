package net.brilator.merchant.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brinelin.library.widget.CommonAdapter;

import java.util.List;

import net.brilator.merchant.model.TurnoverDetail;

/** One row an item: its name, then its sales today and in total. */
public class TurnoverAdapter extends CommonAdapter<TurnoverDetail> {

	public TurnoverAdapter(Context context, List<TurnoverDetail> items) {
		super(context, items);
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		if (view == null)
			view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
		TurnoverDetail item = getItem(position);
		((TextView) view.findViewById(android.R.id.text1)).setText(item.itemName);
		((TextView) view.findViewById(android.R.id.text2)).setText("今日销量：" + item.todaySales + "    累计销量：" + item.cumulativeSales);
		return view;
	}
}
