package com.lidroid.xutils.http.client.multipart;

import com.lidroid.xutils.http.client.multipart.content.FileBody;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.entity.mime.MultipartEntityBuilder;

/**
 * Stand-in for xUtils 2.x's com.lidroid.xutils.http.client.multipart.MultipartEntity: a
 * multipart/form-data body, handed on to httpmime's MultipartEntityBuilder.
 */
public class MultipartEntity implements HttpEntity {
	private final MultipartEntityBuilder builder = MultipartEntityBuilder.create();
	/** Built on first use and rebuilt after a part is added, so the boundary stays the same. */
	private HttpEntity built;

	/**
	 * This stub's addPart takes only a FileBody, unlike xUtils, whose addPart takes any
	 * ContentBody.
	 */
	public void addPart(String name, FileBody body) {
		builder.addPart(name, body);
		built = null;
	}

	private HttpEntity entity() {
		if (built == null) {
			built = builder.build();
		}
		return built;
	}

	@Override
	public boolean isRepeatable() {
		return entity().isRepeatable();
	}

	@Override
	public boolean isChunked() {
		return entity().isChunked();
	}

	@Override
	public long getContentLength() {
		return entity().getContentLength();
	}

	@Override
	public Header getContentType() {
		return entity().getContentType();
	}

	@Override
	public Header getContentEncoding() {
		return entity().getContentEncoding();
	}

	@Override
	public InputStream getContent() throws IOException {
		return entity().getContent();
	}

	@Override
	public void writeTo(OutputStream out) throws IOException {
		entity().writeTo(out);
	}

	@Override
	public boolean isStreaming() {
		return entity().isStreaming();
	}

	@Override
	@Deprecated
	public void consumeContent() throws IOException {
		entity().consumeContent();
	}
}
