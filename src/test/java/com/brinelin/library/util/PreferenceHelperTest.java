/*
 * Checks PreferenceHelper's typed reads: a stored value comes back in the type asked for, a
 * missing key gives null, and clear removes everything.
 */
package com.brinelin.library.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreferenceHelperTest {

	@Test
	public void typedReadsGiveWhatWasStoredAndNullWhenMissing() {
		PreferenceHelper preferences = PreferenceHelper.getInstance(RuntimeEnvironment.getApplication());
		// This read comes before any put, so the fresh test application must hold no shopNum.
		assertNull(preferences.get("shopNum", Long.class));

		preferences.put("shopNum", 1001L);
		preferences.put("userTelephone", "13800000000");

		assertEquals(Long.valueOf(1001L), preferences.get("shopNum", Long.class));
		// A Long stored under shopNum also reads back as the string "1001".
		assertEquals("1001", preferences.getString("shopNum"));
		assertEquals("13800000000", preferences.getUserTelephone());

		preferences.clear();
		assertNull(preferences.getUserTelephone());
	}
}
