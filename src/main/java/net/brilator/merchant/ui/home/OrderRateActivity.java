/*
 * Lists order-acceptance rate records, filtered by order type, payment date and receiving person.
 * initView sets up the list, the refresh listener and seven filter controls, seeds an EmployeeBean
 * filter with the user's telephone and ownerFlag from preferences, and prepares the date picker.
 * initView loads nothing itself; onResume calls loadFilteredRates each time the screen comes back.
 * loadRates sends only the user and ownerFlag, while loadFilteredRates sends either the pay date
 * or the order type, never both, and both record requestTime before posting.
 */
package net.brilator.merchant.ui.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.brinelin.library.control.DatePickerController;
import com.brinelin.library.control.DatePickerDispatcher;
import com.brinelin.library.util.DialogUtils;
import com.brinelin.library.util.PreferenceHelper;
import com.brinelin.library.widget.CommonAdapter;
import com.brinelin.library.widget.EmptyListView;
import com.brinelin.library.widget.pullRefresh.PullToRefreshListView;
import com.lidroid.xutils.util.LogUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

import net.brilator.merchant.R;
import net.brilator.merchant.http.ApiClient;
import net.brilator.merchant.http.ApiConstants;
import net.brilator.merchant.model.EmployeeBean;
import net.brilator.merchant.model.OrderRateBean;
import net.brilator.merchant.tools.DateSelectDialog;
import net.brilator.merchant.tools.RequestUtils;
import net.brilator.merchant.ui.BaseActivity;
import net.brilator.merchant.ui.adapter.OrderRateAdapter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 接单速率
 */

public class OrderRateActivity extends BaseActivity{

	@ViewInject(R.id.listView)
	PullToRefreshListView listView;
	
	EmptyListView listContent;
	
	int pageNo = 1;
	
	int pageSize = 20;
	//筛选
	@ViewInject(R.id.time_input)
	EditText payTimeInput;
	@ViewInject(R.id.type_text)
	TextView typeText;
	@ViewInject(R.id.type1)
	RadioButton radioType1;
	@ViewInject(R.id.type2)
	RadioButton radioType2;
	@ViewInject(R.id.type3)
	RadioButton radioType3;
	@ViewInject(R.id.type4)
	RadioButton radioType4;
	@ViewInject(R.id.user_telephone_input)
	EditText receiverInput;
	@ViewInject(R.id.filter_text)
	TextView timeText;
	
	List<OrderRateBean> rates;
	DateSelectDialog pickerHelper;
	
	OrderRateAdapter adapter;
	
	PreferenceHelper session;
	EmployeeBean filter;
	String userTelephone;
	String ownerFlag;
	long requestTime = 0;
	
	List<EmployeeBean> employees;
	CommonAdapter<EmployeeBean> employeeAdapter;

	DatePickerController pickerController;
	/**
	 * null means no type filter; loadFilteredRates clears it whenever a pay date has been entered.
	 */
	String orderType = null;
	
	/**
	 * Created with the fields, so it exists when initView attaches it to typeText, the four radio
	 * buttons and both inputs.
	 */
	private View.OnClickListener filterClickListener = new OrderRateFilterListener(this);
	

	@Override
	public void initView() {
		setContentView(R.layout.activity_order_rate);
		titleView.setText("接单速率");
		session = PreferenceHelper.getInstance(this);
		
		listContent = listView.getRefreshableView();
		listContent.setEmptyViewText(R.string.no_rate_info);
		userTelephone = session.getUserTelephone();
		ownerFlag = session.getString("ownerFlag");
		listView.setScrollLoadEnabled(true);// 上拉刷新
		listView.setOnRefreshListener(new OrderRateRefreshListener(this));
		
		titleLeftView.setOnClickListener(new OrderRateBackListener(this));
		
		typeText.setOnClickListener(filterClickListener);
		radioType1.setOnClickListener(filterClickListener);
		radioType2.setOnClickListener(filterClickListener);
		radioType3.setOnClickListener(filterClickListener);
		radioType4.setOnClickListener(filterClickListener);
		payTimeInput.setOnClickListener(filterClickListener);
		receiverInput.setOnClickListener(filterClickListener);
		
		filter = new EmployeeBean();
		filter.userTelephone = userTelephone;
		filter.ownerFlag = ownerFlag;
		
		initPicker();
	}

	
	private void initPicker() {
		pickerController = new OrderRateDatePicker(this, this);
		DialogUtils.init(this);
		DatePickerDispatcher.setListener(new OrderRateDateListener(this));
	}
	
	/**
	 * Fills the receiver field with the employee's account rather than the telephone;
	 * loadFilteredRates then sends that text as orderReceivingPerson.
	 */
	private void fillReceiver(EmployeeBean emp){
		receiverInput.setText(emp.userAccount);
	}
	
	/**
	 * For example, 20 rates with pageSize 20 keep scroll loading on, and 12 turn it off.
	 */
	final boolean updateHasMore(){
		boolean hasMore = (rates != null && rates.size() >= pageSize);
		listView.setHasMoreData(hasMore);
		return hasMore;
	}
	
	/*************************************
	 * 	LOAD DATA FROM SERVER START	     *
	 *************************************/
	public void loadRates(){
		requestTime = System.currentTimeMillis();
		JSONObject params = RequestUtils.buildShopParams(this);
		try {
			// Reads the telephone from the session again instead of the userTelephone cached in
			// initView.
			params.put("userTelephone", session.getUserTelephone());
			params.put("ownerFlag", ownerFlag);
		} catch (JSONException e) {
			LogUtils.e("error--------->" + e);
		}
		String content = RequestUtils.toJsonPage(params, pageNo, pageSize);
		ApiClient.getInstance().post(ApiConstants.ORDER_RATES, content, new OrderRateCallback(this));
	}
	
	public void loadFilteredRates(){
		requestTime = System.currentTimeMillis();
		JSONObject params = RequestUtils.buildShopParams(this);
		try {
			// A typed date takes priority: it is sent and orderType is cleared. With no date, the
			// current orderType is sent and the date field is emptied. With org.json, putting null
			// removes the key, so the request carries at most one of the two.
			if (!TextUtils.isEmpty(payTimeInput.getText())) {
				params.put("orderPaytime", payTimeInput.getText());
				params.put("type", null);
				orderType = null;
			}else{
				params.put("type", orderType);
				params.put("orderPaytime", null);
				payTimeInput.setText(null);
			}
			// An empty receiver field falls back to the logged-in user's telephone.
			params.put("orderReceivingPerson",TextUtils.isEmpty(receiverInput.getText()) ? userTelephone : receiverInput.getText());
			params.put("ownerFlag", ownerFlag);
		} catch (JSONException e) {
			LogUtils.e("error--------->" + e);
		}
		String content = RequestUtils.toJsonPage(params, pageNo, pageSize);
		
		ApiClient.getInstance().post(ApiConstants.FILTER_ORDER_RATES, content, new FilteredOrderRateCallback(this));
	}
	
	/*************************************
	 * 	LOAD DATA FROM SERVER END	     *
	 *************************************/
	
	public void finishRefresh(){
		listView.onPullDownRefreshComplete();
		listView.onPullUpRefreshComplete();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Each return to this screen reloads with the current filters and pageNo, so filter
		// changes made before leaving take effect.
		loadFilteredRates();
	}
	
}
