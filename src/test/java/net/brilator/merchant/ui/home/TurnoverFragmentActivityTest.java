/*
 * Compares the turnover screens with what the server returns for the same request. server() sends
 * the shop's request through ApiClient itself and parses the reply with RequestUtils.fromJson, so
 * expected values come from StandInServer rather than constants in the test; money() formats them
 * for comparison with the header text. The paged activity is reached by tapping turnover_text on
 * ShoppSubmitActivity, and its online and offline fragments are found through ViewPager tags. Each
 * offline period button reloads the list, and the test checks it against a request with todayNum
 * 1, 2 or 3.
 */
package net.brilator.merchant.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.brinelin.library.control.AppException;

import java.lang.reflect.Type;

import net.brilator.merchant.R;
import net.brilator.merchant.StandInServer;
import net.brilator.merchant.TestSession;
import net.brilator.merchant.http.ApiClient;
import net.brilator.merchant.http.ApiConstants;
import net.brilator.merchant.http.RequestCallback;
import net.brilator.merchant.model.TurnoverBean;
import net.brilator.merchant.model.TurnoverOfflineInfo;
import net.brilator.merchant.tools.RequestUtils;
import net.brilator.merchant.tools.StringUtils;
import net.brilator.merchant.ui.shopp.ShoppSubmitActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TurnoverFragmentActivityTest {

	@Before
	public void setUp() throws Exception {
		StandInServer.reset();
		TestSession.login(RuntimeEnvironment.getApplication());
	}

	/** The server's answer to the shop's request, as the screens parse it. */
	static <T> T server(String url, String todayNum, Type type) throws Exception {
		// Starts from the shop parameters built for the logged-in session; todayNum is added only
		// for offline periods.
		JSONObject params = RequestUtils.buildShopParams(RuntimeEnvironment.getApplication());
		if (todayNum != null)
			params.put("todayNum", todayNum);
		// A one-element array lets the anonymous callback write the reply into a local. It stays
		// null on failure, so a failed request never satisfies the wait below.
		final String[] data = new String[1];
		ApiClient.getInstance().request(url, params, new RequestCallback<String>() {
			@Override
			public void onSuccess(Object d) {
				data[0] = (String) d;
			}

			@Override
			public void onFailure(AppException e) {
			}
		});
		TestSession.waitFor(() -> data[0] != null);
		return RequestUtils.fromJson(data[0], type);
	}

	/**
	 * For example, 12.5f is passed to StringUtils.formatMoney as "12.5" with "1" as the second
	 * argument.
	 */
	static String money(float v) {
		return StringUtils.formatMoney(String.valueOf(v), "1");
	}

	/**
	 * Checks the four header totals in order: today, yesterday, this month, last month.
	 */
	static void assertSums(View header, float today, float yesterday, float month, float lastMonth) {
		assertEquals(money(today), text(header, R.id.act_trn_evenueHeader_todayIncome));
		assertEquals(money(yesterday), text(header, R.id.act_trn_evenueHeader_yesIncome));
		assertEquals(money(month), text(header, R.id.act_trn_evenueHeader_currentMonthIncome));
		assertEquals(money(lastMonth), text(header, R.id.act_trn_evenueHeader_lastMonthIncome));
	}

	static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	@Test
	public void onlinePageShowsSumsAndItemsAndEachOfflinePeriodItsPayments() throws Exception {
		ShoppSubmitActivity submit = Robolectric.buildActivity(ShoppSubmitActivity.class).setup().get();
		submit.findViewById(R.id.turnover_text).performClick();
		Intent intent = shadowOf(submit).getNextStartedActivity();
		TurnoverFragmentActivity activity = Robolectric.buildActivity(TurnoverFragmentActivity.class, intent).setup().get();
		// FragmentPagerAdapter tags its fragments android:switcher:<pager id>:<position>, so
		// position 0 is the online page and position 1 the offline page.
		String tag = "android:switcher:" + R.id.fragment_container_vp + ":";
		TurnoverFragment online = (TurnoverFragment) activity.getSupportFragmentManager().findFragmentByTag(tag + 0);
		TurnoverOfflineFragment offline = (TurnoverOfflineFragment) activity.getSupportFragmentManager().findFragmentByTag(tag + 1);
		// Both pages load separately, so waiting for both adapters keeps later reads off a
		// half-loaded page.
		TestSession.waitFor(() -> online.adapter != null && offline.adapter != null);

		TurnoverBean bean = server(ApiConstants.TURNOVER, null, TurnoverBean.class);
		assertSums(online.headView, bean.todayIncome, bean.yesterdayIncome, bean.monthIncome, bean.lastMonthIncome);
		assertFalse(bean.detailList.isEmpty());
		assertEquals(bean.detailList.size(), online.adapter.getCount());
		View row = online.adapter.getView(0, null, online.lv_turnover);
		assertEquals(bean.detailList.get(0).itemName, text(row, android.R.id.text1));

		// The button index p maps to todayNum p + 1: btn_sun 1, btn_month 2, btn_last_month 3.
		TextView[] buttons = { offline.btn_sun, offline.btn_month, offline.btn_last_month };
		for (int p = 0; p < 3; p++) {
			// Each click replaces the adapter, so waiting for a new instance marks the reload as
			// finished.
			Object before = offline.adapter;
			buttons[p].performClick();
			TestSession.waitFor(() -> offline.adapter != before);
			TurnoverOfflineInfo info = server(ApiConstants.TURNOVER_OFFLINE, String.valueOf(p + 1), TurnoverOfflineInfo.class);
			// The offline bean uses different field names but fills the same four header slots.
			assertSums(offline.headView, info.todayIncome, info.yesterdaySumTotal, info.currentMonthSumTotal, info.lastMonthSumTotal);
			assertFalse(info.list.isEmpty());
			assertEquals(info.list.size(), offline.adapter.getCount());
			row = offline.adapter.getView(0, null, offline.lv_turnover);
			// text2 joins the formatted fee and the creation date with four spaces.
			assertEquals(money(info.list.get(0).totalFee) + "    " + info.list.get(0).createNSDate, text(row, android.R.id.text2));
		}
	}

	@Test
	public void singleTurnoverScreenShowsTheSameSums() throws Exception {
		// TurnoverActivity shows the online figures on a single screen without the pager.
		TurnoverActivity activity = Robolectric.buildActivity(TurnoverActivity.class).setup().get();
		TestSession.waitFor(() -> activity.adapter != null);
		TurnoverBean bean = server(ApiConstants.TURNOVER, null, TurnoverBean.class);
		assertSums(activity.headView, bean.todayIncome, bean.yesterdayIncome, bean.monthIncome, bean.lastMonthIncome);
		assertEquals(bean.detailList.size(), activity.adapter.getCount());
	}
}
