/*
 * Builds one equal-width tab for each entry of TABS, named from the main_tabs string array, and on
 * each selectTab swaps a newly created fragment into main_container. current is the fragment on
 * screen; onActivityResult forwards results of the activity's own requests to it. The static
 * launchOnNotificationClick flag is cleared while this activity lives and set again in onDestroy.
 */
package net.brilator.merchant.ui;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.brilator.merchant.R;
import net.brilator.merchant.ui.home.OrderActivity;
import net.brilator.merchant.ui.index.AccountFragment;
import net.brilator.merchant.ui.index.ClubCardFragment;
import net.brilator.merchant.ui.index.CommunityFragment;
import net.brilator.merchant.ui.index.HomeFragment;
import net.brilator.merchant.ui.index.MessageFragment;
import net.brilator.merchant.ui.index.OrderFragment;
import net.brilator.merchant.ui.index.OrderListFragment;

/**
 * The launcher: the tab bar below the current tab's fragment, whose title it shows in the title
 * bar. Results of requests the activity started (login: 100) go to the current tab.
 */
public class MainActivity extends BaseActivity {
	/**
	 * Order matters: a tab's index selects both its class here and its name in R.array.main_tabs,
	 * which must have at least as many entries.
	 */
	static final Class<?>[] TABS = {HomeFragment.class, OrderListFragment.class, OrderFragment.class,
			ClubCardFragment.class, MessageFragment.class, CommunityFragment.class, AccountFragment.class};
	static final int REQUEST_ORDER = 1;

	/** While set (no main screen open), a tap on a push notification opens the main screen. */
	public static boolean launchOnNotificationClick = true;

	LinearLayout tabBar;
	Fragment current;

	@Override
	public void initView() {
		launchOnNotificationClick = false;
		setContentView(R.layout.activity_main);
		tabBar = (LinearLayout) findViewById(R.id.main_tabs);
		String[] names = getResources().getStringArray(R.array.main_tabs);
		for (int i = 0; i < TABS.length; i++) {
			TextView tab = new TextView(this);
			tab.setText(names[i]);
			tab.setGravity(Gravity.CENTER);
			tab.setPadding(0, 30, 0, 30);
			tab.setOnClickListener(new MainTabClickListener(this, i));
			tabBar.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
		}
		selectTab(0);
	}

	public boolean isCurrentFragment(Fragment fragment) {
		return fragment == current;
	}

	/**
	 * Shows a new fragment of the tab, titled with the tab's name until the fragment sets its own;
	 * the order tab starts OrderActivity through its fragment, whose result brings back tab 0.
	 */
	public void selectTab(int index) {
		// A new fragment on every call, so a tab's state is not kept across switches.
		current = Fragment.instantiate(this, TABS[index].getName());
		// The selected tab is shown in blue and the others in grey.
		for (int i = 0; i < tabBar.getChildCount(); i++) {
			((TextView) tabBar.getChildAt(i)).setTextColor(i == index ? 0xFF1E88E5 : 0xFF666666);
		}
		titleView.setText(((TextView) tabBar.getChildAt(index)).getText());
		setBackVisible(false);
		showRightText(false);
		// commitAllowingStateLoss lets a switch made after onSaveInstanceState go through instead
		// of throwing, though that change can be lost on restore.
		getSupportFragmentManager().beginTransaction().replace(R.id.main_container, current).commitAllowingStateLoss();
		if (current instanceof OrderFragment) {
			// Runs the commit now, so the fragment is attached before it starts an activity; an
			// unattached fragment cannot start one.
			getSupportFragmentManager().executePendingTransactions();
			// Because the fragment starts it, the support library puts the fragment's index into
			// the high 16 bits of the request code.
			current.startActivityForResult(new Intent(this, OrderActivity.class), REQUEST_ORDER);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// super hands results of a fragment's own request (high bits set) to that fragment
		super.onActivityResult(requestCode, resultCode, data);
		// Only codes with nothing above the low 16 bits came from the activity itself: 100 >> 16
		// is 0, so 100 goes to current, while a fragment's code such as 0x10001 has already been
		// handled by super.
		if (requestCode >> 16 == 0 && current != null) {
			current.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	protected void onDestroy() {
		launchOnNotificationClick = true;
		super.onDestroy();
	}
}
