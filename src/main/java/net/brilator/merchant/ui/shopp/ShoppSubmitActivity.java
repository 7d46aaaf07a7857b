/*
 * Sets up the statistics layout under a fixed title and passes taps on turnover_text to a
 * TurnoverClickListener that holds this activity.
 */
package net.brilator.merchant.ui.shopp;

import net.brilator.merchant.R;
import net.brilator.merchant.ui.BaseActivity;

/** The shop's statistics entry: its turnover_text opens the turnover screen. */
public class ShoppSubmitActivity extends BaseActivity {

	@Override
	public void initView() {
		setContentView(R.layout.activity_shopp_submit);
		titleView.setText("营业统计");
		findViewById(R.id.turnover_text).setOnClickListener(new TurnoverClickListener(this));
	}
}
