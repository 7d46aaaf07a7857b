/*
 * Exercises PhotoPreviewActivity in edit mode with three paths, opened at position 1. It deletes
 * the current photo, toggles the bottom bar by tapping a page, and checks the result sent back on
 * leaving. That result carries the remaining paths as a SerializableMap keyed by their new index.
 */
package net.brilator.merchant.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.brilator.merchant.R;
import net.brilator.merchant.tools.SerializableMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PhotoPreviewActivityTest {

	@Test
	public void deletesAPhotoAndReturnsTheRest() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoPreviewActivity.class)
				.putStringArrayListExtra("photos", new ArrayList<String>(Arrays.asList("/a.jpg", "/b.jpg", "/c.jpg")))
				.putExtra("editMode", true).putExtra("position", 1);
		PhotoPreviewActivity a = Robolectric.buildActivity(PhotoPreviewActivity.class, intent).setup().get();
		TextView indicator = (TextView) a.findViewById(R.id.resume_preview);
		ViewPager pager = (ViewPager) a.findViewById(R.id.photo_view_pager);
		// The indicator counts from one, so position 1 of three shows 2/3.
		assertEquals("2/3", indicator.getText().toString());

		a.findViewById(R.id.delete).performClick();
		// Deleting /b.jpg leaves two photos, and the pager stays on index 1, now /c.jpg, shown as
		// 2/2.
		assertEquals("2/2", indicator.getText().toString());
		assertEquals(2, pager.getAdapter().getCount());

		// Each tap on a page toggles the bottom bar, so a second tap restores it.
		pager.getChildAt(0).performClick();
		assertEquals(View.GONE, a.bottomBar.getVisibility());
		pager.getChildAt(0).performClick();
		assertEquals(View.VISIBLE, a.bottomBar.getVisibility());

		// bar_left finishes with RESULT_OK. The map renumbers the survivors from 0, so /c.jpg
		// moves from index 2 to 1.
		a.findViewById(R.id.bar_left).performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
		Map<Integer, String> rest = new HashMap<Integer, String>();
		rest.put(0, "/a.jpg");
		rest.put(1, "/c.jpg");
		assertEquals(rest, ((SerializableMap) shadowOf(a).getResultIntent().getSerializableExtra("photos")).map);
	}
}
