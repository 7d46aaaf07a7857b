/*
 * Handles the push SDK's reply to an alias request. Success stores the alias hash in the manager's
 * preferences. A timeout requeues the same alias when a network is present. Any other code is only
 * logged.
 */
package net.brilator.merchant.receiver;

import cn.jpush.android.api.TagAliasCallback;

import com.brinelin.library.util.HashUtils;
import com.lidroid.xutils.util.LogUtils;

import java.util.Set;

class AliasCallback implements TagAliasCallback {
	final AliasTagManager owner;

	AliasCallback(AliasTagManager owner) {
		this.owner = owner;
	}
	@Override
	public void gotResult(int code, String alias, Set<String> tags) {
		switch (code) {
		case 0:
			LogUtils.i("Set alias success");
			// 保存已设置的别名
			owner.settings.put("alias", HashUtils.hash(alias));
			break;
		case 6002:
			LogUtils.i("Failed to set alias due to timeout. Try again after 60s.");
			// 如果没有网络，则不继续发起重试
			if (!PushUtils.isConnected(owner.context)) {
				LogUtils.i("No network");
				return;
			}
			// 延迟重试
			owner.handler.sendMessageDelayed(owner.handler.obtainMessage(TagAliasHandler.ACTION_SET_ALIAS, alias), 1000 * 60);
			break;
		default:
			LogUtils.e("Failed with errorCode = " + code);
		}
	}
}
