/*
 * Robolectric tests of SerrViewActivity, the reseller detail screen, started with the extras a
 * reseller row sends plus the ad units. On start it shows a wait dialog that closes only once a
 * server check ends: on success, on failure against a dead port, or when the activity is destroyed
 * first. The tests check the texts and the Facebook and Telegram rows, which hide when their links
 * are empty. They also check the banner and native ad slots that the ad classes fill, and where
 * the call, link, image and back controls lead.
 */
package com.fenvevel.keys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SerrViewActivityTest extends KeysTestBase {

	/** The intent that HomeActivity's reseller row sends. */
	private static Intent reseller(String fb, String tg) {
		// This intent carries an image URL and a dat value, so the image click and the date field
		// can be checked.
		return withAds(new Intent(), "reward-1").putExtra("name", "Aye").putExtra("image", "https://img.example/aye.png")
				.putExtra("ph", "0911").putExtra("info", "info A").putExtra("dat", "2026-01-01")
				.putExtra("fb", fb).putExtra("tg", tg);
	}

	private static String shown(SerrViewActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void showsTheResellerWithAdsAndClosesTheWaitAfterTheCheck() throws Exception {
		SerrViewActivity activity = Robolectric.buildActivity(SerrViewActivity.class, reseller("https://fb.example/aye", "https://t.me/aye")).setup().get();
		Dialog wait = ShadowDialog.getLatestDialog();
		assertTrue(wait.isShowing());
		assertEquals("Aye", shown(activity, R.id.textview1_name));
		assertEquals("0911", shown(activity, R.id.text_phno));
		assertEquals("info A", shown(activity, R.id.text_info));
		assertEquals("2026-01-01", shown(activity, R.id.textview9_d));
		assertEquals("https://fb.example/aye", shown(activity, R.id.textview8_fb));
		assertEquals(View.VISIBLE, activity.findViewById(R.id.linear48_fb).getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.linear49_tg).getVisibility());
		for (int slot : new int[] {R.id.ad, R.id.ad1, R.id.ad2}) {
			// Banners are added synchronously at start, one AdView in each of the three slots.
			assertTrue(((ViewGroup) activity.findViewById(slot)).getChildAt(0) instanceof AdView);
		}
		// The native ad comes from AdLoader, which delivers it later on the main thread, so its
		// view appears only after a wait.
		waitFor(() -> ((ViewGroup) activity.findViewById(R.id.native_adview)).getChildCount() == 1);
		TextView headline = activity.findViewById(R.id.ad_headline);
		// The delivered ad has only a headline; a null body leaves its view INVISIBLE, while a
		// null icon makes its view GONE.
		assertEquals("Test ad", headline.getText().toString());
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.ad_body).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.ad_app_icon).getVisibility());
		// The wait closes once the check ends, after the screen is filled.
		waitFor(() -> !wait.isShowing());
	}

	@Test
	public void theWaitClosesWhenTheCheckFailsOrTheScreenCloses() throws Exception {
		// Destroying the activity right after setup must dismiss the dialog even though the check
		// has not ended.
		Robolectric.buildActivity(SerrViewActivity.class, reseller("", "")).setup().destroy();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());

		// Nothing listens on port 1.
		System.setProperty("keys.server", "http://127.0.0.1:1");
		Robolectric.buildActivity(SerrViewActivity.class, reseller("", "")).setup();
		Dialog offline = ShadowDialog.getLatestDialog();
		// A failed check also closes the wait.
		waitFor(() -> !offline.isShowing());
	}

	@Test
	public void hidesEmptyFacebookAndTelegramRows() throws Exception {
		SerrViewActivity activity = Robolectric.buildActivity(SerrViewActivity.class, reseller("", "")).setup().get();
		// Empty fb and tg extras hide both rows entirely.
		assertEquals(View.GONE, activity.findViewById(R.id.linear48_fb).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.linear49_tg).getVisibility());
	}

	@Test
	public void callCopiesThePhoneNumber() throws Exception {
		SerrViewActivity activity = Robolectric.buildActivity(SerrViewActivity.class, reseller("", "")).setup().get();
		// The call control copies the number and does not dial it.
		activity.findViewById(R.id.linear_Call_Bt).performClick();
		assertEquals("0911", clipboard());
		assertEquals("copied !", toast());
	}

	@Test
	public void linksImageAndBack() throws Exception {
		SerrViewActivity activity = Robolectric.buildActivity(SerrViewActivity.class, reseller("https://fb.example/aye", "https://t.me/aye")).setup().get();
		activity.findViewById(R.id.linear48_fb).performClick();
		assertEquals("https://fb.example/aye", nextStarted().getDataString());
		activity.findViewById(R.id.linear49_tg).performClick();
		assertEquals("https://t.me/aye", nextStarted().getDataString());
		// The image opens WebActivity with the image link and the interstitial id.
		activity.findViewById(R.id.imageview7).performClick();
		Intent web = nextStarted();
		assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
		assertEquals("https://img.example/aye.png", web.getStringExtra("link"));
		assertEquals("inter-1", web.getStringExtra("inter"));
		WebActivity page = Robolectric.buildActivity(WebActivity.class, web).setup().get();
		// WebActivity loads the link straight into webview1.
		assertEquals("https://img.example/aye.png", shadowOf((WebView) page.findViewById(R.id.webview1)).getLastLoadedUrl());
		// linear4 acts as back and finishes the screen.
		activity.findViewById(R.id.linear4).performClick();
		assertTrue(activity.isFinishing());
	}
}
