/*
 * Refreshes the empty text's visibility both when the adapter's data change and when they are
 * invalidated.
 */
package com.brinelin.library.widget;

import android.database.DataSetObserver;

class EmptyListObserver extends DataSetObserver {
	final EmptyListView owner;

	EmptyListObserver(EmptyListView owner) {
		this.owner = owner;
	}

	@Override
	public void onChanged() {
		owner.updateEmptyView();
	}

	@Override
	public void onInvalidated() {
		owner.updateEmptyView();
	}
}
