/*
 * Binds recharge options for ClubCardPayActivity and writes the picked one into that screen. Its
 * fee becomes the text of the fee field that ClubCardConfirmListener checks, and its points fill
 * the tip text.
 */
package net.brilator.merchant.ui.home;

import android.content.Context;

import java.util.List;

import net.brilator.merchant.R;
import net.brilator.merchant.model.RechargeBean;
import net.brilator.merchant.ui.adapter.RechargeAdapter;

/**
 * A chosen option fills the activity's fee field and tells its points.
 */
class ClubCardRechargeAdapter extends RechargeAdapter {
	final ClubCardPayActivity activity;

	ClubCardRechargeAdapter(ClubCardPayActivity activity, Context context, List<RechargeBean> list) {
		super(context, list);
		this.activity = activity;
	}

	@Override
	protected void onSelected(RechargeBean option) {
		activity.feeInput.setText(option.rechargeFee);
		activity.tipView.setText(activity.getString(R.string.recharge_tip, option.rechargeIntegral));
	}
}
