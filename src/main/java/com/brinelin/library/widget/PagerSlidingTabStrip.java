/*
 * Builds one centered TextView per title inside a horizontal LinearLayout that scrolls, and paints
 * the underline, the dividers and the current-tab indicator itself in onDraw. currentTab is the
 * shared state: setCurrentTab, called directly or by a tab's TabClickListener, stores it, and
 * updateTabs recolors and resizes every tab, while onDraw reads it to place the indicator. Setters
 * that only change painting just invalidate; setters that change text color or tab width go
 * through updateTabs. The strip registers no ViewPager listener itself, so selection has to be
 * pushed in through setCurrentTab.
 */
package com.brinelin.library.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A scrolling row of tab titles with an indicator under the current one, an underline along the
 * bottom and dividers between the tabs. A tab click selects it and reports onPageSelected.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {
	private final LinearLayout tabsContainer;
	private final Paint paint = new Paint();
	ViewPager.OnPageChangeListener pageChangeListener;
	/**
	 * Index of the highlighted tab, never range-checked: a value past the last tab leaves every
	 * tab in textColor and draws no indicator.
	 */
	private int currentTab;
	private int indicatorColor = 0xFF666666;
	private int underlineColor = 0x1A000000;
	private int dividerColor = 0x1A000000;
	/**
	 * Heights are raw pixels, not dp.
	 */
	private int indicatorHeight = 8;
	private int underlineHeight = 2;
	private int textColor = 0xFF666666;
	private int selectedTextColor = 0xFF666666;
	private boolean shouldExpand;

	public PagerSlidingTabStrip(Context context) {
		this(context, null);
	}

	public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
		super(context, attrs);
		// fillViewport stretches the tab row to at least the strip's width, which the weights used
		// in expand mode need in order to share that width.
		setFillViewport(true);
		// A ViewGroup skips onDraw by default; this turns drawing on so the lines below are
		// painted.
		setWillNotDraw(false);
		tabsContainer = new LinearLayout(context);
		addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public void setTabTitles(String[] titles) {
		// Replaces any earlier tabs but keeps currentTab, which may then point past the end of the
		// new list.
		tabsContainer.removeAllViews();
		for (int i = 0; i < titles.length; i++) {
			TextView tab = new TextView(getContext());
			tab.setText(titles[i]);
			tab.setGravity(Gravity.CENTER);
			tab.setPadding(24, 0, 24, 0);
			// Each listener remembers its own index i and passes it to setCurrentTab on a click.
			tab.setOnClickListener(new TabClickListener(this, i));
			tabsContainer.addView(tab);
		}
		// Applies the current colors and width mode to the newly added tabs.
		updateTabs();
	}

	public void setCurrentTab(int position) {
		currentTab = position;
		updateTabs();
	}

	public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
		pageChangeListener = listener;
	}

	public void setIndicatorColor(int color) {
		indicatorColor = color;
		invalidate();
	}

	public void setDividerColor(int color) {
		dividerColor = color;
		invalidate();
	}

	public void setUnderlineHeight(int height) {
		underlineHeight = height;
		invalidate();
	}

	public void setIndicatorHeight(int height) {
		indicatorHeight = height;
		invalidate();
	}

	public void setSelectedTextColor(int color) {
		selectedTextColor = color;
		updateTabs();
	}

	public void setTextColor(int color) {
		textColor = color;
		updateTabs();
	}

	/** Whether the tabs share the whole width equally. */
	public void setShouldExpand(boolean shouldExpand) {
		this.shouldExpand = shouldExpand;
		updateTabs();
	}

	private void updateTabs() {
		for (int i = 0; i < tabsContainer.getChildCount(); i++) {
			TextView tab = (TextView) tabsContainer.getChildAt(i);
			// Example: with currentTab 2 of 4 tabs, only the third tab gets selectedTextColor.
			tab.setTextColor(i == currentTab ? selectedTextColor : textColor);
			// Zero width with weight 1 splits the row equally; otherwise each tab wraps its text
			// plus its 24 px side padding.
			tab.setLayoutParams(shouldExpand
					? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
					: new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
		}
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int height = getHeight();
		paint.setColor(underlineColor);
		// The underline spans the whole tab row, not only the visible part, so it scrolls with the
		// tabs.
		canvas.drawRect(0, height - underlineHeight, tabsContainer.getWidth(), height, paint);
		paint.setColor(dividerColor);
		// The loop stops one short, so no divider follows the last tab.
		for (int i = 0; i < tabsContainer.getChildCount() - 1; i++) {
			View tab = tabsContainer.getChildAt(i);
			// A 2 px bar centered on the tab's right edge and covering the middle half of the
			// height; for example, height 100 gives y from 25 to 75.
			canvas.drawRect(tab.getRight() - 1, height / 4, tab.getRight() + 1, height * 3 / 4, paint);
		}
		// Drawn last so the indicator sits over the underline; getChildAt returns null for an
		// out-of-range index, which skips it.
		View current = tabsContainer.getChildAt(currentTab);
		if (current != null) {
			paint.setColor(indicatorColor);
			canvas.drawRect(current.getLeft(), height - indicatorHeight, current.getRight(), height, paint);
		}
	}
}
