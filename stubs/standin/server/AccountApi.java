/*
 * Stand-in for the app's backend (the merchant server), which can't be had: the account area
 * (login, shop information, recharge summary and details, settlement, employees, service
 * communities, feedback, app version). The URL table is at the top of MerchantServer.java.
 */
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.List;

import standin.server.MerchantServer.Refusal;
import standin.server.MerchantServer.Request;

final class AccountApi {
	final MerchantServer owner;

	AccountApi(MerchantServer owner) {
		this.owner = owner;
		owner.routes.put("account/login", this::login);
		owner.routes.put("account/shopInfo", this::shopInfo);
		owner.routes.put("account/summary", this::summary);
		owner.routes.put("account/settlement", this::settlement);
		owner.routes.put("account/settle", this::settle);
		owner.routes.put("account/rechargeDetails", r -> MerchantServer.page(r, owner.ofShop("recharges", r,
				o -> r.num("orderState", 1) != 2 || MerchantServer.num(o, "rechargeIntegral") > 0)));
		owner.routes.put("account/employees", this::employees);
		owner.routes.put("account/communities", r -> MerchantServer.all(owner.ofShop("communities", r, o -> true)));
		owner.routes.put("account/feedback", this::feedback);
		owner.routes.put("app/version", r -> owner.version);
	}

	JsonElement login(Request r) throws Refusal {
		JsonObject user = owner.find("users", "userTelephone", r.str("userAcc"));
		if (user == null || !user.get("password").getAsString().equals(r.str("password"))) {
			throw new Refusal("400", MerchantServer.WRONG_PASSWORD);
		}
		r.user = user;
		JsonObject shop = owner.shop(r);
		JsonObject session = new JsonObject();
		session.add("shopNum", shop.get("merchantNum"));
		session.add("shopName", shop.get("merchantName"));
		session.add("merchantType", shop.get("merchantType"));
		for (String k : new String[] { "ownerFlag", "userName", "userTelephone", "passport" }) {
			session.add(k, user.get(k));
		}
		session.add("userAcc", user.get("userTelephone"));
		return session;
	}

	JsonElement shopInfo(Request r) throws Refusal {
		JsonObject info = owner.shop(r).deepCopy();
		info.remove("payPassword");
		info.remove("setId");
		for (String k : new String[] { "userName", "userTelephone", "ownerFlag" }) {
			info.add(k, r.user.get(k));
		}
		info.add("userAcc", r.user.get("userTelephone"));
		return info;
	}

	List<JsonObject> unsettled(Request r) {
		return owner.ofShop("recharges", r, o -> !o.has("settled"));
	}

	JsonElement summary(Request r) {
		JsonObject sums = new JsonObject();
		MerchantServer.put(sums, "rechargeFee", unsettled(r).stream().mapToDouble(o -> MerchantServer.num(o, "rechargeFee")).sum());
		MerchantServer.put(sums, "rechargeIntegral", unsettled(r).stream().mapToDouble(o -> MerchantServer.num(o, "rechargeIntegral")).sum());
		return sums;
	}

	/** The pending settlement of the unsettled recharges: fee income, points given and their difference. */
	JsonElement settlement(Request r) throws Refusal {
		JsonObject shop = owner.shop(r), sums = (JsonObject) summary(r), out = new JsonObject();
		double income = MerchantServer.num(sums, "rechargeFee"), expend = MerchantServer.num(sums, "rechargeIntegral");
		out.addProperty("incomer", MerchantServer.fmt(income));
		out.addProperty("expend", MerchantServer.fmt(expend));
		out.addProperty("settlement", MerchantServer.fmt(income - expend));
		out.addProperty("settime", MerchantServer.stamp(LocalDateTime.now().withNano(0)));
		shop.addProperty("setId", "SET" + shop.get("merchantNum").getAsString() + "-" + System.currentTimeMillis());
		out.add("setId", shop.get("setId"));
		return out;
	}

	/** Settles the pending settlement with the shop's pay password: its recharges count as settled. */
	JsonElement settle(Request r) throws Refusal {
		JsonObject shop = owner.shop(r);
		if (!shop.get("payPassword").getAsString().equals(r.str("pass"))) {
			throw new Refusal("101", "收款密码错误");
		}
		if (!shop.has("setId") || !shop.get("setId").getAsString().equals(r.str("setId"))) {
			throw new Refusal("101", "结算编号无效");
		}
		JsonObject out = new JsonObject();
		JsonObject sums = (JsonObject) summary(r);
		out.addProperty("settlement", MerchantServer.fmt(MerchantServer.num(sums, "rechargeFee") - MerchantServer.num(sums, "rechargeIntegral")));
		out.add("setId", shop.remove("setId"));
		unsettled(r).forEach(o -> o.addProperty("settled", true));
		return out;
	}

	JsonElement employees(Request r) {
		List<JsonObject> users = owner.ofShop("users", r, o -> true);
		users.replaceAll(u -> {
			JsonObject e = u.deepCopy();
			e.remove("password");
			e.remove("passport");
			e.add("userAccount", u.get("userTelephone"));
			return e;
		});
		return MerchantServer.all(users);
	}

	JsonElement feedback(Request r) throws Refusal {
		if (r.str("content").isEmpty()) {
			throw new Refusal("101", "反馈内容不能为空");
		}
		JsonObject fb = new JsonObject();
		fb.addProperty("feedbackId", owner.table("feedback").size() + 1);
		fb.addProperty("merchantNum", owner.shopNum(r));
		fb.add("userTelephone", r.user.get("userTelephone"));
		fb.addProperty("content", r.str("content"));
		fb.addProperty("createDate", MerchantServer.stamp(LocalDateTime.now().withNano(0)));
		owner.table("feedback").add(fb);
		JsonObject out = new JsonObject();
		out.add("feedbackId", fb.get("feedbackId"));
		return out;
	}
}
