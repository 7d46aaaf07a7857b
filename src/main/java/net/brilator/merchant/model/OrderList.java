package net.brilator.merchant.model;

/**
 * Home order row. Like CarOrderBean, but with problem_description and pic_url instead of
 * reserveTime.
 */
public class OrderList extends EntityBase{

	private static final long serialVersionUID = -8055379709683774575L;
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
	//问题描述
	public String problem_description;
	//客户名字
	public String customerName;
	//服务图片
	public String pic_url;
	//服务价格
	public double itemPrice;
}
