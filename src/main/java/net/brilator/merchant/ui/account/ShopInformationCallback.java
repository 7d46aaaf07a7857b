/*
 * Turns the shop-info reply into one formatted string: the reply is read as a single JSON object,
 * and six of its fields fill the shop_info_fmt placeholders in the order listed. Start and failure
 * only show the loading dialog and the error message.
 */
package net.brilator.merchant.ui.account;

import com.brinelin.library.control.AppException;
import com.brinelin.library.util.DialogUtils;

import net.brilator.merchant.R;
import net.brilator.merchant.http.RequestCallback;
import net.brilator.merchant.model.ShopInformation;
import net.brilator.merchant.tools.RequestUtils;

class ShopInformationCallback extends RequestCallback {
	final ShopInformationActivity activity;

	ShopInformationCallback(ShopInformationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {
		DialogUtils.showLoading(activity);
	}

	@Override
	public void onFailure(AppException error) {
		RequestUtils.showErrorMessage(getResultCode(), getErrorMessage(error, "加载失败，请重试"));
	}

	@Override
	public void onSuccess(Object obj) {
		// A plain class literal is enough here because the reply is one object, not a generic
		// list.
		ShopInformation shop = RequestUtils.getGson().fromJson((String) obj, ShopInformation.class);
		activity.shopInfo.setText(activity.getString(R.string.shop_info_fmt, shop.merchantName, shop.merchantNum,
				shop.contactPhone, shop.detailAddress, shop.userAcc, shop.userName));
	}
}
