/*
 * Shows one text view of shop details. initView sets the layout and title and at once posts the
 * shop parameters to the shop-info endpoint. ShopInformationCallback writes the formatted text
 * into shopInfo when the reply arrives.
 */
package net.brilator.merchant.ui.account;

import android.widget.TextView;

import com.lidroid.xutils.view.annotation.ViewInject;

import net.brilator.merchant.R;
import net.brilator.merchant.http.ApiClient;
import net.brilator.merchant.http.ApiConstants;
import net.brilator.merchant.tools.RequestUtils;
import net.brilator.merchant.ui.BaseActivity;

/**
 * The shop's details from the server.
 */
public class ShopInformationActivity extends BaseActivity {

	@ViewInject(R.id.shop_info)
	TextView shopInfo;

	@Override
	public void initView() {
		setContentView(R.layout.activity_shop_information);
		titleView.setText(R.string.title_shop_info);
		ApiClient.getInstance().post(ApiConstants.SHOP_INFO_URL, RequestUtils.buildShopParams(this), new ShopInformationCallback(this));
	}
}
