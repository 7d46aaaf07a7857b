package com.statusbar.tint;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import com.readystatesoftware.systembartint.SystemBarTintManager;

/**
 * Stand-in for the status bar tint helper com.statusbar.tint.StatusBarTintHelper: translucent
 * status bar through the window flags, tinting handed on to systembartint's SystemBarTintManager.
 */
public class StatusBarTintHelper {
	private final SystemBarTintManager manager;

	public StatusBarTintHelper(Activity activity) {
		manager = new SystemBarTintManager(activity);
	}

	public static void setTranslucentStatus(Window window, boolean on) {
		WindowManager.LayoutParams params = window.getAttributes();
		if (on) {
			params.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
		} else {
			params.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
		}
		window.setAttributes(params);
	}

	public void setStatusBarTintEnabled(boolean enabled) {
		manager.setStatusBarTintEnabled(enabled);
	}

	public void setNavigationBarTintEnabled(boolean enabled) {
		manager.setNavigationBarTintEnabled(enabled);
	}

	public void setTintResource(int res) {
		manager.setTintResource(res);
	}
}
