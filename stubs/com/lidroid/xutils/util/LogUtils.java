package com.lidroid.xutils.util;

import android.util.Log;

/**
 * Stand-in for xUtils 2.x's com.lidroid.xutils.util.LogUtils: logs through android.util.Log with
 * the caller's class, method and line as the tag.
 */
public class LogUtils {

	/**
	 * Every level always logs here, where xUtils' LogUtils can switch each level off.
	 */
	public static void d(String content) {
		Log.d(tag(), content);
	}

	public static void d(String content, Throwable tr) {
		Log.d(tag(), content, tr);
	}

	public static void i(String content) {
		Log.i(tag(), content);
	}

	public static void w(String content) {
		Log.w(tag(), content);
	}

	public static void e(String content) {
		Log.e(tag(), content);
	}

	public static void e(String content, Throwable tr) {
		Log.e(tag(), content, tr);
	}

	/** Called only from the methods above, so the caller is two frames up. */
	private static String tag() {
		StackTraceElement caller = new Throwable().getStackTrace()[2];
		String className = caller.getClassName();
		className = className.substring(className.lastIndexOf('.') + 1);
		return className + "." + caller.getMethodName() + "(L:" + caller.getLineNumber() + ")";
	}
}
