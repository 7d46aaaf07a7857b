/*
 * Drives MainActivity end to end under Robolectric against StandInServer. setUp resets the server
 * and the preferences. Most tests then log in through TestSession, build the activity, click tabs
 * and buttons, and poll with await until network results reach the views. Started screens are read
 * from the shadow activity's queue of started intents, and dialogs and toasts from the Robolectric
 * shadows. The helpers list, text, next and tab all read the field main, so start or a test's own
 * build must run first.
 */
package net.brilator.merchant.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.brinelin.library.util.PreferenceHelper;
import com.brinelin.library.widget.pullRefresh.PullToRefreshListView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import net.brilator.merchant.R;
import net.brilator.merchant.StandInServer;
import net.brilator.merchant.TestSession;
import net.brilator.merchant.ui.home.AcceptanceManagerActivity;
import net.brilator.merchant.ui.home.AcctanceShopOrderListManActivity;
import net.brilator.merchant.ui.home.ClubCardPayActivity;
import net.brilator.merchant.ui.home.GoodManageraAtivity;
import net.brilator.merchant.ui.home.OrderActivity;
import net.brilator.merchant.ui.home.ServiceProjectActivity;
import net.brilator.merchant.ui.home.WashCarOrderInformationActivity;
import net.brilator.merchant.ui.index.HomeFragment;
import net.brilator.merchant.ui.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * Set by start or by a test's own build; the view helpers below throw a NullPointerException
	 * while it is unset.
	 */
	MainActivity main;

	@Before
	public void setUp() {
		// Both the server and the stored preferences are cleared, so no session or merchant type
		// carries over from an earlier test.
		StandInServer.reset();
		PreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).clear();
	}

	/** Idles the main looper, its clock running on, until the condition holds. */
	static void await(BooleanSupplier condition) throws InterruptedException {
		// Each poll advances the looper clock by 50 ms, so posted and delayed callbacks, such as
		// results handed to the main thread, run before the condition is checked again.
		TestSession.waitFor(() -> {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			return condition.getAsBoolean();
		});
	}

	void start() throws Exception {
		// Logging in before the build lets onCreate find a session, so the home list loads instead
		// of LoginActivity being started.
		TestSession.login(RuntimeEnvironment.getApplication());
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	ListView list() {
		// The pull-to-refresh widget wraps the real ListView; counts, selections and clicks go to
		// the inner view.
		return ((PullToRefreshListView) main.findViewById(R.id.pull_to_refresh)).getRefreshableView();
	}

	String text(int id) {
		return ((TextView) main.findViewById(id)).getText().toString();
	}

	String next() {
		// Pops one intent from the queue of started activities, so each call sees the next start
		// and returns null once none is left.
		Intent intent = shadowOf(main).getNextStartedActivity();
		return intent == null ? null : intent.getComponent().getClassName();
	}

	void tab(int index) {
		((ViewGroup) main.findViewById(R.id.main_tabs)).getChildAt(index).performClick();
		// Idling runs the work the click posted, so the tab's page is in place before the caller
		// reads the title.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void startWithoutSessionOpensLoginWhoseOkLoadsTheHomeList() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		// The launcher intent of the package must name MainActivity, which makes it the entry
		// point this test starts from.
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		// Without a session the activity asks for login with request code 100. The test then logs
		// in and answers with RESULT_OK, which must trigger the first home load of 20 rows.
		IntentForResult login = shadowOf(main).getNextStartedActivityForResult();
		assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
		assertEquals(100, login.requestCode);
		TestSession.login(main);
		shadowOf(main).receiveResult(login.intent, Activity.RESULT_OK, null);
		await(() -> list().getCount() == 20);
		assertTrue(text(R.id.tv_home_ordernum).matches("今日订单：\\d+"));
	}

	@Test
	public void homeListShowsCountsPagesOnScrollAndOpensTheOrder() throws Exception {
		start();
		await(() -> list().getCount() == 20);
		assertEquals("阳光洗车店", main.titleView.getText().toString());
		assertTrue(text(R.id.tv_home_ordernum_accept).matches("今日已接：\\d+"));
		// Showing the last of the 20 rows triggers the next page, so the count must grow past 20.
		list().setSelection(19);
		await(() -> list().getCount() > 20);
		list().performItemClick(null, 0, 0);
		// The row at position 0 opens the wash order detail screen with an order number beginning
		// with W.
		Intent detail = shadowOf(main).getNextStartedActivity();
		assertEquals(WashCarOrderInformationActivity.class.getName(), detail.getComponent().getClassName());
		assertTrue(detail.getStringExtra("orderNum").startsWith("W"));
	}

	@Test
	public void homeButtonsOpenTheScreensOfTheMerchantType() throws Exception {
		start();
		// The merchant type is read from preferences at click time, so changing it between clicks
		// switches which screens the same buttons open.
		PreferenceHelper settings = PreferenceHelper.getInstance(main);
		main.findViewById(R.id.btn_home_service).performClick();
		assertEquals(ServiceProjectActivity.class.getName(), next());
		main.findViewById(R.id.btn_home_executing).performClick();
		assertEquals(AcceptanceManagerActivity.class.getName(), next());
		settings.put("merchantType", "2");
		main.findViewById(R.id.btn_home_service).performClick();
		assertEquals(GoodManageraAtivity.class.getName(), next());
		main.findViewById(R.id.btn_home_executing).performClick();
		assertEquals(AcctanceShopOrderListManActivity.class.getName(), next());
		// Type "5" has no service screen: nothing starts and a toast is shown instead.
		settings.put("merchantType", "5");
		main.findViewById(R.id.btn_home_service).performClick();
		assertNull(next());
		assertEquals("无服务项目信息！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void everyTabOpensWithItsTitleAndTheOrderTabReturnsHome() throws Exception {
		start();
		// A null entry marks tab 2, which starts OrderActivity for a result instead of showing a
		// titled page; that tab is checked after the loop.
		String[] titles = {"阳光洗车店", "订单", null, "会员卡管理", "消息", "社区", "我的"};
		for (int i = 0; i < titles.length; i++) {
			if (titles[i] != null) {
				tab(i);
				assertEquals(titles[i], main.titleView.getText().toString());
			}
		}
		tab(2);
		IntentForResult order = shadowOf(main).getNextStartedActivityForResult();
		assertEquals(OrderActivity.class.getName(), order.intent.getComponent().getClassName());
		// Cancelling the order screen must bring the home fragment back as the current one.
		shadowOf(main).receiveResult(order.intent, Activity.RESULT_CANCELED, null);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(main.current instanceof HomeFragment);
	}

	@Test
	public void clubCardSearchFindsACardByTelephoneAndPayOpensRecharge() throws Exception {
		start();
		tab(3);
		((EditText) main.findViewById(R.id.et_phone)).setText("13900002222");
		main.findViewById(R.id.btn_club_search).performClick();
		// The search by telephone must return exactly one card.
		await(() -> list().getCount() == 1);
		// The row is built through the adapter because the pay button's listener sits in the row
		// view, not in the list's item click.
		list().getAdapter().getView(0, null, list()).findViewById(R.id.pay_btn).performClick();
		Intent pay = shadowOf(main).getNextStartedActivity();
		assertEquals(ClubCardPayActivity.class.getName(), pay.getComponent().getClassName());
		assertEquals("VIP1001002", pay.getStringExtra("cardId"));
	}

	@Test
	public void accountTabShowsNamesAndSummarySettlesAndReportsANewerVersion() throws Exception {
		start();
		tab(6);
		// The credit text is empty until the account summary arrives, so any text marks the load
		// as done.
		await(() -> text(R.id.tv_credit).length() > 0);
		assertEquals("阳光洗车店", text(R.id.tv_shop_name));
		assertEquals("洗车店主", text(R.id.tv_account_name));
		assertTrue(text(R.id.tv_credit), text(R.id.tv_credit).contains("3800"));
		main.findViewById(R.id.btn_settleAccounts).performClick();
		// the loading dialog shows first, then the settlement dialog
		await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm) != null);
		Dialog dialog = ShadowDialog.getLatestDialog();
		// The first confirm, with the password field still empty, must be refused with a toast.
		dialog.findViewById(R.id.btnConfirm).performClick();
		assertEquals("收款密码不能为空！", ShadowToast.getTextOfLatestToast());
		((EditText) dialog.findViewById(R.id.et_user_pwd)).setText("123456");
		dialog.findViewById(R.id.btnConfirm).performClick();
		// After a successful settlement the credit shown drops to zero.
		await(() -> "结算成功".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("￥0", text(R.id.tv_credit));
		main.findViewById(R.id.rl_check_update).performClick();
		// The version check reports a newer version through an alert dialog and relabels the
		// version row.
		await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		assertEquals("有新版本，请更新", text(R.id.tv_current_versions));
		main.findViewById(R.id.rl_call_service).performClick();
		// The service row starts a direct call intent to the service number.
		Intent call = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:4000000000", call.getDataString());
	}

	@Test
	public void orderPushRefreshesTheHomeList() throws Exception {
		start();
		await(() -> list().getCount() == 20);
		((TextView) main.findViewById(R.id.tv_home_ordernum)).setText("");
		// The order count is blanked first, so text appearing afterwards can only come from the
		// refresh that the push triggered.
		Intent push = new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED);
		// The push extra holds JSON whose data member is itself a JSON string carrying msgType 13.
		push.putExtra(JPushInterface.EXTRA_EXTRA, "{\"data\":\"{\\\"msgType\\\":13}\"}");
		main.sendBroadcast(push);
		await(() -> text(R.id.tv_home_ordernum).length() > 0);
	}

	@Test
	public void notificationTapOpensMainOnlyWhileNoMainScreenIsOpen() throws Exception {
		// Building and then destroying a MainActivity leaves no main screen open. Its own queued
		// starts are cleared so they cannot be mistaken for the one the tap causes.
		MainActivity closed = Robolectric.buildActivity(MainActivity.class).setup().destroy().get();
		shadowOf(closed).clearNextStartedActivities();
		Intent tap = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED);
		tap.putExtra(JPushInterface.EXTRA_EXTRA, "{\"data\":\"{\\\"msgType\\\":13}\"}");
		RuntimeEnvironment.getApplication().sendBroadcast(tap);
		shadowOf(Looper.getMainLooper()).idle();
		// The receiver starts MainActivity through the application, so the application's queue is
		// checked rather than an activity's.
		Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
		// A repeat of the same tap must start no second MainActivity.
		RuntimeEnvironment.getApplication().sendBroadcast(tap);
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}
}
