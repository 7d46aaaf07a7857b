/*
 * Loads the service project list into ServiceProjectActivity in a single request. A loading dialog
 * shows at the start. A failure shows the result code with the error's message or a fixed fallback
 * text. On success a new ServiceProjectAdapter is built over the parsed list and set on the list
 * view.
 */
package net.brilator.merchant.ui.home;

import com.brinelin.library.control.AppException;
import com.brinelin.library.util.DialogUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import net.brilator.merchant.http.RequestCallback;
import net.brilator.merchant.model.ServiceProjectBean;
import net.brilator.merchant.tools.RequestUtils;
import net.brilator.merchant.ui.adapter.ServiceProjectAdapter;

class ServiceProjectCallback extends RequestCallback {
	final ServiceProjectActivity activity;

	ServiceProjectCallback(ServiceProjectActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {
		DialogUtils.showLoading(activity);
	}

	@Override
	public void onFailure(AppException error) {
		RequestUtils.showErrorMessage(getResultCode(), getErrorMessage(error, "获取服务项目失败，请重试"));
	}

	@Override
	public void onSuccess(Object obj) {
		List<ServiceProjectBean> list = RequestUtils.fromJson((String) obj, new TypeToken<List<ServiceProjectBean>>(){}.getType());
		// A null parse becomes an empty list, so the adapter is always created and an empty reply
		// clears the list.
		activity.projects = list == null ? new ArrayList<ServiceProjectBean>() : list;
		activity.adapter = new ServiceProjectAdapter(activity, activity.projects);
		activity.listView.setAdapter(activity.adapter);
	}
}
