/*
 * Feeds UpdateChecker for the version check. createRequestParams posts a UTF-8 JSON body with this
 * app's version code and a flag of 1, and parseResponse turns the reply's data member into an
 * AppVersionBean. The application is held only to reach a Context for the version code.
 */
package net.brilator.merchant.control;

import com.brinelin.library.control.VersionUtils;
import com.brinelin.library.model.AppVersionBean;
import com.brinelin.library.ui.update.UpdateParser;
import com.lidroid.xutils.http.RequestParams;

import net.brilator.merchant.tools.RequestUtils;

import org.apache.http.entity.StringEntity;
import org.json.JSONException;
import org.json.JSONObject;

class VersionCheckCallback implements UpdateParser {

	final MyApplication app;
	
	VersionCheckCallback(MyApplication app) {
		this.app = app;
	}
	
	@Override
	public AppVersionBean parseResponse(String rsp) throws JSONException {
		// Stays null when the reply has no data key; malformed JSON throws JSONException to the
		// caller.
		AppVersionBean version = null;
		JSONObject obj = new JSONObject(rsp);
		if (obj.has("data")){
			version = RequestUtils.fromJson(obj.getString("data"), AppVersionBean.class);
		}
		
		return version;
	}

	@Override
	public RequestParams createRequestParams() {
		RequestParams params = null;
		// Any exception while building the body is swallowed, so the caller may get params without
		// a body, or null.
		try {
			params = new RequestParams();
			
			JSONObject obj = new JSONObject();
			obj.put("versionCode", VersionUtils.getVersionCode(app.getApplicationContext()));
			obj.put("flag", 1);
			StringEntity jsonBodyEntity = new StringEntity(RequestUtils.toJson(obj),"UTF-8");
			params.setBodyEntity(jsonBodyEntity);
		} catch (Exception e) {
		}

		return params;
	}

}
