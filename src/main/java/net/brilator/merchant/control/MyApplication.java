/*
 * Sets up the app at start: it records the screen width, starts JPush with debug output off, sets
 * the app path and registers the version check. Static helpers store and test the login token on
 * the running instance.
 */
package net.brilator.merchant.control;

import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.brinelin.library.control.AppConfig;
import com.brinelin.library.control.ApplicationHolder;
import com.brinelin.library.control.BaseApplication;
import com.brinelin.library.ui.update.UpdateChecker;

import net.brilator.merchant.http.ApiConstants;

public class MyApplication extends BaseApplication{

	public String userToken;
	// the display's width in pixels, set at start
	public static int screenWidth;

	public static MyApplication getInstance() {
		return (MyApplication) ApplicationHolder.getInstance().getApplication();
	}
	
	/**
	 * Does nothing if no instance is registered yet.
	 */
	public static void setUserToken(String userToken) {
		MyApplication app = getInstance();
		if(app != null) {
			app.userToken = userToken;
		}
	}
	
	/**
	 * True only for a non-null, non-empty token.
	 */
	public static boolean hasUserToken() {
		return !TextUtils.isEmpty(getInstance().userToken);
	}

	@Override
	public void onCreate() {
		// Set before super.onCreate() so the base class already sees debug off during its own
		// setup.
		AppConfig.debug = false;
		super.onCreate();
		screenWidth = getResources().getDisplayMetrics().widthPixels;
		// 关闭Debug
		JPushInterface.setDebugMode(false); 
		// 初始化
		JPushInterface.init(this);
		AppConfig.appPath = AppConfig.basePath + "merchant/";
		UpdateChecker.init(ApiConstants.VERSION_URL, new VersionCheckCallback(this));
	}
}
