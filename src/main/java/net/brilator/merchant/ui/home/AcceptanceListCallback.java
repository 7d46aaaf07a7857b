/*
 * Serves every acceptance list screen by calling back into the AcceptanceManagerActivity that sent
 * the request, so a subclass's own showItems decides the bean type and the line format. A null or
 * empty reply leaves the list as it was.
 */
package net.brilator.merchant.ui.home;

import android.text.TextUtils;

import com.brinelin.library.control.AppException;
import com.brinelin.library.util.DialogUtils;

import net.brilator.merchant.R;
import net.brilator.merchant.http.RequestCallback;
import net.brilator.merchant.tools.RequestUtils;

class AcceptanceListCallback extends RequestCallback<String> {
	final AcceptanceManagerActivity activity;

	AcceptanceListCallback(AcceptanceManagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {
		DialogUtils.showLoading(activity);
	}

	@Override
	public void onFailure(AppException error) {
		RequestUtils.showErrorMessage(getResultCode(), getErrorMessage(error, activity.getString(R.string.http_error_message)));
	}

	@Override
	public void onSuccess(Object data) {
		if (!TextUtils.isEmpty((String) data)) {
			activity.showItems((String) data);
		}
	}
}
