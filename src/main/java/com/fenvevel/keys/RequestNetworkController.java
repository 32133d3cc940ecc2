/*
 * Every call gets its own new thread, which opens a connection, reads the whole body as UTF-8,
 * gathers the headers and posts the outcome to the activity's UI thread. At most one listener
 * method runs per request: onResponse for any answer, onErrorResponse when an IOException is
 * thrown, such as a refused connection or an invalid URL.
 */
package com.fenvevel.keys;

import android.app.Activity;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sends the requests of RequestNetwork. When the system property keys.server is set (for example
 * http://127.0.0.1:8080), every request goes to that server instead of its URL's own scheme, host
 * and port, keeping the path and query. An answer that comes after its activity is destroyed is
 * dropped, since that screen's timers and dialogs are gone.
 */
public class RequestNetworkController {
	
	public static final String GET = "GET";
	
	/**
	 * In milliseconds, used for both the connect and the read timeout, so an unresponsive server
	 * ends in onErrorResponse after about 15 s at either stage.
	 */
	private static final int TIMEOUT = 15000;
	
	static void execute(final Activity activity, final String method, final String url, final String tag, final RequestNetwork.RequestListener listener) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					// The URL is built from target, so a server override applies here, and the
					// method string is passed through as given.
					HttpURLConnection connection = (HttpURLConnection) new URL(target(url)).openConnection();
					connection.setRequestMethod(method);
					connection.setConnectTimeout(TIMEOUT);
					connection.setReadTimeout(TIMEOUT);
					// Any answer, an error status included, is a response: only a server that
					// cannot be reached is an error.
					InputStream body = connection.getResponseCode() >= 400 ? connection.getErrorStream() : connection.getInputStream();
					// The body is read completely before the UI thread is involved, so the
					// listener never does network input and output on the main thread.
					final String response = read(body);
					final HashMap<String, Object> headers = new HashMap<>();
					for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
						// HttpURLConnection reports the status line under a null key, so this
						// skips it and keeps only named headers.
						if (header.getKey() != null) {
							// Several values of one header become one string: two Set-Cookie
							// values a and b are stored as "a, b".
							headers.put(header.getKey(), TextUtils.join(", ", header.getValue()));
						}
					}
					connection.disconnect();
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// The answer is read on the worker thread, but this check runs on the
							// UI thread just before the listener is called, so it sees the
							// activity's state at delivery time.
							if (!activity.isDestroyed()) {
								listener.onResponse(tag, response, headers);
							}
						}
					});
				} catch (final IOException e) {
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							if (!activity.isDestroyed()) {
								listener.onErrorResponse(tag, e.toString());
							}
						}
					});
				}
			}
		}).start();
	}
	
	private static String target(String url) throws IOException {
		String server = System.getProperty("keys.server");
		if (server == null || server.isEmpty()) {
			return url;
		}
		// Trailing slashes of the server are removed before getFile adds the path and query, which
		// begins with "/". A server ending in "//" therefore gives exactly one slash before the
		// path, and a query such as "?key=a" is kept.
		return server.replaceAll("/+$", "") + new URL(url).getFile();
	}
	
	private static String read(InputStream in) throws IOException {
		// getErrorStream may return null when an error status has no body, and then the response
		// is the empty string instead of a failure.
		if (in == null) {
			return "";
		}
		// The try-with-resources block closes the stream even if a read throws, and that
		// IOException then reaches the caller's catch.
		try (InputStream stream = in) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			int n;
			while ((n = stream.read(buffer)) != -1) {
				out.write(buffer, 0, n);
			}
			return out.toString("UTF-8");
		}
	}
}
