package net.brilator.merchant.model;

/**
 * serviceStatus runs from 0 to 6. Values outside that range have no meaning given here.
 */
public class ServiceProjectBean extends EntityBase{

	private static final long serialVersionUID = 3026830480422126630L;
	//服务项目编号
	public long itemId;
	//服务项目名
	public String itemName;
	//开始时间
	public String beginTime;
	//截止时间
	public String endTime;
	//服务项目状态，0报单 1已接单 2已入所 3正在维修 4发送快递 5已交车 6完成
	public int serviceStatus;
	//预计洗车时间
	public String washTime;
	//项目图片
	public String photo;
	//服务项目价格
	public float itemPrice;
	public String serviceImg;

}
