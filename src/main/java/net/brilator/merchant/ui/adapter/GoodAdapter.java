/*
 * Binds goods rows and forwards each row's two buttons to overridable hooks. The row's GoodBean
 * rides on each button as its tag, so a click reaches the right item even after the row has been
 * recycled.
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
import net.brilator.merchant.model.GoodBean;

/**
 * Goods rows: name, price, stock, a stock button and a shelf button offering "上架" (goodsState 1,
 * off the shelf) or "下架" (goodsState 0, on the shelf).
 */
public class GoodAdapter extends CommonAdapter<GoodBean> implements View.OnClickListener {
	public GoodAdapter(Context context, List<GoodBean> list) {
		super(context, list);
	}

	/** The shelf button of a row; shelfText reads the change it offers. */
	public void onShelfClick(GoodBean good, TextView shelfText) {
	}

	public void onStockClick(GoodBean good) {
	}

	@Override
	public void onClick(View v) {
		// Only the shelf view is matched by id, and every other view wired to this listener counts
		// as the stock button. The shelf view is passed in as a TextView so a hook can read or
		// change its text.
		if (v.getId() == R.id.good_shelf)
			onShelfClick((GoodBean) v.getTag(), (TextView) v);
		else
			onStockClick((GoodBean) v.getTag());
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		if (view == null)
			view = LayoutInflater.from(context).inflate(R.layout.item_good, parent, false);
		GoodBean good = getItem(position);
		((TextView) view.findViewById(R.id.good_name)).setText(good.goodsName);
		((TextView) view.findViewById(R.id.good_price)).setText("￥" + good.goodsPrice);
		((TextView) view.findViewById(R.id.amount)).setText("库存：" + good.goodsAmount);
		TextView shelfText = (TextView) view.findViewById(R.id.good_shelf);
		// The null check avoids unboxing a missing goodsState. Example: goodsState 1 shows "上架",
		// while 0 or null shows "下架".
		shelfText.setText(good.goodsState != null && good.goodsState == 1 ? "上架" : "下架");
		// The tags and listeners are reset on every bind because a recycled view still holds the
		// previous good.
		shelfText.setTag(good);
		shelfText.setOnClickListener(this);
		View stockText = view.findViewById(R.id.good_stock);
		stockText.setTag(good);
		stockText.setOnClickListener(this);
		return view;
	}
}
