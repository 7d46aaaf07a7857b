/*
 * One row of the service item review list: name, count, price, good-review rate, total and unread
 * review counts, and a goods name.
 */
package net.brilator.merchant.model;

public class AcceptanceManagerBean extends EntityBase{

	private static final long serialVersionUID = 3576124534839236301L;

	public String itemName;
	//总数
	public long itemNum;
	//价格
	public float itemPrice;
	//该项目好评率
	public float itemScore;
	//用户评价总数
	public long evaluateCount;
	//未读总数
	public long unreadCount;
	//商品名
	public   String goodName;
}
