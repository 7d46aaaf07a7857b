/*
 * Binds service project rows into item_service_project, filling name, price, a begin-to-end time
 * span and a status text. The status text is found by using serviceStatus as an index into the
 * service_status string array.
 */
package net.brilator.merchant.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brinelin.library.widget.CommonAdapter;

import java.util.List;

import net.brilator.merchant.R;
import net.brilator.merchant.model.ServiceProjectBean;

/**
 * Service project rows: name, price, time span and status (serviceStatus 0 to 6).
 */
public class ServiceProjectAdapter extends CommonAdapter<ServiceProjectBean> {
	/**
	 * The status labels are read from resources once per adapter, so getView does no lookup for
	 * them; their order must follow the serviceStatus codes.
	 */
	final String[] states;

	public ServiceProjectAdapter(Context context, List<ServiceProjectBean> projects) {
		super(context, projects);
		states = context.getResources().getStringArray(R.array.service_status);
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		if (view == null)
			view = LayoutInflater.from(context).inflate(R.layout.item_service_project, parent, false);
		ServiceProjectBean project = getItem(position);
		((TextView) view.findViewById(R.id.row_name)).setText(project.itemName);
		((TextView) view.findViewById(R.id.row_price)).setText(context.getString(R.string.price_fmt, project.itemPrice));
		((TextView) view.findViewById(R.id.row_time)).setText(context.getString(R.string.project_time_fmt, project.beginTime, project.endTime));
		((TextView) view.findViewById(R.id.row_state)).setText(states[project.serviceStatus]);
		return view;
	}
}
