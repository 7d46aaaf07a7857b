/*
 * Every URL is built once from HOST when the class initializes, so the merchant.host property must
 * be set before ApiConstants is first used. Reassigning HOST later leaves the URLs already built
 * unchanged. Endpoints are grouped by path prefix: account, order and evaluation, goods and shop,
 * and card.
 */
package net.brilator.merchant.http;

/**
 * The merchant backend's URLs, built on a host taken from the "merchant.host" system property
 * (loopback by default), so tests and the start point the app at the server they started.
 */
public class ApiConstants {
	/**
	 * HOST must end with "/", because each path is appended with no separator; for example, a HOST
	 * of "X/" gives "X/account/login".
	 */
	public static String HOST = System.getProperty("merchant.host", "http://127.0.0.1:18080/");

	/**
	 * The fields are public and not final, so code can reassign any single URL.
	 */
	public static String LOGIN_URL = HOST + "account/login";
	public static String SHOP_INFO_URL = HOST + "account/shopInfo";
	public static String SUMMARY_URL = HOST + "account/summary";
	public static String EXPEND_SETTLEMENT_URL = HOST + "account/settlement";
	public static String UPDATE_BALANCE_URL = HOST + "account/settle";
	public static String QUERY_RECHARGE_DETAILS = HOST + "account/rechargeDetails";
	public static String EMPLOYEES = HOST + "account/employees";
	public static String SERVICE_COMMUNITIES = HOST + "account/communities";
	public static String FEEDBACK = HOST + "account/feedback";
	public static String VERSION_URL = HOST + "app/version";

	/**
	 * Order, rating, upload, evaluation and turnover endpoints.
	 */
	public static String ORDER_LIST_URL = HOST + "order/list";
	public static String TODAY_ORDERS = HOST + "order/today";
	public static String ORDER_DETAIL = HOST + "order/shopDetail";
	public static String CAR_ORDER_DETAIL = HOST + "order/detail";
	public static String UPDATE_ORDER_STATE = HOST + "order/updateState";
	public static String ORDER_RATES = HOST + "order/rates";
	public static String FILTER_ORDER_RATES = HOST + "order/filterRates";
	public static String UPLOAD_URL = HOST + "order/upload";
	public static String ACCEPTANCE_SERVICES = HOST + "evaluate/services";
	public static String ACCEPTANCE_GOODS = HOST + "evaluate/goods";
	public static String TURNOVER = HOST + "turnover/online";
	public static String TURNOVER_OFFLINE = HOST + "turnover/offline";

	public static String GOODS_LIST = HOST + "goods/list";
	public static String UPDATE_GOODS_STOCK = HOST + "goods/stock";
	public static String UPDATE_GOODS_STATE = HOST + "goods/state";
	public static String SERVICE_PROJECTS = HOST + "shop/projects";

	public static String CLUB_CARD_LIST_URL = HOST + "card/list";
	public static String CREATE_CLUB_CARD = HOST + "card/create";
	public static String RECHARGE_OPTIONS = HOST + "card/rechargeOptions";
	public static String CARD_RECHARGE = HOST + "card/recharge";
	public static String QUERY_CARD_RECHARGE_RECORDS = HOST + "card/rechargeRecords";
	public static String CONSUMPTION_RECORDS = HOST + "card/consumption";
	public static String MEMBER_CARD_INFO = HOST + "card/memberInfo";
	public static String STORED_VALUE_CARD_INFO = HOST + "card/storedInfo";
}
