/*
 * Card form screen: xUtils injects the two inputs and binds the confirm click, then the click
 * checks the inputs, adds them to the shop parameters and posts them with VipCardCreateCallback.
 */
package net.brilator.merchant.ui.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.brinelin.library.util.DialogUtils;
import com.lidroid.xutils.util.LogUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import net.brilator.merchant.R;
import net.brilator.merchant.http.ApiClient;
import net.brilator.merchant.http.ApiConstants;
import net.brilator.merchant.tools.RequestUtils;
import net.brilator.merchant.ui.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 办卡: the holder's name and telephone open a new club card.
 */
public class VipCardManageActivity extends BaseActivity {

	@ViewInject(R.id.ed_userName)
	EditText nameInput;
	@ViewInject(R.id.et_phone)
	EditText phoneInput;

	@Override
	public void initView() {
		setContentView(R.layout.activity_vip_card);
		titleView.setText(R.string.vip_card_title);
	}

	@OnClick(R.id.confirm)
	public void onClick(View v) {
		// Both values are trimmed before the check, so input made only of spaces counts as empty.
		String name = nameInput.getText().toString().trim();
		String phone = phoneInput.getText().toString().trim();
		// With either field empty a toast is shown and no request is made.
		if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone)) {
			DialogUtils.showToast(this, getString(R.string.vip_card_empty));
			return;
		}
		// Starts from the shop parameters built by RequestUtils and adds the holder's name and
		// telephone as userName and userTelephone.
		JSONObject params = RequestUtils.buildShopParams(this);
		try {
			params.put("userName", name);
			params.put("userTelephone", phone);
		} catch (JSONException e) {
			// A put failure is only logged, and the request below is still posted with whatever
			// keys were added.
			LogUtils.e("error---->" + e.getMessage());
		}
		ApiClient.getInstance().post(ApiConstants.CREATE_CLUB_CARD, params, new VipCardCreateCallback(this));
	}
}
