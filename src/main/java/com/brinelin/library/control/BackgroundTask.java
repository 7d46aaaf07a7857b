/*
 * Subclasses supply the work and the two result callbacks; each execute call wraps the task in a
 * new BackgroundTaskRunner on TaskExecutor's pool.
 */
package com.brinelin.library.control;

/**
 * Runs doInBackground off the main thread, then onSuccess with its result, or onError, on the main
 * thread.
 */
public abstract class BackgroundTask {

	public abstract Object doInBackground(Object params) throws Exception;

	public abstract void onSuccess(Object result);

	public abstract void onError(AppException e);

	public void execute(Object params) {
		TaskExecutor.execute(new BackgroundTaskRunner(this, params));
	}
}
