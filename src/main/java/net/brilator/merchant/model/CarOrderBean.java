package net.brilator.merchant.model;

/**
 * Car service order row. itemPrice is double here, while CarOrderInformationBean uses float.
 */
public class CarOrderBean extends EntityBase{

	private static final long serialVersionUID = -1106841010592035788L;
	//订单号
	public String orderNum;
	//订单状态
	public int orderState;
	//订单类别
	public int order_type;
	//提车日期
	public String contractTimeBegin;
	//付款方式
	public int paymentMethod;
	//服务项目名
	public  String itemName;
	//预订日期
	public String reserveTime;
	//客户名字
	public String customerName;
	//服务说明
	public String serviceExplain;
	//服务价格
	public double itemPrice;
}
