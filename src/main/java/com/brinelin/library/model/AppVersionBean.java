/*
 * Plain public fields; UpdateChecker compares versionCode with the installed code and treats
 * forceUpdateFlag as forced only when it is exactly "1".
 */
package com.brinelin.library.model;

/**
 * The newest version the server offers, read from its JSON by Gson.
 */
public class AppVersionBean {
	public int versionCode;
	public String versionName;
	public String versionDownloadUrl;
	public String versionDesc;
	/** "1" when the update may not be put off. */
	public String forceUpdateFlag;
}
