/*
 * Displays one product passed as the Serializable intent extra "goodBean", writing its fields into
 * text views and putting ￥ before both prices. goodsState drives the on-sale and online labels
 * together: 0 shows 否 and 在线, and 1 shows 是 and 下线. Any other value, or null, leaves both labels
 * as the layout set them.
 */
package net.brilator.merchant.ui.home;

import android.widget.TextView;

import com.lidroid.xutils.view.annotation.ViewInject;

import net.brilator.merchant.R;
import net.brilator.merchant.model.GoodBean;
import net.brilator.merchant.ui.BaseActivity;

/**
 * 商品详情
 */


public class GoodDetailsActivity  extends BaseActivity {
	
	@ViewInject(R.id.good_name) private TextView nameText;
	@ViewInject(R.id.good_brand) private TextView brandText;
	@ViewInject(R.id.original_price) private TextView originalPriceText;
	@ViewInject(R.id.good_price) private TextView priceText;
	@ViewInject(R.id.good_sales) private TextView salesText;
	@ViewInject(R.id.amount) private TextView amountText;
	@ViewInject(R.id.sale_flag) private TextView saleFlagText;
	@ViewInject(R.id.online_state) private TextView onlineStateText;
	@Override
	public void initView() {
		setContentView(R.layout.activity_good_details);
		titleView.setText("商品详情");
		
		GoodBean good = (GoodBean) getIntent().getSerializableExtra("goodBean");

		nameText.setText(good.goodsName);
		brandText.setText(good.goodsBrand);
		originalPriceText.setText("￥" + good.originalPrice);
		priceText.setText("￥" + good.goodsPrice);
		// String.valueOf makes setText receive text; a bare int argument would select the overload
		// that looks up a string resource id.
		salesText.setText(String.valueOf(good.goodsSales));
		amountText.setText(String.valueOf(good.amount));

		if (good!=null&&good.goodsState!=null&&0==good.goodsState.intValue()) {
			saleFlagText.setText("否");
		}if (good!=null&&good.goodsState!=null&&1==good.goodsState.intValue()) {
			saleFlagText.setText("是");
		}if (good!=null&&good.goodsState!=null&&0==good.goodsState.intValue()) {
			onlineStateText.setText("在线");
		}if (good!=null&&good.goodsState!=null&&1==good.goodsState.intValue()) {
			onlineStateText.setText("下线");
		}
	}
	
}
