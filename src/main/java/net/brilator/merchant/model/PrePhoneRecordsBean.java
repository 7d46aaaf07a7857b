/*
 * Recharge record with its date, recharge id, points and amount. It implements Serializable
 * directly rather than extending EntityBase.
 */
package net.brilator.merchant.model;

import java.io.Serializable;

public class PrePhoneRecordsBean implements Serializable {

	private static final long serialVersionUID = -8055379766683994575L;

	public String createDate;
	// 充值单号
	public String cardId;
	// 充值积分
	public String rechargeIntegral;
	// 充值金额
	public String rechargeFee;
}
