/*
 * Placeholder tab with no content of its own. onCreateView only stores the host activity, and each
 * resume while the tab is current sets the window format to translucent and hides the back
 * control.
 */
package net.brilator.merchant.ui.index;

import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brinelin.library.ui.BaseFragment;

import net.brilator.merchant.ui.MainActivity;

public class CommunityFragment extends BaseFragment {

    private static final long serialVersionUID = -2336533989875703864L;

    MainActivity mMainActivity;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mMainActivity = (MainActivity) getActivity();
        // Returning null leaves this fragment without a view.
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mMainActivity.isCurrentFragment(this)) {
            mMainActivity.getWindow().setFormat(PixelFormat.TRANSLUCENT);
            mMainActivity.setBackVisible(false);


        }
    }
}
