/*
 * Shows the privacy layout, whose text sits in a vertical scroll view, and binds its views;
 * initializeLogic adds nothing. The content view must be set before initialize, since every
 * findViewById call looks in that layout and would otherwise find nothing.
 */
package com.fenvevel.keys;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's privacy policy, opened from the Privacy row of the drawer.
 */
public class PrivacyActivity extends AppCompatActivity {
	
	private LinearLayout linear1;
	private ScrollView vscroll1;
	private TextView textview1;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.privacy);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		linear1 = findViewById(R.id.linear1);
		vscroll1 = findViewById(R.id.vscroll1);
		textview1 = findViewById(R.id.textview1);
	}
	
	private void initializeLogic() {
	}
}
