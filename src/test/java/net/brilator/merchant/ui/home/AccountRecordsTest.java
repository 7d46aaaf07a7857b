/*
 * Tests the order rate and recharge detail screens by polling rendered rows. column renders each
 * row through the adapter and reads one TextView, and awaitColumn waits for an exact list of
 * texts. The rate test applies the type, date and receiver filters one at a time and resets the
 * date in between. The recharge test opens on a named tab and then switches tabs.
 */
package net.brilator.merchant.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brinelin.library.widget.pullRefresh.PullToRefreshListView;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.brilator.merchant.R;
import net.brilator.merchant.StandInServer;
import net.brilator.merchant.TestSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The account tab's order rates (with their filters) and recharge details (by tab). */
@RunWith(RobolectricTestRunner.class)
public class AccountRecordsTest {

	@Before
	public void setUp() throws Exception {
		StandInServer.reset();
		TestSession.login(RuntimeEnvironment.getApplication());
	}

	/** The text of one view of every row the list shows. */
	static List<String> column(ListView list, int id) {
		List<String> out = new ArrayList<>();
		// A missing adapter gives an empty list instead of a NullPointerException, so polling can
		// start before the first load.
		for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
			out.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(id)).getText().toString());
		}
		return out;
	}

	static void awaitColumn(ListView list, int id, String... expected) throws InterruptedException {
		try {
			TestSession.waitFor(() -> column(list, id).equals(Arrays.asList(expected)));
		} catch (AssertionError e) {
			assertEquals(Arrays.asList(expected), column(list, id));
		}
	}

	@Test
	public void ratesNarrowByTypeDateAndReceiver() throws Exception {
		OrderRateActivity activity = Robolectric.buildActivity(OrderRateActivity.class).setup().get();
		ListView list = ((PullToRefreshListView) activity.findViewById(R.id.listView)).getRefreshableView();
		// the user's own accepted orders, newest first: minutes from pay to receiving
		awaitColumn(list, R.id.row_price, "5分钟", "12分钟", "20分钟");
		// The average of 5, 12 and 20 minutes is 37 / 3 = 12.33, shown with two decimals.
		assertEquals("平均接单用时：12.33分钟", ((TextView) activity.findViewById(R.id.filter_text)).getText().toString());

		activity.findViewById(R.id.type1).performClick(); // today
		awaitColumn(list, R.id.row_price, "5分钟");

		EditText date = (EditText) activity.findViewById(R.id.time_input);
		date.performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		// The date filter uses yesterday by the real clock; on that day only the 12-minute order
		// is expected.
		LocalDate yesterday = LocalDate.now().minusDays(1);
		((DatePicker) ((ViewGroup) dialog.findViewById(R.id.date_picker)).getChildAt(0))
				.updateDate(yesterday.getYear(), yesterday.getMonthValue() - 1, yesterday.getDayOfMonth());
		// Confirm applies the date and writes it into the input in ISO form, which the assertion
		// after the reload compares.
		dialog.findViewById(R.id.btn_confirm).performClick();
		awaitColumn(list, R.id.row_price, "12分钟");
		assertEquals(yesterday.toString(), date.getText().toString());

		date.performClick();
		// Reset clears the date, and all three rows must come back.
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_reset).performClick();
		awaitColumn(list, R.id.row_price, "5分钟", "12分钟", "20分钟");
		assertEquals("", date.getText().toString());

		EditText receiver = (EditText) activity.findViewById(R.id.user_telephone_input);
		receiver.setText("13800000011");
		// After typing the receiver's number, the test clicks the input; the rows must then change
		// to that receiver's two orders.
		receiver.performClick();
		awaitColumn(list, R.id.row_price, "8分钟", "3分钟");
	}

	@Test
	public void rechargeDetailsOpenOnTheNamedTabAndSwitchTabs() throws Exception {
		// The type extra "1" opens the screen on tab 1 instead of tab 0.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecordedInformationActivity.class).putExtra("type", "1");
		RecordedInformationActivity activity = Robolectric.buildActivity(RecordedInformationActivity.class, intent).setup().get();
		ListView list = ((PullToRefreshListView) activity.findViewById(R.id.list_pull_refresh_listview)).getRefreshableView();
		// tab 1: the recharges that gave points (a first page of 30)
		TestSession.waitFor(() -> column(list, R.id.row_state).size() == 30);
		// Every row of tab 1's first page must show 10 points.
		assertTrue(column(list, R.id.row_state).stream().allMatch("赠送 10积分"::equals));

		// tab 0: every recharge, the stored-value card's one without points too
		((ViewGroup) ((ViewGroup) activity.findViewById(R.id.strip)).getChildAt(0)).getChildAt(0).performClick();
		// The 300 recharge row marks that tab 0's data has replaced tab 1's. The page is still
		// capped at 30 rows, and one of them shows 0 points.
		TestSession.waitFor(() -> column(list, R.id.row_price).contains("充值 ￥300"));
		assertEquals(30, column(list, R.id.row_price).size());
		assertTrue(column(list, R.id.row_state).contains("赠送 0积分"));
	}
}
