/*
 * Review summary for one service item: its good-review rate, counts of reviewers, negative and
 * unread reviews, one count per star level, and the individual reviews.
 */
package net.brilator.merchant.model;

import java.util.List;

public class AcceptanceDetailBean extends EntityBase{

	private static final long serialVersionUID = -1116354122170685540L;

	//该服务项目好评率
	public float itemScore;
	//该服务项目评价的用户总数
	public long evaluateCount;
	//该服务项目差评用户总数
	public long negativeCount;
	//未读总数
	public long unreadCount;
	
	//五星用户数
	public long fiveStart;
	//四星用户数
	public long fourStart;
	//三星用户数
	public long threeStart;
	//两星用户数
	public long twoStart;
	//一星用户数
	public long oneStart;
	
	public List<EvaluateList> evaluateList;
}
