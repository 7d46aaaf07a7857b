/*
 * Stand-in for the app's backend (the merchant server), which can't be had: a plain JDK HTTP
 * server whose data is the seed file beside it (seed.json). It answers every ApiConstants URL from
 * its records and the request, and keeps changes while it runs; reset() reloads the seed.
 *
 * Request: POST, body {"passport": token, "currentPage": n, "pageRow": n, "data": {...}} (paging
 * only for paged lists). Every URL but LOGIN_URL and VERSION_URL needs a known passport.
 * Answer: {"result": "100", "msg", "passport", "data"}; an unknown/missing passport or a wrong login
 * gives "400", another refusal "101" (with msg). "merchantNum" absent = the passport's shop.
 * Paged lists (p) page only when currentPage/pageRow are sent. Lists are newest first.
 * State groups (orderState sent): 1 = {1}, 2 = {2,100}, 3 = {3,5}, 4 = {4,7,8,9}, 0 = all.
 * Periods: today, yesterday, this month, last month, by the day it runs.
 *
 * Constant                     path                  request data -> answer data
 * LOGIN_URL                    account/login         userAcc (telephone), password -> {shopNum, shopName,
 *                                                    merchantType, ownerFlag, userName, userTelephone, userAcc,
 *                                                    passport}; envelope passport = the user's token
 * SHOP_INFO_URL                account/shopInfo      merchantNum -> ShopInformation
 * SUMMARY_URL                  account/summary       merchantNum -> {rechargeFee, rechargeIntegral} (unsettled sums)
 * EXPEND_SETTLEMENT_URL        account/settlement    merchantNum -> {incomer (fee sum), expend (points sum),
 *                                                    settlement (incomer - expend), settime, setId}; "0"s when none
 * UPDATE_BALANCE_URL           account/settle        merchantNum, pass (shop's pay password), setId -> {setId,
 *                                                    settlement}; marks the recharges settled; wrong pass/setId 101
 * QUERY_RECHARGE_DETAILS (p)   account/rechargeDetails merchantNum, orderState 1 (all recharges) | 2 (with points)
 *                                                    -> [RechargeBean]
 * EMPLOYEES                    account/employees     merchantNum -> [EmployeeBean]
 * SERVICE_COMMUNITIES          account/communities   merchantNum -> [ServiceCommunityBean]
 * FEEDBACK                     account/feedback      merchantNum, content -> {feedbackId}; empty content 101
 * VERSION_URL                  app/version           versionCode, flag (no passport needed) -> AppVersionBean (newest)
 * ORDER_LIST_URL (p)           order/list            without orderState: merchantNum, ownerFlag, contactPhone ->
 *                                                    HomeOrderListBean {todayOrderNum, todayAcceptNum (today's in
 *                                                    groups 2,3), orderList: all orders}; with orderState (group)
 *                                                    -> [CarOrderBean/OrderList rows]
 * TODAY_ORDERS (p)             order/today           merchantNum, orderState (group) -> [CarOrderBean] created today
 * ORDER_DETAIL                 order/shopDetail      orderNum -> ShopBean {merchantOrderRecord: ShopBean,
 *                                                    listShopGoodsInfo: [GoodBean with amount], paymentMethod}
 * CAR_ORDER_DETAIL             order/detail          orderNum -> CarOrderInformationBean
 * UPDATE_ORDER_STATE           order/updateState     orderNum, orderState -> the order row; leaving state 1 for
 *                                                    2/3/5/100 stamps orderReceivingTime/-Person (the caller)
 * ORDER_RATES (p)              order/rates           merchantNum, userTelephone, ownerFlag -> [OrderRateBean]
 *                                                    (accepted orders: orderPaytime, orderReceivingTime,
 *                                                    orderReceivingPerson, payAndReceiveDiffTime, avgMinutes of
 *                                                    all matched); ownerFlag "1" sees all, else own only
 * FILTER_ORDER_RATES (p)       order/filterRates     merchantNum, orderPaytime (a date, y-m-d digits) or type
 *                                                    ("1" today, "2" last 7 days, "3" this month, "4" last
 *                                                    month), orderReceivingPerson (telephone) -> [OrderRateBean]
 * UPLOAD_URL                   order/upload          multipart/form-data: file parts (any name); passport and
 *                                                    orderNum as query parameters, text parts or headers ->
 *                                                    [file URL]; URLs are added to the order's productPhotoUrl
 *                                                    (comma separated) and served by GET files/NAME
 * ACCEPTANCE_SERVICES          evaluate/services     merchantNum -> [AcceptanceManagerBean] per service project
 * ACCEPTANCE_GOODS             evaluate/goods        merchantNum -> [AcceptanceGoodListManagerBean] per good
 * TURNOVER                     turnover/online       merchantNum -> TurnoverBean (paid orders, i.e. not in group 4,
 *                                                    by orderPaytime; detailList per item: sales counts)
 * TURNOVER_OFFLINE             turnover/offline      merchantNum, todayNum "1" today|"2" this month|"3" last month
 *                                                    -> TurnoverOfflineInfo (sumTotal = the period's, list = its
 *                                                    payments as TurnoverOfflineDetail)
 * GOODS_LIST (p)               goods/list            merchantNum -> [GoodBean] (goodsState 0 on shelf, 1 off)
 * UPDATE_GOODS_STOCK           goods/stock           goodsId, amount -> GoodBean (goodsAmount = amount)
 * UPDATE_GOODS_STATE           goods/state           goodsId, goodsState, amount (-1 = keep) -> GoodBean
 * SERVICE_PROJECTS             shop/projects         merchantNum -> [ServiceProjectBean]
 * CLUB_CARD_LIST_URL (p)       card/list             merchantNum, userTelephone, userName (contained; blank = any)
 *                                                    -> [ClubCardBean]
 * CREATE_CLUB_CARD             card/create           merchantNum, userName, userTelephone -> ClubCardBean (new
 *                                                    "VIP..." card); blank field or telephone already carded 101
 * RECHARGE_OPTIONS             card/rechargeOptions  merchantNum -> [RechargeBean {rechargeFee, rechargeIntegral}]
 * CARD_RECHARGE                card/recharge         merchantNum, cardId, rechargeFee (> 0), rechargeIntegral ->
 *                                                    ClubCardBean after the recharge (fee and points added)
 * QUERY_CARD_RECHARGE_RECORDS (p) card/rechargeRecords cardId -> [PrePhoneRecordsBean]
 * CONSUMPTION_RECORDS (p)      card/consumption      cardId -> [ConsumptionRecordBean]
 * MEMBER_CARD_INFO             card/memberInfo       rqcode ("VIP..." card id), merchantNum -> ClubCardBean
 * STORED_VALUE_CARD_INFO       card/storedInfo       rqcode (stored-value card id), merchantNum -> ClubCardBean
 *
 * Start: java standin.server.MerchantServer PORT SEED_FILE
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MerchantServer {
	/** The messages of the "400" answers: an unknown or missing passport, a wrong login. */
	public static final String EXPIRED = "登录已失效，请重新登录";
	public static final String WRONG_PASSWORD = "账号或密码错误";
	static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
	static final Pattern PART_NAME = Pattern.compile("(?<![a-z])name=\"([^\"]*)\"");
	static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");

	/** One endpoint: the answer's data for a request, or a refusal. */
	interface Api {
		JsonElement answer(Request r) throws Refusal;
	}

	/** A refused request: the envelope's result code and message. */
	static final class Refusal extends Exception {
		final String code;

		Refusal(String code, String message) {
			super(message);
			this.code = code;
		}
	}

	/** A request as the handlers see it: its data, paging, caller and uploaded files. */
	static final class Request {
		final HttpExchange exchange;
		JsonObject data = new JsonObject();
		JsonObject user;
		int page = -1, rows = -1;
		final Map<String, byte[]> files = new LinkedHashMap<>();

		Request(HttpExchange exchange) {
			this.exchange = exchange;
		}

		String str(String key) {
			JsonElement e = data.get(key);
			return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
		}

		double num(String key, double fallback) {
			try {
				return Double.parseDouble(str(key));
			} catch (NumberFormatException e) {
				return fallback;
			}
		}
	}

	final File seed;
	final File uploads;
	final HttpServer http;
	final Map<String, Api> routes = new HashMap<>();
	final Map<String, List<JsonObject>> db = new HashMap<>();
	JsonObject version;
	final OrderApi orderApi;
	final GoodsApi goodsApi;
	final CardApi cardApi;
	final AccountApi accountApi;

	private MerchantServer(int port, File seed) throws IOException {
		this.seed = seed;
		uploads = Files.createTempDirectory("standin-uploads").toFile();
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		http.createContext("/", this::handle);
		orderApi = new OrderApi(this);
		goodsApi = new GoodsApi(this);
		cardApi = new CardApi(this);
		accountApi = new AccountApi(this);
	}

	public static MerchantServer start(int port, File seed) throws IOException {
		MerchantServer server = new MerchantServer(port, seed);
		server.reset();
		server.http.start();
		return server;
	}

	public void stop() {
		http.stop(0);
	}

	/** Reloads the seed, dropping every change made since. */
	public synchronized void reset() {
		JsonObject root;
		try {
			root = JsonParser.parseString(Files.readString(seed.toPath())).getAsJsonObject();
		} catch (IOException e) {
			throw new IllegalStateException("seed " + seed, e);
		}
		db.clear();
		for (Map.Entry<String, JsonElement> e : root.entrySet()) {
			if (e.getValue().isJsonArray()) {
				List<JsonObject> list = new ArrayList<>();
				for (JsonElement rec : e.getValue().getAsJsonArray()) {
					expand(rec.getAsJsonObject(), list);
				}
				db.put(e.getKey(), list);
			}
		}
		version = root.getAsJsonObject("version");
		db.put("feedback", new ArrayList<>());
		orderApi.prepare();
		cardApi.prepare();
	}

	/** Adds the record, or "count" copies of it (# = copy number, dayStep days apart), to the list. */
	private static void expand(JsonObject rec, List<JsonObject> list) {
		int count = rec.has("count") ? rec.remove("count").getAsInt() : 0;
		int step = rec.has("dayStep") ? rec.remove("dayStep").getAsInt() : 0;
		for (int i = 1; i <= Math.max(count, 1); i++) {
			JsonObject copy = rec.deepCopy();
			if (count > 0) {
				for (Map.Entry<String, JsonElement> f : rec.entrySet()) {
					JsonElement v = f.getValue();
					if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && v.getAsString().contains("#")) {
						copy.addProperty(f.getKey(), v.getAsString().replace("#", String.format("%02d", i)));
					}
				}
			}
			if (copy.has("day")) {
				LocalDate day = LocalDate.now().plusDays(copy.remove("day").getAsInt() + (long) (i - 1) * step);
				LocalTime at = LocalTime.parse(copy.remove("at").getAsString()).plusMinutes(count > 0 ? i - 1 : 0);
				LocalDateTime t = day.atTime(at), now = LocalDateTime.now().withNano(0);
				if (t.isAfter(now) && day.equals(now.toLocalDate())) {
					// today's records stay in the past: the time of day is scaled into the part of today gone by
					t = day.atStartOfDay().plusSeconds(at.toSecondOfDay() * (long) now.toLocalTime().toSecondOfDay() / 86400);
				}
				copy.addProperty("createDate", stamp(t));
			}
			list.add(copy);
		}
	}

	private void handle(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getPath().substring(1);
		byte[] body = ex.getRequestBody().readAllBytes();
		if (path.startsWith("files/")) {
			File f = new File(uploads, new File(path).getName());
			byte[] bytes = f.isFile() ? Files.readAllBytes(f.toPath()) : new byte[0];
			send(ex, f.isFile() ? 200 : 404, bytes, "application/octet-stream");
			return;
		}
		JsonObject out = new JsonObject();
		synchronized (this) {
			Request r = new Request(ex);
			try {
				Api api = routes.get(path);
				if (api == null) {
					throw new Refusal("404", "no such URL: " + path);
				}
				String passport = read(r, ex, body);
				r.user = find("users", "passport", passport);
				if (r.user == null && !path.equals("account/login") && !path.equals("app/version")) {
					throw new Refusal("400", EXPIRED);
				}
				JsonElement data = api.answer(r);
				out.addProperty("result", "100");
				out.addProperty("msg", "操作成功");
				if (r.user != null) {
					out.addProperty("passport", r.user.get("passport").getAsString());
				}
				out.add("data", data);
			} catch (Refusal e) {
				out.addProperty("result", e.code);
				out.addProperty("msg", e.getMessage());
			} catch (RuntimeException e) {
				out.addProperty("result", "500");
				out.addProperty("msg", String.valueOf(e));
			}
		}
		send(ex, 200, out.toString().getBytes(StandardCharsets.UTF_8), "application/json; charset=UTF-8");
	}

	/** Fills the request's data and paging from the body (JSON or multipart); gives the passport. */
	private static String read(Request r, HttpExchange ex, byte[] body) throws Refusal {
		String query = ex.getRequestURI().getRawQuery();
		if (query != null) {
			for (String pair : query.split("&")) {
				String[] kv = pair.split("=", 2);
				r.data.addProperty(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
						kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
			}
		}
		String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
		if (type.startsWith("multipart/")) {
			String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+).*", "$1");
			String text = new String(body, StandardCharsets.ISO_8859_1);
			for (String part : text.split(Pattern.quote(boundary))) {
				int split = part.indexOf("\r\n\r\n");
				Matcher name = PART_NAME.matcher(split < 0 ? "" : part.substring(0, split));
				if (!name.find()) {
					continue;
				}
				String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
				byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
				Matcher file = FILE_NAME.matcher(part.substring(0, split));
				if (file.find()) {
					r.files.put(file.group(1), bytes);
				} else {
					r.data.addProperty(name.group(1), new String(bytes, StandardCharsets.UTF_8));
				}
			}
			String header = ex.getRequestHeaders().getFirst("passport");
			return header != null ? header : r.str("passport");
		}
		String json = new String(body, StandardCharsets.UTF_8).trim();
		if (json.isEmpty()) {
			return null;
		}
		JsonObject root;
		try {
			root = JsonParser.parseString(json).getAsJsonObject();
		} catch (RuntimeException e) {
			throw new Refusal("101", "请求格式错误");
		}
		if (root.has("data") && root.get("data").isJsonObject()) {
			r.data = root.getAsJsonObject("data");
		}
		r.page = root.has("currentPage") ? root.get("currentPage").getAsInt() : -1;
		r.rows = root.has("pageRow") ? root.get("pageRow").getAsInt() : -1;
		return root.has("passport") && !root.get("passport").isJsonNull() ? root.get("passport").getAsString() : null;
	}

	private static void send(HttpExchange ex, int status, byte[] bytes, String type) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
		try (OutputStream os = ex.getResponseBody()) {
			os.write(bytes);
		}
	}

	/* ---------------------------------------- helpers for the area handlers ---------------------------------------- */

	public List<JsonObject> table(String name) {
		return db.computeIfAbsent(name, k -> new ArrayList<>());
	}

	/** The first record of the table whose field has the value (compared as text). */
	JsonObject find(String table, String field, String value) {
		for (JsonObject o : table(table)) {
			if (value != null && o.has(field) && value.equals(o.get(field).getAsString())) {
				return o;
			}
		}
		return null;
	}

	JsonObject need(String table, String field, String value, String message) throws Refusal {
		JsonObject o = find(table, field, value);
		if (o == null) {
			throw new Refusal("101", message);
		}
		return o;
	}

	/** The shop the request names by merchantNum, or the caller's shop. */
	long shopNum(Request r) {
		String n = r.str("merchantNum");
		return n.isEmpty() ? r.user.get("merchantNum").getAsLong() : (long) Double.parseDouble(n);
	}

	JsonObject shop(Request r) throws Refusal {
		return need("shops", "merchantNum", String.valueOf(shopNum(r)), "商户不存在");
	}

	/** The table's records of the request's shop that pass the test, newest first. */
	List<JsonObject> ofShop(String table, Request r, Predicate<JsonObject> test) {
		long shop = shopNum(r);
		List<JsonObject> list = new ArrayList<>();
		for (JsonObject o : table(table)) {
			if (o.has("merchantNum") && o.get("merchantNum").getAsLong() == shop && test.test(o)) {
				list.add(o);
			}
		}
		list.sort(Comparator.comparing((JsonObject o) -> o.has("createDate") ? o.get("createDate").getAsString() : "").reversed());
		return list;
	}

	/** The request's page of the list (the whole list when no paging was sent). */
	static JsonArray page(Request r, List<JsonObject> list) {
		JsonArray out = new JsonArray();
		int from = r.page > 0 && r.rows > 0 ? (r.page - 1) * r.rows : 0;
		int to = r.page > 0 && r.rows > 0 ? Math.min(list.size(), from + r.rows) : list.size();
		for (int i = from; i < to; i++) {
			out.add(list.get(i));
		}
		return out;
	}

	static JsonArray all(List<JsonObject> list) {
		JsonArray out = new JsonArray();
		list.forEach(out::add);
		return out;
	}

	/** Stores a money or count value: whole numbers without a fraction, others to two places. */
	static void put(JsonObject o, String key, double v) {
		double r = Math.round(v * 100) / 100.0;
		if (r == Math.rint(r)) {
			o.addProperty(key, (long) r);
		} else {
			o.addProperty(key, r);
		}
	}

	static String fmt(double v) {
		JsonObject o = new JsonObject();
		put(o, "v", v);
		return o.get("v").getAsString();
	}

	static double num(JsonObject o, String key) {
		return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsDouble() : 0;
	}

	static String stamp(LocalDateTime t) {
		return t.format(TIME);
	}

	static LocalDateTime time(JsonObject o, String key) {
		return o.has(key) ? LocalDateTime.parse(o.get(key).getAsString(), TIME) : null;
	}

	/** Whether the time falls in the period: today, yesterday, week (last 7 days), month, lastMonth, all. */
	static boolean within(LocalDateTime t, String period) {
		if (t == null) {
			return false;
		}
		LocalDate d = t.toLocalDate(), now = LocalDate.now();
		switch (period) {
		case "today":
			return d.equals(now);
		case "yesterday":
			return d.equals(now.minusDays(1));
		case "week":
			return !d.isAfter(now) && d.isAfter(now.minusDays(7));
		case "month":
			return d.getYear() == now.getYear() && d.getMonth() == now.getMonth();
		case "lastMonth":
			LocalDate last = now.minusMonths(1);
			return d.getYear() == last.getYear() && d.getMonth() == last.getMonth();
		default:
			return true;
		}
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
		File seedFile = new File(args.length > 1 ? args[1] : "stubs/standin/server/seed.json");
		start(port, seedFile);
		System.out.println("stand-in merchant server on http://127.0.0.1:" + port + "/ (seed " + seedFile + ")");
	}
}
