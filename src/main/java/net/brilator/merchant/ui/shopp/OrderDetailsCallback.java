/*
 * Loads one shopping order into ShopOrderDetailsActivity. A loading dialog is shown when the
 * request starts, and an error message is shown on failure. On success the response string is
 * parsed from JSON into a ShopBean. Its order record, goods list and payment method are then
 * pushed into the activity before the views are refreshed.
 */
package net.brilator.merchant.ui.shopp;

import android.text.TextUtils;

import com.brinelin.library.control.AppException;
import com.brinelin.library.util.DialogUtils;


import net.brilator.merchant.R;
import net.brilator.merchant.http.RequestCallback;
import net.brilator.merchant.model.ShopBean;
import net.brilator.merchant.tools.RequestUtils;

class OrderDetailsCallback extends RequestCallback {
	final ShopOrderDetailsActivity activity;

	OrderDetailsCallback(ShopOrderDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {
		super.onStart();
		DialogUtils.showLoading(activity.context);
	}

	@Override
	public void onFailure(AppException error) {
		// http_error_message is given to getErrorMessage as the fallback text.
		RequestUtils.showErrorMessage(getResultCode(), getErrorMessage(error, activity.getString(R.string.http_error_message)));
	}

	@Override
	public void onSuccess(Object resp){
		// The response is cast to String, so a response of any other type throws
		// ClassCastException.
		showOrderDetail((String) resp);
	}

	@Override
	public void onFinish() {
		super.onFinish();
	}

	public void showOrderDetail(String result) {
		// A null or empty result does nothing, and no toast is shown.
		if (!TextUtils.isEmpty(result)) {
			ShopBean shopBean = RequestUtils.fromJson(result, (new ShopBeanTypeToken(this)).getType());
			if (shopBean == null) {
				DialogUtils.showToast(activity.context, "购物订单信息不能为空！");
				return;
			}
			activity.bindOrderRecord(shopBean.merchantOrderRecord);
			// goodsList is static, so every instance of the activity shares this list.
			ShopOrderDetailsActivity.goodsList = shopBean.listShopGoodsInfo;
			activity.paymentMethod = shopBean.paymentMethod;
			
			// refreshOrderView runs only after the goods list and payment method are stored, and
			// updateOrderState gets the payment method just set.
			activity.refreshOrderView();
			activity.updateOrderState(shopBean.merchantOrderRecord.orderState, activity.paymentMethod, shopBean.merchantOrderRecord.productPhotoUrl);
		}
	}
}
