/*
 * Opens the car-wash order screen and its ServiceDetailActivity subclass for seed orders, and
 * checks the labels each fills from the server's order details. open() aims the given intent at
 * the requested class and waits until stateText has text, which marks the detail request as
 * answered.
 */
package net.brilator.merchant.ui.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import net.brilator.merchant.StandInServer;
import net.brilator.merchant.TestSession;
import net.brilator.merchant.ui.service.ServiceDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WashCarOrderInformationActivityTest {

	@Before
	public void setUp() throws Exception {
		StandInServer.reset();
		TestSession.login(RuntimeEnvironment.getApplication());
	}

	/**
	 * Bounded to the base class so both screens expose the same view fields; setClass replaces any
	 * component the intent already had.
	 */
	static <T extends WashCarOrderInformationActivity> T open(Class<T> type, Intent intent) throws Exception {
		T a = Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
		TestSession.waitFor(() -> a.stateText.length() > 0);
		return a;
	}

	@Test
	public void carWashOrderShowsItsDetails() throws Exception {
		WashCarOrderInformationActivity a = open(WashCarOrderInformationActivity.class,
				new Intent().putExtra("orderNum", "W1001").putExtra("payStatus", "4"));
		assertEquals("订单号：W1001", a.orderNumText.getText().toString());
		assertEquals("处理中", a.stateText.getText().toString());
		assertEquals("会员卡", a.payTypeText.getText().toString());
		assertEquals("项目：精致洗车", a.itemText.getText().toString());
		assertEquals("联系人：张三", a.customerText.getText().toString());
		assertEquals("金额：30.0", a.priceText.getText().toString());
		// An order without a note still shows the label, with nothing after it.
		assertEquals("说明：", a.noteText.getText().toString());
	}

	@Test
	public void serviceOrderShowsItsDetails() throws Exception {
		WashCarOrderInformationActivity a = open(ServiceDetailActivity.class, new Intent().putExtra("orderNum", "R1011"));
		// The subclass sets its own title, while the other fields checked are the base class's.
		assertEquals("服务订单", a.titleView.getText().toString());
		assertEquals("待处理", a.stateText.getText().toString());
		assertEquals("上门付款", a.payTypeText.getText().toString());
		assertEquals("项目：刹车检修", a.itemText.getText().toString());
		assertEquals("说明：刹车异响", a.noteText.getText().toString());
	}
}
