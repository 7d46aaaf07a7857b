/*
 * Stand-in for the app's backend (the merchant server), which can't be had: the club-card area
 * (cards, new cards, recharge options and recharges, recharge and consumption records, card lookup
 * by scanned code, offline payments and their turnover). The URL table is at the top of
 * MerchantServer.java.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;

import standin.server.MerchantServer.Refusal;
import standin.server.MerchantServer.Request;

final class CardApi {
	final MerchantServer owner;

	CardApi(MerchantServer owner) {
		this.owner = owner;
		owner.routes.put("card/list", this::list);
		owner.routes.put("card/create", this::create);
		owner.routes.put("card/rechargeOptions", this::options);
		owner.routes.put("card/recharge", this::recharge);
		owner.routes.put("card/rechargeRecords", r -> MerchantServer.page(r, owner.ofShop("recharges", r, o -> o.get("cardId").getAsString().equals(r.str("cardId")))));
		owner.routes.put("card/consumption", this::consumption);
		owner.routes.put("card/memberInfo", r -> lookup(r, true));
		owner.routes.put("card/storedInfo", r -> lookup(r, false));
		owner.routes.put("turnover/offline", this::offline);
	}

	/** Seeded recharges and payments take the shop and holder of their card. */
	void prepare() {
		for (JsonObject o : owner.table("recharges")) {
			fromCard(o);
			o.add("rechargeDate", o.get("createDate"));
			o.add("merchantNumber", o.get("merchantNum"));
		}
		for (JsonObject o : owner.table("payments")) {
			if (o.has("cardId")) {
				fromCard(o);
				o.add("rqCode", o.get("cardId"));
			}
			o.add("createNSDate", o.get("createDate"));
			o.addProperty("tradeState", "1");
		}
	}

	private void fromCard(JsonObject o) {
		JsonObject card = owner.find("cards", "cardId", o.get("cardId").getAsString());
		for (String k : new String[] { "merchantNum", "userName", "userTelephone" }) {
			o.add(k, card.get(k));
		}
	}

	/** A card as ClubCardBean, with its shop's name, phone and address. */
	JsonObject bean(JsonObject card) {
		JsonObject bean = card.deepCopy();
		JsonObject shop = owner.find("shops", "merchantNum", card.get("merchantNum").getAsString());
		bean.add("userAcc", card.get("userTelephone"));
		bean.add("merchantName", shop.get("merchantName"));
		bean.add("contactPhone", shop.get("contactPhone"));
		bean.add("detailedAddress", shop.get("detailAddress"));
		return bean;
	}

	JsonElement list(Request r) {
		String phone = r.str("userTelephone"), name = r.str("userName");
		List<JsonObject> cards = owner.ofShop("cards", r, o -> o.get("userTelephone").getAsString().contains(phone)
				&& o.get("userName").getAsString().contains(name));
		cards.replaceAll(this::bean);
		return MerchantServer.page(r, cards);
	}

	JsonElement create(Request r) throws Refusal {
		String name = r.str("userName"), phone = r.str("userTelephone");
		if (name.isEmpty() || phone.isEmpty()) {
			throw new Refusal("101", "姓名和手机号不能为空");
		}
		long shop = owner.shopNum(r);
		if (!owner.ofShop("cards", r, o -> o.get("userTelephone").getAsString().equals(phone)).isEmpty()) {
			throw new Refusal("101", "该手机号已办卡");
		}
		int n = 1;
		while (owner.find("cards", "cardId", String.format("VIP%d%03d", shop, n)) != null) {
			n++;
		}
		JsonObject card = new JsonObject();
		card.addProperty("cardId", String.format("VIP%d%03d", shop, n));
		card.addProperty("merchantNum", shop);
		card.addProperty("member", true);
		card.addProperty("userName", name);
		card.addProperty("userTelephone", phone);
		card.addProperty("totalFee", 0);
		card.addProperty("rechargeIntegral", 0);
		card.addProperty("createDate", MerchantServer.stamp(LocalDateTime.now().withNano(0)));
		owner.table("cards").add(card);
		return bean(card);
	}

	JsonElement options(Request r) {
		JsonArray out = new JsonArray();
		for (JsonObject o : owner.table("options")) {
			JsonObject option = o.deepCopy();
			option.addProperty("merchantNumber", owner.shopNum(r));
			out.add(option);
		}
		return out;
	}

	/** Adds the fee to the card's balance and the points to its points, and records the recharge. */
	JsonElement recharge(Request r) throws Refusal {
		JsonObject card = owner.need("cards", "cardId", r.str("cardId"), "会员卡不存在");
		double fee = r.num("rechargeFee", 0), points = r.num("rechargeIntegral", 0);
		if (fee <= 0) {
			throw new Refusal("101", "充值金额不正确");
		}
		MerchantServer.put(card, "totalFee", MerchantServer.num(card, "totalFee") + fee);
		MerchantServer.put(card, "rechargeIntegral", MerchantServer.num(card, "rechargeIntegral") + points);
		JsonObject rec = new JsonObject();
		rec.add("cardId", card.get("cardId"));
		MerchantServer.put(rec, "rechargeFee", fee);
		MerchantServer.put(rec, "rechargeIntegral", points);
		rec.addProperty("createDate", MerchantServer.stamp(LocalDateTime.now().withNano(0)));
		fromCard(rec);
		rec.add("rechargeDate", rec.get("createDate"));
		rec.add("merchantNumber", rec.get("merchantNum"));
		owner.table("recharges").add(rec);
		return bean(card);
	}

	JsonElement consumption(Request r) {
		List<JsonObject> records = owner.ofShop("payments", r, o -> o.has("cardId") && o.get("cardId").getAsString().equals(r.str("cardId")));
		records.replaceAll(o -> {
			JsonObject c = o.deepCopy();
			c.add("payTypeStr", o.get("payType"));
			c.addProperty("totalFeeStr", MerchantServer.fmt(MerchantServer.num(o, "totalFee")));
			return c;
		});
		return MerchantServer.page(r, records);
	}

	JsonElement lookup(Request r, boolean member) throws Refusal {
		JsonObject card = owner.find("cards", "cardId", r.str("rqcode"));
		if (card == null || card.get("member").getAsBoolean() != member) {
			throw new Refusal("101", member ? "未找到会员卡信息" : "未找到储值卡信息");
		}
		return bean(card);
	}

	/** Offline payment sums for today, yesterday, this and last month; the asked period's sum and payments. */
	JsonElement offline(Request r) throws Refusal {
		JsonObject shop = owner.shop(r);
		String period = Map.of("2", "month", "3", "lastMonth").getOrDefault(r.str("todayNum"), "today");
		List<JsonObject> all = owner.ofShop("payments", r, o -> true);
		JsonObject info = new JsonObject();
		String[][] sums = { { "todayIncome", "today" }, { "yesterdaySumTotal", "yesterday" }, { "currentMonthSumTotal", "month" },
				{ "lastMonthSumTotal", "lastMonth" }, { "sumTotal", period } };
		for (String[] s : sums) {
			MerchantServer.put(info, s[0], all.stream().filter(o -> MerchantServer.within(MerchantServer.time(o, "createDate"), s[1]))
					.mapToDouble(o -> MerchantServer.num(o, "totalFee")).sum());
		}
		JsonArray list = new JsonArray();
		for (JsonObject o : all) {
			if (MerchantServer.within(MerchantServer.time(o, "createDate"), period)) {
				JsonObject d = o.deepCopy();
				d.add("merchantName", shop.get("merchantName"));
				d.add("merchantPhone", shop.get("contactPhone"));
				list.add(d);
			}
		}
		info.add("list", list);
		return info;
	}
}
