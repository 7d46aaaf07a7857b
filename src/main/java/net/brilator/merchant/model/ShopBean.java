/*
 * Goods order with its list of goods, order number, payment method, contact name and phone,
 * amount, address, photo, state and times.
 */
package net.brilator.merchant.model;

import java.util.List;

/**
 * 
 * 商品-单个订单信息
 * 
 */
public class ShopBean extends EntityBase {

	public static final long serialVersionUID = -454566532381120L;

	// 商品信息
	public List<GoodBean> listShopGoodsInfo;

	/**
	 * Holds another ShopBean, so an order record can arrive wrapped inside an outer object.
	 */
	public ShopBean merchantOrderRecord;

	// 订单号
	public String orderNum;

	// 商品—订单号
	public String remark1;

	public int paymentMethod;
	// 联系人
	public String customerName;

	// 联系人电话
	public String customerPhone;

	// 前10位创建时间，后13位为更新时间
	public String createDate;

	// 金额
	public double itemPrice;
	// 详细地址
	public String serviceAddress;

	public String productPhotoUrl;

	/**
	 * A boxed Integer, so it is null when no value is set, unlike the int orderState in the other
	 * order beans.
	 */
	public Integer orderState;

	public String updateDate;

	public String serviceTimeEnd;

}
