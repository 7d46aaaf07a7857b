/*
 * Same flow as TurnoverCallback but for TurnoverFragment: the fragment's me field is the context
 * for the loading dialog and the adapter, and the fragment's text views and list are filled from
 * the answer.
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

class TurnoverFragmentCallback extends RequestCallback {
	final TurnoverFragment fragment;

	TurnoverFragmentCallback(TurnoverFragment fragment) {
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
		// A null or empty body returns here, leaving the totals and the list as they were without
		// any message.
		if (TextUtils.isEmpty((String) obj))
			return;
		TurnoverBean bean = RequestUtils.getGson().fromJson((String) obj, TurnoverBean.class);
		// Each total is converted with String.valueOf before formatMoney, and all four use the
		// same second argument, so they share one format.
		fragment.tv_turnover_today_income.setText(StringUtils.formatMoney(String.valueOf(bean.todayIncome), "1"));
		fragment.tv_turnover_yestoday_income.setText(StringUtils.formatMoney(String.valueOf(bean.yesterdayIncome), "1"));
		fragment.tv_turnover_current_month_income.setText(StringUtils.formatMoney(String.valueOf(bean.monthIncome), "1"));
		fragment.tv_turnover_last_month_income.setText(StringUtils.formatMoney(String.valueOf(bean.lastMonthIncome), "1"));
		fragment.list = bean.detailList;
		// Each answer builds a fresh adapter over list, so a reload replaces the rows instead of
		// adding to them.
		fragment.adapter = new TurnoverAdapter(fragment.me, fragment.list);
		fragment.lv_turnover.setAdapter(fragment.adapter);
	}
}
