/*
 * Calls fillItems whenever the adapter reports a data change; onInvalidated keeps
 * DataSetObserver's default.
 */
package com.brinelin.library.widget;

import android.database.DataSetObserver;

class AdapterViewObserver extends DataSetObserver {
	final AdapterViewBase<?> owner;

	AdapterViewObserver(AdapterViewBase<?> owner) {
		this.owner = owner;
	}

	@Override
	public void onChanged() {
		owner.fillItems();
	}
}
