/*
 * Stacks three children vertically and drives two flows through shared flags. Pull-down:
 * onInterceptTouchEvent spots a downward drag past touch slop while the child shows its top and
 * sets pulling, then onTouchEvent sizes the header to half the finger's travel and calls
 * startRefreshing on a release past full height. Load-more: an upward drag at the end, or a
 * subclass calling startLoading, shows the footer. refreshing and loading stay set until the
 * client calls the matching complete method; refreshing blocks both kinds of start, and loading
 * blocks another load.
 */
package com.brinelin.library.widget.pullRefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A header, the refreshable view and a footer, one above the other. Pulling the refreshable view
 * down from its top opens the header; let go once it is fully open and onPullDownToRefresh runs.
 * Loading more (pulling up at the end, or for subclasses reaching the end) shows the footer and
 * runs onPullUpToRefresh, only while more data is marked. The listener ends either with
 * onPullDownRefreshComplete / onPullUpRefreshComplete.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {
	final TextView headerView;
	final TextView footerView;
	final FrameLayout refreshableViewWrapper;
	final T refreshableView;
	/**
	 * Height of the open header: 50 dp in pixels. It is also the footer's height and the pull
	 * distance that arms a refresh.
	 */
	private final int headerHeight;
	private final int touchSlop;
	private OnRefreshListener<T> refreshListener;
	private boolean pullRefreshEnabled = true;
	private boolean pullLoadEnabled;
	boolean scrollLoadEnabled;
	/**
	 * Starts true; once the client clears it, startLoading does nothing.
	 */
	private boolean hasMoreData = true;
	private boolean refreshing;
	private boolean loading;
	/**
	 * Set once a pull-down begins; from then on, the gesture's events come to onTouchEvent here
	 * instead of going to the child.
	 */
	private boolean pulling;
	/**
	 * Y of the last ACTION_DOWN; every drag distance is measured from this point, not from the
	 * previous move.
	 */
	private float lastY;

	public PullToRefreshBase(Context context) {
		this(context, null);
	}

	public PullToRefreshBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		// For example, a density of 2.0 gives 100 px.
		headerHeight = (int) (50 * getResources().getDisplayMetrics().density);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		headerView = new TextView(context);
		headerView.setGravity(Gravity.CENTER);
		// The header starts collapsed at height 0; setHeaderHeight opens it by changing this
		// height.
		addView(headerView, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
		refreshableViewWrapper = new FrameLayout(context);
		// Called from this constructor, before any subclass constructor body or field initializer
		// has run, so implementations must not rely on their own fields.
		refreshableView = createRefreshableView(context, attrs);
		refreshableViewWrapper.addView(refreshableView);
		// Zero height with weight 1 gives the wrapper all the space the header and footer leave.
		addView(refreshableViewWrapper, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
		footerView = new TextView(context);
		footerView.setGravity(Gravity.CENTER);
		footerView.setText("正在加载...");
		footerView.setVisibility(GONE);
		// GONE until loading starts, so the footer takes no space.
		addView(footerView, new LayoutParams(LayoutParams.MATCH_PARENT, headerHeight));
	}

	protected abstract T createRefreshableView(Context context, AttributeSet attrs);

	/** Whether the refreshable view shows its top, so that a pull down refreshes. */
	protected abstract boolean isReadyForPullDown();

	/** Whether the refreshable view shows its end, so that a pull up loads more. */
	protected abstract boolean isReadyForPullUp();

	public T getRefreshableView() {
		return refreshableView;
	}

	public void setOnRefreshListener(OnRefreshListener<T> listener) {
		refreshListener = listener;
	}

	public void setPullRefreshEnabled(boolean enabled) {
		pullRefreshEnabled = enabled;
	}

	public void setPullLoadEnabled(boolean enabled) {
		pullLoadEnabled = enabled;
	}

	/** Whether reaching the end of the refreshable view loads more. */
	public void setScrollLoadEnabled(boolean enabled) {
		scrollLoadEnabled = enabled;
	}

	public void setHasMoreData(boolean hasMoreData) {
		this.hasMoreData = hasMoreData;
	}

	public boolean isRefreshing() {
		return refreshing;
	}

	public boolean isLoading() {
		return loading;
	}

	/** Starts a refresh after the delay, showing the open header when animate is set. */
	public void doPullRefreshing(boolean animate, long delay) {
		// Posting defers the start until the view's message queue runs it after the delay.
		postDelayed(new PullRefreshStarter(this, animate), delay);
	}

	void startRefreshing(boolean showHeader) {
		// A second start while refreshing is ignored, and the listener is not called again.
		if (refreshing) {
			return;
		}
		refreshing = true;
		headerView.setText("正在刷新...");
		// Without showHeader, the refresh runs with the header collapsed.
		setHeaderHeight(showHeader ? headerHeight : 0);
		if (refreshListener != null) {
			refreshListener.onPullDownToRefresh(this);
		}
	}

	public void onPullDownRefreshComplete() {
		// Clears the flag even if no refresh was running.
		refreshing = false;
		setHeaderHeight(0);
	}

	/** Loads the next page, unless no more data is marked or a load or refresh runs. */
	void startLoading() {
		if (!hasMoreData || loading || refreshing) {
			return;
		}
		loading = true;
		footerView.setVisibility(VISIBLE);
		if (refreshListener != null) {
			refreshListener.onPullUpToRefresh(this);
		}
	}

	public void onPullUpRefreshComplete() {
		loading = false;
		footerView.setVisibility(GONE);
	}

	private void setHeaderHeight(int height) {
		// Changes the header's existing LinearLayout params and sets them again, so that a new
		// layout pass is requested.
		LayoutParams params = (LayoutParams) headerView.getLayoutParams();
		params.height = height;
		headerView.setLayoutParams(params);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			lastY = ev.getY();
			// Each gesture starts unarmed.
			pulling = false;
		} else if (ev.getAction() == MotionEvent.ACTION_MOVE && !refreshing) {
			// dy is the total travel since ACTION_DOWN, so a slow drag arms once its sum passes
			// touch slop; no pull is armed during a refresh.
			float dy = ev.getY() - lastY;
			// Pull-down is checked first; for example, with touchSlop 16, a finger 20 px below its
			// down point at the list's top arms it.
			if (pullRefreshEnabled && dy > touchSlop && isReadyForPullDown()) {
				pulling = true;
			} else if (pullLoadEnabled && -dy > touchSlop && isReadyForPullUp()) {
				// An upward drag is not intercepted, so the child keeps scrolling while the footer
				// shows.
				startLoading();
			}
		}
		// Returning true takes the rest of the gesture away from the child, which gets
		// ACTION_CANCEL, and sends it to onTouchEvent.
		return pulling;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (!pulling) {
			// When no pull is in progress, LinearLayout's own handling applies.
			return super.onTouchEvent(ev);
		}
		// Half the finger's travel, never below 0; for example, a 260 px drag with headerHeight
		// 100 gives 130, which is past the threshold.
		int pulled = (int) Math.max(0, (ev.getY() - lastY) / 2);
		if (ev.getAction() == MotionEvent.ACTION_MOVE) {
			// The label switches once pulled reaches headerHeight, the point from which a release
			// refreshes.
			headerView.setText(pulled >= headerHeight ? "松开刷新" : "下拉刷新");
			setHeaderHeight(pulled);
		} else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
			pulling = false;
			// Only a real ACTION_UP past the threshold refreshes, and startRefreshing then sets
			// the header to exactly headerHeight; a cancel or a short pull collapses it.
			if (pulled >= headerHeight && ev.getAction() == MotionEvent.ACTION_UP) {
				startRefreshing(true);
			} else {
				setHeaderHeight(0);
			}
		}
		return true;
	}
}
