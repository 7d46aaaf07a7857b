/*
 * Review query: itemNum and searchType, which is 0 for goods and 1 for service items.
 */
package net.brilator.merchant.model;

public class EvaluateInfo extends EntityBase{

	private static final long serialVersionUID = -2365195687705942879L;

	//商家编号
	public long itemNum;
	//商品：0 服务项目：1
	public int searchType;
}
