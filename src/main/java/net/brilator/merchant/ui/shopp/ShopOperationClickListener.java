/*
 * Handles taps on the order details buttons. Payment opens a keep-or-refuse dialog, while cancel
 * and ship set an operation code and submit the order state. Other buttons dial the shown phone
 * number, open the photo selector, or upload the chosen photos.
 */
package net.brilator.merchant.ui.shopp;

import android.content.Intent;
import android.view.View;

import com.brinelin.library.util.DialogUtils;

import java.io.Serializable;

import net.brilator.merchant.R;
import net.brilator.merchant.tools.IntentUtils;
import net.brilator.merchant.ui.home.PhotoSelectorActivity;

class ShopOperationClickListener implements View.OnClickListener{
	final ShopOrderDetailsActivity activity;

	ShopOperationClickListener(ShopOrderDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v){
		// The keep-order listener and the state callback read photoUrl, so it is refreshed from dataMap on every
		// click.
		activity.photoUrl = activity.dataMap.getString("productPhotoUrl");
		switch (v.getId()) {
		case R.id.pay_btn:
			// KeepOrderClickListener is passed beside the "取消 " label and RefuseOrderClickListener
			// beside "确定".
			DialogUtils.showConfirmDialog(activity.context, "提示", activity.getResources().getString(R.string.order_dialog_info), null, 
					new KeepOrderClickListener(this), "取消 ", new RefuseOrderClickListener(this), "确定");
			break;
		case R.id.cancel_btn:
			// operateType must be set before submitOrderState is called: "2" for cancel, "100" for
			// ship.
			activity.operateType = "2";
			activity.submitOrderState();
			break;
		case R.id.ship_btn:
			activity.operateType = "100";
			activity.submitOrderState();
			break;
		case R.id.phone_call:
			IntentUtils.startIntent(activity.context, Intent.ACTION_DIAL, activity.phoneText.getText().toString());
			break;
		case R.id.upload_photo:
			String[] keys = { "choiceMaxLimit", "aleradyMaxLimit" };
			// The selector is told the cap of 3 and how many photos are already held, for example
			// 1.
			Serializable[] values = { 3, activity.photoPaths.size()};
			// Request code 113 marks this selector's result when it comes back to the activity.
			DialogUtils.startActivityForResult(activity.context, PhotoSelectorActivity.class, keys,values, 113);
			break;
		case R.id.upload_btn:
			activity.uploadImages();
			break;
		default:
			break;
		}
	}
}
