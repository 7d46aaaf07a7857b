/*
 * Shows a list of strings as a full-screen popup on a black background, with a ViewPager as its
 * only content. The pager's adapter receives the popup itself, so it can reach the package-visible
 * context and items fields and getImageUrl. Callers build the popup, optionally call
 * setCurrentItem, then call show with a parent view.
 */
package com.brinelin.library.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import java.util.List;

/**
 * A full-screen popup paging through the items' images; a tap on an image closes it.
 */
public class ImagePreviewPopup extends PopupWindow {
	final Context context;
	final List<String> items;
	private final ViewPager pager;

	public ImagePreviewPopup(Context context, List<String> items) {
		// MATCH_PARENT in both dimensions makes the window cover the whole screen.
		super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		this.context = context;
		this.items = items;
		pager = new ViewPager(context);
		pager.setAdapter(new ImagePreviewAdapter(this));
		setContentView(pager);
		setBackgroundDrawable(new ColorDrawable(Color.BLACK));
		// Focusable, so the popup receives key events such as back while it is shown.
		setFocusable(true);
	}

	/** The file path of the item's image. */
	public String getImageUrl(String item) {
		// Identity mapping: each item string is used as its own image path; a subclass can
		// override this to map items to paths.
		return item;
	}

	public void setCurrentItem(int position) {
		pager.setCurrentItem(position);
	}

	public void show(View parent) {
		showAtLocation(parent, Gravity.CENTER, 0, 0);
	}
}
