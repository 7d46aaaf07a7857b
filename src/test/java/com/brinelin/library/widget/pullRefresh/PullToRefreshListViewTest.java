/*
 * Exercises PullToRefreshListView's two triggers on a real activity: a delayed programmatic
 * pull-down, and the load-more that fires once the end of the list is laid out. CountingListener
 * adds to the test's pullDowns and pullUps counters, which the asserts read.
 */
package com.brinelin.library.widget.pullRefresh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PullToRefreshListViewTest {
	PullToRefreshListView view;
	int pullDowns;
	int pullUps;

	@Before
	public void setUp() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		view = new PullToRefreshListView(activity);
		// Scroll loading is enabled before every test, so reaching the end of the list can call
		// onPullUpToRefresh.
		view.setScrollLoadEnabled(true);
		view.setOnRefreshListener(new CountingListener(this));
		activity.setContentView(view);
	}

	@Test
	public void doPullRefreshingCallsPullDownAfterTheDelay() {
		view.doPullRefreshing(true, 50L);
		// 60 ms of looper time covers the 50 ms delay, so the pull-down has run before the
		// asserts.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));

		assertEquals(1, pullDowns);
		assertTrue(view.isRefreshing());
		view.onPullDownRefreshComplete();
		assertFalse(view.isRefreshing());
	}

	@Test
	public void reachingTheEndLoadsMoreOnlyWhileMoreDataIsMarked() {
		view.setHasMoreData(false);
		view.getRefreshableView().setAdapter(new ArrayAdapter<String>(view.getContext(),
				android.R.layout.simple_list_item_1, Arrays.asList("a", "b", "c")));
		// After three rows are laid out with no more data marked, no pull-up is counted.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, pullUps);

		view.setHasMoreData(true);
		// requestLayout asks for a new layout pass, which the next idle runs with more data now
		// marked.
		view.getRefreshableView().requestLayout();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, pullUps);
		assertTrue(view.isLoading());
	}

	static class CountingListener implements OnRefreshListener<ListView> {
		final PullToRefreshListViewTest test;

		CountingListener(PullToRefreshListViewTest test) {
			this.test = test;
		}

		@Override
		public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
			test.pullDowns++;
		}

		@Override
		public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
			test.pullUps++;
		}
	}
}
