/*
 * The dialog's positive button: it opens the download address with an ACTION_VIEW intent through
 * the checker's current context.
 */
package com.brinelin.library.ui.update;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the newer version's download address.
 */
class UpdateDownloadListener implements DialogInterface.OnClickListener {
	final UpdateChecker owner;
	final String downloadUrl;

	UpdateDownloadListener(UpdateChecker owner, String downloadUrl) {
		this.owner = owner;
		this.downloadUrl = downloadUrl;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl));
		// The context may not be an activity, and starting an activity from such a context needs
		// the new-task flag.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		owner.context.startActivity(intent);
	}
}
