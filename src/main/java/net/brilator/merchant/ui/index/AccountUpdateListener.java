package net.brilator.merchant.ui.index;

import com.brinelin.library.model.AppVersionBean;
import com.brinelin.library.ui.update.UpdateListener;

import net.brilator.merchant.R;

class AccountUpdateListener implements UpdateListener {
    final AccountFragment fragment;

    AccountUpdateListener(AccountFragment accountfragment)
    {
        fragment = accountfragment;
    }

    @Override
    public void onVersionChecked(AppVersionBean appversionbean, boolean flag)
    {
        // The label changes only when flag is false. A true flag leaves the text as it is.
        if(!flag)
            fragment.tv_current_versions.setText(R.string.current_versions_need_update);
    }
}
