package com.brinelin.library.ui.update;

import com.brinelin.library.model.AppVersionBean;

public interface UpdateListener {
	void onVersionChecked(AppVersionBean version, boolean hasNewVersion);
}
