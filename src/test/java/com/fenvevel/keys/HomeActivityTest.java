/*
 * Each test writes the sheets it needs, starts HomeActivity with ad unit extras, and drives the
 * looper in real time until the answers have filled the screen. The tests then tap rows, dialogs
 * and drawer entries, and check the intents started, the clipboard, toasts and shared preferences.
 * Intents are read one at a time from the application's started queue, so each check takes the
 * next intent in the order the taps started them.
 */
package com.fenvevel.keys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

import java.nio.file.Files;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest extends KeysTestBase {

	private HomeActivity start() throws Exception {
		// The reward extra is checked later, when it is passed on to the detail and upload
		// screens.
		HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, withAds(new Intent(), "reward-1")).setup().get();
		// The wait covers all three lists and the update title, so every request has been answered
		// before a test goes on. Tests that leave these unfilled would hit the 10 s timeout.
		waitFor(() -> ((ListView) activity.findViewById(R.id.listview1)).getAdapter() != null
				&& ((ListView) activity.findViewById(R.id.listview2)).getAdapter() != null
				&& ((ListView) activity.findViewById(R.id.listview3)).getAdapter() != null
				&& !"".equals(((TextView) activity.findViewById(R.id.update_title)).getText().toString()));
		return activity;
	}

	private static Dialog shownDialog() {
		// Only the newest dialog is examined, and the assertion fails if it has already been
		// dismissed.
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		return dialog;
	}

	@Test
	public void startFillsTheTabsAndAsksForTheLanguageOnce() throws Exception {
		allSheets();
		HomeActivity activity = start();
		TabLayout tabs = (TabLayout) ((ViewGroup) activity.findViewById(R.id.tablayout)).getChildAt(0);
		assertEquals("Outline", tabs.getTabAt(0).getText());
		assertEquals("Shadowsocks", tabs.getTabAt(1).getText());
		assertEquals(" Reseller ", tabs.getTabAt(2).getText());
		// Row 0 shows the last sheet row: the sheet lists "outline one" and then "outline two", so
		// the newest entry comes first.
		assertEquals("outline two", text(row(activity.findViewById(R.id.listview1), 0), R.id.textview1));
		assertEquals("ss-2", text(row(activity.findViewById(R.id.listview2), 0), R.id.textview2));
		assertEquals("Bo", text(row(activity.findViewById(R.id.listview3), 0), R.id.textview1));
		// Each tab's fetched keys are also stored in its own preferences file, and the check only
		// requires that the stored text contains the newest key.
		assertTrue(activity.getSharedPreferences("recent", Activity.MODE_PRIVATE).getString("key", "").contains("outline-2"));
		assertTrue(activity.getSharedPreferences("recent1", Activity.MODE_PRIVATE).getString("key", "").contains("ss-2"));
		assertTrue(activity.getSharedPreferences("recent2", Activity.MODE_PRIVATE).getString("key", "").contains("0922"));
		for (int slot : new int[] {R.id.ad1, R.id.ad2, R.id.ad3}) {
			assertTrue(((ViewGroup) activity.findViewById(slot)).getChildAt(0) instanceof AdView);
		}
		// The toast shown last after everything has loaded.
		assertEquals("Loaded", toast());

		// On a first start the language dialog is shown. button2 dismisses it and stores "true"
		// under "l" in the preferences file "len".
		Dialog language = shownDialog();
		assertNotNull(language.findViewById(R.id.button2));
		language.findViewById(R.id.button2).performClick();
		assertFalse(language.isShowing());
		assertEquals("true", activity.getSharedPreferences("len", Activity.MODE_PRIVATE).getString("l", ""));
		// Clearing the recorded dialogs ensures that the dialog found after the second start
		// belongs to that start.
		ShadowDialog.reset();
		start();
		Dialog latest = ShadowDialog.getLatestDialog();
		assertTrue(latest == null || latest.findViewById(R.id.button2) == null);
	}

	@Test
	public void failedAnswersCloseTheSpinnerAndDrawerHomeWaitsForTheUpdate() throws Exception {
		// No sheets: every request answers 404 with a text body, not a JSON array.
		HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, withAds(new Intent(), "reward-1")).setup().get();
		// With no sheets, the test waits until four toasts have been shown, and then no progress
		// dialog may still be showing.
		waitFor(() -> ShadowToast.shownToastCount() == 4);
		assertTrue(ShadowToast.showedToast("Please Check Your Internet Connetion ! "));
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			assertFalse(dialog instanceof ProgressDialog && dialog.isShowing());
		}
		activity.findViewById(R.id.linear_home).performClick();
		// With no update row loaded, tapping home starts nothing.
		assertNull(nextStarted());
	}

	@Test
	public void refreshFetchesTheListsAgain() throws Exception {
		allSheets();
		HomeActivity activity = start();
		// The row is appended while the activity runs, so only a new request can show it.
		Files.write(sheetFile("OUTLINE").toPath(), Collections.singletonList("outline three\toutline-3"), java.nio.file.StandardOpenOption.APPEND);
		ListView outline = activity.findViewById(R.id.listview1);
		activity.findViewById(R.id.linear13).performClick();
		// Refresh hides the list right away, and it becomes visible again once the new answer has
		// arrived.
		assertEquals(View.GONE, outline.getVisibility());
		waitFor(() -> outline.getVisibility() == View.VISIBLE);
		assertEquals(3, outline.getAdapter().getCount());
		// The appended row becomes row 0, in keeping with the newest-first order.
		assertEquals("outline-3", text(row(outline, 0), R.id.textview2));
	}

	@Test
	public void outlineKeyCopiesAndOpensOutlineOrConfirms() throws Exception {
		allSheets();
		HomeActivity activity = start();
		ListView outline = activity.findViewById(R.id.listview1);
		// getView builds a fresh row from the adapter, and its click handler opens the choice
		// dialog for that row's key.
		row(outline, 0).findViewById(R.id.linear24).performClick();
		Dialog choose = shownDialog();
		choose.findViewById(R.id.bt1).performClick();
		assertEquals("outline-2", clipboard());
		// bt1 copies the key, opens the matching app by its android-app URI and closes the dialog.
		assertEquals("android-app://org.outline.android.client", nextStarted().getDataString());
		assertFalse(choose.isShowing());

		row(outline, 1).findViewById(R.id.linear24).performClick();
		// bt2 only copies, then shows a confirmation dialog whose t2 holds the message.
		shownDialog().findViewById(R.id.bt2).performClick();
		assertEquals("outline-1", clipboard());
		assertEquals("Successfully Copied !", ((TextView) shownDialog().findViewById(R.id.t2)).getText().toString());

		// Without the Outline app, "Redmi" confirms the copy instead.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		// checkActivities(true) makes Robolectric refuse intents that no installed activity
		// resolves, so opening the app fails here.
		row(outline, 0).findViewById(R.id.linear24).performClick();
		shownDialog().findViewById(R.id.bt1).performClick();
		assertEquals("outline-2", clipboard());
		assertEquals("Successfully Copied !", ((TextView) shownDialog().findViewById(R.id.t2)).getText().toString());
	}

	@Test
	public void shadowsocksKeyCopiesAndOpensShadowsocks() throws Exception {
		allSheets();
		HomeActivity activity = start();
		// Row 1 holds the older sheet row, ss-1, following the newest-first order.
		row(activity.findViewById(R.id.listview2), 1).findViewById(R.id.linear24).performClick();
		shownDialog().findViewById(R.id.bt1).performClick();
		assertEquals("ss-1", clipboard());
		assertEquals("android-app://com.github.shadowsocks", nextStarted().getDataString());
	}

	@Test
	public void resellerRowOpensItsDetailWithTheAdUnits() throws Exception {
		allSheets();
		HomeActivity activity = start();
		row(activity.findViewById(R.id.listview3), 0).findViewById(R.id.linear24).performClick();
		// The detail intent carries the row's fields together with the ad units received in
		// HomeActivity's own intent, including reward-1 from start().
		Intent detail = nextStarted();
		assertEquals(SerrViewActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals("Bo", detail.getStringExtra("name"));
		assertEquals("0922", detail.getStringExtra("ph"));
		assertEquals("2026-02-02", detail.getStringExtra("dat"));
		assertEquals("https://t.me/bo", detail.getStringExtra("tg"));
		assertEquals("native-1", detail.getStringExtra("native"));
		assertEquals("reward-1", detail.getStringExtra("reward"));
	}

	@Test
	public void updateCardShowsOnlyWhenTheLastRowIsOn() throws Exception {
		allSheets();
		HomeActivity quiet = start();
		// All update rows in allSheets are off, so the card stays hidden while linear2 shows.
		assertEquals(View.GONE, quiet.findViewById(R.id.updatebg).getVisibility());
		assertEquals(View.VISIBLE, quiet.findViewById(R.id.linear2).getVisibility());

		// Only the last row decides: here it is on, so the card shows that row's texts even though
		// an earlier row is off.
		sheet("UPDATE", "title\twhatnews\tversion\tinfo\ton\tlink\tlink1\tuse",
				"Old\tw0\t1.0\ti0\tfalse\thttps://link.example/0\thttps://link1.example/0\thttps://use.example/0",
				"New\tw1\t1.1\ti1\ttrue\thttps://link.example/1\thttps://link1.example/1\thttps://use.example/1");
		HomeActivity activity = start();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.updatebg).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.linear2).getVisibility());
		assertEquals("New", ((TextView) activity.findViewById(R.id.update_title)).getText().toString());
		assertEquals("w1", ((TextView) activity.findViewById(R.id.whats_new)).getText().toString());
		assertEquals("1.1", ((TextView) activity.findViewById(R.id.update_version)).getText().toString());
		assertEquals("i1", ((TextView) activity.findViewById(R.id.update_info)).getText().toString());
		activity.findViewById(R.id.install).performClick();
		assertEquals("https://link.example/1", nextStarted().getDataString());
		// Install opens the row's link and cancel opens its link1.
		activity.findViewById(R.id.cancel).performClick();
		assertEquals("https://link1.example/1", nextStarted().getDataString());
	}

	@Test
	public void drawerRowsAndBackClosesTheDrawerFirst() throws Exception {
		allSheets();
		HomeActivity activity = start();
		DrawerLayout drawer = activity.findViewById(R.id._drawer);
		activity.findViewById(R.id.linear_drawer).performClick();
		// Opening the drawer is animated, so frames must be drawn before isDrawerOpen becomes
		// true.
		frames(activity, 1000);
		assertTrue(drawer.isDrawerOpen(GravityCompat.START));
		// While the drawer is open, back closes the drawer and does not finish the activity.
		activity.onBackPressed();
		frames(activity, 1000);
		assertFalse(drawer.isDrawerOpen(GravityCompat.START));
		assertFalse(activity.isFinishing());

		activity.findViewById(R.id.linear_home).performClick();
		// Home opens the use link of the last update row.
		assertEquals("https://use.example/1", nextStarted().getDataString());
		activity.findViewById(R.id.Uploadkeys).performClick();
		Intent upload = nextStarted();
		assertEquals(UploadActivity.class.getName(), upload.getComponent().getClassName());
		// The upload intent carries the banner and reward units on from HomeActivity's extras.
		assertEquals("banner-1", upload.getStringExtra("banner"));
		assertEquals("reward-1", upload.getStringExtra("reward"));
		activity.findViewById(R.id.linear_fb).performClick();
		assertEquals("fb://page/100000000000001", nextStarted().getDataString());
		activity.findViewById(R.id.linear_share).performClick();
		assertEquals(Intent.ACTION_CHOOSER, nextStarted().getAction());
		activity.findViewById(R.id.linear_privacy).performClick();
		assertEquals(PrivacyActivity.class.getName(), nextStarted().getComponent().getClassName());
		activity.findViewById(R.id.linear_gmail).performClick();
		assertEquals("mailto:developer@mail.example", nextStarted().getDataString());
		activity.findViewById(R.id.linear_about).performClick();
		assertEquals("https://play.google.com/store/apps/details?id=com.fenvevel.keys", nextStarted().getDataString());

		// With the drawer closed, back finishes the activity.
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}
}
