/*
 * Robolectric tests that start MainActivity after allSheets() and check what it shows, what it
 * stores and what it opens. startWithLists is the shared entry point: it waits until all three
 * lists have adapters, because they fill asynchronously, and most tests then act on rows or drawer
 * items. nextStarted hands out started activities one at a time, so a test that cares which intent
 * it reads must first take any started earlier. drawerRows does this with the delayed move to
 * NewHomeActivity. Two tests set the keys.server property to a dead port so that the requests
 * fail.
 */
package com.fenvevel.keys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.widget.ListView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends KeysTestBase {

	/**
	 * Waits for all three adapters, not only the reseller list, because each list fills on its own
	 * and tests read rows from any of them; the activity may still go on to start NewHomeActivity
	 * afterwards.
	 */
	private MainActivity startWithLists() throws Exception {
		allSheets();
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView resellers = activity.findViewById(R.id.listview3);
		waitFor(() -> resellers.getAdapter() != null && ((ListView) activity.findViewById(R.id.listview1)).getAdapter() != null
				&& ((ListView) activity.findViewById(R.id.listview2)).getAdapter() != null);
		return activity;
	}

	@Test
	public void startFillsTheTabsStoresTheListsAndOpensNewHome() throws Exception {
		MainActivity activity = startWithLists();
		// The tablayout id is a container; the TabLayout itself is its first child, which holds
		// the three tabs in order.
		TabLayout tabs = (TabLayout) ((android.view.ViewGroup) activity.findViewById(R.id.tablayout)).getChildAt(0);
		assertEquals("Free Keys", tabs.getTabAt(0).getText());
		assertEquals("Gift Keys", tabs.getTabAt(1).getText());
		assertEquals("Buy Keys", tabs.getTabAt(2).getText());
		ListView free = activity.findViewById(R.id.listview1);
		assertEquals(3, free.getAdapter().getCount());
		// Newest first: the sheet's last row is the first row shown.
		assertEquals("free three", text(row(free, 0), R.id.textview1));
		// With three rows shown newest first, position 2 is the sheet's first row, hence key-1.
		assertEquals("key-1", text(row(free, 2), R.id.textview2));
		assertEquals("gift two", text(row(activity.findViewById(R.id.listview2), 0), R.id.textview1));
		assertEquals("Bo", text(row(activity.findViewById(R.id.listview3), 0), R.id.textview1));
		// Each list is saved under "key" in its own preference file: recent for free keys, recent1
		// for gift keys and recent2 for resellers, checked here by the phone 0922; contains only
		// checks that the entry is present.
		assertTrue(activity.getSharedPreferences("recent", Activity.MODE_PRIVATE).getString("key", "").contains("key-3"));
		assertTrue(activity.getSharedPreferences("recent1", Activity.MODE_PRIVATE).getString("key", "").contains("gift-2"));
		assertTrue(activity.getSharedPreferences("recent2", Activity.MODE_PRIVATE).getString("key", "").contains("0922"));

		// Nothing has started right after the lists load, so the move to NewHomeActivity comes
		// after a delay and is not part of start-up.
		assertNull(nextStarted());
		Intent[] started = new Intent[1];
		// The array carries the intent out of the lambda; nextStarted hands out each started
		// activity once, so the one seen inside waitFor would otherwise be lost.
		waitFor(() -> (started[0] = nextStarted()) != null);
		Intent newHome = started[0];
		// NewHomeActivity receives the five ad unit ids from the ad unit sheet under fixed extra
		// names.
		assertEquals(NewHomeActivity.class.getName(), newHome.getComponent().getClassName());
		assertEquals("app-1", newHome.getStringExtra("AppId"));
		assertEquals("banner-1", newHome.getStringExtra("banner"));
		assertEquals("reward-1", newHome.getStringExtra("reward"));
		assertEquals("inter-1", newHome.getStringExtra("inter"));
		assertEquals("native-1", newHome.getStringExtra("native"));
		// MainActivity finishes itself once NewHomeActivity is started.
		assertTrue(activity.isFinishing());
	}

	@Test
	public void failedRequestOpensNeterror() throws Exception {
		// Nothing listens on port 1.
		System.setProperty("keys.server", "http://127.0.0.1:1");
		Robolectric.buildActivity(MainActivity.class).setup();
		waitFor(() -> toast() != null);
		// The toast text is compared exactly, trailing space included.
		assertEquals("Please Check Your Internet Connetion ! ", toast());
		Intent neterror = nextStarted();
		assertEquals(NeterrorActivity.class.getName(), neterror.getComponent().getClassName());
		// Starting NeterrorActivity from the captured intent checks that the screen the failure
		// leads to shows Connection failed.
		NeterrorActivity screen = Robolectric.buildActivity(NeterrorActivity.class, neterror).setup().get();
		assertEquals("Connection failed", ((android.widget.TextView) screen.findViewById(R.id.textview1)).getText().toString());
	}

	@Test
	public void withoutAnAdUnitListTheScreenStays() throws Exception {
		allSheets();
		// The missing sheet answers 404 with a text body, not a JSON array.
		sheetFile("ADS_UNIT").delete();
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Only the reseller list is awaited; the failed ad unit request must leave the screen in
		// place.
		waitFor(() -> ((ListView) activity.findViewById(R.id.listview3)).getAdapter() != null);
		// Gives the app 2.5 s in which it must neither finish nor start another activity.
		pass(2500);
		assertFalse(activity.isFinishing());
		assertNull(nextStarted());
	}

	@Test
	public void refreshRebindsTheListsBehindAProgressDialog() throws Exception {
		MainActivity activity = startWithLists();
		ListView free = activity.findViewById(R.id.listview1);
		Object before = free.getAdapter();
		// Clicking linear13 shows a progress dialog and swaps in new adapters at once, before the
		// dialog closes, still with the three free rows.
		activity.findViewById(R.id.linear13).performClick();
		Dialog progress = ShadowDialog.getLatestDialog();
		assertTrue(progress.isShowing());
		assertNotSame(before, free.getAdapter());
		assertEquals(3, free.getAdapter().getCount());
		// The dialog must close on its own later.
		waitFor(() -> !progress.isShowing());
	}

	@Test
	public void copiesKeysAndAdUnitIds() throws Exception {
		MainActivity activity = startWithLists();
		// Row 0 of the free list is the newest key, key-3; its linear24 area copies the key and
		// confirms with a toast.
		row(activity.findViewById(R.id.listview1), 0).findViewById(R.id.linear24).performClick();
		assertEquals("key-3", clipboard());
		assertEquals("Copied !", toast());
		// Row 1 of the gift list is the older gift-1, since gift-2 is shown first.
		row(activity.findViewById(R.id.listview2), 1).findViewById(R.id.linear24).performClick();
		assertEquals("gift-1", clipboard());
		// The ad unit text views copy the text they show, here App ID and Reward ID.
		activity.findViewById(R.id.textview7_AppId).performClick();
		assertEquals("App ID", clipboard());
		activity.findViewById(R.id.textview9_rewardId).performClick();
		assertEquals("Reward ID", clipboard());
	}

	@Test
	public void resellerRowOpensItsDetail() throws Exception {
		MainActivity activity = startWithLists();
		// Row 1 is Aye, after Bo at row 0; each field of that sheet row becomes an extra, and an
		// empty image cell arrives as an empty string.
		row(activity.findViewById(R.id.listview3), 1).findViewById(R.id.linear24).performClick();
		Intent detail = nextStarted();
		assertEquals(SerrViewActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals("Aye", detail.getStringExtra("name"));
		assertEquals("0911", detail.getStringExtra("ph"));
		assertEquals("info A", detail.getStringExtra("info"));
		assertEquals("", detail.getStringExtra("image"));
		assertEquals("https://fb.example/aye", detail.getStringExtra("fb"));
		assertEquals("https://t.me/aye", detail.getStringExtra("tg"));
	}

	@Test
	public void drawerRows() throws Exception {
		MainActivity activity = startWithLists();
		// Let the move to NewHomeActivity pass first, so that the next started activity is the row's.
		waitFor(activity::isFinishing);
		// Taking the NewHomeActivity intent here makes later nextStarted calls return the drawer
		// rows' intents.
		assertEquals(NewHomeActivity.class.getName(), nextStarted().getComponent().getClassName());
		DrawerLayout drawer = activity.findViewById(R.id._drawer);
		activity.findViewById(R.id.linear_drawer).performClick();
		// Opening and closing the drawer animate, so time is run forward before the drawer state
		// is read.
		frames(activity, 1000);
		assertTrue(drawer.isDrawerOpen(Gravity.START));
		activity.findViewById(R.id.linear_home).performClick();
		// The Home row only toasts and closes the drawer; it starts no activity.
		assertEquals("Home", toast());
		frames(activity, 1000);
		assertFalse(drawer.isDrawerOpen(Gravity.START));

		activity.findViewById(R.id.linear_fb).performClick();
		assertEquals("fb://page/100000000000000", nextStarted().getDataString());
		activity.findViewById(R.id.linear_share).performClick();
		Intent chooser = nextStarted();
		// Share goes through a chooser that wraps an ACTION_SEND intent.
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
		activity.findViewById(R.id.linear_privacy).performClick();
		Intent privacy = nextStarted();
		assertEquals(PrivacyActivity.class.getName(), privacy.getComponent().getClassName());
		// The privacy intent is started here to check that the policy text names AdMob.
		PrivacyActivity policy = Robolectric.buildActivity(PrivacyActivity.class, privacy).setup().get();
		assertTrue(((android.widget.TextView) policy.findViewById(R.id.textview1)).getText().toString().contains("AdMob"));
		activity.findViewById(R.id.linear_gmail).performClick();
		assertEquals("mailto:developer@mail.example", nextStarted().getDataString());
		activity.findViewById(R.id.linear_about).performClick();
		// About opens the app's own Play Store page, the same link that the rate dialog in
		// NewHomeActivity opens.
		assertEquals("https://play.google.com/store/apps/details?id=com.fenvevel.keys", nextStarted().getDataString());

		// Without a Facebook app the page cannot open, and the screen stays.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		// With checkActivities on, Robolectric throws when nothing resolves the intent; the app
		// handles that, starts nothing and toasts instead.
		activity.findViewById(R.id.linear_fb).performClick();
		assertNull(nextStarted());
		assertEquals("Facebook Page !", toast());
	}

	@Test
	public void backTwiceExits() throws Exception {
		allSheets();
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Back is pressed without waiting for the lists: the first press only toasts, and a second
		// press soon after finishes the activity.
		activity.onBackPressed();
		assertEquals("Back again to exit!", toast());
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}
}
