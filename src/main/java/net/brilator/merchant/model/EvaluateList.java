package net.brilator.merchant.model;

/**
 * One evaluation. isRead uses 0 for replied and 1 for not, the reverse of a boolean.
 */
public class EvaluateList extends EntityBase{

	private static final long serialVersionUID = -8839518364445351199L;

	//用户账号
	public String userAccount;
	//用户评分
	public int userScore;
    //评论时间
	public String createDate;
	
	//评论内容
	public String userDescription;
	//回复内容
	public String orderReply;
	//创建人之前是否回复，0是1否
	public int isRead;
	//评论总数
	public long scoreNum;

	//m办单号
	public String orderNum;
	//评论创建人
	public String createBy;
	//评论回复时间
	public String replyDate;
	//商品/服务项目号
	public long itemNum;
	
}
