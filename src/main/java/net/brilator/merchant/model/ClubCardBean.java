package net.brilator.merchant.model;

/**
 * Money and points are strings, so parse them before arithmetic. rechargeIntegral drops after each
 * recharge.
 */
public class ClubCardBean extends EntityBase{

	private static final long serialVersionUID = -8055379766683774575L;
	//用户姓名
	public String userName;
	//用户电话
	public String userTelephone;
	//充值金额
	public String totalFee;
	//会员卡ID
	public String cardId;
	//用户账户（即充值人的电话）
	public String userAcc;
	//还可以充值的积分，充值后减少
	public String rechargeIntegral;
	//VIP会员卡图片url
	public String vipImg;
	// 商店名称
	public String merchantName;
	// 联系电话
	public String contactPhone;
	// 详细地址
	public String detailedAddress;
	
}
