package net.brilator.merchant.model;

/**
 * Offline payment record. payType, tradeState and remark1 are string codes, so compare text such
 * as "2". remark2 holds the payment date.
 */
public class TurnoverOfflineDetail extends EntityBase{

	private static final long serialVersionUID = -2415437597241392012L;
	//用户名
	public String userName;
	//用户电话
	public String userTelephone;
	//支付类型:10微信,11支付宝
	public String payType;
	//充值单号
	public String cardId;
	//微信支付单号
	public String payId;
	//商家号码
	public String merchantNum;
	//商家名
	public String merchantName;
	//商家电话
	public String merchantPhone;
	//缴费二维码
	public String rqCode;
	//二维码生成时间
	public String rqcodetime;
	//缴费状态（1未缴费，2已缴费，9~~撤销缴费）
	public String tradeState;
	//服务金额
	public float totalFee;
	//0用户创建，1商家创建	
	public String remark1;

	public String createNSDate;
    //缴费日期
	public String remark2;
	//商家用户编号（主键唯一编号）
	public String primaryKeyNum;
	
	
	
}
