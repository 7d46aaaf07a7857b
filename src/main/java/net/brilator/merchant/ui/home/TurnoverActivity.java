/*
 * Shows the shop's turnover: a header with today, yesterday, this month and last month income
 * above a list of details. The data is loaded once from TURNOVER with the shop parameters, and
 * TurnoverCallback handles the response.
 */
package net.brilator.merchant.ui.home;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

import net.brilator.merchant.R;
import net.brilator.merchant.http.ApiClient;
import net.brilator.merchant.http.ApiConstants;
import net.brilator.merchant.model.TurnoverDetail;
import net.brilator.merchant.tools.RequestUtils;
import net.brilator.merchant.ui.BaseActivity;
import net.brilator.merchant.ui.adapter.TurnoverAdapter;

import org.json.JSONObject;

/**
 * @Description 营业额
 */
@SuppressLint("InflateParams")
public class TurnoverActivity extends BaseActivity {

	TurnoverActivity activity;

	@ViewInject(R.id.act_trn_evenueHeader_todayIncome)
	TextView todayIncome;
	@ViewInject(R.id.act_trn_evenueHeader_yesIncome)
	TextView yesterdayIncome;
	@ViewInject(R.id.act_trn_evenueHeader_currentMonthIncome)
	TextView currentMonthIncome;
	@ViewInject(R.id.act_trn_evenueHeader_lastMonthIncome)
	TextView lastMonthIncome;
	View headView;
	@ViewInject(R.id.act_trn_lst)
	ListView turnoverList;
	TurnoverAdapter adapter;
	List<TurnoverDetail> details;
	@Override
	public void initView() {
		setContentView(R.layout.common_listview);
		titleView.setText("我的营业额");
		activity = this;
		// The header is inflated with no parent, so its four income TextViews are bound by a
		// second inject on headView before the header is added to the list.
		headView = LayoutInflater.from(this).inflate(R.layout.a_turnover_hd, null, false);
		ViewUtils.inject(this, headView);
		turnoverList.addHeaderView(headView);
		loadTurnover();
	}
	/**
	 * @Description 加载营业资料
	 */
	private void loadTurnover() {
		JSONObject params = RequestUtils.buildShopParams(activity);
		// Issued once from initView; nothing in this class requests it again.
		ApiClient.getInstance().request(ApiConstants.TURNOVER, params, new TurnoverCallback(this));
	}
}
