/*
 * Cancel button of the stock dialog: it cancels the goods screen's shared dialog field and leaves
 * the stock unchanged.
 */
package net.brilator.merchant.ui.home;

import android.view.View;

class StockCancelListener implements View.OnClickListener {
	final GoodManageraAtivity activity;

	StockCancelListener(GoodManageraAtivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.dialog.cancel();
	}
}
