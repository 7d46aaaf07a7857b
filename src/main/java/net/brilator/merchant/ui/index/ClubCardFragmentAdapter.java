/*
 * Extends ClubCardAdapter so that its pay and record actions open screens for the owning
 * ClubCardFragment. Each handler builds an Intent from the fragment's mMainActivity, passes the
 * card id as the "cardId" extra, and starts it through the fragment.
 */
package net.brilator.merchant.ui.index;

import android.content.Context;
import android.content.Intent;

import java.util.List;

import net.brilator.merchant.ui.adapter.ClubCardAdapter;
import net.brilator.merchant.ui.home.ClubCardPayActivity;
import net.brilator.merchant.ui.home.ConsumptionRecordActivity;

class ClubCardFragmentAdapter extends ClubCardAdapter {
    final ClubCardFragment fragment;

    ClubCardFragmentAdapter(ClubCardFragment fragment, Context context, List list)
    {
        super(context, list);
        this.fragment = fragment;
    }

    @Override
    public void onPayClick()
    {
        // The id is read from fragment.adapter rather than from this instance, so it reflects
        // whichever adapter the fragment holds at click time.
        Intent intent = new Intent(fragment.mMainActivity, ClubCardPayActivity.class);
        intent.putExtra("cardId", fragment.adapter.cardId);
        fragment.startActivity(intent);
    }

    @Override
    public void onRecordClick()
    {
        // Same flow as onPayClick, but the target is ConsumptionRecordActivity.
        Intent intent = new Intent(fragment.mMainActivity, ConsumptionRecordActivity.class);
        intent.putExtra("cardId", fragment.adapter.cardId);
        fragment.startActivity(intent);
    }
}
