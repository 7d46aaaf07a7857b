/*
 * Checks UpdateChecker.hasNewVersion against the installed versionCode: an equal code is not new,
 * a higher code is new, and a null bean means no update.
 */
package com.brinelin.library.ui.update;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.brinelin.library.model.AppVersionBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckerTest {

	@Test
	public void onlyAVersionCodeAboveTheInstalledOneIsNew() {
		UpdateChecker checker = UpdateChecker.getInstance(RuntimeEnvironment.getApplication());
		AppVersionBean version = new AppVersionBean();
		// the manifest's versionCode is 1
		version.versionCode = 1;
		checker.setVersionBean(version);
		assertFalse(checker.hasNewVersion());

		// The bean is changed without being set again, so the test relies on the checker reading
		// the object it was handed.
		version.versionCode = 2;
		assertTrue(checker.hasNewVersion());

		checker.setVersionBean(null);
		assertFalse(checker.hasNewVersion());
	}
}
