/*
 * Pins down the JSON envelope handled by RequestUtils. parseResult returns the data member as text
 * when result is "100" or absent, throws AppException carrying msg for any other result, and
 * stores a returned passport as the session token in MyApplication. toJson and toJsonPage must
 * both wrap the payload under data, and only toJsonPage adds the paging fields next to the session
 * passport.
 */
package net.brilator.merchant.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.brinelin.library.control.AppException;

import net.brilator.merchant.control.MyApplication;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RequestUtilsTest {

	@Test
	public void result100GivesTheDataAndPassportReplacesTheToken() throws Exception {
		// The token is set first so that the assertion after parsing proves the passport in the
		// answer replaced it.
		MyApplication.setUserToken("old");
		assertEquals("{\"n\":1}", RequestUtils.parseResult("{\"result\":\"100\",\"passport\":\"new\",\"data\":{\"n\":1}}"));
		assertEquals("new", MyApplication.getInstance().userToken);
	}

	@Test
	public void anotherResultRaisesTheMessage() throws Exception {
		try {
			RequestUtils.parseResult("{\"result\":\"400\",\"msg\":\"登录已失效\",\"data\":{}}");
			// fail() runs only if parseResult returns normally; the expected path is the
			// AppException caught below, whose message is the msg member.
			fail();
		} catch (AppException e) {
			assertEquals("登录已失效", e.getMessage());
		}
	}

	@Test
	public void noResultCountsAsSuccess() throws Exception {
		// An envelope without result counts as success: the data array comes back as its JSON
		// text.
		assertEquals("[1,2]", RequestUtils.parseResult("{\"data\":[1,2]}"));
		// With no data member at all the result is null, not an empty string.
		assertNull(RequestUtils.parseResult("{\"msg\":\"x\"}"));
	}

	@Test
	public void pagingFieldsOnlyInToJsonPage() throws Exception {
		MyApplication.setUserToken("P-1");
		JSONObject data = new JSONObject().put("merchantNum", 1001);
		// Asks for page 2 with 20 rows per page; the passport must be the token set just above.
		JSONObject page = new JSONObject(RequestUtils.toJsonPage(data, 2, 20));
		assertEquals(2, page.getInt("currentPage"));
		assertEquals(20, page.getInt("pageRow"));
		assertEquals("P-1", page.getString("passport"));
		assertEquals(1001, page.getJSONObject("data").getInt("merchantNum"));
		// The same payload through toJson gets no paging keys but the same data wrapping.
		JSONObject plain = new JSONObject(RequestUtils.toJson(data));
		assertFalse(plain.has("currentPage"));
		assertFalse(plain.has("pageRow"));
		assertEquals(1001, plain.getJSONObject("data").getInt("merchantNum"));
	}
}
