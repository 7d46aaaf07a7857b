/*
 * Supplies the turnover pager with fragments from a list given by the caller: getItem returns them
 * by position and getCount is the list size.
 */
package net.brilator.merchant.ui.home;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

class TurnoverPagerAdapter extends FragmentPagerAdapter {
	final TurnoverFragmentActivity activity;
	final ArrayList<Fragment> fragments;

	TurnoverPagerAdapter(TurnoverFragmentActivity activity, FragmentManager fm, ArrayList<Fragment> fragments) {
		super(fm);
		this.activity = activity;
		this.fragments = fragments;
	}

	@Override
	public Fragment getItem(int position) {
		// position runs from 0 to getCount() - 1, so a list of two fragments gives positions 0 and
		// 1.
		return fragments.get(position);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}
}
