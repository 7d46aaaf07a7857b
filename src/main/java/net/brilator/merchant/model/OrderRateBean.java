/*
 * Order-taking timing for a shop: payment and acceptance times, who accepted the order, the
 * minutes between them and an average in minutes, all as strings.
 */
package net.brilator.merchant.model;

import java.util.List;

public class OrderRateBean extends EntityBase {

	private static final long serialVersionUID = -8055379709683774575L;
	// 商店编号
	public String merchantNum;
	// 订单支付时间
	public String orderPaytime;
	// 预接人
	public String orderReceivingPerson;
	// 接单日期
	public String orderReceivingTime;
	// 接单均值（分钟）
	public String avgMinutes;
	// 接单时间差（多少分钟）
	public String payAndReceiveDiffTime;
	/**
	 * Holds nested rows of the same type.
	 */
	public List<OrderRateBean> list;
}
