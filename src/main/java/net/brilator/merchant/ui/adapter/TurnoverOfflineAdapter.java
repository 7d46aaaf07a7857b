/*
 * Shows each offline payment through twoLineRow. The first line is userName and payType, and the
 * second is the money text from StringUtils.formatMoney followed by createNSDate.
 */
package net.brilator.merchant.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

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
		TurnoverOfflineDetail item = getItem(position);
		// String.valueOf turns totalFee into the string that formatMoney takes, and the second
		// argument "1" is passed as written.
		return twoLineRow(view, parent, item.userName + "  " + item.payType, StringUtils.formatMoney(String.valueOf(item.totalFee), "1") + "    " + item.createNSDate);
	}
}
