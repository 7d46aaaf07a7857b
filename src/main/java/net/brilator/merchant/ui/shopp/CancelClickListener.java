package net.brilator.merchant.ui.shopp;

import android.view.View;

class CancelClickListener implements View.OnClickListener{
	final ShopOperationClickListener owner;

	CancelClickListener(ShopOperationClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// Type 4 is one that OrderErrorCallback rolls back to state 1 on failure.
		owner.activity.operateType = "4";
		owner.activity.submitOrderState();
	}

}
