/*
 * Registers itself with ApplicationHolder at creation, so other code can reach the Application.
 */
package com.brinelin.library.control;

import android.app.Application;

public class BaseApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		ApplicationHolder.getInstance().setApplication(this);
	}
}
