/*
 * Handles the stock-change request: a loading dialog when it starts, an error message with a
 * default text on failure, and on success it brings the local good, the list and the dialog in
 * line.
 */
package net.brilator.merchant.ui.home;

import android.widget.EditText;

import com.brinelin.library.control.AppException;
import com.brinelin.library.util.DialogUtils;

import net.brilator.merchant.http.RequestCallback;
import net.brilator.merchant.tools.RequestUtils;

class StockUpdateCallback extends RequestCallback {
	final GoodManageraAtivity activity;
	final EditText stockInput;

	StockUpdateCallback(GoodManageraAtivity activity, EditText stockInput) {
		this.activity = activity;
		this.stockInput = stockInput;
	}

	@Override
	public void onStart() {
		DialogUtils.showLoading(activity);
	}

	@Override
	public void onFailure(AppException e) {
		RequestUtils.showErrorMessage(getResultCode(), getErrorMessage(e, "修改库存失败，请重试"));
	}

	@Override
	public void onSuccess(Object obj) {
		// Writes the screen's stockAmount into both goodsAmount and amount of selectedGood, so
		// stockAmount must already hold the value that was sent.
		activity.selectedGood.goodsAmount = activity.selectedGood.amount = activity.stockAmount;
		activity.adapter.notifyDataSetChanged();
		// Clears the input so it holds no old number if the same field is shown again, then closes
		// the dialog and confirms with a toast.
		stockInput.setText("");
		activity.dialog.cancel();
		DialogUtils.showToast(activity, "库存修改成功");
	}
}
