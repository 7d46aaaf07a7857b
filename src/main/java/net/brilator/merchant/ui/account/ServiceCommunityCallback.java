/*
 * Receives the service-communities reply: it shows loading at start and reports failures with the
 * load-failed fallback. On success it parses the JSON string as a list of ServiceCommunityBean and
 * shows one formatted string per community in the activity's list.
 */
package net.brilator.merchant.ui.account;

import android.widget.ArrayAdapter;

import com.brinelin.library.control.AppException;
import com.brinelin.library.util.DialogUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import net.brilator.merchant.R;
import net.brilator.merchant.http.RequestCallback;
import net.brilator.merchant.model.ServiceCommunityBean;
import net.brilator.merchant.tools.RequestUtils;

/**
 * One row per community: name, city and address.
 */
class ServiceCommunityCallback extends RequestCallback {
	final ServiceCommunityActivity activity;

	ServiceCommunityCallback(ServiceCommunityActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {
		DialogUtils.showLoading(activity);
	}

	@Override
	public void onFailure(AppException error) {
		RequestUtils.showErrorMessage(getResultCode(), getErrorMessage(error, "加载失败，请重试"));
	}

	@Override
	public void onSuccess(Object obj) {
		// The anonymous TypeToken subclass keeps the generic List<ServiceCommunityBean> type at
		// run time, so Gson can build typed elements rather than generic maps.
		List<ServiceCommunityBean> list = RequestUtils.fromJson((String) obj, new TypeToken<List<ServiceCommunityBean>>(){}.getType());
		List<String> rows = new ArrayList<String>();
		for (ServiceCommunityBean c : list) {
			rows.add(activity.getString(R.string.community_fmt, c.commName, c.belongCity, c.commAddress));
		}
		// A fresh ArrayAdapter each time replaces the list's contents rather than adding to them.
		activity.listView.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, rows));
	}
}
