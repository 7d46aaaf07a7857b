/*
 * Keeps one shared manager that queues push alias and tag requests on a TagAliasHandler. Before
 * queuing, it compares a hash of the request with the hash that AliasCallback or TagCallback
 * stored in preferences after the last success, so repeating an unchanged request sends nothing.
 * The two callbacks reach back into this object's context, handler and settings fields to record
 * results and schedule retries.
 */
package net.brilator.merchant.receiver;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.TagAliasCallback;

import com.brinelin.library.util.HashUtils;
import com.brinelin.library.util.PreferenceHelper;
import com.lidroid.xutils.util.LogUtils;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Alias Tag Manager<br>
 * 管理对象：设置别名和标签
 */
public class AliasTagManager {
	Context context;
	// 标签和别名管理的处理器
	TagAliasHandler handler;
	// 用户数据保存
	PreferenceHelper settings;
	
	/**
	 * Both callbacks are built before the constructor body runs, so they exist when the handler
	 * receives them.
	 */
	private final TagAliasCallback aliasCallback = new AliasCallback(this);
	private final TagAliasCallback tagCallback = new TagCallback(this);

	private AliasTagManager(Context ctx) {
		context = ctx;
		handler = new TagAliasHandler(context, aliasCallback, tagCallback);
		settings = PreferenceHelper.getInstance(ctx);
	}

	
	
	private static AliasTagManager instance;
	/**
	 * The context from the first call is kept, and contexts passed on later calls are ignored.
	 */
	public static AliasTagManager getInstance(Context ctx){
		if(instance == null) {
			instance = new AliasTagManager(ctx);
		}
		return instance;
	}
	
	/***************************************
	 *			PUBLIC API
	 ***************************************/
	/**
	 * 清除别名和标签
	 */
	public void clearAliasAndTags() {
		// An empty alias skips the trim and the format check. It is still dropped when the stored
		// hash equals the hash of "".
		setAlias("");
		// The empty tag set is queued directly, without the stored-hash comparison that setTags
		// makes.
		handler.sendMessage(handler.obtainMessage(TagAliasHandler.ACTION_SET_TAGS, new HashSet()));
	}

	public void setAlias(String alias) {
		if (alias == null) {
			LogUtils.w("Failed to set alias null");
			return;
		}
		if (!TextUtils.isEmpty(alias)) {
			alias = alias.trim();
		}

		// The stored value is the hash AliasCallback saves on success, so a repeat of the last
		// accepted alias sends nothing.
		if (TextUtils.equals(HashUtils.hash(alias), settings.getString("alias"))) {
			LogUtils.i("Local already exists this alias");
			return;
		}

		// 别名有效性检查
		if (!TextUtils.isEmpty(alias) && !PushUtils.isValidTagAndAlias(alias)) {
			LogUtils.w("Invalid format alias");
			return;
		}
		handler.sendMessage(handler.obtainMessage(TagAliasHandler.ACTION_SET_ALIAS, alias));
	}

	public void setTags(String... tags) {
		if (tags != null) {
			// LinkedHashSet keeps argument order, so setTags("a","b") hashes "[a, b]", while
			// ("b","a") gives a different text and is sent again.
			Set tagSet = new LinkedHashSet<String>();
			for (String tag : tags) {
				// One invalid tag aborts the whole call, and nothing is queued. With no arguments
				// the set is empty, and "[]" is hashed.
				if (!PushUtils.isValidTagAndAlias(tag)) {
					LogUtils.w("Invalid format tag");
					return;
				}
				tagSet.add(tag);
			}
			// 判断本地是否已经存在相同Tag
			if (TextUtils.equals(HashUtils.hash(tagSet.toString()), settings.getString("tags_merchant"))) {
				LogUtils.i("Local already exists this tags");
				return;
			}
			// 调用JPush API设置标签
			handler.sendMessage(handler.obtainMessage(TagAliasHandler.ACTION_SET_TAGS, tagSet));
		} else {
			LogUtils.w("Failed to set tags null");
		}
	}
}
