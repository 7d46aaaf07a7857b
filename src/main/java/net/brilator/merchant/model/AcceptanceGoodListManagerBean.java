/*
 * One row of the goods review list: a product's name, logo and id, its reviewed and unreviewed
 * counts, and its good-review rate.
 */
package net.brilator.merchant.model;

public class AcceptanceGoodListManagerBean extends EntityBase{

	private static final long serialVersionUID = 3576124534839236301L;

	//商品名
	public  String goodsName;
	//商品logo
	public String goodsLogo;
	//商品编号
	public String goodsId;
	//商品已评总数
	public int commentCount;
	//商品未评总数
	public int counts;
	//商品好评率
	public float goodsScore;

}
