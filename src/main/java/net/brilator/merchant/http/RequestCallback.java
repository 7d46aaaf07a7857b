/*
 * resultCode and message are written by onResult and onMessage while the answer is parsed, then
 * read back by ApiClient.deliver to choose onSuccess or onFailure; deliver resets both first. An
 * override of onResult or onMessage that skips super leaves them null, which deliver treats as
 * success.
 */
package net.brilator.merchant.http;

import android.text.TextUtils;

import com.brinelin.library.control.AppException;
import com.brinelin.library.util.DialogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What a request tells its caller, all on the main thread: onStart before it is sent, then
 * onResponse, onMessage and onResult as RequestUtils.parseResultWithCallback reads the answer,
 * then onSuccess (result "100" or none) or onFailure, and onFinish last.
 */
public abstract class RequestCallback<T> {
	// the result code and message of the last answer
	String resultCode;
	String message;

	public void onStart() {
	}

	public abstract void onSuccess(Object data) throws JSONException;

	public abstract void onFailure(AppException error);

	/**
	 * Closes the loading dialog after every request, whatever its outcome.
	 */
	public void onFinish() {
		DialogUtils.dismissLoading();
	}

	public void onResponse(JSONObject response) {
	}

	public void onMessage(String message) {
		this.message = message;
	}

	public void onResult(String result) {
		resultCode = result;
	}

	/**
	 * The result code of the last answer, null when none came.
	 */
	public String getResultCode() {
		return resultCode;
	}

	/**
	 * A null error or an empty message gives defaultMsg.
	 */
	public String getErrorMessage(AppException error, String defaultMsg) {
		String msg = error == null ? null : error.getMessage();
		return TextUtils.isEmpty(msg) ? defaultMsg : msg;
	}
}
