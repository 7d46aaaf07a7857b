/*
 * Handles the recharge info request for AccountFragment. Start shows a loading dialog. Failure
 * finishes LoginActivity and shows the error or a default message. Success reads rechargeFee and
 * rechargeIntegral from the JSON body and writes their formatted values into tv_credit and
 * tv_presentExp.
 */
package net.brilator.merchant.ui.index;

import android.text.TextUtils;

import com.brinelin.library.control.AppException;
import com.brinelin.library.control.AppManager;
import com.brinelin.library.util.DialogUtils;

import net.brilator.merchant.http.RequestCallback;
import net.brilator.merchant.tools.RequestUtils;
import net.brilator.merchant.tools.StringUtils;
import net.brilator.merchant.ui.login.LoginActivity;

import org.json.JSONException;
import org.json.JSONObject;

class RechargeInfoCallback extends RequestCallback {
    final AccountFragment fragment;

    RechargeInfoCallback(AccountFragment fragment)
    {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onStart()
    {
        DialogUtils.showLoading(fragment.mainActivity, "正在加载，请稍后");
    }

    @Override
    public void onFailure(AppException error)
    {
        AppManager.getInstance().finishActivity(LoginActivity.class);
        RequestUtils.showErrorMessage(getResultCode(), getErrorMessage(error, "加载失败，请重试"));
    }

    @Override
    public void onSuccess(Object obj)
        throws JSONException
    {
        showRechargeInfo((String)obj);
    }

    public void showRechargeInfo(String s)
        throws JSONException
    {
        // An empty body changes nothing. A malformed one makes the JSONObject constructor throw
        // JSONException, which onSuccess declares and passes on.
        if(!TextUtils.isEmpty(s))
        {
            JSONObject jsonobject = new JSONObject(s);
            if(jsonobject != null)
            {
                // A missing key yields null, which is handed to StringUtils.formatMoney unchanged.
                String rechargeFee = jsonobject.has("rechargeFee") ? jsonobject.getString("rechargeFee") : null;
                String rechargeIntegral = jsonobject.has("rechargeIntegral") ? jsonobject.getString("rechargeIntegral") : null;
                fragment.tv_credit.setText(StringUtils.formatMoney(rechargeFee, "1"));
                fragment.tv_presentExp.setText(StringUtils.formatMoney(rechargeIntegral, "1"));
            }
        }
    }
}
