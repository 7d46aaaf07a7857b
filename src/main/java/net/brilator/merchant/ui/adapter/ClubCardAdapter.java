/*
 * Binds club card rows and turns each row's two buttons into calls on overridable hooks. The card
 * behind a button travels as that button's tag, and the hooks learn which card was clicked from
 * the shared cardId field.
 */
package net.brilator.merchant.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brinelin.library.widget.CommonAdapter;

import java.util.List;

import net.brilator.merchant.R;
import net.brilator.merchant.model.ClubCardBean;

/**
 * Club card rows (holder, telephone, card id, balance, points), each with a pay and a record
 * button: a click keeps the row's card id in cardId, then calls onPayClick or onRecordClick.
 */
public class ClubCardAdapter extends CommonAdapter<ClubCardBean> implements View.OnClickListener {
	/**
	 * Holds the id of the last clicked card. It is null until a button is pressed and is
	 * overwritten by every later click.
	 */
	public String cardId;

	public ClubCardAdapter(Context context, List<ClubCardBean> list) {
		super(context, list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView != null ? convertView
				: LayoutInflater.from(context).inflate(R.layout.item_club_card, parent, false);
		ClubCardBean card = getItem(position);
		((TextView) row.findViewById(R.id.card_info)).setText(context.getString(R.string.club_card_row,
				card.userName, card.userTelephone, card.cardId, card.totalFee, card.rechargeIntegral));
		// The tag and listener are set again on every bind, because a recycled row still carries
		// the previous card and would otherwise act on it.
		for (int id : new int[] {R.id.pay_btn, R.id.record_btn}) {
			View button = row.findViewById(id);
			button.setTag(card);
			button.setOnClickListener(this);
		}
		return row;
	}

	@Override
	public void onClick(View v) {
		cardId = ((ClubCardBean) v.getTag()).cardId;
		// Any view other than pay_btn is treated as the record button, which holds while only
		// these two views get this listener.
		if (v.getId() == R.id.pay_btn) {
			onPayClick();
		} else {
			onRecordClick();
		}
	}

	public void onPayClick() {
	}

	public void onRecordClick() {
	}
}
