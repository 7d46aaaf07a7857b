/*
 * Builds JSON request bodies and unpacks responses for the app's HTTP calls. Outgoing bodies get
 * the stored passport token, optional paging fields and a "data" member. Incoming responses
 * refresh that token from "passport", check "result" against "100", and return the "data" text. It
 * also maps order-state and pay-type codes to label text and color, and routes error codes to a
 * dialog or the login screen.
 */
package net.brilator.merchant.tools;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.brinelin.library.control.AppException;
import com.brinelin.library.control.AppManager;
import com.brinelin.library.util.DialogUtils;
import com.brinelin.library.util.PreferenceHelper;
import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;

import java.lang.reflect.Type;

import net.brilator.merchant.R;
import net.brilator.merchant.http.RequestCallback;
import net.brilator.merchant.control.MyApplication;
import net.brilator.merchant.ui.login.LoginActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RequestUtils {
	/**
	 * This is one lazily created Gson instance shared by fromJson and buildRequestParams.
	 */
	static Gson gson;
	
	public static Gson getGson() {
		if(gson == null) {
			gson = new Gson();
		}
		return gson;
	}
	
	public static <T> T fromJson(String json, Type type) {
		return getGson().fromJson(json, type);
	}

	/**
	 * 将请求的参数生成JSON格式
	 */
	public static String toJson(Object obj) {
		String result = null;
		try {
			// Passing -1 for both page values leaves out paging. If buildRequestParams returns
			// null, toString throws, and the catch turns that into a null result.
			result = buildRequestParams(obj, -1, -1).toString();
		} catch (Exception e) {
			LogUtils.e(e.getMessage(), e);
		}
		return result;
	}

	/**
	 * 生成分页请求参数的JSON表达式
	 */
	public static String toJsonPage(Object obj, int currentPage, int pageRow) {
		String result = null;
		try {
			result = buildRequestParams(obj, currentPage, pageRow).toString();
		} catch (Exception e) {
			LogUtils.e(e.getMessage(), e);
		}

		return result;
	}

	/**
	 * 解析返回的JSON数据，将请求结果中的数据作为一个字符串返回
	 */
	public static String parseResult(String resp) throws AppException, JSONException {
		// The response must be a JSON object. Otherwise JSONException is thrown before checkResult
		// runs.
		JSONObject root = new JSONObject(resp);
		return checkResult(root);
	}

	/**
	 * 解析带回调处理的返回结果
	 * @param resp 请求返回的报文
	 * @param callback 处理操作
	 * @return 请求返回的数据
	 * @throws JSONException
	 */
	public static String parseResultWithCallback(String resp, RequestCallback<String> callback) throws JSONException {
		// An empty response, or one without "result", comes back unchanged as the raw text.
		String result = resp;

		if (!TextUtils.isEmpty(resp)) {
			JSONObject root = new JSONObject(resp);
			// onResponse sees the whole object before the token is updated.
			callback.onResponse(root);
			if(root.has("passport")) {
				MyApplication.setUserToken(root.getString("passport"));
			}

			String message = null;
			if (root.has("msg")) {
				message = root.getString("msg");
			}

			// Here onMessage runs before onResult, and message may be null.
			// {"result":"100","data":"x"} returns "x", while {"result":"1"} returns the raw
			// response.
			if (root.has("result")) {
				callback.onMessage(message);
				callback.onResult(root.getString("result"));
				if(root.has("data")) {
					result = root.getString("data");
				}
			}
		}

		return result;
	}

	/**
	 * 解析信息
	 */
	public static String checkResult(JSONObject root) throws AppException, JSONException {
		String data = null;
		if(root.has("passport")) {
			MyApplication.setUserToken(root.getString("passport"));
		}
		String message = null;
		if (root.has("msg")) {
			message = root.getString("msg");
		}

		// Any result other than "100" throws with the server message. A response with no "result"
		// is treated as success.
		if (root.has("result") && !"100".equals(root.getString("result"))) {// 100命令成功执行
			throw AppException.convertException((byte) 1, message);
		}
		// A missing "data" returns null.
		if (root.has("data")) {
			data = root.getString("data");
		}

		return data;
	}

	/**
	 * 商铺查询请求
	 */
	public static JSONObject buildShopParams(Context context) {
		JSONObject result = null;
		try {
			result = new JSONObject();
			PreferenceHelper settings = PreferenceHelper.getInstance(context);
			// If shopNum is not stored, the null value leaves "merchantNum" out of the object.
			Long shopNum = settings.get("shopNum", Long.class);

			result.put("merchantNum", shopNum);
		} catch (Exception e) {
			LogUtils.d(e.getMessage(), e);
		}
		return result;
	}

	/**
	 * 在view中设置订单状态的文字和颜色
	 * @param context 用于获取颜色资源
	 * @param orderState
	 * @param textView
	 */
	@SuppressLint("ResourceAsColor")
	public static void setOrderStatusText(Context context, int orderState, TextView textView) {
		// States 3 and 5 both show as done, and 2 and 100 both show as processing. Unlisted
		// states, such as 6, leave the view unchanged.
		switch (orderState) {
		case 1:
			textView.setText("待处理");
			textView.setTextColor(context.getResources().getColor(R.color.turquoise));
			break;
		case 2:
			textView.setText("处理中");
			textView.setTextColor(context.getResources().getColor(R.color.orange));
			break;
		case 3:
			textView.setText("已完成");
			textView.setTextColor(context.getResources().getColor(R.color.green));
			break;
		case 4:
			textView.setText("已拒绝");
			textView.setTextColor(context.getResources().getColor(R.color.red));
			break;
		case 5:
			textView.setText("已完成");
			textView.setTextColor(context.getResources().getColor(R.color.green));
			break;
		case 100:
			textView.setText("处理中");
			textView.setTextColor(context.getResources().getColor(R.color.orange));
			break;
		case 9:
			textView.setText("退款失败");
			textView.setTextColor(context.getResources().getColor(R.color.orange));
			break;
		case 8:
			textView.setText("已退款");
			textView.setTextColor(context.getResources().getColor(R.color.orange));
			break;
		case 7:
			textView.setText("被取消");
			textView.setTextColor(context.getResources().getColor(R.color.red));
			break;
		}
	}

	/**
	 * 显示错误提示信息
	 * @param resultCode 错误提示码
	 * @param message 提示消息
	 */
	public static void showErrorMessage(String resultCode, String message) {
		// "100" does nothing. "400" shows the logout notice and opens LoginActivity with request
		// code 100. Any other code shows the server message. Without a current activity nothing is
		// shown.
		if (!"100".equals(resultCode)) {// 100命令成功执行
			Activity activity = AppManager.getInstance().currentActivity();
			if ("400".equals(resultCode)) {
				// 需要重新登录
				if (activity != null) {
					DialogUtils.showMessage(activity, R.string.logout_success);
					DialogUtils.startActivityForResult(activity, LoginActivity.class, 100);
				}
			} else {
				if (activity != null) {
					DialogUtils.showMessage(activity, message);
				}
			}
		}
	}

	/**
	 * 将请求的参数生成JSON格式
	 * 参数数据中的data数据如果是JSON或JSON数组会被直接使用，否则用Gson转换为JSON对象
	 *
	 * @param obj 数据
	 * @param currentPage  当前页数
	 * @param pageRow 每页的行数
	 * @return 请求参数生成的JSON对象，出错时为null
	 */
	public static JSONObject buildRequestParams(Object obj, int currentPage, int pageRow) {
		JSONObject result = null;
		try {
			result = new JSONObject();
			// When the token is null, org.json drops the key, so "passport" is absent.
			result.put("passport", MyApplication.getInstance().userToken);

			// Negative values leave out "currentPage" and "pageRow", which is how toJson skips
			// paging.
			if(currentPage >= 0) {
				result.put("currentPage", currentPage);
			}

			if(pageRow >= 0) {
				result.put("pageRow", pageRow);
			}

			if (obj != null) {
				if(obj instanceof JSONObject || obj instanceof JSONArray) {
					// On this fresh object, accumulate behaves like put and stores the value as
					// is.
					result.accumulate("data", obj);
				}else {
					// The object is serialized with Gson and parsed back. A value that serializes
					// to something other than an object, such as a list, throws, and the method
					// returns null.
					JSONObject data = new JSONObject(getGson().toJson(obj));
					result.accumulate("data", data);
				}
			}
		} catch (Exception e) {
			LogUtils.e(e.getMessage(), e);
			return null;
		}
		return result;
	}

	/**
	 * 在view中设置支付方式的文字样式
	 * @param context 用于获取颜色资源
	 * @param payType
	 * @param textView
	 */
	@SuppressLint("ResourceAsColor")
	public static void setPayTypeText(Context context, int payType, TextView textView) {
		// Every known type uses red. Unlisted codes leave the view unchanged.
		switch (payType) {
		case 0:// 支付宝
			textView.setText("支付宝");
			textView.setTextColor(context.getResources().getColor(R.color.red));
			break;
		case 1:// 银联支付
			textView.setText("银联支付");
			textView.setTextColor(context.getResources().getColor(R.color.red));
			break;
		case 2:// 微信支付
			textView.setText("微信支付");
			textView.setTextColor(context.getResources().getColor(R.color.red));
			break;
		case 3:// 储值卡
			textView.setText("储值卡");
			textView.setTextColor(context.getResources().getColor(R.color.red));
			break;
		case 4:// 会员卡
			textView.setText("会员卡");
			textView.setTextColor(context.getResources().getColor(R.color.red));
			break;

		case 5:// 上门付款
			textView.setText("上门付款");
			textView.setTextColor(context.getResources().getColor(R.color.red));
			break;
		}
	}

}
