package net.brilator.merchant.model;

/**
 * merchantType 1 can repair and 3 cannot. ownerFlag is text, as in EmployeeBean.
 */
public class ShopInformation extends EntityBase{

	private static final long serialVersionUID = 3108044899593446995L;
	//商家编号
	public long merchantNum;
	//商家名
	public String merchantName;
	//联系电话
	public String contactPhone;
	//详细地址
	public String detailAddress;
	//商家用户号(用户登录账号)
	public String userAcc;
	//商家用户名
	public String userName;
	//商家用户电话
	public String userTelephone;
	//商家性质（1表示可维修3 表示不可维修）
	public int merchantType;
	public String ownerFlag;
	
	//商家头像
	public String merchantPhoto;
	// vip会员卡图片
	public String vip_img;
}
