/*
 * Fills the turnover screen from the income answer: four income totals formatted as money and a
 * detail list bound to a new TurnoverAdapter, all written into fields of TurnoverActivity.
 */
package net.brilator.merchant.ui.home;

import android.text.TextUtils;

import com.brinelin.library.control.AppException;
import com.brinelin.library.util.DialogUtils;

import net.brilator.merchant.http.RequestCallback;
import net.brilator.merchant.model.TurnoverBean;
import net.brilator.merchant.tools.RequestUtils;
import net.brilator.merchant.tools.StringUtils;
import net.brilator.merchant.ui.adapter.TurnoverAdapter;

class TurnoverCallback extends RequestCallback {
	final TurnoverActivity activity;

	TurnoverCallback(TurnoverActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {
		DialogUtils.showLoading(activity);
	}

	@Override
	public void onFailure(AppException e) {
		RequestUtils.showErrorMessage(getResultCode(), getErrorMessage(e, "加载失败，请重试"));
	}

	@Override
	public void onSuccess(Object obj) {
		// TextUtils.isEmpty is true for null and for an empty body, and then every field and the
		// list keep their earlier values with no message.
		if (TextUtils.isEmpty((String) obj))
			return;
		TurnoverBean bean = RequestUtils.getGson().fromJson((String) obj, TurnoverBean.class);
		// Each total is turned into a string with String.valueOf before formatMoney, and all four
		// pass the same second argument.
		activity.todayIncome.setText(StringUtils.formatMoney(String.valueOf(bean.todayIncome), "1"));
		activity.yesterdayIncome.setText(StringUtils.formatMoney(String.valueOf(bean.yesterdayIncome), "1"));
		activity.currentMonthIncome.setText(StringUtils.formatMoney(String.valueOf(bean.monthIncome), "1"));
		activity.lastMonthIncome.setText(StringUtils.formatMoney(String.valueOf(bean.lastMonthIncome), "1"));
		// A new adapter is built on every answer, so a reload replaces the list instead of
		// appending; details is the same list the adapter shows.
		activity.details = bean.detailList;
		activity.adapter = new TurnoverAdapter(activity, activity.details);
		activity.turnoverList.setAdapter(activity.adapter);
	}
}
