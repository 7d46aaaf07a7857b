/*
 * Requests shop information for AccountFragment. Start shows a loading dialog, and failure shows
 * the error or a default message. Success parses the JSON body with the shared Gson instance into
 * a ShopInformation stored in fragment.shop.
 */
package net.brilator.merchant.ui.index;

import android.text.TextUtils;

import com.brinelin.library.control.AppException;
import com.brinelin.library.util.DialogUtils;

import net.brilator.merchant.http.RequestCallback;
import net.brilator.merchant.model.ShopInformation;
import net.brilator.merchant.tools.RequestUtils;

class ShopInfoCallback extends RequestCallback {
    final AccountFragment fragment;

    ShopInfoCallback(AccountFragment fragment)
    {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onStart()
    {
        DialogUtils.showLoading(fragment.mainActivity,"正在加载，请稍后");
    }

    @Override
    public void onFailure(AppException error)
    {
        RequestUtils.showErrorMessage(getResultCode(), getErrorMessage(error, "加载失败，请重试"));
    }

    @Override
    public void onSuccess(Object obj)
    {
        applyShopInfo((String)obj);
    }

    public void applyShopInfo(String s)
    {
        // An empty body leaves fragment.shop as it was; no view is updated here.
        if(!TextUtils.isEmpty(s))
            fragment.shop = RequestUtils.getGson().fromJson(s, ShopInformation.class);
    }
}
