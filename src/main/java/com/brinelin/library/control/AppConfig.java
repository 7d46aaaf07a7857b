/*
 * Static fields the application fills in at start; basePath is computed once when the class loads,
 * and appPath equals it until the application assigns its own folder.
 */
package com.brinelin.library.control;

import android.os.Environment;

/**
 * Settings the application sets at start: the debug switch and the folders it writes to.
 */
public class AppConfig {
	public static boolean debug;
	/** The external storage root, ending with "/". */
	public static String basePath = Environment.getExternalStorageDirectory().getPath() + "/";
	/** The application's own folder under basePath. */
	public static String appPath = basePath;
}
