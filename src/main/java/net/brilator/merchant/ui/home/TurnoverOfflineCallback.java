/*
 * Fills the offline turnover tab: the answer is parsed as TurnoverOfflineInfo, its four totals go
 * into the same kind of fields as in TurnoverFragmentCallback, and its list is bound to a new
 * TurnoverOfflineAdapter.
 */
package net.brilator.merchant.ui.home;

import android.text.TextUtils;

import com.brinelin.library.control.AppException;
import com.brinelin.library.util.DialogUtils;

import net.brilator.merchant.http.RequestCallback;
import net.brilator.merchant.model.TurnoverOfflineInfo;
import net.brilator.merchant.tools.RequestUtils;
import net.brilator.merchant.tools.StringUtils;
import net.brilator.merchant.ui.adapter.TurnoverOfflineAdapter;

class TurnoverOfflineCallback extends RequestCallback {
	final TurnoverOfflineFragment fragment;

	TurnoverOfflineCallback(TurnoverOfflineFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onStart() {
		DialogUtils.showLoading(fragment.me);
	}

	@Override
	public void onFailure(AppException e) {
		RequestUtils.showErrorMessage(getResultCode(), getErrorMessage(e, "加载失败，请重试"));
	}

	@Override
	public void onSuccess(Object obj) {
		// A null or empty body returns early, keeping the previous totals and rows and showing no
		// error.
		if (TextUtils.isEmpty((String) obj))
			return;
		TurnoverOfflineInfo info = RequestUtils.getGson().fromJson((String) obj, TurnoverOfflineInfo.class);
		fragment.tv_turnover_today_income.setText(StringUtils.formatMoney(String.valueOf(info.todayIncome), "1"));
		// The offline model names its totals differently: yesterday, this month and last month
		// come from the SumTotal fields, while today comes from todayIncome.
		fragment.tv_turnover_yestoday_income.setText(StringUtils.formatMoney(String.valueOf(info.yesterdaySumTotal), "1"));
		fragment.tv_turnover_current_month_income.setText(StringUtils.formatMoney(String.valueOf(info.currentMonthSumTotal), "1"));
		fragment.tv_turnover_last_month_income.setText(StringUtils.formatMoney(String.valueOf(info.lastMonthSumTotal), "1"));
		fragment.offlineDetails = info.list;
		// offlineDetails and the new adapter hold the same list, and each answer replaces the
		// adapter outright, so rows are never appended.
		fragment.adapter = new TurnoverOfflineAdapter(fragment.me, fragment.offlineDetails);
		fragment.lv_turnover.setAdapter(fragment.adapter);
	}
}
