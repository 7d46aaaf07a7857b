/*
 * Exercises the club card screens: creating a card, recharging with an option, the paged recharge
 * and consumption records, and MainActivity's card tab. setUp resets StandInServer and logs in.
 * Where a screen shows no result itself, ask checks the server directly: it posts through
 * ApiClient and waits for either callback. forCard supplies the card id extra, and scrollToEnd
 * does the scroll that loads a next page.
 */
package net.brilator.merchant.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brinelin.library.control.AppException;
import com.brinelin.library.widget.pullRefresh.PullToRefreshListView;

import net.brilator.merchant.R;
import net.brilator.merchant.StandInServer;
import net.brilator.merchant.TestSession;
import net.brilator.merchant.http.ApiClient;
import net.brilator.merchant.http.ApiConstants;
import net.brilator.merchant.http.RequestCallback;
import net.brilator.merchant.ui.MainActivity;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Club cards: the card tab's pages, a new card, a recharge with options, and a card's recharge and consumption records. */
@RunWith(RobolectricTestRunner.class)
public class ClubCardScreensTest {
	/**
	 * The seeded card whose balance and records the recharge and record tests read.
	 */
	static final String CARD = "VIP1001001";

	@Before
	public void setUp() throws Exception {
		StandInServer.reset();
		TestSession.login(RuntimeEnvironment.getApplication());
	}

	/** The data of the server's answer to the request, or "failed". */
	static String ask(String url, JSONObject data) throws Exception {
		// A one-element array lets the anonymous callback set a result that the enclosing method
		// reads after waiting.
		final String[] out = new String[1];
		ApiClient.getInstance().post(url, data, new RequestCallback<String>() {
			@Override
			public void onSuccess(Object d) {
				// The success payload is cast to String, the data text that the tests search with
				// contains.
				out[0] = (String) d;
			}

			@Override
			public void onFailure(AppException e) {
				// A failure becomes the marker "failed", so the wait still ends and the caller's
				// contains check fails.
				out[0] = "failed";
			}
		});
		// Blocks until one of the two callbacks has set the result.
		TestSession.waitFor(() -> out[0] != null);
		return out[0];
	}

	static Intent forCard(Class<?> screen) {
		return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("cardId", CARD);
	}

	@Test
	public void newCardOpensAndABlankOneIsRefused() throws Exception {
		VipCardManageActivity a = Robolectric.setupActivity(VipCardManageActivity.class);
		a.nameInput.setText("赵六");
		a.findViewById(R.id.confirm).performClick();
		// With the name filled and the phone left blank, confirm must show the empty-field message
		// and leave the screen open.
		assertEquals(a.getString(R.string.vip_card_empty), ShadowToast.getTextOfLatestToast());
		assertFalse(a.isFinishing());

		a.phoneInput.setText("13900005555");
		a.findViewById(R.id.confirm).performClick();
		// The screen finishes once the card is created. A card list query by the new phone number
		// must then contain the name.
		TestSession.waitFor(a::isFinishing);
		assertTrue(ask(ApiConstants.CLUB_CARD_LIST_URL, new JSONObject().put("userTelephone", "13900005555")).contains("赵六"));
	}

	@Test
	public void rechargeWithAnOptionRaisesTheBalance() throws Exception {
		ClubCardPayActivity a = Robolectric.buildActivity(ClubCardPayActivity.class, forCard(ClubCardPayActivity.class)).setup().get();
		// The three recharge options must load before confirm is tried.
		TestSession.waitFor(() -> a.adapter.getCount() == 3);
		a.findViewById(R.id.confirm).performClick();
		// Confirm without a chosen option shows a prompt instead of paying.
		assertEquals(a.getString(R.string.recharge_choose), ShadowToast.getTextOfLatestToast());

		// Clicking option 1's view fills the fee input with its amount, 200.
		a.adapter.getView(1, null, null).performClick();
		assertEquals("200", a.feeInput.getText().toString());
		a.findViewById(R.id.confirm).performClick();
		TestSession.waitFor(a::isFinishing);
		Intent result = shadowOf(a).getNextStartedActivity();
		assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());
		// The server's card info must now report a total of 700, and the result screen built from
		// the started intent must show that amount.
		assertTrue(ask(ApiConstants.MEMBER_CARD_INFO, new JSONObject().put("rqcode", CARD)).contains("\"totalFee\":700"));

		PayResultActivity shown = Robolectric.buildActivity(PayResultActivity.class, result).setup().get();
		assertTrue(shown.resultText.getText().toString().contains("¥700"));
	}

	@Test
	public void recordsListTheCardsRecordsWithMorePagesOnScroll() throws Exception {
		PrepaidPhoneRecordsActivity recharges = Robolectric.buildActivity(PrepaidPhoneRecordsActivity.class,
				forCard(PrepaidPhoneRecordsActivity.class)).setup().get();
		// The first page holds 30 recharge records; scrolling to the end loads 5 more, giving 35.
		TestSession.waitFor(() -> recharges.recordsAdapter != null && recharges.recordsAdapter.getCount() == 30);
		scrollToEnd(recharges.refreshableList);
		TestSession.waitFor(() -> recharges.recordsAdapter.getCount() == 35);

		ConsumptionRecordActivity payments = Robolectric.buildActivity(ConsumptionRecordActivity.class,
				forCard(ConsumptionRecordActivity.class)).setup().get();
		// Consumption records come 20 to a page, and the second page adds 5 more.
		TestSession.waitFor(() -> payments.adapter != null && payments.adapter.getCount() == 20);
		// Row 0 is rendered through the adapter, and its text2 view holds the payment method and
		// amount.
		TextView row = (TextView) payments.adapter.getView(0, null, payments.listContent).findViewById(android.R.id.text2);
		assertEquals("会员卡 ¥30", row.getText().toString());
		scrollToEnd(payments.listContent);
		TestSession.waitFor(() -> payments.adapter.getCount() == 25);
	}

	@Test
	public void cardTabShowsTheCardsOfTheNextPageOnScroll() throws Exception {
		// Logs in with another account, whose card tab holds the 31 cards paged below.
		TestSession.login(RuntimeEnvironment.getApplication(), "13800000003", "fix123");
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		((ViewGroup) main.findViewById(R.id.main_tabs)).getChildAt(3).performClick();
		// The search button exists only once the card tab is attached, so its presence marks the
		// tab as shown.
		TestSession.waitFor(() -> main.findViewById(R.id.btn_club_search) != null);
		PullToRefreshListView pull = (PullToRefreshListView) main.findViewById(R.id.pull_to_refresh);
		ListView cards = pull.getRefreshableView();
		// The tab refreshes 50 ms after it shows, with the first page.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		// Waiting for the refresh to end as well as for the count keeps the scroll below from
		// landing while the first load is still in progress.
		TestSession.waitFor(() -> cards.getCount() == 30 && !pull.isRefreshing());
		scrollToEnd(cards);
		// The second page adds the one remaining card: 30 + 1 = 31.
		TestSession.waitFor(() -> cards.getCount() == 31);

		// 30 cards match "车主"; shown at the end, they ask for a second page, which is empty and
		// keeps them.
		((EditText) main.findViewById(R.id.ed_userName)).setText("车主");
		main.findViewById(R.id.btn_club_search).performClick();
		// The search replaces the 31 rows with the 30 matching cards.
		TestSession.waitFor(() -> cards.getCount() == 30);
		scrollToEnd(cards);
		// Counting only after loading has ended shows that the empty second page left the 30 rows
		// in place.
		TestSession.waitFor(() -> !pull.isLoading());
		assertEquals(30, cards.getCount());
	}

	/** Shows the last row; the next page may come in before the caller looks. */
	static void scrollToEnd(ListView list) {
		// The paging reacts to the last row being shown, so selecting it is enough; callers must
		// poll, since the new rows arrive asynchronously.
		list.setSelection(list.getCount() - 1);
	}
}
