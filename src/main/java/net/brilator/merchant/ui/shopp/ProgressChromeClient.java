/*
 * Mirrors WebView page-load progress onto the QR web activity's progress bar.
 */
package net.brilator.merchant.ui.shopp;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.lidroid.xutils.util.LogUtils;

class ProgressChromeClient extends WebChromeClient{
	final QRWebActivity activity;

	ProgressChromeClient(QRWebActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		LogUtils.i("Progress:" + newProgress);
		activity.progressBar.setProgress(newProgress);
		// The bar is hidden only at exactly 100. Any lower value shows it again, such as when a
		// new page starts loading.
		activity.progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
	}
}
