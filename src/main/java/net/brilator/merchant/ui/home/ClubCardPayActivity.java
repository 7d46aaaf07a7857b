/*
 * Lets a merchant top up a membership card whose id arrives as the intent extra "cardId". initView
 * disables typing in the fee field, requests the recharge options from the server, and binds a
 * grid to ClubCardRechargeAdapter over the rechargeBeans list. updateAdapter pushes rechargeBeans
 * into that adapter once the list holds at least one option. submitRecharge sends the card id, the
 * fee text and the adapter's selectedIntegral, so it needs the adapter that initView creates.
 */
package net.brilator.merchant.ui.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.brinelin.library.util.PreferenceHelper;
import com.lidroid.xutils.util.LogUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;

import net.brilator.merchant.R;
import net.brilator.merchant.http.ApiClient;
import net.brilator.merchant.http.ApiConstants;
import net.brilator.merchant.model.RechargeBean;
import net.brilator.merchant.tools.RequestUtils;
import net.brilator.merchant.ui.BaseActivity;
import net.brilator.merchant.ui.adapter.RechargeAdapter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 会员卡充值
 */
@SuppressLint("InflateParams")
public class ClubCardPayActivity extends BaseActivity{

	ClubCardPayActivity activity;
	
	@ViewInject(R.id.fee)
	EditText feeInput;
	@ViewInject(R.id.recharge_grid)
	private GridView rechargeGrid;
	@ViewInject(R.id.tip)
	TextView tipView;
	@ViewInject(R.id.confirm)
	private Button confirmButton;
	
	RechargeAdapter adapter;
	PreferenceHelper session;
	List<RechargeBean> rechargeBeans;
	String cardId;

	@Override
	public void initView() {
		setContentView(R.layout.activity_recharge);
		titleView.setText("会员卡充值");
		showRightText(true);
		titleRightView.setText("充值记录");
		activity = this;
		session = PreferenceHelper.getInstance(activity);
		rechargeBeans = new ArrayList<RechargeBean>();
		Intent intent = getIntent();
		// Disabled and unfocusable, so the user cannot type an amount; the fee text has to be set
		// from code.
		feeInput.setEnabled(false);
		feeInput.setFocusable(false);
		
		cardId = intent.getStringExtra("cardId");
		// The request is sent before the adapter exists; the adapter created below wraps the same
		// rechargeBeans list, which starts out empty.
		loadRechargeOptions();
		
		adapter = new ClubCardRechargeAdapter(this, activity, rechargeBeans);
		rechargeGrid.setAdapter(adapter);
		
		confirmButton.setOnClickListener(confirmListener);
		titleRightView.setOnClickListener(new ClubCardRecordClickListener(this));
	}

	private void loadRechargeOptions(){
		JSONObject params = RequestUtils.buildShopParams(activity);
		try {
			params.put("passport", session.getPassport());
		} catch (JSONException e) {
			LogUtils.e("error---->" + e.getMessage());
		}
		ApiClient.getInstance().post(ApiConstants.RECHARGE_OPTIONS, params, new ClubCardOptionsCallback(this));
	}
	
	/**
	 * A null or empty list is skipped, so a response with no options leaves the grid showing
	 * whatever it already had.
	 */
	final void updateAdapter(){
		if(rechargeBeans != null && rechargeBeans.size() > 0){
			adapter.setData(rechargeBeans);
		}
	}
	
	public void submitRecharge(){
		JSONObject params = RequestUtils.buildShopParams(activity);
		try {
			params.put("cardId", cardId);
			params.put("rechargeFee", feeInput.getText());
			params.put("rechargeIntegral", adapter.selectedIntegral);
		} catch (JSONException e) {
			LogUtils.e("error---->" + e.getMessage());
		}
		// Unlike the options request, these parameters are serialized to a string with
		// RequestUtils.toJson before posting.
		ApiClient.getInstance().post(ApiConstants.CARD_RECHARGE, RequestUtils.toJson(params), new ClubCardRechargeCallback(this));
	}
	
	/**
	 * Field initializers run before initView, so this listener already exists when initView
	 * attaches it to the confirm button.
	 */
	private View.OnClickListener confirmListener = new ClubCardConfirmListener(ClubCardPayActivity.this);
}
