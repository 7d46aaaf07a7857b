/*
 * Mirrors a ListAdapter as child views of a LinearLayout. setAdapter moves the data-set observer
 * to the new adapter, and every change notice rebuilds all the children through fillItems. Each
 * child gets a click listener bound to its position.
 */
package com.brinelin.library.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * A row of all the adapter's item views (no scrolling, no recycling), for short lists inside a
 * scrolling screen. A click on an item reports it to the OnItemClickListener.
 */
public class AdapterViewBase<T extends ListAdapter> extends LinearLayout {
	private final DataSetObserver observer = new AdapterViewObserver(this);
	T adapter;
	OnItemClickListener onItemClickListener;

	public AdapterViewBase(Context context) {
		super(context);
	}

	public AdapterViewBase(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdapter(T adapter) {
		if (this.adapter != null) {
			this.adapter.unregisterDataSetObserver(observer);
		}
		this.adapter = adapter;
		adapter.registerDataSetObserver(observer);
		fillItems();
	}

	public T getAdapter() {
		return adapter;
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		onItemClickListener = listener;
	}

	void fillItems() {
		// Everything is dropped and rebuilt with no convertView, so the positions baked into the
		// click listeners always match the current data.
		removeAllViews();
		for (int i = 0; i < adapter.getCount(); i++) {
			View item = adapter.getView(i, null, this);
			item.setOnClickListener(new AdapterViewItemClickListener(this, i));
			addView(item);
		}
	}
}
