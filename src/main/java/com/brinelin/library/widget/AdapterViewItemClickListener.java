/*
 * Forwards a child's click with its fixed position; the listener and the item id are read at click
 * time, so a listener set later still takes effect.
 */
package com.brinelin.library.widget;

import android.view.View;

class AdapterViewItemClickListener implements View.OnClickListener {
	final AdapterViewBase<?> owner;
	final int position;

	AdapterViewItemClickListener(AdapterViewBase<?> owner, int position) {
		this.owner = owner;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		if (owner.onItemClickListener != null) {
			owner.onItemClickListener.onItemClick(owner, v, position, owner.adapter.getItemId(position));
		}
	}
}
