/*
 * A merchant's staff account: account, name, phone, merchant number, password and ID card, plus an
 * owner flag where 0 means owner and 1 means not.
 */
package net.brilator.merchant.model;

public class EmployeeBean extends EntityBase{

	private static final long serialVersionUID = -8055379766683774575L;
	//用户号
	public String userAccount;
	//用户姓名
	public String userName;
	//用户电话
	public String userTelephone;
	//商家编号
	public String merchantNum;
	//用户密码
	public String password;
	//拥有者0是1否
	public String ownerFlag;
	//身份证
	public String identifyCard;
}
