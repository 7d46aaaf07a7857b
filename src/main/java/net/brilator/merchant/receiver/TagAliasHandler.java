/*
 * Serializes alias and tag requests onto the main thread and forwards each to
 * JPushInterface.setAliasAndTags, with the callback the message type needs. AliasTagManager and
 * both callbacks queue messages here. Retries return as delayed messages of the same kind.
 */
package net.brilator.merchant.receiver;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.lidroid.xutils.util.LogUtils;

import java.util.Set;

class TagAliasHandler extends Handler {
	public static final int ACTION_DELETE = 1003;
	public static final int ACTION_SET_TAGS = 1002;
	public static final int ACTION_SET_ALIAS = 1001;
	private Context context;
	TagAliasCallback aliasCallback;
	TagAliasCallback tagCallback;
	
	public TagAliasHandler(Context context, TagAliasCallback aliasCallback, TagAliasCallback tagCallback) {
		// Binding to the main looper delivers every request, including delayed retries, on the
		// main thread, whichever thread sent it.
		super(Looper.getMainLooper());
		this.context = context;
		this.aliasCallback = aliasCallback;
		this.tagCallback = tagCallback;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (context == null) {
			return;
		}

		switch (msg.what) {
		// set alias
		case ACTION_SET_ALIAS:
			LogUtils.d("Set alias in handler.");
			// For alias messages, msg.obj must be a String. The tags argument is passed as null.
			JPushInterface.setAliasAndTags(context.getApplicationContext(), (String) msg.obj, null, aliasCallback);
			break;
		// set tags
		case ACTION_SET_TAGS:
			LogUtils.d("Set tags in handler.");
			// For tag messages, msg.obj must be a Set<String>, otherwise the cast fails.
			JPushInterface.setAliasAndTags(context.getApplicationContext(), null, (Set<String>) msg.obj, tagCallback);
			break;
		// delete alias and tags, not used
		case ACTION_DELETE:
			break;

		default:
			LogUtils.i("Unhandled msg - " + msg.what);
		}
	}

}
