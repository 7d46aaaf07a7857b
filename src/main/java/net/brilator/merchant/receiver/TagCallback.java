/*
 * Handles the push SDK's reply to a tag request. Success stores a hash of the tag set. A timeout
 * requeues the same tags one minute later if connected. Other codes are only logged.
 */
package net.brilator.merchant.receiver;

import cn.jpush.android.api.TagAliasCallback;

import com.brinelin.library.util.HashUtils;
import com.lidroid.xutils.util.LogUtils;

import java.util.Set;

class TagCallback implements TagAliasCallback {
	final AliasTagManager owner;

	TagCallback(AliasTagManager owner) {
		this.owner = owner;
	}

	@Override
	public void gotResult(int code, String alias, Set<String> tags) {
		switch (code) {
		case 0:
			LogUtils.i("Set tag success");
			// 保存已设置的标签
			owner.settings.put("tags_merchant", HashUtils.hash(tags.toString()));
			break;
		case 6002:
			LogUtils.i("Failed to set tags due to timeout. Try again after 60s.");
			// 如果没有网络，则不继续发起重试
			if (!PushUtils.isConnected(owner.context)) {
				LogUtils.i("No network");
				return;
			}
			// 延迟重试
			owner.handler.sendMessageDelayed(owner.handler.obtainMessage(TagAliasHandler.ACTION_SET_TAGS, tags), 1000 * 60);
			break;
		default:
			LogUtils.e("Failed with errorCode = " + code);
		}
	}
}
