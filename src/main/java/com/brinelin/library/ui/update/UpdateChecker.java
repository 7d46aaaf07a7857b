/*
 * Keeps the server address and parser from init in static fields, plus one shared instance whose
 * context is replaced on every getInstance call. checkUpdate hands the parser's request to
 * UpdateRequestTask, whose success stores the parsed bean here and then calls hasNewVersion and
 * showUpdateDialog. init must run before checkUpdate, which reads parser.
 */
package com.brinelin.library.ui.update;

import android.app.AlertDialog;
import android.content.Context;

import com.brinelin.library.control.VersionUtils;
import com.brinelin.library.model.AppVersionBean;

/**
 * Asks the server set by init for the newest version, and offers its download.
 */
public class UpdateChecker {
	static String url;
	static UpdateParser parser;
	private static UpdateChecker instance;

	Context context;
	private AppVersionBean versionBean;

	public static void init(String url, UpdateParser parser) {
		UpdateChecker.url = url;
		UpdateChecker.parser = parser;
	}

	public static UpdateChecker getInstance(Context context) {
		if (instance == null) {
			instance = new UpdateChecker();
		}
		// Every call swaps in the caller's context, so dialogs, toasts and the download start use
		// the most recent one.
		instance.context = context;
		return instance;
	}

	/**
	 * Posts the parser's request off the main thread; on the main thread the answer becomes the
	 * version bean and the listener hears whether it is newer. Unless silent, a failure or no newer
	 * version is shown as a toast; with showDialog a newer version is offered in a dialog.
	 */
	public void checkUpdate(boolean silent, boolean showDialog, UpdateListener listener) {
		new UpdateRequestTask(this, silent, showDialog, listener).execute(parser.createRequestParams());
	}

	public AppVersionBean getVersionBean() {
		return versionBean;
	}

	public void setVersionBean(AppVersionBean versionBean) {
		this.versionBean = versionBean;
	}

	/** Whether the version bean's versionCode is above the installed one. */
	public boolean hasNewVersion() {
		// An installed code read as 0 makes any positive server code count as newer; a server code
		// of 12 against an installed 11 gives true.
		return versionBean != null && versionBean.versionCode > VersionUtils.getVersionCode(context);
	}

	void showUpdateDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(context)
				.setTitle("发现新版本 " + versionBean.versionName)
				.setMessage(versionBean.versionDesc)
				.setPositiveButton("下载", new UpdateDownloadListener(this, versionBean.versionDownloadUrl));
		// A forced update gets no second button and cannot be cancelled by the back key or an
		// outside tap.
		boolean force = "1".equals(versionBean.forceUpdateFlag);
		if (!force) {
			builder.setNegativeButton("以后再说", null);
		}
		builder.setCancelable(!force).show();
	}
}
