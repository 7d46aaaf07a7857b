/*
 * Records the order in which RequestCallback's hooks run against StandInServer for three cases: a
 * paged order list, an unknown passport and an unreachable host. Each hook appends to calls, and
 * onSuccess and onFailure keep the data or error for the asserts. setUp resets the server and logs
 * in, so every test starts from the seed data with a valid token.
 */
package net.brilator.merchant.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.brinelin.library.control.AppException;

import java.util.ArrayList;
import java.util.List;

import net.brilator.merchant.StandInServer;
import net.brilator.merchant.TestSession;
import net.brilator.merchant.control.MyApplication;
import net.brilator.merchant.tools.RequestUtils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
	final List<String> calls = new ArrayList<>();
	String data;
	AppException error;

	final RequestCallback<String> callback = new RequestCallback<String>() {
		@Override
		public void onStart() {
			calls.add("start");
		}

		@Override
		public void onResponse(JSONObject response) {
			calls.add("response");
		}

		@Override
		public void onResult(String result) {
			// super.onResult is kept. After it runs, getResultCode reports the code, for example
			// "400" for the refused passport; with no result, the code stays null.
			super.onResult(result);
			calls.add("result " + result);
		}

		@Override
		public void onSuccess(Object d) {
			calls.add("success");
			data = (String) d;
		}

		@Override
		public void onFailure(AppException e) {
			calls.add("failure");
			error = e;
		}

		@Override
		public void onFinish() {
			super.onFinish();
			calls.add("finish");
		}
	};

	@Before
	public void setUp() throws Exception {
		StandInServer.reset();
		TestSession.login(MyApplication.getInstance());
	}

	@Test
	public void callbacksRunInOrderWithTheServersPage() throws Exception {
		JSONObject query = new JSONObject().put("orderState", 1);
		ApiClient.getInstance().request(ApiConstants.ORDER_LIST_URL, RequestUtils.toJsonPage(query, 1, 3), callback);
		// Only onStart has run when the call returns, so the reply is handled after the call.
		assertEquals("[start]", calls.toString());
		TestSession.waitFor(() -> calls.contains("finish"));
		assertEquals("[start, response, result 100, success, finish]", calls.toString());
		JSONArray orders = new JSONArray(data);
		assertEquals(3, orders.length());
		for (int i = 0; i < orders.length(); i++) {
			assertEquals(1, orders.getJSONObject(i).getInt("orderState"));
		}
	}

	@Test
	public void badPassportReachesOnFailureWithItsMessage() throws Exception {
		// A passport the server does not know is answered with code 400 and the EXPIRED message.
		MyApplication.setUserToken("P-UNKNOWN");
		ApiClient.getInstance().post(ApiConstants.SHOP_INFO_URL, new JSONObject(), callback);
		TestSession.waitFor(() -> calls.contains("finish"));
		assertEquals("[start, response, result 400, failure, finish]", calls.toString());
		assertEquals("400", callback.getResultCode());
		assertEquals(StandInServer.EXPIRED, error.getMessage());
	}

	@Test
	public void unreachableHostReachesOnFailure() throws Exception {
		// Nothing answers on port 1 of the local host, so no response or result hook runs.
		ApiClient.getInstance().post("http://127.0.0.1:1/order/list", "{}", callback);
		TestSession.waitFor(() -> calls.contains("finish"));
		assertEquals("[start, failure, finish]", calls.toString());
		assertNull(callback.getResultCode());
		// Here getErrorMessage returns the default it was given.
		assertEquals("网络错误", callback.getErrorMessage(error, "网络错误"));
	}
}
