/*
 * Handles the answer to the shelf-state request: it shows a loading dialog when the request
 * starts, then updates the goods screen's list through the screen's shared adapter.
 */
package net.brilator.merchant.ui.home;

import com.brinelin.library.control.AppException;
import com.brinelin.library.util.DialogUtils;

import net.brilator.merchant.http.RequestCallback;
import net.brilator.merchant.tools.RequestUtils;

/** Keeps the new state in the good; a refusal redraws the rows from the goods as they were. */
class ShelfStateCallback extends RequestCallback {
	final GoodManageraAtivity activity;

	ShelfStateCallback(GoodManageraAtivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {
		DialogUtils.showLoading(activity);
	}

	@Override
	public void onFailure(AppException e) {
		// The good still holds its old state at this point, so the redraw comes before the error
		// message, which falls back to the given default text.
		activity.adapter.notifyDataSetChanged();
		RequestUtils.showErrorMessage(getResultCode(), getErrorMessage(e, "操作失败，请重试"));
	}

	@Override
	public void onSuccess(Object obj) {
		// Relies on the screen having set both selectedGood and the pending goodsState before
		// posting, because the new state reaches the good only here.
		activity.selectedGood.goodsState = activity.goodsState;
		activity.adapter.notifyDataSetChanged();
	}
}
