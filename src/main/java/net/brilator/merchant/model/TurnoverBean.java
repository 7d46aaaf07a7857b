/*
 * Turnover summary: today's, yesterday's, this month's, last month's and cumulative income as
 * floats, plus per-item TurnoverDetail rows.
 */
package net.brilator.merchant.model;

import java.util.List;

public class TurnoverBean extends EntityBase{

	private static final long serialVersionUID = 1547474187191554864L;
	//当日营业额
	public float todayIncome;
	//昨日营业额
	public float yesterdayIncome;
	//本月营业额
	public float monthIncome;
	//上月营业额
	public float lastMonthIncome;
	//累计营业额
	public float cumulativeIncome;
	//营业额详情
	public List<TurnoverDetail> detailList;
}
