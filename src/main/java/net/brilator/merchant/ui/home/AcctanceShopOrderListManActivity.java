/*
 * Reuses the acceptance list flow for goods. It requests the goods endpoint and overrides
 * showItems, which AcceptanceListCallback calls, to parse goods beans and fill the goods line
 * format.
 */
package net.brilator.merchant.ui.home;

import java.util.ArrayList;
import java.util.List;

import net.brilator.merchant.R;
import net.brilator.merchant.http.ApiConstants;
import net.brilator.merchant.model.AcceptanceGoodListManagerBean;
import net.brilator.merchant.tools.RequestUtils;

/**
 * The shop's goods with their score and comment counts, a line each.
 */
public class AcctanceShopOrderListManActivity extends AcceptanceManagerActivity {

	@Override
	public void initView() {
		// The layout is set here instead of calling super.initView, which would also send a
		// request to the services endpoint.
		setContentView(R.layout.activity_acceptance_list);
		titleView.setText(R.string.acceptance_goods_title);
		loadItems(ApiConstants.ACCEPTANCE_GOODS);
	}

	@Override
	void showItems(String data) {
		List<String> lines = new ArrayList<String>();
		for (AcceptanceGoodListManagerBean item : RequestUtils.<AcceptanceGoodListManagerBean[]>fromJson(data, AcceptanceGoodListManagerBean[].class)) {
			lines.add(getString(R.string.acceptance_goods_line, item.goodsName, item.goodsScore, item.commentCount, item.counts));
		}
		showLines(lines);
	}
}
