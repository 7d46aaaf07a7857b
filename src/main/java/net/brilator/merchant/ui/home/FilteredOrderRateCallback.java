/*
 * A subtype of OrderRateCallback that overrides nothing, so success, failure and paging behave the
 * same.
 */
package net.brilator.merchant.ui.home;

/**
 * The answer to the filtered rate request fills the list like the unfiltered one.
 */
class FilteredOrderRateCallback extends OrderRateCallback {

	FilteredOrderRateCallback(OrderRateActivity activity) {
		super(activity);
	}
}
