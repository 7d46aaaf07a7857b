package com.lidroid.xutils.http;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.apache.http.HttpEntity;

/**
 * Stand-in for xUtils 2.x's com.lidroid.xutils.http.RequestParams: holds a request body entity and
 * query string parameters.
 */
public class RequestParams {
	private HttpEntity bodyEntity;
	private final StringBuilder query = new StringBuilder();

	public void addQueryStringParameter(String name, String value) {
		query.append(query.length() == 0 ? '?' : '&').append(URLEncoder.encode(name, StandardCharsets.UTF_8))
				.append('=').append(URLEncoder.encode(value, StandardCharsets.UTF_8));
	}

	/** The query parameters as "?a=1&b=2", or "" when there are none. */
	public String getQueryString() {
		return query.toString();
	}

	public void setBodyEntity(HttpEntity bodyEntity) {
		this.bodyEntity = bodyEntity;
	}

	public HttpEntity getEntity() {
		return bodyEntity;
	}
}
