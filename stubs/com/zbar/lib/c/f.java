package com.zbar.lib.c;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ZBar demo library's inactivity timer com.zbar.lib.c.f (obfuscated name): closes
 * the scanning activity after five minutes without a scan.
 */
public final class f implements Runnable {
	private static final long INACTIVITY_DELAY_MS = 5 * 60 * 1000L;

	final Activity activity;
	private final Handler handler = new Handler(Looper.getMainLooper());

	public f(Activity activity) {
		this.activity = activity;
		a();
	}

	/** Something happened: the five minutes start again. */
	public void a() {
		handler.removeCallbacks(this);
		handler.postDelayed(this, INACTIVITY_DELAY_MS);
	}

	/** Shuts the timer down. */
	public void b() {
		handler.removeCallbacks(this);
	}

	@Override
	public void run() {
		activity.finish();
	}
}
