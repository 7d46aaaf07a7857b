/*
 * Pages for ImagePreviewPopup's pager: each page is a new ImageView that decodes the owner's item
 * at up to 1280 pixels a side, and a tap on any page dismisses the popup. The view itself serves
 * as the page key, which isViewFromObject matches by identity and destroyItem removes.
 */
package com.brinelin.library.widget;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brinelin.library.utils.ImageUtils;

class ImagePreviewAdapter extends PagerAdapter implements View.OnClickListener {
	final ImagePreviewPopup owner;

	ImagePreviewAdapter(ImagePreviewPopup owner) {
		this.owner = owner;
	}

	@Override
	public int getCount() {
		return owner.items == null ? 0 : owner.items.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ImageView imageView = new ImageView(owner.context);
		imageView.setImageBitmap(ImageUtils.decodeFile(owner.getImageUrl(owner.items.get(position)), 1280));
		imageView.setOnClickListener(this);
		container.addView(imageView);
		return imageView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public void onClick(View v) {
		owner.dismiss();
	}
}
