/*
 * Tracks the adapter it is given with its own observer, and shows or hides emptyTextView whenever
 * the adapter changes, is replaced or the empty view is switched. The text view is built here but
 * not added to this view, so it appears only where another view places it.
 */
package com.brinelin.library.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A ListView that shows an image and a text while its adapter is missing or empty. The text view
 * (getEmptyTextView) goes over the list in its parent; PullToRefreshListView puts it there.
 */
public class EmptyListView extends ListView {
	final TextView emptyTextView;
	private final DataSetObserver observer = new EmptyListObserver(this);
	private ListAdapter adapter;
	private boolean emptyViewEnabled;

	public EmptyListView(Context context) {
		this(context, null);
	}

	public EmptyListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		emptyTextView = new TextView(context);
		emptyTextView.setGravity(Gravity.CENTER);
		emptyTextView.setText("暂无数据");
		// The view starts hidden and emptyViewEnabled starts false, so nothing shows until a text
		// or content setter or setEmptyViewEnable(true) runs.
		emptyTextView.setVisibility(View.GONE);
	}

	public TextView getEmptyTextView() {
		return emptyTextView;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		if (this.adapter != null) {
			this.adapter.unregisterDataSetObserver(observer);
		}
		this.adapter = adapter;
		// A null adapter gets no observer and counts as empty.
		if (adapter != null) {
			adapter.registerDataSetObserver(observer);
		}
		super.setAdapter(adapter);
		updateEmptyView();
	}

	public void setEmptyViewText(int resId) {
		setEmptyViewText(getContext().getString(resId));
	}

	public void setEmptyViewText(String text) {
		emptyTextView.setText(text);
		setEmptyViewEnable(true);
	}

	/** The image above the text. */
	public void setEmptyContent(int drawableId, int stringId) {
		setEmptyContent(drawableId, getContext().getString(stringId));
	}

	public void setEmptyContent(int drawableId, String text) {
		// A drawable id of 0 places no image; the id goes in the top slot, above the text.
		emptyTextView.setCompoundDrawablesWithIntrinsicBounds(0, drawableId, 0, 0);
		setEmptyViewText(text);
	}

	public void setEmptyViewEnable(boolean enabled) {
		emptyViewEnabled = enabled;
		updateEmptyView();
	}

	void updateEmptyView() {
		boolean empty = adapter == null || adapter.isEmpty();
		// Visible only when enabled and empty: enabled with 0 rows shows it, and a change to 3
		// rows hides it again.
		emptyTextView.setVisibility(emptyViewEnabled && empty ? View.VISIBLE : View.GONE);
	}
}
