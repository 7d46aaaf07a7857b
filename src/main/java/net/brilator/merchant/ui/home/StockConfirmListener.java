/*
 * Confirm button of the stock dialog: on click it passes the goods screen's stockInput field to
 * the screen's updateStock method.
 */
package net.brilator.merchant.ui.home;

import android.view.View;

class StockConfirmListener implements View.OnClickListener {
	final GoodManageraAtivity activity;

	StockConfirmListener(GoodManageraAtivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.updateStock(activity.stockInput);
	}
}
