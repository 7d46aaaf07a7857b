package net.brilator.merchant.model;

/**
 * 
 * 商品信息
 * 
 */
public class GoodBean extends EntityBase {

	/**
	 * Public, and equal to ShopBean's value.
	 */
	public static final long serialVersionUID = -454566532381120L;

	// 商品图片
	public String goodsLogo;
	// 商品ID
	public String goodsId;
	// 父级ID
	public String cateId;
	// 商品名称
	public String goodsName;
	// 商品描述
	public String goodsRmk;
	// 商品进价
	public double goodsPrice;
	// 商品原价
	public double originalPrice;
	// 库存
	public int goodsAmount;
	// 商品品牌ID
	public String goodsBrand;
	// 购买数量
	public int amount;

	/**
	 * The boxed Integer fields may be null, so auto-unboxing them can throw NullPointerException.
	 */
	public Integer goodsSales;

	public Integer goodsState;
	// 商品类型
	public String goodsType;

	public Integer goodsSort;
	// 订单号
	public String orderNum;
	// 创建日期
	public String createNDate;
	// Remark1 里面存的是商品种类
	public String remark1;
	// Remark2 里面存的是商品数量
	public String remark2;
	/**
	 * merchantNumber and merchantNum are separate fields.
	 */
	public String merchantNumber;
	public int flag;
	// 是否热销
	public int goodsHot;
	// 创建人
	public String createBy;

	public String goodsImg;
	public String merchantNum;

	public String imgs;

}
