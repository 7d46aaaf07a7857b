/*
 * Gson type token for ShopBean, which OrderDetailsCallback passes to RequestUtils.fromJson to
 * parse order JSON.
 */
package net.brilator.merchant.ui.shopp;

import com.google.gson.reflect.TypeToken;

import net.brilator.merchant.model.ShopBean;

class ShopBeanTypeToken extends TypeToken<ShopBean>{
	final OrderDetailsCallback owner;

	ShopBeanTypeToken(OrderDetailsCallback owner) {
		this.owner = owner;
	}

}
