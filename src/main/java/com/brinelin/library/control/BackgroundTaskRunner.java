/*
 * One Runnable that runs twice: first on a pool thread, where it calls doInBackground, keeps the
 * result or error and sets done before posting itself, then on the main thread, where done sends
 * it to onSuccess or onError.
 */
package com.brinelin.library.control;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs first on a background thread (the task's work), then posts itself to the main thread to
 * report the result.
 */
class BackgroundTaskRunner implements Runnable {
	final BackgroundTask owner;
	final Object params;
	Object result;
	AppException error;
	boolean done;

	BackgroundTaskRunner(BackgroundTask owner, Object params) {
		this.owner = owner;
		this.params = params;
	}

	@Override
	public void run() {
		if (done) {
			if (error != null) {
				owner.onError(error);
			} else {
				owner.onSuccess(result);
			}
			return;
		}
		try {
			result = owner.doInBackground(params);
		} catch (AppException e) {
			error = e;
		} catch (Exception e) {
			// Any other exception becomes type 0 with its message, which may be null.
			error = AppException.convertException((byte) 0, e.getMessage());
		}
		done = true;
		new Handler(Looper.getMainLooper()).post(this);
	}
}
