/*
 * Version record for the update check: id, name, code, date, download URL, description, update
 * notes, force-update flag and memo. AppVersionBean$$Parcelable extends it to carry these fields
 * through a Parcel.
 */
package net.brilator.merchant.model;

import com.baoyz.pg.Parcelable;

@Parcelable
public class AppVersionBean extends EntityBase {
	
	private static final long serialVersionUID = -6152060076955379824L;
	
	public Long versionId;
	public String versionName;
	public String versionCode;
	public String versionDate;
	public String versionDownloadUrl;
	public String versionDesc;
	public String versionUpdateContent;
	public String forceUpdateFlag;
	public String memo;
	

}
