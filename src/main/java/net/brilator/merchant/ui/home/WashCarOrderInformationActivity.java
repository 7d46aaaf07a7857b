/*
 * Detail screen for a car-wash order: initView reads orderNum from the intent and posts it for the
 * order detail with a CarOrderCallback that holds this activity, and showOrder fills every view
 * from one CarOrderInformationBean.
 */
package net.brilator.merchant.ui.home;

import android.widget.TextView;

import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.Collections;

import net.brilator.merchant.R;
import net.brilator.merchant.http.ApiClient;
import net.brilator.merchant.http.ApiConstants;
import net.brilator.merchant.model.CarOrderInformationBean;
import net.brilator.merchant.tools.RequestUtils;
import net.brilator.merchant.ui.BaseActivity;

import org.json.JSONObject;

/**
 * A car-wash order's details. The pay type is the "payStatus" the caller passes, or the order's
 * own when there is none.
 */
public class WashCarOrderInformationActivity extends BaseActivity {
	@ViewInject(R.id.order_num)
	TextView orderNumText;
	@ViewInject(R.id.order_state)
	TextView stateText;
	@ViewInject(R.id.pay_type)
	TextView payTypeText;
	@ViewInject(R.id.order_item)
	TextView itemText;
	@ViewInject(R.id.customer_name)
	TextView customerText;
	@ViewInject(R.id.phone_call)
	TextView phoneText;
	@ViewInject(R.id.order_address)
	TextView addressText;
	@ViewInject(R.id.order_price)
	TextView priceText;
	@ViewInject(R.id.order_time)
	protected TextView timeText;
	@ViewInject(R.id.order_note)
	protected TextView noteText;

	@Override
	public void initView() {
		setContentView(R.layout.activity_order_information);
		titleView.setText(R.string.order_info_title);
		String orderNum = getIntent().getStringExtra("orderNum");
		// The request body is a JSON object with the single key orderNum, built from a one-entry
		// map.
		ApiClient.getInstance().post(ApiConstants.CAR_ORDER_DETAIL, new JSONObject(Collections.singletonMap("orderNum", orderNum)), new CarOrderCallback(this));
	}

	/**
	 * Needs the views injected by the time it runs; most labels are format strings that take a
	 * single argument.
	 */
	protected void showOrder(CarOrderInformationBean order) {
		orderNumText.setText(getString(R.string.order_num_label, order.orderNum));
		RequestUtils.setOrderStatusText(this, order.orderState, stateText);
		String payStatus = getIntent().getStringExtra("payStatus");
		// The list screens pass payStatus as String.valueOf(paymentMethod), so "2" is parsed back
		// to 2; a non-numeric extra would make Integer.parseInt throw NumberFormatException.
		RequestUtils.setPayTypeText(this, payStatus == null ? order.paymentMethod : Integer.parseInt(payStatus), payTypeText);
		itemText.setText(getString(R.string.item_label, order.itemName));
		customerText.setText(getString(R.string.customer_label, order.customerName));
		phoneText.setText(order.customerPhone);
		addressText.setText(getString(R.string.address_label, order.serviceAddress));
		// itemPrice is turned into text with String.valueOf before it fills the price label.
		priceText.setText(getString(R.string.price_label, String.valueOf(order.itemPrice)));
		timeText.setText(getString(R.string.time_label, order.contractTimeBegin));
		// A null serviceExplain is shown as an empty note rather than as the text null.
		noteText.setText(getString(R.string.note_label, order.serviceExplain == null ? "" : order.serviceExplain));
	}
}
