/*
 * A path without "/" comes back whole, since lastIndexOf gives -1.
 */
package com.brinelin.library.utils;

public class FileUtils {

	/** The part of the path after its last "/". */
	public static String getFileName(String path) {
		return path.substring(path.lastIndexOf('/') + 1);
	}
}
