/*
 * Handles the employee list request for EmployeeActivity. It shows a loading dialog when the
 * request starts and reports failures through RequestUtils with a fallback load-failed text. On
 * success it parses the JSON reply into EmployeeBean objects and puts one formatted text row per
 * employee into the activity's listView.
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
import net.brilator.merchant.model.EmployeeBean;
import net.brilator.merchant.tools.RequestUtils;

/**
 * One row per employee: name, telephone and role (ownerFlag "1" is the owner).
 */
class EmployeeCallback extends RequestCallback {
	/**
	 * The screen whose resources format each row and whose listView receives them; it is set once
	 * in the constructor.
	 */
	final EmployeeActivity activity;

	EmployeeCallback(EmployeeActivity activity) {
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
		List<EmployeeBean> list = RequestUtils.fromJson((String) obj, new TypeToken<List<EmployeeBean>>(){}.getType());
		List<String> rows = new ArrayList<String>();
		for (EmployeeBean e : list) {
			// The role text is picked per employee: ownerFlag exactly "1" gives role_owner, and
			// any other value, null included, gives role_employee, since "1".equals(null) is
			// false.
			rows.add(activity.getString(R.string.employee_fmt, e.userName, e.userTelephone,
					activity.getString("1".equals(e.ownerFlag) ? R.string.role_owner : R.string.role_employee)));
		}
		// A new adapter replaces whatever the list showed, so a repeated response never appends to
		// old rows.
		activity.listView.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, rows));
	}
}
