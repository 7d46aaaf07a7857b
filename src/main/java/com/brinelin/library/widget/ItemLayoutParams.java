/*
 * A LinearLayout.LayoutParams that passes a fixed width and height straight to the superclass.
 */
package com.brinelin.library.widget;

import android.widget.LinearLayout;

/**
 * The size of an item view in an AdapterViewBase.
 */
public class ItemLayoutParams extends LinearLayout.LayoutParams {

	public ItemLayoutParams(int width, int height) {
		super(width, height);
	}
}
