/*
 * Lays out the recharge options as single-text cells and keeps one chosen position. A click
 * records that position and its points, then redraws every cell so only the chosen one is
 * highlighted, then calls onSelected.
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
 * The recharge options (fee and points) as grid cells; a click chooses one, keeps its points in
 * selectedIntegral and calls onSelected.
 */
public class RechargeAdapter extends CommonAdapter<RechargeBean> implements View.OnClickListener {
	/** The chosen option's points, null until one is chosen. */
	public String selectedIntegral;
	/**
	 * The position of the chosen cell. The value -1 matches no position, so at first every cell
	 * uses the dividers_2 colour.
	 */
	int selected = -1;

	public RechargeAdapter(Context context, List<RechargeBean> list) {
		super(context, list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView cell = (TextView) (convertView != null ? convertView
				: LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
		RechargeBean option = getItem(position);
		cell.setText(context.getString(R.string.recharge_option, option.rechargeFee, option.rechargeIntegral));
		cell.setBackgroundResource(position == selected ? R.color.orange : R.color.dividers_2);
		// The cell's position is stored as its tag and read back in onClick, so the tag has to be
		// refreshed each time a recycled cell is bound.
		cell.setTag(position);
		cell.setOnClickListener(this);
		return cell;
	}

	@Override
	public void onClick(View v) {
		selected = (Integer) v.getTag();
		RechargeBean option = getItem(selected);
		selectedIntegral = option.rechargeIntegral;
		// The redraw moves the highlight. Example: choosing position 2 after position 0 repaints
		// cell 0 with dividers_2 and cell 2 with orange.
		notifyDataSetChanged();
		onSelected(option);
	}

	protected void onSelected(RechargeBean option) {
	}
}
