/*
 * Loads the URL passed in the intent extra "link" into a WebView. initialize must run before
 * initializeLogic, because it binds webview1 and installs the client before any page is requested.
 */
package com.fenvevel.keys;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the page at the extra "link", such as a reseller's image.
 */
public class WebActivity extends AppCompatActivity {
	
	private LinearLayout linear1;
	private WebView webview1;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.web);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		linear1 = findViewById(R.id.linear1);
		webview1 = findViewById(R.id.webview1);
		// Links open inside this screen rather than in a browser.
		webview1.setWebViewClient(new WebViewClient());
	}
	
	private void initializeLogic() {
		// The URL is read once, in onCreate; a new page needs a new intent and a new activity.
		webview1.loadUrl(getIntent().getStringExtra("link"));
	}
}
