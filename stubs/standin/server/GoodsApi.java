/*
 * Stand-in for the app's backend (the merchant server), which can't be had: the goods area (goods
 * list, stock and shelf changes) and the shop's service projects. The URL table is at the top of
 * MerchantServer.java.
 */
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import standin.server.MerchantServer.Refusal;
import standin.server.MerchantServer.Request;

final class GoodsApi {
	final MerchantServer owner;

	GoodsApi(MerchantServer owner) {
		this.owner = owner;
		owner.routes.put("goods/list", r -> MerchantServer.page(r, withAmount(owner.ofShop("goods", r, o -> true))));
		owner.routes.put("goods/stock", this::updateStock);
		owner.routes.put("goods/state", this::updateState);
		owner.routes.put("shop/projects", r -> MerchantServer.all(owner.ofShop("projects", r, o -> true)));
	}

	/** Copies of the goods whose amount (the details screen's count) is their stock. */
	static List<JsonObject> withAmount(List<JsonObject> goods) {
		goods.replaceAll(g -> {
			JsonObject c = g.deepCopy();
			c.add("amount", g.get("goodsAmount"));
			return c;
		});
		return goods;
	}

	JsonObject good(Request r) throws Refusal {
		return owner.need("goods", "goodsId", r.str("goodsId"), "商品不存在");
	}

	JsonElement updateStock(Request r) throws Refusal {
		JsonObject good = good(r);
		good.addProperty("goodsAmount", (int) r.num("amount", 0));
		return good;
	}

	JsonElement updateState(Request r) throws Refusal {
		JsonObject good = good(r);
		good.addProperty("goodsState", (int) r.num("goodsState", 0));
		if (r.num("amount", -1) >= 0) {
			good.addProperty("goodsAmount", (int) r.num("amount", 0));
		}
		return good;
	}
}
