/*
 * One item in the turnover list: its id and name, today's sales count and cumulative sales count.
 */
package net.brilator.merchant.model;

public class TurnoverDetail extends EntityBase{

	private static final long serialVersionUID = 3241789704911289157L;
	//项目号
	public long itemId;
	//项目名
	public String itemName;
	//当日销售数量
	public long todaySales;
	//累计销售数量
	public long cumulativeSales;
	
}
