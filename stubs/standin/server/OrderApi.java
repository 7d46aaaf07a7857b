/*
 * Stand-in for the app's backend (the merchant server), which can't be had: the order area
 * (order lists, details, state changes, order rates, photo uploads, evaluations, online turnover).
 * The URL table is at the top of MerchantServer.java.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.server.MerchantServer.Refusal;
import standin.server.MerchantServer.Request;

final class OrderApi {
	final MerchantServer owner;
	int uploadCount;

	OrderApi(MerchantServer owner) {
		this.owner = owner;
		owner.routes.put("order/list", this::list);
		owner.routes.put("order/today", this::today);
		owner.routes.put("order/shopDetail", this::shopDetail);
		owner.routes.put("order/detail", this::detail);
		owner.routes.put("order/updateState", this::updateState);
		owner.routes.put("order/rates", r -> rates(r, false));
		owner.routes.put("order/filterRates", r -> rates(r, true));
		owner.routes.put("order/upload", this::upload);
		owner.routes.put("evaluate/services", this::serviceScores);
		owner.routes.put("evaluate/goods", this::goodsScores);
		owner.routes.put("turnover/online", this::turnover);
	}

	/** Seeded orders: pay time 2 minutes after creation, receiving time "rate" minutes after pay; shop orders priced by their goods. */
	void prepare() {
		for (JsonObject o : owner.table("orders")) {
			LocalDateTime paid = MerchantServer.time(o, "createDate").plusMinutes(2);
			o.addProperty("orderPaytime", MerchantServer.stamp(paid));
			if (o.has("rate")) {
				o.addProperty("orderReceivingTime", MerchantServer.stamp(paid.plusMinutes(o.remove("rate").getAsLong())));
			}
			o.addProperty("contractTimeBegin", o.get("createDate").getAsString());
			o.addProperty("reserveTime", o.get("createDate").getAsString());
			if (!o.has("serviceAddress")) {
				o.addProperty("serviceAddress", "杭州市" + o.get("customerName").getAsString() + "家");
			}
			if (o.has("goods")) {
				double sum = 0;
				for (Map.Entry<String, JsonElement> g : o.getAsJsonObject("goods").entrySet()) {
					sum += MerchantServer.num(owner.find("goods", "goodsId", g.getKey()), "goodsPrice") * g.getValue().getAsInt();
				}
				MerchantServer.put(o, "itemPrice", sum);
			}
		}
	}

	/** Whether the state is in the group the app asks for (see the table in MerchantServer). */
	static boolean inGroup(int group, int state) {
		switch (group) {
		case 0:
			return true;
		case 2:
			return state == 2 || state == 100;
		case 3:
			return state == 3 || state == 5;
		case 4:
			return state == 4 || state >= 7 && state <= 9;
		default:
			return state == group;
		}
	}

	static int state(JsonObject o) {
		return o.get("orderState").getAsInt();
	}

	JsonElement list(Request r) {
		if (r.data.has("orderState")) {
			int group = (int) r.num("orderState", 0);
			return MerchantServer.page(r, owner.ofShop("orders", r, o -> inGroup(group, state(o))));
		}
		List<JsonObject> todays = owner.ofShop("orders", r, o -> MerchantServer.within(MerchantServer.time(o, "createDate"), "today"));
		JsonObject home = new JsonObject();
		home.addProperty("todayOrderNum", todays.size());
		home.addProperty("todayAcceptNum", todays.stream().filter(o -> inGroup(2, state(o)) || inGroup(3, state(o))).count());
		home.add("orderList", MerchantServer.page(r, owner.ofShop("orders", r, o -> true)));
		return home;
	}

	JsonElement today(Request r) {
		int group = (int) r.num("orderState", 0);
		return MerchantServer.page(r, owner.ofShop("orders", r,
				o -> inGroup(group, state(o)) && MerchantServer.within(MerchantServer.time(o, "createDate"), "today")));
	}

	JsonObject order(Request r) throws Refusal {
		return owner.need("orders", "orderNum", r.str("orderNum"), "订单不存在");
	}

	/** The goods lines of a shop order as GoodBean, with the amount bought. */
	JsonArray goodsLines(JsonObject order) {
		JsonArray lines = new JsonArray();
		if (order.has("goods")) {
			for (Map.Entry<String, JsonElement> g : order.getAsJsonObject("goods").entrySet()) {
				JsonObject line = owner.find("goods", "goodsId", g.getKey()).deepCopy();
				line.addProperty("amount", g.getValue().getAsInt());
				line.addProperty("orderNum", order.get("orderNum").getAsString());
				lines.add(line);
			}
		}
		return lines;
	}

	JsonElement shopDetail(Request r) throws Refusal {
		JsonObject order = order(r);
		JsonObject bean = new JsonObject();
		bean.add("merchantOrderRecord", order);
		bean.add("listShopGoodsInfo", goodsLines(order));
		bean.add("paymentMethod", order.get("paymentMethod"));
		return bean;
	}

	JsonElement detail(Request r) throws Refusal {
		JsonObject bean = order(r).deepCopy();
		JsonObject shop = owner.find("shops", "merchantNum", bean.get("merchantNum").getAsString());
		bean.add("merchantName", shop.get("merchantName"));
		bean.addProperty("orderCount", 1);
		bean.add("orderPrice", bean.get("itemPrice"));
		bean.add("serviceTimeBegin", bean.get("contractTimeBegin"));
		if (bean.has("orderReceivingTime")) {
			bean.add("serviceTimeEnd", bean.get("orderReceivingTime"));
		}
		return bean;
	}

	JsonElement updateState(Request r) throws Refusal {
		JsonObject order = order(r);
		int to = (int) r.num("orderState", -1);
		if (to < 0) {
			throw new Refusal("101", "订单状态不正确");
		}
		if (state(order) == 1 && (inGroup(2, to) || inGroup(3, to)) && !order.has("orderReceivingTime")) {
			LocalDateTime now = LocalDateTime.now().withNano(0), paid = MerchantServer.time(order, "orderPaytime");
			order.addProperty("orderReceivingTime", MerchantServer.stamp(now.isBefore(paid) ? paid : now));
			order.add("orderReceivingPerson", r.user.get("userTelephone"));
		}
		order.addProperty("orderState", to);
		order.addProperty("updateDate", MerchantServer.stamp(LocalDateTime.now().withNano(0)));
		return order;
	}

	/** Accepted orders with their minutes from pay to receiving, and the average over all that match. */
	JsonElement rates(Request r, boolean filtered) {
		String person = filtered ? r.str("orderReceivingPerson")
				: "1".equals(r.str("ownerFlag")) ? "" : r.str("userTelephone");
		String day = filtered ? r.str("orderPaytime") : "";
		String period = !filtered || !day.isEmpty() ? "all"
				: Map.of("1", "today", "2", "week", "3", "month", "4", "lastMonth").getOrDefault(r.str("type"), "all");
		LocalDate date = day.isEmpty() ? null : date(day);
		List<JsonObject> rows = owner.ofShop("orders", r, o -> o.has("orderReceivingTime")
				&& (person.isEmpty() || person.equals(o.get("orderReceivingPerson").getAsString()))
				&& (date == null || MerchantServer.time(o, "orderPaytime").toLocalDate().equals(date))
				&& MerchantServer.within(MerchantServer.time(o, "orderPaytime"), period));
		double total = 0;
		for (int i = 0; i < rows.size(); i++) {
			JsonObject o = rows.get(i), row = new JsonObject();
			for (String k : new String[] { "merchantNum", "orderNum", "orderPaytime", "orderReceivingPerson", "orderReceivingTime" }) {
				row.add(k, o.get(k));
			}
			double minutes = Duration.between(MerchantServer.time(o, "orderPaytime"), MerchantServer.time(o, "orderReceivingTime")).getSeconds() / 60.0;
			row.addProperty("payAndReceiveDiffTime", MerchantServer.fmt(minutes));
			total += minutes;
			rows.set(i, row);
		}
		String avg = rows.isEmpty() ? "0" : MerchantServer.fmt(total / rows.size());
		rows.forEach(row -> row.addProperty("avgMinutes", avg));
		return MerchantServer.page(r, rows);
	}

	/** A date written as year, month and day digits (2024-06-01, 2024年6月1日, 20240601). */
	static LocalDate date(String text) {
		Matcher m = Pattern.compile("(\\d{4})\\D*(\\d{1,2})\\D*(\\d{1,2})").matcher(text);
		return m.find() ? LocalDate.of(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3))) : null;
	}

	JsonElement upload(Request r) throws Refusal {
		if (r.files.isEmpty()) {
			throw new Refusal("101", "没有上传的图片");
		}
		JsonArray urls = new JsonArray();
		String host = "http://" + r.exchange.getRequestHeaders().getFirst("Host") + "/files/";
		for (Map.Entry<String, byte[]> f : r.files.entrySet()) {
			String name = (++uploadCount) + "_" + new File(f.getKey()).getName();
			try {
				Files.write(new File(owner.uploads, name).toPath(), f.getValue());
			} catch (IOException e) {
				throw new Refusal("101", "保存图片失败");
			}
			urls.add(host + name);
		}
		JsonObject order = owner.find("orders", "orderNum", r.str("orderNum"));
		if (order != null) {
			StringBuilder photos = new StringBuilder(order.has("productPhotoUrl") ? order.get("productPhotoUrl").getAsString() : "");
			for (JsonElement u : urls) {
				photos.append(photos.length() > 0 ? "," : "").append(u.getAsString());
			}
			order.addProperty("productPhotoUrl", photos.toString());
		}
		return urls;
	}

	/** Per service project: average score and counts of the scored orders of that item. */
	JsonElement serviceScores(Request r) {
		JsonArray out = new JsonArray();
		for (JsonObject p : owner.ofShop("projects", r, o -> true)) {
			List<JsonObject> scored = owner.ofShop("orders", r, o -> o.has("score") && o.get("itemName").equals(p.get("itemName")));
			JsonObject row = new JsonObject();
			row.add("itemName", p.get("itemName"));
			row.add("itemNum", p.get("itemId"));
			row.add("itemPrice", p.get("itemPrice"));
			MerchantServer.put(row, "itemScore", scored.stream().mapToDouble(o -> MerchantServer.num(o, "score")).average().orElse(0));
			row.addProperty("evaluateCount", scored.size());
			row.addProperty("unreadCount", scored.stream().filter(o -> !o.has("reply")).count());
			out.add(row);
		}
		return out;
	}

	/** Per good: average score and counts of the scored and the unscored orders holding it. */
	JsonElement goodsScores(Request r) {
		JsonArray out = new JsonArray();
		for (JsonObject g : owner.ofShop("goods", r, o -> true)) {
			String id = g.get("goodsId").getAsString();
			List<JsonObject> holding = owner.ofShop("orders", r, o -> o.has("goods") && o.getAsJsonObject("goods").has(id) && !inGroup(4, state(o)));
			JsonObject row = new JsonObject();
			for (String k : new String[] { "goodsName", "goodsLogo", "goodsId" }) {
				row.add(k, g.get(k));
			}
			row.addProperty("commentCount", holding.stream().filter(o -> o.has("score")).count());
			row.addProperty("counts", holding.stream().filter(o -> !o.has("score")).count());
			MerchantServer.put(row, "goodsScore", holding.stream().filter(o -> o.has("score")).mapToDouble(o -> MerchantServer.num(o, "score")).average().orElse(0));
			out.add(row);
		}
		return out;
	}

	/** Sums of the shop's paid orders (not refused, cancelled or refunded) by pay time, and sales per item. */
	JsonElement turnover(Request r) {
		List<JsonObject> paid = owner.ofShop("orders", r, o -> !inGroup(4, state(o)));
		JsonObject bean = new JsonObject();
		String[][] sums = { { "todayIncome", "today" }, { "yesterdayIncome", "yesterday" }, { "monthIncome", "month" },
				{ "lastMonthIncome", "lastMonth" }, { "cumulativeIncome", "all" } };
		for (String[] s : sums) {
			MerchantServer.put(bean, s[0], paid.stream().filter(o -> MerchantServer.within(MerchantServer.time(o, "orderPaytime"), s[1]))
					.mapToDouble(o -> MerchantServer.num(o, "itemPrice")).sum());
		}
		Map<String, JsonObject> items = new LinkedHashMap<>();
		for (JsonObject o : paid) {
			boolean today = MerchantServer.within(MerchantServer.time(o, "orderPaytime"), "today");
			JsonArray lines = goodsLines(o);
			if (lines.isEmpty()) {
				String name = o.get("itemName").getAsString();
				List<JsonObject> p = owner.ofShop("projects", r, j -> name.equals(j.get("itemName").getAsString()));
				count(items, name, p.isEmpty() ? 0 : p.get(0).get("itemId").getAsLong(), 1, today);
			}
			for (JsonElement l : lines) {
				JsonObject g = l.getAsJsonObject();
				count(items, g.get("goodsName").getAsString(), g.get("goodsId").getAsLong(), g.get("amount").getAsInt(), today);
			}
		}
		bean.add("detailList", MerchantServer.all(List.copyOf(items.values())));
		return bean;
	}

	private static void count(Map<String, JsonObject> items, String name, long id, int amount, boolean today) {
		JsonObject d = items.computeIfAbsent(name, k -> {
			JsonObject n = new JsonObject();
			n.addProperty("itemId", id);
			n.addProperty("itemName", name);
			n.addProperty("todaySales", 0);
			n.addProperty("cumulativeSales", 0);
			return n;
		});
		d.addProperty("todaySales", d.get("todaySales").getAsInt() + (today ? amount : 0));
		d.addProperty("cumulativeSales", d.get("cumulativeSales").getAsInt() + amount);
	}
}
