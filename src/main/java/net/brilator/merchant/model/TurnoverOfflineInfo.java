/*
 * Offline payment totals: cumulative, this month, last month, yesterdaySumTotal and today's
 * income, plus TurnoverOfflineDetail rows.
 */
package net.brilator.merchant.model;

import java.util.List;

public class TurnoverOfflineInfo extends EntityBase{

	private static final long serialVersionUID = -6704731411776586756L;
	//累计总金额
	public float sumTotal;
	//本月总金额
	public float currentMonthSumTotal;
	//上个月总金额
	public float lastMonthSumTotal;
	//当日总金额
	public float yesterdaySumTotal;
	//当天营业额
	public float todayIncome;
	//营业额详情
	public List<TurnoverOfflineDetail> list;
}
