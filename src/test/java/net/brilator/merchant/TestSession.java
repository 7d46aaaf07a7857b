/*
 * Test support that logs in through the app's own ApiClient and LoginActivity helpers. It turns
 * asynchronous requests into blocking waits by idling the main looper in a loop.
 */
package net.brilator.merchant;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.brinelin.library.control.AppException;

import java.util.function.BooleanSupplier;

import net.brilator.merchant.http.ApiClient;
import net.brilator.merchant.http.ApiConstants;
import net.brilator.merchant.http.RequestCallback;
import net.brilator.merchant.ui.login.LoginActivity;

/**
 * Test support: a stored session without the login screen, and waiting for requests.
 */
public final class TestSession {
	public static final String ACCOUNT = "13800000001";
	public static final String PASSWORD = "wash123";

	/** Logs in at the stand-in server and stores what LoginActivity stores. */
	public static void login(Context context, String account, String password) throws Exception {
		StandInServer.ensureStarted();
		// Index 0 takes the success reply and index 1 the failure text; an array lets the
		// anonymous callback write to them.
		final String[] data = new String[2];
		ApiClient.getInstance().post(ApiConstants.LOGIN_URL, LoginActivity.loginParams(account, password), new RequestCallback<String>() {
			@Override
			public void onSuccess(Object d) {
				data[0] = (String) d;
			}

			@Override
			public void onFailure(AppException e) {
				data[1] = "refused: " + e.getMessage();
			}
		});
		waitFor(() -> data[0] != null || data[1] != null);
		if (data[0] == null) {
			// A refused login stops the test with the server's message.
			throw new IllegalStateException(data[1]);
		}
		LoginActivity.saveSession(context, data[0]);
	}

	public static void login(Context context) throws Exception {
		login(context, ACCOUNT, PASSWORD);
	}

	/** Idles the main looper until the condition holds (10 s at most). */
	public static void waitFor(BooleanSupplier condition) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			// Each round idles first, so the condition is checked only after at least one pass
			// over the queued work.
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			// The 10 ms pause gives other threads time before the next idle.
			Thread.sleep(10);
		}
	}
}
