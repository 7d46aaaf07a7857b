/*
 * Receives push broadcasts and branches on the intent action. Registration, rich-push and
 * connection changes are only logged. Received notifications hand their extra JSON to
 * PushMessageTask, which posts EventBus events. Opened notifications may start MainActivity,
 * depending on a static flag in that activity.
 */
package net.brilator.merchant.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.brinelin.library.control.TaskExecutor;
import com.lidroid.xutils.util.LogUtils;

import net.brilator.merchant.ui.MainActivity;

import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// Extras may be null. bundleToString and the notification-opened branch check for this.
		Bundle bundle = intent.getExtras();
		LogUtils.d("[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + bundleToString(bundle));

		if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
			String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
			LogUtils.d("[MyReceiver] 收到Registration Id : " + regId);

		} else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
			LogUtils.d("[MyReceiver] 收到自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));
			onCustomMessage(context, bundle);

		} else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
			LogUtils.d("[MyReceiver] 收到下发通知");
			onNotificationReceived(bundle);

		} else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
			LogUtils.d("[MyReceiver] 用户Click The Notification");
			String json = null;
			if (bundle != null) {
				json = bundle.getString(JPushInterface.EXTRA_EXTRA);
			}
			openNotification(context, json);

		} else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
			LogUtils.d("[MyReceiver] 收到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));
		} else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
			boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
			LogUtils.w("[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
		} else {
			LogUtils.d("[MyReceiver] Unhandled intent - " + intent.getAction());
		}
	}

	// 打印所有的 intent extra 数据
	private static String bundleToString(Bundle bundle) {
		if (bundle == null) {
			return null;
		}

		StringBuilder sb = new StringBuilder();
		for (String key : bundle.keySet()) {
			if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
				sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
			} else if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
				sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
			} else {
				sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
			}
		}
		return sb.toString();
	}

	private void onCustomMessage(Context context, Bundle bundle) {
		
	}

	private void onNotificationReceived(Bundle bundle){
		if(bundle == null) {
			LogUtils.e("MyReceiver Bundle may be empty");
			return;
		}
		
		// Only a non-empty extra string is handed to PushMessageTask through TaskExecutor.
		LogUtils.d("[MyReceiver] 接收到的NotifactionID: " + bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID));
		String extra = bundle != null ? bundle.getString(JPushInterface.EXTRA_EXTRA) : null;
		if(!TextUtils.isEmpty(extra)) {
			TaskExecutor.execute(new PushMessageTask(this, extra));
		}

	}

	/**
	 * 点击消息打开主界面
	 */
	private void openNotification(Context context, String extras) {
		try {
			if (TextUtils.isEmpty(extras))
				return;

			// Newlines and tabs are stripped before parsing. The "data" value is itself a JSON
			// string and is parsed a second time.
			JSONObject jsonObj = new JSONObject(extras.replace("\n", "").replace("\t", ""));

			if (jsonObj.has("data")) {
				extras = jsonObj.getString("data");
				JSONObject extrasObj = new JSONObject(extras);

				if (extrasObj.has("msgType")) {

					// The activity starts only while the static flag is set. The flag is then
					// cleared for any payload with msgType, so later clicks do nothing until
					// MainActivity sets it again.
					if (MainActivity.launchOnNotificationClick) {
						extrasObj.getString("msgType");
						Intent mainIntent = new Intent();
						// NEW_TASK is needed because the start comes from a receiver context, not
						// an activity.
						mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						mainIntent.setClass(context, MainActivity.class);
						context.startActivity(mainIntent);
					}
					MainActivity.launchOnNotificationClick = false;
				}
			}
		} catch (Exception e) {
			LogUtils.e(e.getMessage(), e);
		}
	}

}
