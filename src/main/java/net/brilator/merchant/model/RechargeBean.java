/*
 * One recharge: customer name and phone, date, and points and fee as strings. merchantNumber
 * records where the recharge was made, by member card or cash.
 */
package net.brilator.merchant.model;

public class RechargeBean extends EntityBase{

	private static final long serialVersionUID = -8055379763683774575L;
	//用户姓名
	public String userName;
	//用户电话
	public String userTelephone;
	//充值日期
	public String rechargeDate;
	//充值积分
	public String rechargeIntegral;
	//充值金额
	public String rechargeFee;
	//商家编号，此处代表充值地点（是通过会员卡还是现金充值）
	public String merchantNumber;
}
