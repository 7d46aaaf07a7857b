/*
 * Page listener for the history tabs: choosing a page sets the order filter and the current tab,
 * then reloads the list from the first page.
 */
package net.brilator.merchant.ui.index;

import android.support.v4.view.ViewPager;

/**
 * A tab selects its order state and reloads from page 1.
 */
class OrderTabPageChangeListener implements ViewPager.OnPageChangeListener {
    final OrderListActivity activity;

    OrderTabPageChangeListener(OrderListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position)
    {
        // The page position is used directly as orderState, so tab 0 asks for state 0, tab 1 for
        // state 1, and so on.
        activity.orderState = position;
        activity.currentTab = position;
        // Resetting to page 1 makes the callback replace the rows of the previous tab.
        activity.pageIndex = 1;
        activity.requestOrders();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {
    }

    @Override
    public void onPageScrollStateChanged(int state)
    {
    }
}
