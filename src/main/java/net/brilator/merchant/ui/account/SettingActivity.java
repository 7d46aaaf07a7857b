/*
 * Hosts the settings screen, whose only handled action is logout. The logout steps all run before
 * the login screen is started, so nothing of the old user's state is left when login appears.
 */
package net.brilator.merchant.ui.account;

import android.content.Intent;
import android.view.View;

import com.brinelin.library.util.PreferenceHelper;
import com.lidroid.xutils.view.annotation.event.OnClick;

import net.brilator.merchant.R;
import net.brilator.merchant.control.MyApplication;
import net.brilator.merchant.receiver.AliasTagManager;
import net.brilator.merchant.ui.BaseActivity;
import net.brilator.merchant.ui.login.LoginActivity;

import org.simple.eventbus.EventBus;

/**
 * Settings: logout drops the stored session, the user token and the push alias and tags, tells
 * the tabs, and opens the login screen.
 */
public class SettingActivity extends BaseActivity {

	@Override
	public void initView() {
		setContentView(R.layout.activity_setting);
		titleView.setText(R.string.title_setting);
	}

	@OnClick(R.id.btn_logout)
	public void onClick(View v) {
		PreferenceHelper.getInstance(this).clear();
		MyApplication.setUserToken(null);
		AliasTagManager.getInstance(this).clearAliasAndTags();
		// Posted under the "stateChangeHome" tag with the Integer 0, so only subscribers
		// registered for that tag with an Integer parameter receive it.
		EventBus.getDefault().post(Integer.valueOf(0), "stateChangeHome");
		startActivity(new Intent(this, LoginActivity.class));
		// finish drops settings from the back stack, so pressing Back on the login screen does not
		// return to a screen of a user who has logged out.
		finish();
	}
}
