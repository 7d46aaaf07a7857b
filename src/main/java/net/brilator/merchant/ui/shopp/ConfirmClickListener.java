package net.brilator.merchant.ui.shopp;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener{
	final ShopOperationClickListener owner;

	ConfirmClickListener(ShopOperationClickListener owner) {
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
