/*
 * createRequestParams supplies the body UpdateRequestTask posts; parseResponse turns the UTF-8
 * answer text into the version bean on the background thread.
 */
package com.brinelin.library.ui.update;

import com.brinelin.library.model.AppVersionBean;
import com.lidroid.xutils.http.RequestParams;

import org.json.JSONException;

/**
 * Builds the version-check request and reads the server's answer.
 */
public interface UpdateParser {
	AppVersionBean parseResponse(String rsp) throws JSONException;

	RequestParams createRequestParams();
}
