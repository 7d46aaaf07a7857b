package net.brilator.merchant.ui.index;

import com.brinelin.library.model.AppVersionBean;
import com.brinelin.library.ui.update.UpdateListener;

import net.brilator.merchant.R;

class AccountUpdateListener implements UpdateListener {
    final AccountFragment fragment;

    AccountUpdateListener(AccountFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onVersionChecked(AppVersionBean version, boolean latest)
    {
        // The label changes only when latest is false. A true latest leaves the text as it is.
        if(!latest)
            fragment.tv_current_versions.setText(R.string.current_versions_need_update);
    }
}
