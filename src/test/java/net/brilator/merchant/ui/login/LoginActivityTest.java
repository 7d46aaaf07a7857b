/*
 * Tests LoginActivity against StandInServer with preferences cleared before each test. A seed
 * login must store the session fields and the push alias and tags. A wrong password or an empty
 * field must store nothing, and a request made with an unknown token must send the user back to
 * login. login() fills both fields and clicks the button on a fresh activity, leaving the request
 * to finish while the test waits.
 */
package net.brilator.merchant.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.brinelin.library.control.AppException;
import com.brinelin.library.control.AppManager;
import com.brinelin.library.util.HashUtils;
import com.brinelin.library.util.PreferenceHelper;

import net.brilator.merchant.R;
import net.brilator.merchant.StandInServer;
import net.brilator.merchant.TestSession;
import net.brilator.merchant.control.MyApplication;
import net.brilator.merchant.http.ApiClient;
import net.brilator.merchant.http.ApiConstants;
import net.brilator.merchant.http.RequestCallback;
import net.brilator.merchant.tools.RequestUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
	PreferenceHelper settings;

	@Before
	public void setUp() {
		StandInServer.reset();
		settings = PreferenceHelper.getInstance(MyApplication.getInstance());
		settings.clear();
	}

	LoginActivity login(String account, String password) {
		LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
		((EditText) activity.findViewById(R.id.et_account)).setText(account);
		((EditText) activity.findViewById(R.id.et_password)).setText(password);
		activity.findViewById(R.id.btn_login).performClick();
		return activity;
	}

	@Test
	public void seedAccountStoresSessionAndPushAliasAndTags() throws Exception {
		LoginActivity activity = login(TestSession.ACCOUNT, TestSession.PASSWORD);
		// Waiting on tags_merchant as well as on finishing keeps the reads below from running
		// before the push tags are saved.
		TestSession.waitFor(() -> activity.isFinishing() && settings.getString("tags_merchant") != null);
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		assertEquals(Long.valueOf(1001), settings.get("shopNum", Long.class));
		assertEquals("阳光洗车店", settings.getString("shopName"));
		assertEquals("0", settings.getString("merchantType"));
		assertEquals("1", settings.getString("ownerFlag"));
		assertEquals("洗车店主", settings.getString("userName"));
		assertEquals(TestSession.ACCOUNT, settings.getUserTelephone());
		assertEquals("P-WASH-OWNER", settings.getPassport());
		// Alias and tags are stored hashed: the alias from the account, the tags from the shop
		// number list written as [1001].
		assertEquals(HashUtils.hash(TestSession.ACCOUNT), settings.getString("alias"));
		assertEquals(HashUtils.hash("[1001]"), settings.getString("tags_merchant"));
	}

	@Test
	public void wrongPasswordShowsServerMessageAndStoresNothing() throws Exception {
		LoginActivity activity = login(TestSession.ACCOUNT, "wrong");
		TestSession.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals(StandInServer.WRONG_PASSWORD, ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		// Both values stay null because setUp cleared the preferences and the failed login wrote
		// nothing.
		assertNull(settings.get("shopNum", Long.class));
		assertNull(settings.getPassport());
	}

	@Test
	public void emptyFieldSendsNoRequest() {
		// An empty password is rejected on the device before any request is sent.
		LoginActivity activity = login(TestSession.ACCOUNT, "");
		assertEquals(activity.getString(R.string.login_empty), ShadowToast.getTextOfLatestToast());
		// a request would show the loading dialog first
		assertNull(ShadowDialog.getLatestDialog());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void answer400OpensLogin() throws Exception {
		// A plain Activity is registered with AppManager so the error handling has a current
		// screen to start from. It is removed again at the end of the test.
		Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
		AppManager.getInstance().addActivity(screen);
		// An unknown passport makes the shop info request fail.
		MyApplication.setUserToken("P-UNKNOWN");
		final boolean[] done = new boolean[1];
		ApiClient.getInstance().post(ApiConstants.SHOP_INFO_URL, RequestUtils.buildShopParams(screen), new RequestCallback<String>() {
			@Override
			public void onSuccess(Object data) {
			}

			@Override
			public void onFailure(AppException error) {
				// The failure goes through showErrorMessage with the callback's result code. done
				// is set only afterwards, so the checks run after it has returned.
				RequestUtils.showErrorMessage(getResultCode(), getErrorMessage(error, "x"));
				done[0] = true;
			}
		});
		TestSession.waitFor(() -> done[0]);
		ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
		assertEquals(LoginActivity.class.getName(), started.intent.getComponent().getClassName());
		// The login screen must be started for result with request code 100, along with the logout
		// toast.
		assertEquals(100, started.requestCode);
		assertEquals(screen.getString(R.string.logout_success), ShadowToast.getTextOfLatestToast());
		AppManager.getInstance().removeActivity(screen);
	}
}
