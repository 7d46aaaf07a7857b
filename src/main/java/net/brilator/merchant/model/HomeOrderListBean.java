/*
 * Today's total and accepted order counts, together with a list of OrderList entries.
 */
package net.brilator.merchant.model;

import java.util.List;

public class HomeOrderListBean extends EntityBase{

	private static final long serialVersionUID = -6152528974146316355L;
	//今日订单总数
	public long todayOrderNum;
	//今日已接总数
	public long todayAcceptNum;
	
	public List<OrderList> orderList;
}
