/*
 * Loads the URL from the "url" intent extra into a WebView and gives its chrome client and
 * download listener this activity. progressBar is a field so that code holding the activity can
 * reach it.
 */
package net.brilator.merchant.ui.shopp;

import android.webkit.WebView;
import android.widget.ProgressBar;

import net.brilator.merchant.R;
import net.brilator.merchant.ui.BaseActivity;

/**
 * A scanned URL in a WebView, with a progress bar while it loads.
 */
public class QRWebActivity extends BaseActivity {

	ProgressBar progressBar;

	@Override
	public void initView() {
		setContentView(R.layout.activity_qr_web);
		progressBar = (ProgressBar) findViewById(R.id.progress_bar);
		WebView webView = (WebView) findViewById(R.id.web_view);
		webView.setWebChromeClient(new ProgressChromeClient(this));
		webView.setDownloadListener(new DownloadStartListener(this));
		webView.loadUrl(getIntent().getStringExtra("url"));
	}
}
