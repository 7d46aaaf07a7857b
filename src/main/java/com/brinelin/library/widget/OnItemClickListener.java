/*
 * Callback for a click on one item view of an AdapterViewBase, with that item's position and id.
 */
package com.brinelin.library.widget;

import android.view.View;

public interface OnItemClickListener {
	void onItemClick(AdapterViewBase<?> parent, View view, int position, long id);
}
