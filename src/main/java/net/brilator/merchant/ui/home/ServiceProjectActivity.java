/*
 * Shows one list of the shop's service projects, fetched from SERVICE_PROJECTS with the shop's
 * request parameters and handled by ServiceProjectCallback. The tab strip is styled and given
 * titles but kept hidden. All pull and scroll loading is turned off, so the list is never reloaded
 * after the first request.
 */
package net.brilator.merchant.ui.home;

import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;

import com.brinelin.library.widget.EmptyListView;
import com.brinelin.library.widget.PagerSlidingTabStrip;
import com.brinelin.library.widget.pullRefresh.PullToRefreshListView;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

import net.brilator.merchant.R;
import net.brilator.merchant.http.ApiClient;
import net.brilator.merchant.http.ApiConstants;
import net.brilator.merchant.model.ServiceProjectBean;
import net.brilator.merchant.tools.RequestUtils;
import net.brilator.merchant.ui.BaseActivity;
import net.brilator.merchant.ui.adapter.ServiceProjectAdapter;

import org.json.JSONObject;

/**
 * @Description 服务项目
 */
public class ServiceProjectActivity extends BaseActivity {
	ServiceProjectActivity activity;
	@ViewInject(R.id.svp_srv_tabstrip)
	PagerSlidingTabStrip tabStrip;
	@ViewInject(R.id.svp_srv_prs2refresh)
	PullToRefreshListView refreshListView;
	EmptyListView listView;
	ServiceProjectAdapter adapter;
	List<ServiceProjectBean> projects;
	@Override
	public void initView() {
		setContentView(R.layout.lv_empty);
		activity = this;
		titleView.setText("服务项目");
		setupTabStrip();
		// The strip is hidden, though it is still styled and titled.
		tabStrip.setVisibility(View.GONE);
		tabStrip.setTabTitles(getResources().getStringArray(R.array.service_project_tabs));
		listView = refreshListView.getRefreshableView();
		listView.setEmptyViewText(R.string.err_msg_empty);
		// With pull-down, pull-up and scroll loading all off, loadProjects below is the only
		// request this class makes.
		refreshListView.setPullLoadEnabled(false);
		refreshListView.setPullRefreshEnabled(false);
		refreshListView.setScrollLoadEnabled(false);
		loadProjects();
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

			}
		});

	}
	private void loadProjects() {
		JSONObject params = RequestUtils.buildShopParams(activity);
		ApiClient.getInstance().request(ApiConstants.SERVICE_PROJECTS, params, new ServiceProjectCallback(this));
	}
	private void setupTabStrip() {
		tabStrip.setIndicatorColor(getResources().getColor(R.color.c_66));
		tabStrip.setBackgroundColor(0xFFFFFFFF);
		tabStrip.setDividerColor(getResources().getColor(R.color.dividers_2));
		// Converts 1 dp and 5 dp to pixels for the screen density: at density 2.0 the underline is
		// 2 px and the indicator 10 px. The int cast truncates any fraction.
		tabStrip.setUnderlineHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
		tabStrip.setIndicatorHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()));
		tabStrip.setSelectedTextColor(getResources().getColor(R.color.c_66));
		tabStrip.setTextColor(0xFF000000);
		tabStrip.setShouldExpand(true);
	}
}
