/*
 * Ringtone entry with an id, a display name and a file path.
 */
package net.brilator.merchant.model;

public class RingBean extends EntityBase{

	private static final long serialVersionUID = -1116354122170685540L;

	public String id;

    /**
     * 	铃音名
     */
	public String musicName;
	
	/**
	 * 铃音路径
	 */
	public String path;
}
