/*
 * Shows offline turnover for one of three periods, chosen by buttons in the list header. Each
 * button highlights itself with the asd background, greys the other two with notasd, and requests
 * TURNOVER_OFFLINE with its period code. The view opens on the first button and code 1, and
 * TurnoverOfflineCallback handles the responses.
 */
package net.brilator.merchant.ui.home;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.brinelin.library.ui.BaseFragment;
import com.brinelin.library.util.PreferenceHelper;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.List;

import net.brilator.merchant.R;
import net.brilator.merchant.http.ApiClient;
import net.brilator.merchant.http.ApiConstants;
import net.brilator.merchant.model.TurnoverOfflineDetail;
import net.brilator.merchant.ui.adapter.TurnoverOfflineAdapter;

import org.json.JSONObject;

public class TurnoverOfflineFragment extends BaseFragment implements
    OnClickListener {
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
	@ViewInject(R.id.act_trn_btn_sun)
	TextView btn_sun;
	@ViewInject(R.id.act_trn_btn_month)
	TextView btn_month;
	@ViewInject(R.id.act_trn_btn_last_month)
	TextView btn_last_month;
	View headView;
	@ViewInject(R.id.act_trn_lst)
	ListView lv_turnover;
	List<TurnoverOfflineDetail> offlineDetails;
	TurnoverOfflineAdapter adapter;
	/**
	 * index goes into the arguments only; this class never reads it back.
	 */
	public static TurnoverOfflineFragment newInstance(int index) {
		Bundle args = new Bundle();
		args.putInt(INDEX, index);
		TurnoverOfflineFragment fragment = new TurnoverOfflineFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.common_listview, container, false);
		ViewUtils.inject(this, rootView);
		me = getActivity();
		headView = LayoutInflater.from(me).inflate(R.layout.a_turnover_offline_hd, null, false);
		// The period buttons and income fields are in the header, so this second inject binds both
		// them and the @OnClick handler.
		ViewUtils.inject(this, headView);
		lv_turnover.addHeaderView(headView);
		// Matches the initial period code 1 sent below.
		btn_sun.setBackground(me.getResources().getDrawable(R.drawable.asd));
		getTurnoverOffline("1");
		return rootView;
	}
	@Override
	@OnClick({R.id.act_trn_btn_sun,R.id.act_trn_btn_month,R.id.act_trn_btn_last_month})
	public void onClick(final View v) {
		switch(v.getId()){
		// Button to code: the first button sends 1, the month button 2 and the last-month button
		// 3, each as the string todayNum.
		case R.id.act_trn_btn_sun:
			btn_sun.setBackground(me.getResources().getDrawable(R.drawable.asd));
			btn_month.setBackground(me.getResources().getDrawable(R.drawable.notasd));
			btn_last_month.setBackground(me.getResources().getDrawable(R.drawable.notasd));
			getTurnoverOffline("1");
			break;
		case R.id.act_trn_btn_month:
			btn_sun.setBackground(me.getResources().getDrawable(R.drawable.notasd));
			btn_month.setBackground(me.getResources().getDrawable(R.drawable.asd));
			btn_last_month.setBackground(me.getResources().getDrawable(R.drawable.notasd));
			getTurnoverOffline("2");
			break;
		case R.id.act_trn_btn_last_month:
			btn_sun.setBackground(me.getResources().getDrawable(R.drawable.notasd));
			btn_month.setBackground(me.getResources().getDrawable(R.drawable.notasd));
			btn_last_month.setBackground(me.getResources().getDrawable(R.drawable.asd));
			getTurnoverOffline("3");
			break;
		default:
			break;
		}
		
	}
	/**
	 * Reused across requests; both keys are overwritten each time, so only the latest period is
	 * sent.
	 */
	private JSONObject mParams;
	private void getTurnoverOffline(String status){
		try {
			if (mParams == null)
				mParams = new JSONObject();
			// Any exception while filling is ignored, and the request still goes out with whatever
			// keys were put before it.
			mParams.put("merchantNum", PreferenceHelper.getInstance(me).get("shopNum", Long.class));
			mParams.put("todayNum", status);
		} catch (Exception e) {
		}
		ApiClient.getInstance().request(ApiConstants.TURNOVER_OFFLINE, mParams, new TurnoverOfflineCallback(this));
		
	}
}
