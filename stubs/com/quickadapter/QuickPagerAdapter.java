package com.quickadapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the pager adapter base of an adapter library: one page per item, each inflated from
 * the page layout and filled by bindPage.
 */
public abstract class QuickPagerAdapter<T> extends PagerAdapter {
	protected final Context context;
	protected final int layoutRes;
	protected final List<T> items;

	public QuickPagerAdapter(Context context, int layoutRes, List<T> items) {
		this.context = context;
		this.layoutRes = layoutRes;
		this.items = new ArrayList<T>(items);
	}

	/** Fills the page view inflated for the item at position. */
	protected abstract void bindPage(View page, T item, int position);

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View page = LayoutInflater.from(context).inflate(layoutRes, container, false);
		bindPage(page, items.get(position), position);
		container.addView(page);
		return page;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	/** Every page is rebuilt after notifyDataSetChanged, so removals show. */
	@Override
	public int getItemPosition(Object object) {
		return POSITION_NONE;
	}

	/** Removes the item at index. */
	public void remove(int index) {
		items.remove(index);
	}
}
