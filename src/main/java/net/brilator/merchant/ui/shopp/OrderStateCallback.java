/*
 * Handles the reply to the order-state request sent by ShopOrderDetailsActivity.submitOrderState
 * and shows a loading dialog when it starts. It reads the activity's operateType when the reply
 * arrives, not when the request left, so a change in between alters which state is shown or
 * restored.
 */
package net.brilator.merchant.ui.shopp;

import android.text.TextUtils;

import com.brinelin.library.control.AppException;
import com.brinelin.library.util.DialogUtils;

import net.brilator.merchant.R;
import net.brilator.merchant.http.RequestCallback;
import net.brilator.merchant.tools.RequestUtils;

class OrderStateCallback extends RequestCallback {
	final ShopOrderDetailsActivity activity;

	OrderStateCallback(ShopOrderDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {
		super.onStart();
		DialogUtils.showLoading(activity.context);
	}

	@Override
	public void onFailure(AppException error){
		// The activity's http_error_message string is passed to getErrorMessage as the fallback
		// text.
		RequestUtils.showErrorMessage(getResultCode(), getErrorMessage(error, activity.getString(R.string.http_error_message)));
		// operateType must hold an integer string here, or Integer.valueOf throws.
		Integer operate = Integer.valueOf(activity.operateType);
		// A failed 2 or 4 puts the view back to state 1, a failed 3 or 5 to state 3; other types
		// stay as they are.
		if(operate == 2 || operate == 4){
			activity.updateOrderState(1, activity.paymentMethod, activity.photoUrl);
		}
		if(operate == 3 || operate == 5){
			activity.updateOrderState(3, activity.paymentMethod, activity.photoUrl);
		}
	}

	@Override
	public void onSuccess(Object resp){
		// The reply is cast to String, so a reply of any other type throws ClassCastException.
		refreshOrderState((String) resp);
	}

	@Override
	public void onFinish() {
		super.onFinish();
	}

	public void refreshOrderState(String result){
		// On a non-empty reply the view moves to the state equal to operateType, e.g. "100" gives
		// state 100.
		if(!TextUtils.isEmpty(result)){
			activity.updateOrderState(Integer.valueOf(activity.operateType), activity.paymentMethod, activity.photoUrl);
		}
	}
}
