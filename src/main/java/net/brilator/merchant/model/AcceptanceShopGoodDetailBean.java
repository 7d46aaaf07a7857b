/*
 * Review detail for a goods order: order, customer, score, creation time, comment and reply text.
 */
package net.brilator.merchant.model;

import java.util.List;

public class AcceptanceShopGoodDetailBean extends EntityBase{

	private static final long serialVersionUID = -1116354122170685540L;


    //商品号
	public String goodsId;
	//订单号
	public String orderNum;
	//客户名
	public String customerName;
	//订单好评率
	public float orderScore;
	//创建时间
	public String createDate;
	//评论日志
	public String goodsComment;
	//回复日志
	public String replyContent;
	
	/**
	 * Holds further beans of the same type, so one object can carry a list of per-order reviews.
	 */
	public List<AcceptanceShopGoodDetailBean> accepDetailList;
}
