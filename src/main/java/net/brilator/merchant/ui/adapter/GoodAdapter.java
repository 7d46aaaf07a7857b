package net.brilator.merchant.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.brilator.merchant.R;
import net.brilator.merchant.model.GoodBean;

/**
 * Goods rows: name, price, stock, a stock button and a shelf button offering "上架" (goodsState 1,
 * off the shelf) or "下架" (goodsState 0, on the shelf).
 */
public class GoodAdapter extends BaseAdapter implements View.OnClickListener {
	protected final Context context;
	protected List<GoodBean> list;

	public GoodAdapter(Context context, List<GoodBean> list) {
		this.context = context;
		this.list = list == null ? new ArrayList<GoodBean>() : list;
	}

	public void setData(List<GoodBean> data) {
		list = new ArrayList<GoodBean>(data);
		notifyDataSetChanged();
	}

	public void addData(List<GoodBean> data) {
		list.addAll(data);
		notifyDataSetChanged();
	}

	/** The shelf button of a row; shelfText reads the change it offers. */
	public void onShelfClick(GoodBean good, TextView shelfText) {
	}

	public void onStockClick(GoodBean good) {
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.good_shelf)
			onShelfClick((GoodBean) v.getTag(), (TextView) v);
		else
			onStockClick((GoodBean) v.getTag());
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public GoodBean getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		if (view == null)
			view = LayoutInflater.from(context).inflate(R.layout.item_good, parent, false);
		GoodBean good = list.get(position);
		((TextView) view.findViewById(R.id.good_name)).setText(good.goodsName);
		((TextView) view.findViewById(R.id.good_price)).setText("￥" + good.goodsPrice);
		((TextView) view.findViewById(R.id.amount)).setText("库存：" + good.goodsAmount);
		TextView shelfText = (TextView) view.findViewById(R.id.good_shelf);
		shelfText.setText(good.goodsState != null && good.goodsState == 1 ? "上架" : "下架");
		shelfText.setTag(good);
		shelfText.setOnClickListener(this);
		View stockText = view.findViewById(R.id.good_stock);
		stockText.setTag(good);
		stockText.setOnClickListener(this);
		return view;
	}
}
