/*
 * Image list adapter for an order's goods, where each list item is itself the image URL.
 */
package net.brilator.merchant.ui.shopp;

import android.content.Context;
import android.widget.ImageView;

import com.brinelin.library.adapter.ImageListAdapter;
import com.brinelin.library.widget.ItemLayoutParams;

import java.util.List;

class ShopGoodsAdapter extends ImageListAdapter{
	final ShopOrderDetailsActivity activity;
	final ItemLayoutParams imageParams;

	ShopGoodsAdapter(ShopOrderDetailsActivity activity, Context context, List list, ItemLayoutParams params) {
		super(context, list);
		this.activity = activity;
		imageParams = params;
	}
	
	@Override
	public void setupImageView(ImageView imageView) {
		// Every image view shares the one ItemLayoutParams instance given to the constructor.
		imageView.setLayoutParams(imageParams);
		// Padding is in raw pixels, 10 on each side, so it is not scaled by screen density.
		imageView.setPadding(10, 10, 10, 10);
		imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
	}

	@Override
	public String getImageUrl(String name) {
		// Each item string is already the image URL, so it is returned unchanged.
		return name;
	}

}
