package net.brilator.merchant.ui.index;

import android.view.View;

class AccountCancelClickListener implements View.OnClickListener {
    final AccountFragment fragment;

    AccountCancelClickListener(AccountFragment accountfragment)
    {
        fragment = accountfragment;
    }

    @Override
    public void onClick(View view)
    {
        // Closes the fragment's dialog without sending any request.
        fragment.mCancelDialog.cancel();
    }
}
