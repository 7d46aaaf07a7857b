/*
 * Image preview popup whose items are URL strings, each returned unchanged as the image to load.
 * The owner is stored but not read.
 */
package net.brilator.merchant.ui.shopp;

import android.content.Context;

import com.brinelin.library.widget.ImagePreviewPopup;

import java.util.List;

class ShopItemPopup extends ImagePreviewPopup{
	final ShopItemClickListener owner;

	ShopItemPopup(ShopItemClickListener owner, Context context, List items) {
		super(context, items);
		this.owner = owner;
	}

	@Override
	public String getImageUrl(String item) {
		return item;
	}

}
