/*
 * A process-wide list of activities that callers add on create and remove on destroy, with the
 * newest last. currentActivity walks back from the end past activities already finishing, and
 * finishActivity closes and drops those whose class matches.
 */
package com.brinelin.library.control;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of open activities, newest last.
 */
public class AppManager {
	private static final AppManager INSTANCE = new AppManager();

	private final List<Activity> activities = new ArrayList<Activity>();

	public static AppManager getInstance() {
		return INSTANCE;
	}

	public void addActivity(Activity activity) {
		activities.add(activity);
	}

	/** Called when an activity is destroyed. */
	public void removeActivity(Activity activity) {
		activities.remove(activity);
	}

	/** The newest activity that is not finishing, or null. */
	public Activity currentActivity() {
		for (int i = activities.size() - 1; i >= 0; i--) {
			if (!activities.get(i).isFinishing()) {
				return activities.get(i);
			}
		}
		return null;
	}

	/** Finishes every open activity of the given class. */
	public void finishActivity(Class<?> cls) {
		// Iterates a copy, so removing from activities inside the loop cannot upset the iteration;
		// the class must match exactly, so subclasses stay open.
		for (Activity activity : new ArrayList<Activity>(activities)) {
			if (activity.getClass().equals(cls)) {
				activity.finish();
				activities.remove(activity);
			}
		}
	}
}
