/*
 * Opens the turnover screen from the shop submit activity when the turnover text is tapped. Taps
 * on any other view are ignored.
 */
package net.brilator.merchant.ui.shopp;

import android.view.View;

import com.brinelin.library.util.DialogUtils;

import net.brilator.merchant.R;
import net.brilator.merchant.ui.home.TurnoverFragmentActivity;

class TurnoverClickListener implements View.OnClickListener{
	final ShoppSubmitActivity activity;

	TurnoverClickListener(ShoppSubmitActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// The check is by view id, so one listener instance can serve several views.
		if (id == R.id.turnover_text) {
			DialogUtils.startActivity(activity, TurnoverFragmentActivity.class);
		}
	}

}
