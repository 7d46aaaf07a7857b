/*
 * Checks that both rating list screens show one text line per server item. lines builds the given
 * activity type, which must be AcceptanceManagerActivity or a subclass, waits for its adapter and
 * copies the String items in order. The services screen runs for the default login, and the goods
 * screen runs for a second account.
 */
package net.brilator.merchant.ui.home;

import static org.junit.Assert.assertEquals;

import net.brilator.merchant.StandInServer;
import net.brilator.merchant.TestSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AcceptanceManagerActivityTest {

	@Before
	public void setUp() {
		StandInServer.reset();
	}

	static <T extends AcceptanceManagerActivity> String[] lines(Class<T> type) throws Exception {
		T a = Robolectric.buildActivity(type).setup().get();
		// The adapter appears only after the server's answer, so waiting for it marks the list as
		// loaded.
		TestSession.waitFor(() -> a.listView.getAdapter() != null);
		String[] lines = new String[a.listView.getAdapter().getCount()];
		for (int i = 0; i < lines.length; i++) {
			// The cast holds only while the adapter's items are strings.
			lines[i] = (String) a.listView.getAdapter().getItem(i);
		}
		return lines;
	}

	@Test
	public void servicesListShowsTheServersItems() throws Exception {
		TestSession.login(RuntimeEnvironment.getApplication());
		String[] lines = lines(AcceptanceManagerActivity.class);
		assertEquals(3, lines.length);
		assertEquals("打蜡　评分3.5　评价2（未读1）", lines[2]);
	}

	@Test
	public void goodsListShowsTheServersItems() throws Exception {
		// Logs in with another account, whose list must hold the five goods checked below.
		TestSession.login(RuntimeEnvironment.getApplication(), "13800000002", "shop123");
		String[] lines = lines(AcctanceShopOrderListManActivity.class);
		assertEquals(5, lines.length);
		assertEquals("矿泉水　评分4.0　已评1　未评1", lines[0]);
	}
}
