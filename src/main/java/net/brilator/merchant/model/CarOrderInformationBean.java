/*
 * One car service order: its state, type, payment method and price, customer name, phone and
 * address, creation and service times, the item, price and pictures for buying it again, and the
 * shop's name and photo. Unlike CarOrderBean, itemPrice is a float here.
 */
package net.brilator.merchant.model;

/**
 * 
 * 汽车-单个订单信息
 * 
 */
public class CarOrderInformationBean extends EntityBase {

	private static final long serialVersionUID = -4912150330961122546L;

	public int orderState;
	public String serviceAddress;
	public String customerPhone;
	public String createDate;
	// 订单号
	public String orderNum;

	public int order_type;

	public int paymentMethod;

	public float itemPrice;

	// 服务说明
	public String serviceExplain;
	// 提车日期
	public String contractTimeBegin;
	// 客户名字
	public String customerName;
	// 可使用张数
	public long orderCount;
	// 再次购买服务项目id
	public String remark1;
	// 再次购买的服务图片url
	public String pic_url;
	// 再次购买的商品logoUrl
	public String productPhotoUrl;
	// 再次购买的商品/服务名称
	public String itemName;
	// 再次购买的商品/服务价格
	public float orderPrice;
	// 问题描述
	public String problem_description;
	// 商店头像
	public String merchantPhoto;
	// 商店名称
	public String merchantName;

	public String serviceTimeBegin;
	public String serviceTimeEnd;
}
