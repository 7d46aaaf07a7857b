/*
 * Static helpers for the receiver package: a check that an active network is connected, and a
 * check that a string uses only the characters allowed in an alias or tag.
 */
package net.brilator.merchant.receiver;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

class PushUtils {

	static boolean isConnected(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/**
	 * JPush takes letters, digits, _ and @ in aliases and tags.
	 */
	static boolean isValidTagAndAlias(String s) {
		// In Java, \w covers ASCII letters, digits and underscore; an empty string fails because +
		// needs at least one character.
		return s.matches("^[\\w@]+$");
	}
}
