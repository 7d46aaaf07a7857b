/*
 * Today's order fields: merchant number, user phone, owner flag and an order state.
 */
package net.brilator.merchant.model;

public class TodayOrderInfo extends EntityBase{

	private static final long serialVersionUID = -5667495165733749003L;
	//商家编号
	public long merchantNum;
	//用户手机号
	public String userTelephone;
	//拥有者标志
	public String ownerFlag;
	//订单状态
	public int orderState;
}
