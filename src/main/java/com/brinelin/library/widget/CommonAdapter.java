/*
 * Base adapter over a public list field: count, item and id come straight from it, with the
 * position as id and a null list counting as zero rows. setData and addData change the list and
 * notify observers, subclasses write getView, and twoLineRow helps build a platform two-line row.
 */
package com.brinelin.library.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * A list adapter over the list it is given (kept by reference); subclasses make the item views.
 * setData shows another list, addData appends a page to the shown one.
 */
public abstract class CommonAdapter<T> extends BaseAdapter {
	protected final Context context;
	/** The shown rows. */
	public List<T> dataList;

	public CommonAdapter(Context context, List<T> items) {
		this.context = context;
		dataList = items;
	}

	public void setData(List<T> data) {
		dataList = data;
		notifyDataSetChanged();
	}

	public void addData(List<T> data) {
		// Appends into the list object currently held, which is the caller's own list when it came
		// from the constructor or setData.
		dataList.addAll(data);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return dataList == null ? 0 : dataList.size();
	}

	@Override
	public T getItem(int position) {
		return dataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * A two-line row (the platform's simple_list_item_2).
	 */
	protected View twoLineRow(View convertView, ViewGroup parent, CharSequence first, CharSequence second) {
		// Inflating with attachToRoot false gives the row the parent's layout parameters without
		// adding it; the list adds it itself.
		View row = convertView != null ? convertView
				: LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
		((TextView) row.findViewById(android.R.id.text1)).setText(first);
		((TextView) row.findViewById(android.R.id.text2)).setText(second);
		return row;
	}
}
