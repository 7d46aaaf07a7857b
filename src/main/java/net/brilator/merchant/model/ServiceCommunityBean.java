/*
 * A served community: its id, name, city and address, plus the merchant number.
 */
package net.brilator.merchant.model;

public class ServiceCommunityBean extends EntityBase {

	private static final long serialVersionUID = -2864169575432357922L;

	public String commId;
	public String commName;
	public String belongCity;
	public String commAddress;
	public long merchantNum;
}
