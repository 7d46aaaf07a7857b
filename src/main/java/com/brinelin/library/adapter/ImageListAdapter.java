/*
 * Adapts a list of strings to plain ImageViews: each item goes through getImageUrl to a file path,
 * and that file is decoded again on every bind at up to 400 pixels a side. Subclasses style new
 * views in setupImageView and map items to paths in getImageUrl. The list is held by reference.
 */
package com.brinelin.library.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.brinelin.library.utils.ImageUtils;

import java.util.List;

/**
 * A list of images, one ImageView an item, loaded from the local file getImageUrl gives.
 */
public class ImageListAdapter extends BaseAdapter {
	protected final Context context;
	protected final List<String> items;

	public ImageListAdapter(Context context, List<String> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public String getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled view arrives as convertView and keeps its earlier styling, so setupImageView
		// runs only for newly made views.
		ImageView imageView = (ImageView) convertView;
		if (imageView == null) {
			imageView = new ImageView(context);
			setupImageView(imageView);
		}
		imageView.setImageBitmap(ImageUtils.decodeFile(getImageUrl(getItem(position)), 400));
		return imageView;
	}

	/** Sizes and styles a new item view. */
	public void setupImageView(ImageView imageView) {
	}

	/** The file path of the item's image. */
	public String getImageUrl(String item) {
		return item;
	}
}
