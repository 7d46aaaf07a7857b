/*
 * A singleton holding the Application; getApplication returns null until BaseApplication.onCreate
 * runs, and only classes in this package can set it.
 */
package com.brinelin.library.control;

import android.app.Application;

/**
 * Holds the running application, set by BaseApplication.onCreate.
 */
public class ApplicationHolder {
	private static final ApplicationHolder INSTANCE = new ApplicationHolder();

	private Application application;

	public static ApplicationHolder getInstance() {
		return INSTANCE;
	}

	public Application getApplication() {
		return application;
	}

	void setApplication(Application application) {
		this.application = application;
	}
}
