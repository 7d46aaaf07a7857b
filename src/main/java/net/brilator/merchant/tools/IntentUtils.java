/*
 * Builds an intent from an action and a data string and starts it from the given context.
 */
package net.brilator.merchant.tools;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class IntentUtils {

	/**
	 * Starts the action on the data, e.g. ACTION_DIAL on a phone number.
	 */
	public static void startIntent(Context context, String action, String data) {
		// Only ACTION_DIAL gets the tel: scheme added; for any other action, data is parsed as a
		// full URI.
		Intent intent = new Intent(action, Uri.parse(Intent.ACTION_DIAL.equals(action) ? "tel:" + data : data));
		context.startActivity(intent);
	}
}
