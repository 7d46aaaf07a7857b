/*
 * Handles the request that performs a settlement for AccountFragment. On a non-empty reply it sets
 * the income, expense, amount, credit and present-exp labels to fixed texts, cancels the
 * settlement dialog, shows a success toast, and sets incomeNum and expendNum to "0". Failure shows
 * the error or a default message without finishing any activity.
 */
package net.brilator.merchant.ui.index;

import android.text.TextUtils;

import com.brinelin.library.control.AppException;
import com.brinelin.library.util.DialogUtils;

import net.brilator.merchant.http.RequestCallback;
import net.brilator.merchant.tools.RequestUtils;

class SettlementResetCallback extends RequestCallback {
    final AccountFragment fragment;

    SettlementResetCallback(AccountFragment fragment)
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
        RequestUtils.showErrorMessage(getResultCode(), getErrorMessage(error, "结算失败，请重试"));
    }

    @Override
    public void onSuccess(Object obj)
    {
        resetSettlementInfo((String)obj);
    }

    public void resetSettlementInfo(String s)
    {
        // The reply is not parsed; any non-empty body counts as success, and an empty one changes
        // nothing.
        if(!TextUtils.isEmpty(s))
        {
            fragment.tv_income.setText((new StringBuilder("\u6536\u5165\u79EF\u5206\uFF1A")).append("\uFFE50").toString());
            fragment.tv_expend.setText((new StringBuilder("\u652F\u51FA\u79EF\u5206\uFF1A")).append("\uFFE50").toString());
            fragment.tv_amount.setText((new StringBuilder("\u7ED3\u7B97\u91D1\u989D\uFF1A")).append("\uFFE50").toString());
            fragment.tv_credit.setText("\uFFE50");
            fragment.tv_presentExp.setText("\uFFE50");
            fragment.settlementDialog.cancel();
            DialogUtils.showToast(fragment.mainActivity, "\u7ED3\u7B97\u6210\u529F");
            // Stored as the string "0", the same text SettlementInfoCallback compares against.
            fragment.incomeNum = "0";
            fragment.expendNum = "0";
        }
    }
}
