package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Set;

/**
 * Stand-in for JPush's cn.jpush.android.api.JPushInterface: the broadcast action and extra names
 * the push receiver reads, and a plain push service that takes any alias and tags and answers
 * success on the main thread. No push server is contacted.
 */
public class JPushInterface {
	public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
	public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
	public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
	public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
	public static final String ACTION_RICHPUSH_CALLBACK = "cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK";
	public static final String ACTION_CONNECTION_CHANGE = "cn.jpush.android.intent.CONNECTION";
	public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
	public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
	public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
	public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
	/** Boolean extra of ACTION_CONNECTION_CHANGE: true when connected. */
	public static final String EXTRA_CONNECTION_CHANGE = "cn.jpush.android.CONNECTION_CHANGE";

	private static final String TAG = "JPushInterface";
	private static boolean debugMode;

	public static void setDebugMode(boolean debug) {
		debugMode = debug;
	}

	/**
	 * Starts no push service, unlike JPush's init; it only logs in debug mode.
	 */
	public static void init(Context context) {
		if (debugMode) {
			Log.d(TAG, "init " + context.getPackageName());
		}
	}

	public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
		if (debugMode) {
			Log.d(TAG, "setAliasAndTags alias=" + alias + " tags=" + tags);
		}
		// Always answers code 0 without a server; JPush's callback can get non-zero error codes.
		new Handler(Looper.getMainLooper()).post(new AliasTagsResult(callback, alias, tags));
	}
}
