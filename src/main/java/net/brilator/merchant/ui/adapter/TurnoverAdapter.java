/*
 * Shows each turnover item through twoLineRow and passes the recycled view on. The first line is
 * itemName, and the second joins today's sales and cumulative sales with four spaces.
 */
package net.brilator.merchant.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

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
		TurnoverDetail item = getItem(position);
		// Example: todaySales 5 and cumulativeSales 120 give the second line "今日销量：5    累计销量：120".
		return twoLineRow(view, parent, item.itemName, "今日销量：" + item.todaySales + "    累计销量：" + item.cumulativeSales);
	}
}
