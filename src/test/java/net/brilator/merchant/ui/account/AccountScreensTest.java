/*
 * Checks the account screens against the records StandInServer holds for the logged-in shop: shop
 * information, employee and community lists, feedback and logout. setUp resets the server and logs
 * in on the application. Each test then builds its screens and polls with TestSession.waitFor
 * until the asynchronous load shows. Feedback is confirmed by reading the server's table back, and
 * logout by reading the stored preferences and the session token.
 */
package net.brilator.merchant.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brinelin.library.IdResources;
import com.brinelin.library.util.HashUtils;
import com.brinelin.library.util.PreferenceHelper;
import com.google.gson.JsonObject;

import java.util.List;

import net.brilator.merchant.R;
import net.brilator.merchant.StandInServer;
import net.brilator.merchant.TestSession;
import net.brilator.merchant.control.MyApplication;
import net.brilator.merchant.receiver.AliasTagManager;
import net.brilator.merchant.ui.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Shop information, employees, service communities, feedback and logout. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
	/**
	 * The application that setUp logs in on; logout later reads its preferences.
	 */
	Application app;

	@Before
	public void setUp() throws Exception {
		StandInServer.reset();
		app = RuntimeEnvironment.getApplication();
		TestSession.login(app);
	}

	static String rows(Activity activity) throws InterruptedException {
		// The list's id comes from the library's IdResources, not from the app's R class.
		ListView list = (ListView) activity.findViewById(IdResources.lv_list);
		// The adapter is set only once the server has answered, so its presence marks the load as
		// done.
		TestSession.waitFor(() -> list.getAdapter() != null);
		StringBuilder out = new StringBuilder();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// Items are appended through their toString with a bar after each, giving one string
			// to compare with the expected rows in order.
			out.append(list.getAdapter().getItem(i)).append('|');
		}
		return out.toString();
	}

	@Test
	public void shopEmployeesAndCommunitiesShowTheServersRecords() throws Exception {
		Activity shop = Robolectric.buildActivity(ShopInformationActivity.class).setup().get();
		TextView info = (TextView) shop.findViewById(R.id.shop_info);
		// The info text starts empty and is filled in one piece, so any text means the whole block
		// is there.
		TestSession.waitFor(() -> info.getText().length() > 0);
		assertEquals("店铺名称：阳光洗车店\n店铺编号：1001\n联系电话：0571-8800001\n详细地址：杭州市西湖区文三路1号\n"
				+ "登录账号：13800000001\n用户姓名：洗车店主", info.getText().toString());

		assertEquals("洗车店主 13800000001 店主|洗车店员 13800000011 店员|",
				rows(Robolectric.buildActivity(EmployeeActivity.class).setup().get()));
		assertEquals("阳光花园（杭州）\n文三路100号|翠苑一区（杭州）\n翠苑街8号|",
				rows(Robolectric.buildActivity(ServiceCommunityActivity.class).setup().get()));
	}

	@Test
	public void feedbackReachesTheServerAndAnEmptyOneIsRefused() throws Exception {
		FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
		activity.findViewById(IdResources.feedback_send).performClick();
		// The empty feedback is refused with a toast and the screen must stay open.
		TestSession.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("反馈内容不能为空", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());

		((EditText) activity.findViewById(IdResources.et_feedback)).setText("希望增加夜间服务");
		activity.findViewById(IdResources.feedback_send).performClick();
		// The wait ends when the screen finishes after sending. The last row of the server's
		// feedback table must then hold the sent text.
		TestSession.waitFor(activity::isFinishing);
		assertEquals("反馈已提交，谢谢！", ShadowToast.getTextOfLatestToast());
		List<JsonObject> stored = StandInServer.ensureStarted().table("feedback");
		assertEquals("希望增加夜间服务", stored.get(stored.size() - 1).get("content").getAsString());
	}

	@Test
	public void logoutClearsSessionAndAliasAndOpensLogin() throws Exception {
		PreferenceHelper settings = PreferenceHelper.getInstance(app);
		AliasTagManager.getInstance(app).setAlias(TestSession.ACCOUNT);
		// The alias is set asynchronously; waiting until it is stored makes logout clear an alias
		// that is really there.
		TestSession.waitFor(() -> settings.getString("alias") != null);

		SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
		activity.findViewById(R.id.btn_logout).performClick();
		// Logout stores the cleared alias and the empty tag list in hashed form; polling is needed
		// because the clearing also completes asynchronously.
		TestSession.waitFor(() -> HashUtils.hash("").equals(settings.getString("alias")));
		assertEquals(HashUtils.hash("[]"), settings.getString("tags_merchant"));
		// The shop number, the passport and the in-memory user token must all be gone, and the
		// screen must finish and open login.
		assertNull(settings.get("shopNum", Long.class));
		assertNull(settings.getPassport());
		assertNull(MyApplication.getInstance().userToken);
		assertTrue(activity.isFinishing());
		assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
