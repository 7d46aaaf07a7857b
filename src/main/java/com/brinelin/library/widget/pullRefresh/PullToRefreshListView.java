/*
 * Supplies an EmptyListView as the refreshable child and answers the top and end tests that
 * PullToRefreshBase's touch handling asks. The constructor finishes setup after the base
 * constructor has created the list: it adds the list's empty-text view to the same frame and
 * installs a ListScrollLoader, which calls startLoading.
 */
package com.brinelin.library.widget.pullRefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.brinelin.library.widget.EmptyListView;

/**
 * Pull-to-refresh around an EmptyListView, whose empty text goes over the list. With scroll load
 * enabled, showing the last item loads more while more data is marked.
 */
public class PullToRefreshListView extends PullToRefreshBase<ListView> {

	public PullToRefreshListView(Context context) {
		this(context, null);
	}

	public PullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Added after the list in the FrameLayout, so it is drawn on top of the list.
		refreshableViewWrapper.addView(getRefreshableView().getEmptyTextView());
		refreshableView.setOnScrollListener(new ListScrollLoader(this));
	}

	@Override
	protected ListView createRefreshableView(Context context, AttributeSet attrs) {
		return new EmptyListView(context);
	}

	@Override
	public EmptyListView getRefreshableView() {
		return (EmptyListView) refreshableView;
	}

	@Override
	protected boolean isReadyForPullDown() {
		// At the top when no rows are laid out, or when the first row shown is item 0 and has not
		// scrolled above the list's top edge.
		return refreshableView.getChildCount() == 0
				|| (refreshableView.getFirstVisiblePosition() == 0 && refreshableView.getChildAt(0).getTop() >= 0);
	}

	@Override
	protected boolean isReadyForPullUp() {
		int count = refreshableView.getCount();
		// At the end only when the last item is visible and its bottom lies within the list's
		// height; for example, with 10 items, last visible position 9 and its bottom at 800 in an
		// 800 px list, the test is true.
		return count > 0 && refreshableView.getLastVisiblePosition() == count - 1
				&& refreshableView.getChildAt(refreshableView.getChildCount() - 1).getBottom() <= refreshableView.getHeight();
	}
}
