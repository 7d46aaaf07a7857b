/*
 * Pager adapter for PhotoPreviewActivity, with one page per path. Every page gets the activity's
 * shared pageClickListener.
 */
package net.brilator.merchant.ui.home;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.brinelin.library.utils.ImageUtils;
import com.quickadapter.QuickPagerAdapter;

import java.util.ArrayList;

/**
 * One page a photo; with file paths the page shows the file, and a tap on it goes to the owner's
 * pageClickListener.
 */
class PhotoPagerAdapter extends QuickPagerAdapter<String> {
	final PhotoPreviewActivity activity;

	PhotoPagerAdapter(PhotoPreviewActivity activity, Context context, int layoutRes, ArrayList<String> photoPaths) {
		super(context, layoutRes, photoPaths);
		this.activity = activity;
	}

	@Override
	protected void bindPage(View page, String path, int position) {
		// When filePathEnabled is false no bitmap is set here, so the page keeps whatever its
		// layout shows, but it still takes taps.
		if (activity.filePathEnabled) {
			((ImageView) page).setImageBitmap(ImageUtils.decodeFile(path, 1280));
		}
		page.setOnClickListener(activity.pageClickListener);
	}
}
