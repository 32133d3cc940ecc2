/*
 * Collects a key and its info, and a tap on send issues one GET request whose query carries both
 * values URL-encoded. Every answer from the server, error statuses included, clears both fields
 * and confirms with a toast. Only a failed connection keeps the typed text, so the user can try
 * again.
 */
package com.fenvevel.keys;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

/**
 * Lets a user send a key with its info to the Outline keys endpoint that HomeActivity reads.
 */
public class UploadActivity extends AppCompatActivity {
	
	private LinearLayout linear1;
	private TextView textview1;
	private EditText edittext_key;
	private EditText edittext_info;
	private Button button_send;
	
	/**
	 * Built with this activity, so answers arrive on its UI thread and are dropped once it is
	 * destroyed.
	 */
	private RequestNetwork upload;
	private RequestNetwork.RequestListener _upload_request_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.upload);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		linear1 = findViewById(R.id.linear1);
		textview1 = findViewById(R.id.textview1);
		edittext_key = findViewById(R.id.edittext_key);
		edittext_info = findViewById(R.id.edittext_info);
		button_send = findViewById(R.id.button_send);
		upload = new RequestNetwork(this);
		
		button_send.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// A key that is empty or only spaces stops here with a toast and no request; the
				// info may be empty. Only the check trims, and the key is sent exactly as typed.
				if (edittext_key.getText().toString().trim().isEmpty()) {
					SketchwareUtil.showMessage(getApplicationContext(), "Please enter a key !");
					return;
				}
				// URLEncoder turns "a b&c" into "a+b%26c", so an "&" or "=" in the text cannot
				// start or split a query parameter. The tag "a" is not read by the listener.
				try {
					// The endpoint adds the query parameters as a new row of the keys sheet.
					upload.startRequestNetwork(RequestNetworkController.GET, "https://script.google.com/macros/s/YOUR_OUTLINE_SCRIPT_ID/exec"
					+ "?key=" + URLEncoder.encode(edittext_key.getText().toString(), "UTF-8")
					+ "&info=" + URLEncoder.encode(edittext_info.getText().toString(), "UTF-8"), "a", _upload_request_listener);
				} catch (UnsupportedEncodingException e) {
					SketchwareUtil.showMessage(getApplicationContext(), e.toString());
				}
			}
		});
		
		// The listener is assigned after the click handler is set, which works because the handler
		// reads this field only when tapped, after initialize has returned.
		_upload_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				// Both fields are cleared only when an answer arrives, so the text stays visible
				// while a request is still pending.
				edittext_key.setText("");
				edittext_info.setText("");
				SketchwareUtil.showMessage(getApplicationContext(), "Key sent !");
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				SketchwareUtil.showMessage(getApplicationContext(), "Key not sent, please check your internet connection !");
			}
		};
	}
	
	private void initializeLogic() {
	}
}
