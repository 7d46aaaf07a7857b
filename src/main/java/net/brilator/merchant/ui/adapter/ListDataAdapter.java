package net.brilator.merchant.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * A list adapter over the list it is given (kept by reference): setData shows another list,
 * addData appends a page to the shown one.
 */
public abstract class ListDataAdapter<T> extends BaseAdapter {
	protected final Context context;
	protected List<T> list;

	public ListDataAdapter(Context context, List<T> list) {
		this.context = context;
		this.list = list;
	}

	public void setData(List<T> data) {
		list = data;
		notifyDataSetChanged();
	}

	public void addData(List<T> data) {
		list.addAll(data);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
	}

	@Override
	public T getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * A two-line row (the platform's simple_list_item_2).
	 */
	protected View twoLineRow(View convertView, ViewGroup parent, CharSequence first, CharSequence second) {
		View row = convertView != null ? convertView
				: LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
		((TextView) row.findViewById(android.R.id.text1)).setText(first);
		((TextView) row.findViewById(android.R.id.text2)).setText(second);
		return row;
	}
}
