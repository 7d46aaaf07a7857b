/*
 * Login screen: xUtils injects the inputs and the button, the click posts userAcc and password
 * with LoginCallback, and onLoggedIn stores the answer through saveSession, registers the push
 * alias and tags, then closes.
 */
package net.brilator.merchant.ui.login;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.brinelin.library.util.DialogUtils;
import com.brinelin.library.util.PreferenceHelper;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import net.brilator.merchant.R;
import net.brilator.merchant.http.ApiClient;
import net.brilator.merchant.http.ApiConstants;
import net.brilator.merchant.receiver.AliasTagManager;
import net.brilator.merchant.ui.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Account and password to the server; on success the shop session is stored, the push alias
 * (telephone) and tags (shop number) are set, and the screen returns RESULT_OK.
 */
public class LoginActivity extends BaseActivity {

	@ViewInject(R.id.et_account)
	EditText accountEdit;

	@ViewInject(R.id.et_password)
	EditText passwordEdit;

	@Override
	public void initView() {
		setContentView(R.layout.activity_login);
		titleView.setText(R.string.login);
	}

	@OnClick(R.id.btn_login)
	public void onClick(View v) {
		String account = accountEdit.getText().toString().trim();
		// Only the account is trimmed; the password is sent exactly as typed, spaces included.
		String password = passwordEdit.getText().toString();
		// With either field empty, a message is shown and no request is sent.
		if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
			DialogUtils.showMessage(this, R.string.login_empty);
			return;
		}
		ApiClient.getInstance().post(ApiConstants.LOGIN_URL, loginParams(account, password), new LoginCallback(this));
	}

	void onLoggedIn(String data) throws JSONException {
		// saveSession throws JSONException before anything below runs, so a bad answer sets no
		// push alias and does not close the screen.
		PreferenceHelper settings = saveSession(this, data);
		AliasTagManager pushManager = AliasTagManager.getInstance(this);
		// The alias is the telephone read back from the settings that saveSession has just filled.
		pushManager.setAlias(settings.getUserTelephone());
		// shopNum is read back as a Long and turned into text for the tags, so 1024L becomes
		// "1024".
		pushManager.setTags(String.valueOf(settings.get("shopNum", Long.class)));
		// RESULT_OK tells the caller that started this screen for a result that a session is now
		// stored.
		setResult(RESULT_OK);
		finish();
	}

	/**
	 * Builds the login body with the keys userAcc and password; it is static and needs no
	 * activity.
	 */
	public static JSONObject loginParams(String account, String password) {
		JSONObject params = new JSONObject();
		try {
			params.put("userAcc", account);
			params.put("password", password);
		} catch (JSONException e) {
			// keys and values are plain strings
		}
		return params;
	}

	/**
	 * Stores the session the screens read from the login answer's data.
	 */
	public static PreferenceHelper saveSession(Context context, String data) throws JSONException {
		// data must be a JSON object string; a malformed string throws JSONException to the
		// caller.
		JSONObject shop = new JSONObject(data);
		PreferenceHelper settings = PreferenceHelper.getInstance(context);
		// shopNum is read with getLong and is the only required key, so its absence throws, while
		// the other keys use optString and never do.
		settings.put("shopNum", shop.getLong("shopNum"));
		settings.put("shopName", shop.optString("shopName"));
		settings.put("merchantType", shop.optString("merchantType"));
		settings.put("ownerFlag", shop.optString("ownerFlag"));
		settings.put("userName", shop.optString("userName"));
		settings.put("userTelephone", shop.optString("userTelephone"));
		settings.put("passport", shop.optString("passport"));
		// Returns the filled helper so the caller can read the stored telephone and shop number
		// back at once.
		return settings;
	}
}
