package com.lidroid.xutils.http.client.multipart.content;

import java.io.File;

/**
 * Stand-in for xUtils 2.x's com.lidroid.xutils.http.client.multipart.content.FileBody: a file part,
 * handed on to httpmime's FileBody.
 */
public class FileBody extends org.apache.http.entity.mime.content.FileBody {

	public FileBody(File file) {
		super(file);
	}
}
