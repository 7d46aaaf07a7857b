/*
 * Click handler that marks the shop order screen's pending operation as type "4" and sends it to
 * the server through submitOrderState.
 */
package net.brilator.merchant.ui.shopp;

import android.view.View;

class RefuseOrderClickListener implements View.OnClickListener{
	final ShopOperationClickListener owner;

	RefuseOrderClickListener(ShopOperationClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// Type 4 is one that OrderStateCallback rolls back to state 1 on failure.
		owner.activity.operateType = "4";
		owner.activity.submitOrderState();
	}

}
