/*
 * Shows the messages tab inside MainActivity as a pull-to-refresh list with pulling turned off.
 * onCreateView inflates the layout, injects the annotated list view, disables pull-down refresh
 * and enables the list's empty view. onResume switches the window to a translucent pixel format
 * and sets the activity's title text.
 */
package net.brilator.merchant.ui.index;

import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brinelin.library.ui.BaseFragment;
import com.brinelin.library.widget.pullRefresh.PullToRefreshListView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.quickadapter.EnhancedQuickAdapter;

import net.brilator.merchant.R;
import net.brilator.merchant.ui.MainActivity;

public class MessageFragment extends BaseFragment {
	private static final long serialVersionUID = 1492727164087389527L;
	@ViewInject(R.id.pull_refresh_list)
	PullToRefreshListView mPullRefresh;
	
	MainActivity mMainActivity;
	View view;
	
	EnhancedQuickAdapter<String> mEnhancedQuickAdapter;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The cast requires the host to be a MainActivity; onResume later reads its titleView.
		mMainActivity = (MainActivity) getActivity();
		view = inflater.inflate(R.layout.fragment_index_messages, container,false);
		// Injection must run after inflation and before mPullRefresh is used, because the field is
		// filled from this view's R.id.pull_refresh_list.
		ViewUtils.inject(this, view);
		
		mPullRefresh.setPullRefreshEnabled(false);
		mPullRefresh.getRefreshableView().setEmptyViewEnable(true);
		return view;
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, so the format and title are reapplied each time the tab returns.
		mMainActivity.getWindow().setFormat(PixelFormat.TRANSLUCENT);
		mMainActivity.titleView.setText("消息");
	}
}
