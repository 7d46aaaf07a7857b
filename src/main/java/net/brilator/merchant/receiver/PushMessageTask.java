/*
 * Parses a notification's extra JSON and turns its message type into an EventBus post. It reads
 * the nested "data" string and then its "msgType". Each known type posts a fixed text under its
 * own tag. Missing keys end the run silently, and parse errors are logged.
 */
package net.brilator.merchant.receiver;

import android.text.TextUtils;

import com.lidroid.xutils.util.LogUtils;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

class PushMessageTask implements Runnable {
	final MyReceiver receiver;
	final String json;
	PushMessageTask(MyReceiver receiver, String json) {
		this.receiver = receiver;
		this.json = json;
	}
	
	public void run() {
		try {
			// This is the same cleanup and double parse as in MyReceiver.openNotification.
			JSONObject jsonObj = new JSONObject(json.replace("\n", "").replace("\t", ""));
			if (!jsonObj.has("data")) {
				return;
			}

			String extras = jsonObj.getString("data");
			JSONObject extrasObj = new JSONObject(extras);
			if (!extrasObj.has("msgType")) {
				return;
			}
			
			String msgType = extrasObj.getString("msgType");
			// msgType is compared as text, so "6" matches but "06" does not. 6, 9, 11 and 13 post
			// to pay_notice_c, pay_notice, order_receive_notice and request_order_notice, and
			// other values post nothing.
			if (TextUtils.equals(String.valueOf(6), msgType)) {
				EventBus.getDefault().post("支付成功", "pay_notice_c");
			}

			if (TextUtils.equals(String.valueOf(9), msgType)) {
				// 会员卡支付成功通知
				LogUtils.i("会员卡支付成功：支付成功" + msgType);
				EventBus.getDefault().post("支付成功", "pay_notice");
			}

			if (TextUtils.equals(String.valueOf(11), msgType)) {
				LogUtils.i("接单通知：订单已被接收通知" + msgType);
				EventBus.getDefault().post("订单已被接收通知", "order_receive_notice");
			}

			if (TextUtils.equals(String.valueOf(13), msgType)) {
				LogUtils.i("接单通知：客户下单请求接单知通知" + msgType);
				EventBus.getDefault().post("客户下单请求接单知通知", "request_order_notice");
			}
		} catch (Exception e) {
			LogUtils.e(e.getMessage(), e);
		}
	}
}
