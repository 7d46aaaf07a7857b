/*
 * Handles the settlement info request for AccountFragment. On success it reads incomer, expend,
 * settlement, settime and setId from the JSON body. It stores income, expense and settlement id on
 * the fragment and fills four labels, each with a fixed prefix. It then shows the settlement
 * dialog, or a short toast when income and expense are both the text "0". Start shows a loading
 * dialog; failure finishes LoginActivity and shows the error or a default message.
 */
package net.brilator.merchant.ui.index;

import android.text.TextUtils;
import android.widget.Toast;

import com.brinelin.library.control.AppException;
import com.brinelin.library.control.AppManager;
import com.brinelin.library.util.DialogUtils;

import net.brilator.merchant.http.RequestCallback;
import net.brilator.merchant.tools.RequestUtils;
import net.brilator.merchant.tools.StringUtils;
import net.brilator.merchant.ui.login.LoginActivity;

import org.json.JSONException;
import org.json.JSONObject;

class SettlementInfoCallback extends RequestCallback {
    final AccountFragment fragment;

    SettlementInfoCallback(AccountFragment fragment)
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
        showSettlementInfo((String)obj);
    }

    public void showSettlementInfo(String s)
        throws JSONException
    {
        // An empty body updates no label and shows neither the dialog nor the toast.
        if(!TextUtils.isEmpty(s))
        {
            // A malformed body makes the constructor throw JSONException, which propagates through
            // onSuccess.
            JSONObject jsonobject = new JSONObject(s);
            if(jsonobject != null)
            {
                Object obj;
                Object obj1;
                Object obj2;
                // Each has() check turns a missing key into null; JSONObject.getString alone would
                // throw.
                if(jsonobject.has("incomer"))
                    obj = jsonobject.getString("incomer");
                else
                    obj = null;
                // Stores the value now, because obj is reused below for settlementId.
                fragment.incomeNum = ((String) (obj));
                if(jsonobject.has("expend"))
                    obj1 = jsonobject.getString("expend");
                else
                    obj1 = null;
                fragment.expendNum = ((String) (obj1));
                // The settlement value is used only for the amount label.
                if(jsonobject.has("settlement"))
                    obj2 = jsonobject.getString("settlement");
                else
                    obj2 = null;
                // obj1 is reused for the time after expendNum has been stored. It reaches tv_date
                // as the raw string, without formatMoney.
                if(jsonobject.has("settime"))
                    obj1 = jsonobject.getString("settime");
                else
                    obj1 = null;
                if(jsonobject.has("setId"))
                    obj = jsonobject.getString("setId");
                else
                    obj = null;
                // Only the id, income and expense are kept on the fragment; the amount and time go
                // straight into labels.
                fragment.settlementId = ((String) (obj));
                fragment.tv_income.setText((new StringBuilder("\u6536\u5165\u79EF\u5206\uFF1A")).append(StringUtils.formatMoney(fragment.incomeNum, "1")).toString());
                fragment.tv_expend.setText((new StringBuilder("\u652F\u51FA\u79EF\u5206\uFF1A")).append(StringUtils.formatMoney(fragment.expendNum, "1")).toString());
                fragment.tv_amount.setText((new StringBuilder("\u7ED3\u7B97\u91D1\u989D\uFF1A")).append(StringUtils.formatMoney(((String) (obj2)), "1")).toString());
                fragment.tv_date.setText((new StringBuilder("\u7ED3\u7B97\u65F6\u95F4\uFF1A")).append(((String) (obj1))).toString());
            }
            // The check uses the stored fields: both exactly "0" gives the toast. A missing key
            // leaves null, and a value such as "0.00" also fails equals, so the dialog opens in
            // both cases.
            if("0".equals(fragment.incomeNum) && "0".equals(fragment.expendNum))
                Toast.makeText(fragment.mainActivity, "\u65E0\u7ED3\u7B97\u4FE1\u606F!", Toast.LENGTH_SHORT).show();
            else
                fragment.settlementDialog.show();
        }
    }
}
