/*
 * Robolectric tests of UploadActivity, which appends an info and key pair to the OUTLINE sheet and
 * clears the key field, and of that row reaching HomeActivity's list after a refresh. An empty key
 * is refused with a toast and leaves the sheet as it was.
 */
package com.fenvevel.keys;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UploadActivityTest extends KeysTestBase {

	private UploadActivity start() {
		return Robolectric.buildActivity(UploadActivity.class, withAds(new Intent(), "reward-1")).setup().get();
	}

	@Test
	public void sentKeyShowsOnHomeAfterARefresh() throws Exception {
		allSheets();
		UploadActivity upload = start();
		EditText key = upload.findViewById(R.id.edittext_key);
		// The key holds @, :, # and a space, and the info holds an ampersand, to show that both
		// reach the sheet unchanged.
		key.setText("ss://new@host:1#x y");
		((EditText) upload.findViewById(R.id.edittext_info)).setText("Fresh & fast");
		upload.findViewById(R.id.button_send).performClick();
		waitFor(() -> "Key sent !".equals(toast()));
		assertEquals("", key.getText().toString());
		List<String> rows = Files.readAllLines(sheetFile("OUTLINE").toPath());
		// The new row is last in the sheet: info first, then a tab, then the key.
		assertEquals("Fresh & fast\tss://new@host:1#x y", rows.get(rows.size() - 1));

		HomeActivity home = Robolectric.buildActivity(HomeActivity.class, withAds(new Intent(), "reward-1")).setup().get();
		ListView outline = home.findViewById(R.id.listview1);
		waitFor(() -> outline.getAdapter() != null);
		home.findViewById(R.id.linear13).performClick();
		// After the refresh the list shows again with three rows, and newest first puts the sent
		// key at row 0.
		waitFor(() -> outline.getVisibility() == View.VISIBLE && outline.getAdapter().getCount() == 3);
		assertEquals("ss://new@host:1#x y", text(row(outline, 0), R.id.textview2));
	}

	@Test
	public void emptyKeyIsNotSent() throws Exception {
		allSheets();
		List<String> before = Files.readAllLines(sheetFile("OUTLINE").toPath());
		UploadActivity upload = start();
		((EditText) upload.findViewById(R.id.edittext_info)).setText("no key");
		upload.findViewById(R.id.button_send).performClick();
		// Gives a send time to happen, so that the unchanged file shows none was made.
		pass(500);
		assertEquals("Please enter a key !", toast());
		assertEquals(before, Files.readAllLines(sheetFile("OUTLINE").toPath()));
	}
}
