/*
 * Robolectric tests of NewHomeActivity started with the ad unit extras from withAds, where the
 * reward id decides whether a rewarded ad loads. Each tile click shows a progress dialog, waits
 * for it to close, shows the ad and only then opens its link; tap drives that sequence and returns
 * the opened link or null. The tests also cover the Get Keys button, which passes the ad units on
 * to HomeActivity, and the back path through the rate dialog.
 */
package com.fenvevel.keys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NewHomeActivityTest extends KeysTestBase {

	/**
	 * Ad loads arrive later on the main thread, so 100 ms are allowed to pass for their toasts to
	 * appear.
	 */
	private NewHomeActivity start(String reward) throws Exception {
		NewHomeActivity activity = Robolectric.buildActivity(NewHomeActivity.class,
				withAds(new Intent(), reward)).setup().get();
		pass(100);
		return activity;
	}

	/** Taps a tile, checks its progress dialog, and returns what it opens 3 s later. */
	private String tap(NewHomeActivity activity, int tile) throws Exception {
		activity.findViewById(tile).performClick();
		Dialog progress = ShadowDialog.getLatestDialog();
		assertTrue(progress.isShowing());
		// While the dialog shows, nothing has opened; the link waits for the dialog.
		assertNull(nextStarted());
		waitFor(() -> !progress.isShowing());
		// The reward, when there is one, comes just after the ad is shown.
		pass(200);
		Intent opened = nextStarted();
		// Null means that no activity was started.
		return opened == null ? null : opened.getDataString();
	}

	@Test
	public void tilesOpenTheirLinksAfterTheAd() throws Exception {
		NewHomeActivity activity = start("reward-1");
		assertEquals("Loaded ...", toast());
		// linear5 and linear12 open store pages, and linear14 and linear16 open guide pages, each
		// only after its dialog.
		assertEquals("https://play.google.com/store/apps/details?id=org.outline.android.client", tap(activity, R.id.linear5));
		assertEquals("https://guides.example/index.php/2023/05/29/outline/", tap(activity, R.id.linear14));
		assertEquals("https://play.google.com/store/apps/details?id=com.github.shadowsocks", tap(activity, R.id.linear12));
		assertEquals("https://guides.example/index.php/2023/05/29/shadowsocks/", tap(activity, R.id.linear16));
	}

	@Test
	public void outlineTilesOpenNothingWithoutARewardedAd() throws Exception {
		// With an empty reward id no rewarded ad loads, so the start toast asks the user to wait
		// and the first tile opens nothing.
		NewHomeActivity activity = start("");
		assertEquals("Please Wait Download link is not ready !", toast());
		assertNull(tap(activity, R.id.linear5));
	}

	@Test
	public void getKeysOpensHomeWithTheAdUnits() throws Exception {
		NewHomeActivity activity = start("reward-1");
		// The banner slot gets an AdView as its first child.
		assertTrue(((ViewGroup) activity.findViewById(R.id.ad)).getChildAt(0) instanceof AdView);
		activity.findViewById(R.id.button1).performClick();
		Intent home = nextStarted();
		assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
		assertEquals("app-1", home.getStringExtra("AppId"));
		assertEquals("banner-1", home.getStringExtra("banner"));
		assertEquals("reward-1", home.getStringExtra("reward"));
		assertEquals("inter-1", home.getStringExtra("inter"));
		assertEquals("native-1", home.getStringExtra("native"));
	}

	@Test
	public void backShowsTheRateDialogThenFinishes() throws Exception {
		NewHomeActivity activity = start("reward-1");
		activity.onBackPressed();
		Dialog rate = ShadowDialog.getLatestDialog();
		assertTrue(rate.isShowing());
		assertFalse(activity.isFinishing());
		// Rate opens the store page and dismisses the dialog without finishing; the next back then
		// finishes.
		rate.findViewById(R.id.button1).performClick();
		assertEquals("https://play.google.com/store/apps/details?id=com.fenvevel.keys", nextStarted().getDataString());
		assertFalse(rate.isShowing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());

		NewHomeActivity other = start("reward-1");
		other.onBackPressed();
		// On a fresh screen, the dialog's second button finishes the activity straight away.
		ShadowDialog.getLatestDialog().findViewById(R.id.button2).performClick();
		assertTrue(other.isFinishing());
	}
}
