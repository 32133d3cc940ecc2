/*
 * Shows the neterror layout and binds its three views, and adds no behaviour, so the screen shows
 * only what the layout holds. onCreate sets the content view before initialize because
 * findViewById searches that layout and would return null without it.
 */
package com.fenvevel.keys;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Opened by MainActivity when a list request fails: tells the user that the connection failed.
 */
public class NeterrorActivity extends AppCompatActivity {
	
	private LinearLayout linear1;
	private TextView textview1;
	private TextView textview2;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.neterror);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		linear1 = findViewById(R.id.linear1);
		textview1 = findViewById(R.id.textview1);
		textview2 = findViewById(R.id.textview2);
	}
	
	private void initializeLogic() {
	}
}
