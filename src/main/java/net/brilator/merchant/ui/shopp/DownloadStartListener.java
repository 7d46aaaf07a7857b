/*
 * Hands file downloads started inside the QR web page off to another app. The download's details
 * are logged, then the URL is opened with a view intent started from the activity.
 */
package net.brilator.merchant.ui.shopp;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.lidroid.xutils.util.LogUtils;

class DownloadStartListener implements DownloadListener{
	final QRWebActivity activity;

	DownloadStartListener(QRWebActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition,	String mimetype, long contentLength) {
		LogUtils.i("url=" + url);
		LogUtils.i("userAgent=" + userAgent);
		LogUtils.i("contentDisposition=" + contentDisposition);
		LogUtils.i("mimetype=" + mimetype);
		LogUtils.i("contentLength=" + contentLength);
		
		// Only the URL goes into the intent; the user agent, content disposition, mime type and
		// length are only logged.
		Uri uri = Uri.parse(url);
		Intent intent = new  Intent(Intent.ACTION_VIEW, uri);
		activity.startActivity(intent);
	}

}
