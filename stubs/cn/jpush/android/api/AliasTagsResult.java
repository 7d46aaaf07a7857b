package cn.jpush.android.api;

import java.util.Set;

/**
 * Part of the JPush stand-in: the success answer to setAliasAndTags, run on the main thread.
 */
final class AliasTagsResult implements Runnable {
	final TagAliasCallback owner;
	final String alias;
	final Set<String> tags;

	AliasTagsResult(TagAliasCallback owner, String alias, Set<String> tags) {
		this.owner = owner;
		this.alias = alias;
		this.tags = tags;
	}

	@Override
	public void run() {
		owner.gotResult(0, alias, tags);
	}
}
