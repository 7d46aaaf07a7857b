/*
 * One consumption record: the payment type and total fee as display strings, plus the date.
 */
package net.brilator.merchant.model;

public class ConsumptionRecordBean extends EntityBase {
	
	public String payTypeStr;
	public String totalFeeStr;
	public String createDate;

}
