/*
 * Click handler that sets the shop order screen's operateType to "1" and redraws the screen in
 * state 1 with its current payment method and photo URL.
 */
package net.brilator.merchant.ui.shopp;

import android.view.View;

class KeepOrderClickListener implements View.OnClickListener{
	final ShopOperationClickListener owner;

	KeepOrderClickListener(ShopOperationClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.activity.operateType = "1";
		// Only the view moves to state 1 here; no request is submitted on this path.
		int orderState = Integer.valueOf(owner.activity.operateType);
		owner.activity.updateOrderState(orderState, owner.activity.paymentMethod, owner.activity.photoUrl);
	}

}
