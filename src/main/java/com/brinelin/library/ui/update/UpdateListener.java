/*
 * Called once per successful check, before any dialog or toast; failed checks never reach it.
 */
package com.brinelin.library.ui.update;

import com.brinelin.library.model.AppVersionBean;

/** latest: the installed version is the newest one the server knows. */
public interface UpdateListener {
	void onVersionChecked(AppVersionBean version, boolean latest);
}
