/*
 * Reuses the car-wash order screen for a service order: once the parent has built and filled the
 * view, the title is replaced and the time and note lines are rewritten with the service window
 * and the problem description.
 */
package net.brilator.merchant.ui.service;

import net.brilator.merchant.R;
import net.brilator.merchant.model.CarOrderInformationBean;
import net.brilator.merchant.ui.home.WashCarOrderInformationActivity;

/**
 * A service order's details: those of a car-wash order, with the service window and the
 * customer's problem description.
 */
public class ServiceDetailActivity extends WashCarOrderInformationActivity {

	@Override
	public void initView() {
		super.initView();
		titleView.setText(R.string.service_detail_title);
	}

	@Override
	protected void showOrder(CarOrderInformationBean order) {
		super.showOrder(order);
		// A begin of 9:00 with no end shows "9:00"; with an end of 11:00 it shows "9:00 - 11:00".
		timeText.setText(getString(R.string.time_label, order.serviceTimeEnd == null ? order.serviceTimeBegin : order.serviceTimeBegin + " - " + order.serviceTimeEnd));
		noteText.setText(getString(R.string.note_label, order.problem_description));
	}
}
