/*
 * Forwards every click to updateBalance on the AccountFragment given at construction; the clicked
 * view itself is not examined.
 */
package net.brilator.merchant.ui.index;

import android.view.View;

class AccountBalanceClickListener implements View.OnClickListener {
    final AccountFragment fragment;

    AccountBalanceClickListener(AccountFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view)
    {
        fragment.updateBalance();
    }
}
