/*
 * Displays a list of photo paths in a swipeable pager with an "n/total" indicator and, in edit
 * mode, a delete button, then returns the possibly shortened list to the caller. onCreate builds
 * the views before reading the intent, because loadIntentData fills the pager, the indicator and
 * the delete button. The shared position field is set from the intent, changed by onPageSelected,
 * and read by updateIndicator together with photoPaths. Deleting the last photo, pressing back or
 * tapping the left bar button all end in onBackPressed, which sets the result and finishes.
 */
package net.brilator.merchant.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinelin.library.DrawableResources;
import com.brinelin.library.control.AppManager;
import com.brinelin.library.utils.ListUtils;
import com.quickadapter.QuickPagerAdapter;
import com.readystatesoftware.systembartint.SystemBarTintManager;

import java.util.ArrayList;
import java.util.HashMap;

import net.brilator.merchant.R;
import net.brilator.merchant.tools.SerializableMap;

public class PhotoPreviewActivity extends Activity implements OnPageChangeListener, View.OnClickListener {
	protected int position;
	/**
	 * True when the intent had a single "photo" string instead of a "photos" list. onBackPressed
	 * uses it to pick the result format.
	 */
	boolean singlePhoto;
	boolean filePathEnabled;
	protected boolean editable;
	private ViewPager viewPager;
	View bottomBar;
	private TextView pageIndicator;
	private ImageView deleteButton;
	private ArrayList<String> photoPaths;
	private QuickPagerAdapter<String> adapter;
	LayoutInflater inflater;
	private SystemBarTintManager tintManager;

	/**
	 * Sets or clears the full-screen and no-limits window flags as a pair, so a false call undoes
	 * a true one. While full screen, the status bar tint is switched to transparent.
	 */
	final void setFullScreen(boolean fullScreen) {
		if (fullScreen) {
			WindowManager.LayoutParams attrs = getWindow().getAttributes();
			attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
			getWindow().setAttributes(attrs);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
		} else {
			WindowManager.LayoutParams attrs = getWindow().getAttributes();
			attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
			getWindow().setAttributes(attrs);
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
		}
		// status bar tint differs between full screen and normal mode
		if (tintManager != null) {
			tintManager.setTintResource(fullScreen ? DrawableResources.transparent : DrawableResources.statusbar_bg);
		}
	}

	private void initViews() {
		setContentView(R.layout.merchant_activity_photo_preview);
		// The translucent status flag and the tint manager need KitKat. On older devices
		// tintManager stays null, which is why setFullScreen checks it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			tintManager = new SystemBarTintManager(this);
			tintManager.setStatusBarTintEnabled(true);
			tintManager.setNavigationBarTintEnabled(true);
			tintManager.setTintResource(DrawableResources.statusbar_bg);
		}
		findViewById(R.id.bar_left).setOnClickListener(this);
		bottomBar = findViewById(R.id.bottom_layout);
		viewPager = (ViewPager) findViewById(R.id.photo_view_pager);
		deleteButton = (ImageView) findViewById(R.id.delete);
		pageIndicator = (TextView) findViewById(R.id.resume_preview);
		deleteButton.setOnClickListener(this);
		viewPager.setOnPageChangeListener(this);
		viewPager.setOnClickListener(pageClickListener);
		findViewById(R.id.bar_left).setOnClickListener(this);
		overridePendingTransition(R.anim.dynamic_zoom_in, 0);
		inflater = getLayoutInflater();
	}

	View.OnClickListener pageClickListener = new PagerClickListener(this);

	/**
	 * A "photos" list wins over a single "photo". With neither key, or with no extras, photoPaths
	 * stays null and no adapter is set, so the pager stays empty.
	 */
	private void loadIntentData() {
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			if (extras.containsKey("photos")) {
				photoPaths = extras.getStringArrayList("photos");
			} else if (extras.containsKey("photo")) {
				singlePhoto = true;
				photoPaths = new ArrayList<String>();
				photoPaths.add(extras.getString("photo"));
			}
			if (photoPaths != null) {
				if (extras.getBoolean("editMode")) {
					deleteButton.setVisibility(View.VISIBLE);
					deleteButton.setImageResource(R.drawable.merchant_add_photo);
				}
				filePathEnabled = extras.getBoolean("photoFilePath", true);
				// This must be set before updateIndicator and setCurrentItem run. For example,
				// position 2 with 5 paths opens the third photo and shows "3/5".
				position = extras.getInt("position");
				updateIndicator();
				adapter = new PhotoPagerAdapter(this, PhotoPreviewActivity.this, R.layout.layout_photo_image, photoPaths);
				viewPager.setAdapter(adapter);
				viewPager.setCurrentItem(position);
			}
		}
	}

	protected void updateIndicator() {
		pageIndicator.setText((position + 1) + "/" + photoPaths.size());
	}

	@Override
	public void onBackPressed() {
		// The launching intent is reused as the result, so its original extras go back too. In
		// list mode the incoming "photos" list is replaced by a SerializableMap under the same
		// key.
		Intent intent = getIntent();
		if (singlePhoto) {
			intent.putExtra("photo", ListUtils.isNotEmpty(photoPaths) ? photoPaths.get(0) : null);
		} else {
			SerializableMap imageMap = new SerializableMap();
			// Each index maps to its path, so [a, b] becomes {0=a, 1=b}. A null or empty list
			// gives an empty map.
			imageMap.map = new HashMap<Integer, String>();
			if (photoPaths != null && photoPaths.size() > 0) {
				for (int index = 0; index < photoPaths.size(); index++) {
					imageMap.map.put(index, photoPaths.get(index));
				}
			}
			Bundle data = new Bundle();
			data.putSerializable("photos", imageMap);
			intent.putExtras(data);
		}
		setResult(RESULT_OK, intent);
		finish();
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
			case R.id.bar_left:
				onBackPressed();
				break;
			case R.id.delete:
				// Removes the page now shown in the pager from both the path list and the adapter.
				// The size guard makes a click with no photos do nothing.
				if (photoPaths != null && photoPaths.size() > 0) {
					int removedIndex = viewPager.getCurrentItem();
					photoPaths.remove(removedIndex);
					adapter.remove(removedIndex);
					// Once the last photo is removed, the screen closes at once and returns an
					// empty map, or the single-photo result.
					if (photoPaths.size() == 0) {
						onBackPressed();
						return;
					}
					updateIndicator();
					adapter.notifyDataSetChanged();
				}
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppManager.getInstance().addActivity(this);
		getLayoutInflater();
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setTheme(android.R.style.Theme_Light_NoTitleBar);
		initViews();
		loadIntentData();
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int page) {
		position = page;
		updateIndicator();
	}
}
