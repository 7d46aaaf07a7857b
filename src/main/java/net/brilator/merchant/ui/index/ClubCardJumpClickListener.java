/*
 * Routes every click to openVipCardManage on the ClubCardFragment passed at construction,
 * whichever view fired it.
 */
package net.brilator.merchant.ui.index;

import android.view.View;

class ClubCardJumpClickListener implements View.OnClickListener {
    final ClubCardFragment fragment;

    ClubCardJumpClickListener(ClubCardFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view)
    {
        fragment.openVipCardManage();
    }
}
