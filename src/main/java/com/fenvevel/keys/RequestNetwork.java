/*
 * Binds an activity once so that callers can start requests by method, URL and tag alone; all the
 * work happens in RequestNetworkController.execute. The tag is returned unchanged to the listener,
 * so one listener can tell several requests apart.
 */
package com.fenvevel.keys;

import android.app.Activity;

import java.util.HashMap;

/**
 * One HTTP request helper per endpoint. The request runs off the UI thread and its listener is
 * called back on the activity's UI thread, because every listener touches views.
 */
public class RequestNetwork {
	
	private Activity activity;
	
	public RequestNetwork(Activity activity) {
		this.activity = activity;
	}
	
	public void startRequestNetwork(String method, String url, String tag, RequestListener requestListener) {
		RequestNetworkController.execute(activity, method, url, tag, requestListener);
	}
	
	public interface RequestListener {
		
		void onResponse(String tag, String response, HashMap<String, Object> responseHeaders);
		
		void onErrorResponse(String tag, String message);
	}
}
