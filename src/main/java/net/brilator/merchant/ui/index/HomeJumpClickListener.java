/*
 * Sends every click to openOrderList on the HomeFragment supplied at construction, without
 * examining the clicked view.
 */
package net.brilator.merchant.ui.index;

import android.view.View;

class HomeJumpClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    HomeJumpClickListener(HomeFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view)
    {
        fragment.openOrderList();
    }
}
