/*
 * Hosts two turnover pages in a ViewPager, TurnoverFragment at position 0 and
 * TurnoverOfflineFragment at position 1, with a pair of radio buttons acting as tabs. Clicking a
 * radio moves the pager, and swiping the pager rechecks the radios, so the two stay in step both
 * ways. It opens on the offline page, and the back button in the top bar finishes the activity.
 */
package net.brilator.merchant.ui.home;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.TextView;

import com.brinelin.library.control.AppManager;
import com.readystatesoftware.systembartint.SystemBarTintManager;

import java.util.ArrayList;

import net.brilator.merchant.R;

public class TurnoverFragmentActivity extends FragmentActivity implements
    OnClickListener {

	private ViewPager viewPager;
	private TurnoverPagerAdapter pagerAdapter;
	/**
	 * Final ints set from constant values are compile-time constants, which is what lets
	 * onPageSelected use them as case labels.
	 */
	private final int onlineTabIndex = 0;
	private final int offlineTabIndex = 1;
	RadioButton onlineTab;
	RadioButton offlineTab;
	private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
	public TextView titleView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppManager.getInstance().addActivity(this);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// The theme is set before setContentView, so the inflated layout uses it.
		setTheme(android.R.style.Theme_Light_NoTitleBar);
		
		setContentView(R.layout.activity_turnover_fragment);

		initViews();
		

	}

	private void initViews() {
		
		onlineTab = (RadioButton) findViewById(R.id.tab_today_turnover_radio);
		offlineTab = (RadioButton) findViewById(R.id.tab_offline_turnover_radio);
		
		// From KitKat on, the status bar is made translucent and tinted with the action bar
		// background.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //透明状态栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
	        tintManager.setStatusBarTintEnabled(true);
	        tintManager.setNavigationBarTintEnabled(true);
	        tintManager.setTintResource(R.drawable.actionbar_bg);
        
        }
		
		onlineTab.setOnClickListener(this);
		offlineTab.setOnClickListener(this);
		
		findViewById(R.id.btn_back).setOnClickListener(this);
		
		titleView = (TextView) findViewById(R.id.top_bar_title);
		titleView.setText("我的营业额");

		viewPager = (ViewPager) findViewById(R.id.fragment_container_vp);
		// With two pages and a limit of 1, both fragments stay alive while the other one is shown.
		viewPager.setOffscreenPageLimit(1);

		fragments.add(TurnoverFragment.newInstance(onlineTabIndex));
		fragments.add(TurnoverOfflineFragment.newInstance(offlineTabIndex));
		pagerAdapter = new TurnoverPagerAdapter(this,
		    getSupportFragmentManager(), fragments);
		viewPager.setAdapter(pagerAdapter);
		viewPager.setOnPageChangeListener(pageChangeListener);
		
		// The radios are set for the offline page up front. The move from page 0 to 1 below also
		// fires onPageSelected, which sets the same state.
		onlineTab.setChecked(false);
		offlineTab.setChecked(true);
		
		viewPager.setCurrentItem(offlineTabIndex);
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_back:
			finish();
			break;
		
		case R.id.tab_today_turnover_radio:
			viewPager.setCurrentItem(onlineTabIndex);
			break;
		case R.id.tab_offline_turnover_radio:
			viewPager.setCurrentItem(offlineTabIndex);
			break;
		default:
			break;
		}
	}

	private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

		@Override
		public void onPageSelected(int position) {
			// Exactly one radio stays checked; any position other than 0 or 1 changes nothing.
			switch (position) {
			case onlineTabIndex:
				onlineTab.setChecked(true);
				offlineTab.setChecked(false);
				break;
			case offlineTabIndex:
				onlineTab.setChecked(false);
				offlineTab.setChecked(true);
				break;
			default:
				break;
			}
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

		}

		@Override
		public void onPageScrollStateChanged(int state) {

		}
	};

}
