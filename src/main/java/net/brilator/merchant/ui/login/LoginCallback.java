/*
 * Callback for the login request: it shows a loading dialog at start, passes the answer's data
 * string to LoginActivity.onLoggedIn on success, and shows a message with login_failed as the
 * fallback on failure.
 */
package net.brilator.merchant.ui.login;

import com.brinelin.library.control.AppException;
import com.brinelin.library.util.DialogUtils;

import net.brilator.merchant.R;
import net.brilator.merchant.http.RequestCallback;

import org.json.JSONException;

class LoginCallback extends RequestCallback<String> {
	final LoginActivity activity;

	LoginCallback(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {
		DialogUtils.showLoading(activity);
	}

	@Override
	public void onSuccess(Object data) throws JSONException {
		// A JSONException from onLoggedIn leaves onSuccess before finish is reached, so the login
		// screen stays open.
		activity.onLoggedIn((String) data);
	}

	@Override
	public void onFailure(AppException error) {
		// a refused login answers "400": its message is shown here, not the way back to login
		DialogUtils.showMessage(activity, getErrorMessage(error, activity.getString(R.string.login_failed)));
	}
}
