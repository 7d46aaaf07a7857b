/*
 * Cancel-button handler whose onClick has an empty body, so a click makes no request and changes
 * no state on the goods screen.
 */
package net.brilator.merchant.ui.home;

import android.view.View;

/** The shelf confirm dialog's cancel button: the dialog closes itself, nothing else happens. */
class ShelfCancelListener implements View.OnClickListener {
	final GoodManageraAtivity activity;

	ShelfCancelListener(GoodManageraAtivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
	}
}
