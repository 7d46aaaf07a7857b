/*
 * Gives string helpers for display: cutting long text with an ellipsis, two-decimal money values
 * and formatting, and masking the middle of 11-character phone numbers.
 */
package net.brilator.merchant.tools;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class StringUtils {
	
	/**
	 * 将用...表示省略
	 * @param source 需要截取的字符串
	 * @param max 字符串判定长度，大于本长度则进行切割
	 * @param cut 字符串切割位，本长度之后的字符替换成...
	 * @return 截取后的字符串
	 */
	public static String truncate(String source, int max, int cut) {
		String result;
		// "".equals(null) is false, so the null check is still reached.
		if ("".equals(source) || source == null) {
			result = "";
		} else if (source.length() > max) {
			// truncate("abcdefgh", 5, 3) gives "abc...". A cut beyond the string's length throws
			// StringIndexOutOfBoundsException.
			result = source.substring(0, cut) + "...";
		} else {
			result = source;
		}
		return result;
	}

	/**
	 * 将字符串形式的整数或浮点数转换成格式化后的字符串形式的货币数值
	 * @param source 待处理的字符串数值
	 * @param currency 货币种类，(1 人民币，2 美元)
	 * @return 格式化后的货币数值
	 */
	public static String formatMoney(String source, String currency) {
		if (source == null || "".equals(source)) {
			return "";
		}
		String result;
		DecimalFormat format = null;
		// Currency codes other than "1" and "2" return "".
		if ("1".equals(currency)) {
			format = new DecimalFormat("￥#0.##");
		}
		if ("2".equals(currency)) {
			format = new DecimalFormat("$#0.##");
		}
		if (format != null) {
			// "12.345" rounds to 12.35 and gives "￥12.35". For "12.5" the ## pattern drops the
			// trailing zero and gives "￥12.5". Non-numeric text throws NumberFormatException.
			result = format.format(toBigDecimal(source));
		} else {
			result = "";
		}
		return result;
	}

	
	/**
	 * 将字符串形式的整数或浮点数转换为保留精度精确到分的货币数值
	 * @param source 待转换字符数值
	 * @return 转换后的货币数值
	 */
	public static BigDecimal toBigDecimal(String source) {
		BigDecimal defaultMoney = new BigDecimal("0.00");
		defaultMoney = defaultMoney.setScale(2, BigDecimal.ROUND_HALF_UP);
		BigDecimal result;
		// Null or empty input gives 0.00. Other input is rounded half-up to two places, so 2.005
		// gives 2.01.
		if (source != null && !"".equals(source)) {
			result = new BigDecimal(source);
			result = result.setScale(2, BigDecimal.ROUND_HALF_UP);
		} else {
			result = defaultMoney;
		}
		return result;
	}
	 /**
     * 获得的手机号码 中间四位星号表示
     *
     * @param mobile 手机号码
     * @return 星号替换后的手机号码
     */
    public static String maskPhone(String mobile) {
        if (!TextUtils.isEmpty(mobile)) {
        	
        	// Only 11-character input is masked: "12345678901" becomes "123****8901". Other
        	// lengths are returned unchanged.
        	if(mobile.length() == 11){
        		mobile = mobile.substring(0, 3) + "****"+ mobile.substring(7, 11);
        	}
        	// The result is also printed to standard output.
        	System.out.println(mobile);
        	
            return  mobile;
        }
        return mobile;
    }
}
