/*
 * Loads a list of rated items and shows each as one formatted line. initView picks the endpoint,
 * and loadItems posts the shop parameters with an AcceptanceListCallback. The callback hands the
 * raw JSON to showItems, which builds the lines and passes them to showLines. Subclasses reuse
 * this flow by choosing another endpoint and overriding showItems.
 */
package net.brilator.merchant.ui.home;

import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;

import net.brilator.merchant.R;
import net.brilator.merchant.http.ApiClient;
import net.brilator.merchant.http.ApiConstants;
import net.brilator.merchant.model.AcceptanceManagerBean;
import net.brilator.merchant.tools.RequestUtils;
import net.brilator.merchant.ui.BaseActivity;

/**
 * The shop's service items with their score and evaluation counts, a line each.
 */
public class AcceptanceManagerActivity extends BaseActivity {
	@ViewInject(R.id.listView)
	ListView listView;

	@Override
	public void initView() {
		setContentView(R.layout.activity_acceptance_list);
		titleView.setText(R.string.acceptance_services_title);
		loadItems(ApiConstants.ACCEPTANCE_SERVICES);
	}

	/**
	 * Package-private so that a subclass can load a different endpoint through the same callback.
	 */
	void loadItems(String url) {
		ApiClient.getInstance().post(url, RequestUtils.buildShopParams(this), new AcceptanceListCallback(this));
	}

	void showItems(String data) {
		List<String> lines = new ArrayList<String>();
		// Parsing into an array class keeps the element type without a TypeToken.
		for (AcceptanceManagerBean item : RequestUtils.<AcceptanceManagerBean[]>fromJson(data, AcceptanceManagerBean[].class)) {
			lines.add(getString(R.string.acceptance_service_line, item.itemName, item.itemScore, item.evaluateCount, item.unreadCount));
		}
		showLines(lines);
	}

	void showLines(List<String> lines) {
		// Every call makes a new adapter, so the list always shows only the latest reply.
		listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, lines));
	}
}
