/*
 * Opens an image preview popup over the order details screen at the tapped goods item.
 */
package net.brilator.merchant.ui.shopp;

import android.view.View;

import com.brinelin.library.widget.AdapterViewBase;
import com.brinelin.library.widget.OnItemClickListener;

import java.util.List;

class ShopItemClickListener implements OnItemClickListener{
	final ShopOrderDetailsActivity activity;
	final List items;

	ShopItemClickListener(ShopOrderDetailsActivity activity, List items) {
		this.activity = activity;
		this.items = items;
	}

	@Override
	public void onItemClick(AdapterViewBase<?> parent, View view, int position, long id) {
		// The popup is built once and cached on the activity. Later clicks reuse it with the items
		// list from the first click.
		if(activity.itemPopup == null){
			activity.itemPopup = new ShopItemPopup(this, activity.context, items);
		}
		activity.itemPopup.setCurrentItem(position);
		activity.itemPopup.show(activity.getWindow().getDecorView());
		// popupShowing is set to true here, and this listener never sets it back.
		activity.popupShowing = true;
	}

}
