/*
 * Fragment form of the turnover screen and position 0 of the TurnoverFragmentActivity pager. It
 * inflates the shared list layout, adds the income header, and requests TURNOVER with the shop
 * parameters. TurnoverFragmentCallback handles the response.
 */
package net.brilator.merchant.ui.home;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.brinelin.library.ui.BaseFragment;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

import net.brilator.merchant.R;
import net.brilator.merchant.http.ApiClient;
import net.brilator.merchant.http.ApiConstants;
import net.brilator.merchant.model.TurnoverDetail;
import net.brilator.merchant.tools.RequestUtils;
import net.brilator.merchant.ui.adapter.TurnoverAdapter;

import org.json.JSONObject;

public class TurnoverFragment extends BaseFragment {
	Activity me;
	private static final long serialVersionUID = 1L;
	private static final String INDEX = "index";
	private View rootView;
	@ViewInject(R.id.act_trn_evenueHeader_todayIncome)
	TextView tv_turnover_today_income;
	@ViewInject(R.id.act_trn_evenueHeader_yesIncome)
	TextView tv_turnover_yestoday_income;
	@ViewInject(R.id.act_trn_evenueHeader_currentMonthIncome)
	TextView tv_turnover_current_month_income;
	@ViewInject(R.id.act_trn_evenueHeader_lastMonthIncome)
	TextView tv_turnover_last_month_income;
	View headView;
	@ViewInject(R.id.act_trn_lst)
	ListView lv_turnover;
	TurnoverAdapter adapter;
	List<TurnoverDetail> list;
	/**
	 * index is stored in the arguments, which the framework keeps when it re-creates the fragment;
	 * this class does not read it back.
	 */
	public static TurnoverFragment newInstance(int index) {
		Bundle args = new Bundle();
		args.putInt(INDEX, index);
		TurnoverFragment fragment = new TurnoverFragment();
		fragment.setArguments(args);
		return fragment;
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.common_listview, container, false);
		// List fields are bound from rootView first; the income TextViews live in the header and
		// need their own inject.
		ViewUtils.inject(this, rootView);
		me = getActivity();
		headView = LayoutInflater.from(me).inflate(R.layout.a_turnover_hd, null, false);
		ViewUtils.inject(this, headView);
		lv_turnover.addHeaderView(headView);
		// A new request goes out each time the view is created, for example when the pager
		// rebuilds this page.
		getTurnoverInf();
		return rootView;
	}
	/**
	 * @Description  获取营业额信息
	 */
	private void getTurnoverInf() {
		JSONObject params = RequestUtils.buildShopParams(me);
		ApiClient.getInstance().request(ApiConstants.TURNOVER, params, new TurnoverFragmentCallback(this));
	}
}
