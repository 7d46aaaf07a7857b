/*
 * Every asynchronous entry point ends in post(url, json, callback). onStart runs on the caller's
 * thread, send performs a blocking HTTP POST on a pooled worker, and the body, or null after any
 * exception, is posted to the main looper, where deliver parses it and chooses success or failure.
 * The synchronous request(url, RequestParams) shares send, but it returns the raw body and throws
 * instead. One shared instance is reached through getInstance.
 */
package net.brilator.merchant.http;

import android.os.Handler;
import android.os.Looper;

import com.brinelin.library.control.AppException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.util.LogUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.brilator.merchant.tools.RequestUtils;

import org.apache.http.HttpEntity;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posts JSON to the merchant server off the main thread and hands the answer to a RequestCallback
 * on the main thread.
 */
public class ApiClient {
	private static ApiClient instance;

	/**
	 * Cached pool: a request that finds no idle worker gets a new thread, so concurrent requests
	 * do not wait for each other.
	 */
	private final ExecutorService executor = Executors.newCachedThreadPool();
	/**
	 * Bound to the main looper, so deliver and every callback after onStart run on the UI thread,
	 * whichever thread called post.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());

	public static synchronized ApiClient getInstance() {
		if (instance == null) {
			instance = new ApiClient();
		}
		return instance;
	}

	public void post(String url, JSONObject data, RequestCallback callback) {
		// Converts the object with RequestUtils.toJson, then takes the string path; the request
		// overloads below do the same.
		post(url, RequestUtils.toJson(data), callback);
	}

	public void request(String url, JSONObject data, RequestCallback callback) {
		post(url, RequestUtils.toJson(data), callback);
	}

	public void request(String url, String json, RequestCallback callback) {
		post(url, json, callback);
	}

	public void post(final String url, final String json, final RequestCallback callback) {
		// onStart runs synchronously on the calling thread, before the work is queued.
		callback.onStart();
		executor.execute(new Runnable() {
			@Override
			public void run() {
				String body = null;
				try {
					body = send(url, "application/json; charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
				} catch (Exception e) {
					// Any failure, including timeouts and error statuses that make getInputStream
					// throw, is logged and leaves body null, which deliver reports as a failure.
					LogUtils.e(url + ": " + e, e);
				}
				// An effectively final copy, so the inner Runnable can capture it.
				final String resp = body;
				handler.post(new Runnable() {
					@Override
					public void run() {
						deliver(resp, callback);
					}
				});
			}
		});
	}

	/**
	 * Posts the params' entity (with their query string) and returns the answer's body; runs on the
	 * calling thread.
	 */
	public String request(String url, RequestParams params) throws IOException {
		// The entity is written into memory first, because send needs the whole body as bytes for
		// its fixed-length stream.
		HttpEntity entity = params.getEntity();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		entity.writeTo(out);
		return send(url + params.getQueryString(), entity.getContentType().getValue(), out.toByteArray());
	}

	/**
	 * A null answer is a network error.
	 */
	void deliver(String resp, RequestCallback callback) {
		// Clears the code and message left on this callback object by an earlier answer, so a
		// stale code cannot decide the branch below.
		callback.resultCode = null;
		callback.message = null;
		try {
			if (resp == null) {
				callback.onFailure(AppException.convertException((byte) 0, null));
				return;
			}
			// While parsing, the parser fills resultCode and message through onResult and
			// onMessage, and it returns the payload that is passed to onSuccess.
			String data = RequestUtils.parseResultWithCallback(resp, callback);
			String result = callback.getResultCode();
			// A missing code counts as success, and so does "100"; any other code, for example
			// "101", fails with the message the server sent.
			if (result == null || "100".equals(result)) {
				callback.onSuccess(data);
			} else {
				callback.onFailure(AppException.convertException((byte) 1, callback.message));
			}
		} catch (JSONException e) {
			// A JSONException thrown by onSuccess itself is also caught here, so onFailure can
			// follow an onSuccess that had already started.
			LogUtils.e(e.getMessage(), e);
			callback.onFailure(AppException.convertException((byte) 1, null));
		} finally {
			// onFinish always runs last, whichever branch was taken.
			callback.onFinish();
		}
	}

	static String send(String url, String contentType, byte[] body) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		try {
			// 10 s to connect and 30 s to read.
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(30000);
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", contentType);
			// Sends Content-Length up front and streams the body without buffering it again.
			conn.setFixedLengthStreamingMode(body.length);
			OutputStream out = conn.getOutputStream();
			out.write(body);
			out.close();
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream buf = new ByteArrayOutputStream();
			byte[] b = new byte[4096];
			// Copies the answer in 4 KB chunks until read reports end of stream.
			for (int n; (n = in.read(b)) > 0;) {
				buf.write(b, 0, n);
			}
			in.close();
			// The answer is decoded as UTF-8, whatever charset the response declares.
			return new String(buf.toByteArray(), StandardCharsets.UTF_8);
		} finally {
			// disconnect runs on success and failure alike.
			conn.disconnect();
		}
	}
}
