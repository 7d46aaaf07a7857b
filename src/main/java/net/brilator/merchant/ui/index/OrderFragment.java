/*
 * Whenever a result is delivered to this fragment, it looks up its host MainActivity and switches
 * it to tab 0.
 */
package net.brilator.merchant.ui.index;

import android.content.Intent;

import com.brinelin.library.ui.BaseFragment;

import net.brilator.merchant.ui.MainActivity;

/**
 * 订单fragment实现类
 */
public class OrderFragment extends BaseFragment {
	
	private MainActivity mMainActivity;
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		mMainActivity = (MainActivity)getActivity();
		mMainActivity.selectTab(0);
	}
	
	
}
