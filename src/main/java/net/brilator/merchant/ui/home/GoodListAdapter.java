/*
 * Binds goods rows for GoodManageraAtivity and turns the row buttons into actions there. A shelf
 * tap calls confirmShelfChange with the label now shown, the goods id and the label view. A stock
 * tap loads the goods id and current amount into the stock dialog before showing it.
 */
package net.brilator.merchant.ui.home;

import android.content.Context;
import android.widget.TextView;

import java.util.List;

import net.brilator.merchant.model.GoodBean;
import net.brilator.merchant.ui.adapter.GoodAdapter;

class GoodListAdapter extends GoodAdapter {
	final GoodManageraAtivity activity;

	GoodListAdapter(GoodManageraAtivity activity, Context context, List<GoodBean> list) {
		super(context, list);
		this.activity = activity;
	}

	@Override
	public void onShelfClick(GoodBean good, TextView shelfText) {
		activity.selectedGood = good;
		activity.confirmShelfChange(shelfText.getText().toString(), good.goodsId, shelfText);
	}

	@Override
	public void onStockClick(GoodBean good) {
		activity.selectedGood = good;
		activity.goodsId = good.goodsId;
		activity.currentStockText.setText(String.valueOf(good.goodsAmount));
		activity.dialog.show();
	}
}
