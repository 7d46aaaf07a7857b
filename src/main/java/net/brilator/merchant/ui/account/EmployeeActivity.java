/*
 * Shows the common list layout with the employees title and posts the shop's parameters to the
 * EMPLOYEES endpoint; EmployeeCallback receives both this activity and the answer.
 */
package net.brilator.merchant.ui.account;

import android.widget.ListView;

import com.brinelin.library.IdResources;
import com.brinelin.library.LayoutResources;
import com.lidroid.xutils.view.annotation.ViewInject;

import net.brilator.merchant.R;
import net.brilator.merchant.http.ApiClient;
import net.brilator.merchant.http.ApiConstants;
import net.brilator.merchant.tools.RequestUtils;
import net.brilator.merchant.ui.BaseActivity;

/**
 * The shop's employees.
 */
public class EmployeeActivity extends BaseActivity {

	/**
	 * Filled by ViewUtils.inject inside setContentView, so it is set before the request below is
	 * sent.
	 */
	@ViewInject(IdResources.lv_list)
	ListView listView;

	@Override
	public void initView() {
		setContentView(LayoutResources.activity_common_listview);
		titleView.setText(R.string.title_employees);
		ApiClient.getInstance().post(ApiConstants.EMPLOYEES, RequestUtils.buildShopParams(this), new EmployeeCallback(this));
	}
}
