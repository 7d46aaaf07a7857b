/*
 * Shared click handler for OrderRateActivity's filter views. Each handled click updates the filter
 * state and reloads the filtered rates from page 1.
 */
package net.brilator.merchant.ui.home;

import android.view.View;
import android.widget.RadioGroup;

import net.brilator.merchant.R;

/**
 * "All" clears the type, a type button sets it (and clears the pay date, which would win over
 * it), the date field opens the date picker, and the receiver field reloads with the telephone
 * typed into it.
 */
class OrderRateFilterListener implements View.OnClickListener {
	final OrderRateActivity activity;

	OrderRateFilterListener(OrderRateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.time_input:
			// Opening the picker changes no filter and makes no request here.
			activity.pickerController.show();
			return;
		case R.id.type_text:
			activity.orderType = null;
			((RadioGroup) activity.radioType1.getParent()).clearCheck();
			break;
		case R.id.type1:
			activity.orderType = "1";
			break;
		case R.id.type2:
			activity.orderType = "2";
			break;
		case R.id.type3:
			activity.orderType = "3";
			break;
		case R.id.type4:
			activity.orderType = "4";
			break;
		}
		// A view not matched above, such as receiverInput, keeps orderType as it is; receiverInput
		// is the only view that also keeps the pay date.
		if (v != activity.receiverInput)
			activity.payTimeInput.setText(null);
		activity.pageNo = 1;
		activity.loadFilteredRates();
	}
}
