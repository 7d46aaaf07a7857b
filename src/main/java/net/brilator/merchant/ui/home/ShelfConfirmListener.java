/*
 * Carries the chosen shelf state, the good's id and the row's state text from when the dialog is
 * built to the click, then hands all three to the goods screen's changeShelfState.
 */
package net.brilator.merchant.ui.home;

import android.view.View;
import android.widget.TextView;

class ShelfConfirmListener implements View.OnClickListener {
	final GoodManageraAtivity activity;
	final String shelfState;
	final String goodsId;
	final TextView stateText;

	ShelfConfirmListener(GoodManageraAtivity activity, String shelfState, String goodsId, TextView stateText) {
		this.activity = activity;
		this.shelfState = shelfState;
		this.goodsId = goodsId;
		this.stateText = stateText;
	}

	@Override
	public void onClick(View v) {
		activity.changeShelfState(shelfState, goodsId, stateText);
	}
}
