/*
 * Tests the paged order lists and the service project list against the server's seed data. setUp
 * resets the server and logs in. Each test builds one activity and polls with waitForCount until
 * the adapter reaches the expected size, then inspects rows, tabs and started intents. The static
 * helpers work on the EmptyListView inside a PullToRefreshListView and read CarOrderBean items
 * straight from the adapter.
 */
package net.brilator.merchant.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.brinelin.library.widget.EmptyListView;
import com.brinelin.library.widget.PagerSlidingTabStrip;
import com.brinelin.library.widget.pullRefresh.PullToRefreshListView;

import java.util.HashSet;
import java.util.Set;

import net.brilator.merchant.R;
import net.brilator.merchant.StandInServer;
import net.brilator.merchant.TestSession;
import net.brilator.merchant.model.CarOrderBean;
import net.brilator.merchant.ui.home.ServiceProjectActivity;
import net.brilator.merchant.ui.home.TodayOrderListActivity;
import net.brilator.merchant.ui.home.WashCarOrderInformationActivity;
import net.brilator.merchant.ui.index.OrderListActivity;
import net.brilator.merchant.ui.shopp.ShopOrderDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** History orders, today's orders and service projects of shop 1001 (seed: 37 pending orders today). */
@RunWith(RobolectricTestRunner.class)
public class OrderListScreensTest {
	@Before
	public void setUp() throws Exception {
		StandInServer.reset();
		TestSession.login(RuntimeEnvironment.getApplication());
	}

	static EmptyListView list(Activity activity, int id) {
		return ((PullToRefreshListView) activity.findViewById(id)).getRefreshableView();
	}

	static void waitForCount(EmptyListView list, int count) throws InterruptedException {
		// A missing adapter counts as not ready, and the count must match exactly, so a page that
		// overshoots keeps the wait from succeeding too.
		TestSession.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == count);
	}

	static void selectTab(Activity activity, int id, int tab) {
		((ViewGroup) ((PagerSlidingTabStrip) activity.findViewById(id)).getChildAt(0)).getChildAt(tab).performClick();
	}

	/** The order states shown, and the state text of the first row. */
	static String states(EmptyListView list) {
		ListAdapter adapter = list.getAdapter();
		Set<Integer> states = new HashSet<Integer>();
		for (int i = 0; i < adapter.getCount(); i++) {
			// The states go into a HashSet, so each distinct state is listed once: 30 pending rows
			// give [1].
			states.add(((CarOrderBean) adapter.getItem(i)).orderState);
		}
		// The text part comes from row 0 only, so the list must not be empty when this is called.
		return states + " " + text(adapter.getView(0, null, list), R.id.row_state);
	}

	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	static int indexOf(EmptyListView list, String orderNum) {
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			if (orderNum.equals(((CarOrderBean) list.getAdapter().getItem(i)).orderNum)) {
				return i;
			}
		}
		// A missing order number fails the test with that number as the message.
		throw new AssertionError(orderNum);
	}

	static Intent tap(Activity activity, EmptyListView list, String orderNum) {
		int i = indexOf(list, orderNum);
		// The index is passed as both position and id; the started intent is then taken from the
		// activity's queue.
		list.performItemClick(null, i, i);
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void historyOrdersPageSwitchTabsAndOpenDetails() throws Exception {
		OrderListActivity activity = Robolectric.buildActivity(OrderListActivity.class).setup().get();
		EmptyListView list = list(activity, R.id.pull_refresh_list);
		// The first page holds 30 of the 37 pending orders; showing row 29 loads the remaining 7,
		// giving 37.
		waitForCount(list, 30);
		assertEquals("[1] 待处理", states(list));

		list.setSelection(29);
		waitForCount(list, 37);
		assertEquals("[1] 待处理", states(list));
		// A shop order and a wash order open different detail screens, each receiving its own
		// extras.
		Intent shop = tap(activity, list, "S1010");
		assertEquals(ShopOrderDetailsActivity.class.getName(), shop.getComponent().getClassName());
		assertEquals("S1010", shop.getStringExtra("orderNum"));
		Intent wash = tap(activity, list, "W2001");
		assertEquals(WashCarOrderInformationActivity.class.getName(), wash.getComponent().getClassName());
		assertEquals("2", wash.getStringExtra("payStatus"));

		selectTab(activity, R.id.tab_strip, 1);
		// Tab 1 lists two orders with the states 2 and 100.
		waitForCount(list, 2);
		assertEquals("[2, 100] 处理中", states(list));
	}

	@Test
	public void todaysOrdersByTabWithTheEmptyView() throws Exception {
		TodayOrderListActivity activity = Robolectric.buildActivity(TodayOrderListActivity.class).setup().get();
		EmptyListView list = list(activity, R.id.svp_srv_prs2refresh);
		waitForCount(list, 30);
		assertEquals("[1] 待处理", states(list));

		selectTab(activity, R.id.svp_srv_tabstrip, 2);
		// Tab 2 has no orders, so the empty text must be visible; tab 3's single order must hide
		// it again.
		waitForCount(list, 0);
		assertEquals(View.VISIBLE, list.getEmptyTextView().getVisibility());
		assertEquals("暂无订单", list.getEmptyTextView().getText().toString());

		selectTab(activity, R.id.svp_srv_tabstrip, 3);
		waitForCount(list, 1);
		assertEquals("[4] 已拒绝", states(list));
		assertEquals(View.GONE, list.getEmptyTextView().getVisibility());
	}

	@Test
	public void serviceProjectsListTheShopsProjects() throws Exception {
		Activity activity = Robolectric.buildActivity(ServiceProjectActivity.class).setup().get();
		EmptyListView list = list(activity, R.id.svp_srv_prs2refresh);
		waitForCount(list, 3);
		// Each row is joined as name, price, time range and state with a bar after it, so contains
		// can check whole rows whatever their order.
		StringBuilder rows = new StringBuilder();
		for (int i = 0; i < 3; i++) {
			View row = list.getAdapter().getView(i, null, list);
			rows.append(text(row, R.id.row_name)).append(' ').append(text(row, R.id.row_price)).append(' ')
					.append(text(row, R.id.row_time)).append(' ').append(text(row, R.id.row_state)).append('|');
		}
		assertTrue(rows.toString(), rows.toString().contains("精致洗车 ￥30.00 08:00 至 20:00 已接单|"));
		assertTrue(rows.toString(), rows.toString().contains("打蜡 ￥80.00 09:00 至 18:00 报单|"));
	}
}
