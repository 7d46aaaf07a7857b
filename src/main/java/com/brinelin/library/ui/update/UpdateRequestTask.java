/*
 * Sends the version check and reacts to its answer. doInBackground, on a pool thread, posts the
 * request's entity to UpdateChecker.url and passes the body to the parser. The main-thread
 * callbacks update the checker and then show a dialog or a toast. Any network or parser exception
 * reaches onError as an AppException.
 */
package com.brinelin.library.ui.update;

import com.brinelin.library.control.AppException;
import com.brinelin.library.control.BackgroundTask;
import com.brinelin.library.model.AppVersionBean;
import com.brinelin.library.util.DialogUtils;
import com.lidroid.xutils.http.RequestParams;

import org.apache.http.HttpEntity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Posts the version-check request and parses the answer off the main thread.
 */
class UpdateRequestTask extends BackgroundTask {
	final UpdateChecker owner;
	final boolean silent;
	final boolean showDialog;
	final UpdateListener listener;

	UpdateRequestTask(UpdateChecker owner, boolean silent, boolean showDialog, UpdateListener listener) {
		this.owner = owner;
		this.silent = silent;
		this.showDialog = showDialog;
		this.listener = listener;
	}

	@Override
	public Object doInBackground(Object params) throws Exception {
		HttpEntity entity = ((RequestParams) params).getEntity();
		HttpURLConnection connection = (HttpURLConnection) new URL(UpdateChecker.url).openConnection();
		try {
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			// The entity's own content type, when it has one, tells the server how the posted body
			// is encoded.
			if (entity.getContentType() != null) {
				connection.setRequestProperty("Content-Type", entity.getContentType().getValue());
			}
			OutputStream out = connection.getOutputStream();
			entity.writeTo(out);
			out.close();
			// For an error status the platform throws here, and that ends in onError.
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) != -1;) {
				body.write(buffer, 0, n);
			}
			in.close();
			return UpdateChecker.parser.parseResponse(body.toString("UTF-8"));
		} finally {
			connection.disconnect();
		}
	}

	@Override
	public void onSuccess(Object result) {
		owner.setVersionBean((AppVersionBean) result);
		// The listener receives latest as the negation of hasNewVersion, so a null bean reports
		// latest as true.
		boolean hasNewVersion = owner.hasNewVersion();
		if (listener != null) {
			listener.onVersionChecked((AppVersionBean) result, !hasNewVersion);
		}
		// A newer version shows the dialog only when showDialog is set and shows nothing
		// otherwise; no newer version gives a toast unless silent is set.
		if (hasNewVersion && showDialog) {
			owner.showUpdateDialog();
		} else if (!hasNewVersion && !silent) {
			DialogUtils.showToast(owner.context, "已是最新版本");
		}
	}

	@Override
	public void onError(AppException e) {
		if (!silent) {
			DialogUtils.showToast(owner.context, "检查更新失败");
		}
	}
}
