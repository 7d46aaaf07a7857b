/*
 * Receives pages of goods for GoodManageraAtivity. Page 1 replaces the adapter's rows and later
 * pages are appended. updateHasMore then runs, and finishRefresh is called from onFinish after the
 * base step.
 */
package net.brilator.merchant.ui.home;

import android.text.TextUtils;

import com.brinelin.library.control.AppException;
import com.brinelin.library.util.DialogUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import net.brilator.merchant.http.RequestCallback;
import net.brilator.merchant.model.GoodBean;
import net.brilator.merchant.tools.RequestUtils;

class GoodListCallback extends RequestCallback {
	final GoodManageraAtivity activity;

	GoodListCallback(GoodManageraAtivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {
		// The loading dialog is skipped while a pull gesture already shows its own indicator.
		if (!activity.listView.isRefreshing() && !activity.listView.isLoading())
			DialogUtils.showLoading(activity);
	}

	@Override
	public void onFailure(AppException e) {
		// The literal is this screen's fallback text handed to getErrorMessage.
		RequestUtils.showErrorMessage(getResultCode(), getErrorMessage(e, "获取商品失败，请重试"));
	}

	@Override
	public void onSuccess(Object obj) {
		String s = (String) obj;
		// An empty reply returns early and keeps the rows already shown.
		if (TextUtils.isEmpty(s))
			return;
		// The anonymous TypeToken subclass keeps the List<GoodBean> element type that erasure
		// would otherwise drop.
		activity.goods = RequestUtils.fromJson(s, new TypeToken<List<GoodBean>>() {}.getType());
		if (activity.goods == null)
			activity.goods = new ArrayList<GoodBean>();
		// adapter is used as it is; this callback never creates it.
		if (activity.pageNo == 1)
			activity.adapter.setData(activity.goods);
		else
			activity.adapter.addData(activity.goods);
		activity.updateHasMore();
	}

	@Override
	public void onFinish() {
		super.onFinish();
		activity.finishRefresh();
	}
}
