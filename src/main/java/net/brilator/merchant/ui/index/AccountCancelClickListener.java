/*
 * Cancels the fragment's settlementDialog on any click. The field is dereferenced without a null
 * check, so it must be set before the first click.
 */
package net.brilator.merchant.ui.index;

import android.view.View;

class AccountCancelClickListener implements View.OnClickListener {
    final AccountFragment fragment;

    AccountCancelClickListener(AccountFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view)
    {
        fragment.settlementDialog.cancel();
    }
}
