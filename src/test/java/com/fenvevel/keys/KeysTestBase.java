/*
 * Each test gets an empty folder served by a new SheetServer, and keys.server points the app's
 * requests at it until the test ends. Tests write their sheets before starting an activity,
 * because requests go out during setup. The static helpers drive the main looper in real time,
 * since answers come from real threads and timers.
 */
package com.fenvevel.keys;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import sheets.SheetServer;

/**
 * Starts the endpoint stand-in on sheets that each test writes, and points the app at it.
 */
abstract class KeysTestBase {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Replaced for each test and deleted with it by the rule, so sheets never leak between tests.
	 */
	protected File sheets;
	private SheetServer server;

	@Before
	public void startEndpoints() throws IOException {
		sheets = folder.newFolder("sheets");
		server = new SheetServer(0, sheets);
		System.setProperty("keys.server", server.address());
	}

	@After
	public void stopEndpoints() {
		server.stop();
		// Cleared so that code running after this test uses its own URLs again.
		System.clearProperty("keys.server");
	}

	/** Writes sheet YOUR_<name>_SCRIPT_ID: the field names, then a row a line, tab separated. */
	protected void sheet(String name, String... lines) throws IOException {
		// Overwrites the whole file: the first line gives the field names and each further line is
		// one row.
		Files.write(sheetFile(name).toPath(), Arrays.asList(lines));
	}

	protected File sheetFile(String name) {
		// A sheet name maps to one .tsv file in the folder, the same name that sheet() writes and
		// tests append to.
		return new File(sheets, "YOUR_" + name + "_SCRIPT_ID.tsv");
	}

	/**
	 * The one ads row matches the extras from withAds, and every update row has "on" false, so the
	 * update card stays hidden unless a test rewrites the UPDATE sheet.
	 */
	protected void allSheets() throws IOException {
		sheet("KEYS", "info\tkey", "free one\tkey-1", "free two\tkey-2", "free three\tkey-3");
		sheet("GIFT", "info\tkey", "gift one\tgift-1", "gift two\tgift-2");
		sheet("RESELLER", "name\timage\tph\tinfo\tdat\tfb\ttg",
				"Aye\t\t0911\tinfo A\t2026-01-01\thttps://fb.example/aye\thttps://t.me/aye",
				"Bo\t\t0922\tinfo B\t2026-02-02\thttps://fb.example/bo\thttps://t.me/bo");
		sheet("ADS_UNIT", "AppId\tbanner\treward\tinter\tnative", "app-1\tbanner-1\treward-1\tinter-1\tnative-1");
		sheet("OUTLINE", "info\tkey", "outline one\toutline-1", "outline two\toutline-2");
		sheet("SHADOWSOCKS", "info\tkey", "ss one\tss-1", "ss two\tss-2");
		sheet("UPDATE", "title\twhatnews\tversion\tinfo\ton\tlink\tlink1\tuse",
				"Old\tw0\t1.0\ti0\tfalse\thttps://link.example/0\thttps://link1.example/0\thttps://use.example/0",
				"New\tw1\t1.1\ti1\tfalse\thttps://link.example/1\thttps://link1.example/1\thttps://use.example/1");
	}

	/** The ad unit extras that MainActivity passes on from the ADS_UNIT sheet. */
	protected static Intent withAds(Intent intent, String reward) {
		// Only reward varies, so a test can check which value a screen passes on.
		return intent.putExtra("AppId", "app-1").putExtra("banner", "banner-1").putExtra("reward", reward)
				.putExtra("inter", "inter-1").putExtra("native", "native-1");
	}

	/** Lets ms of real time pass on the main looper, so that answers and the app's timers arrive. */
	protected static void pass(long ms) throws InterruptedException {
		for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; ) {
			// Sleeping 10 ms and idling the looper by 10 ms keeps its clock in step with real
			// time, so answers posted from request threads and delayed timers both run.
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
		}
	}

	/** Runs the main looper in real time until the condition holds, for 10 s at most. */
	protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// The condition is tested before each 20 ms step, so one that already holds costs nothing.
		// After 10 s the test fails with "timed out".
		for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); ) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			pass(20);
		}
	}

	/** Draws frames for ms, as a screen would, so that views that move by scrolling (the drawer) move. */
	protected static void frames(Activity activity, long ms) throws InterruptedException {
		View root = activity.getWindow().getDecorView();
		Canvas canvas = new Canvas();
		for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; ) {
			pass(20);
			root.draw(canvas);
		}
		// A final pass lets messages posted by the last frame run before the caller checks the
		// result.
		pass(20);
	}

	protected static Intent nextStarted() {
		// Takes the oldest started intent not yet read, or null when none is left.
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	protected static String toast() {
		// Null when no toast has been shown yet.
		return ShadowToast.getTextOfLatestToast() == null ? null : ShadowToast.getTextOfLatestToast().toString();
	}

	protected static String clipboard() {
		ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
		// Null when nothing has been copied; otherwise the text of the first clip item.
		return clipboard.hasPrimaryClip() ? clipboard.getPrimaryClip().getItemAt(0).getText().toString() : null;
	}

	/** Row position of a list, made by the list's own adapter. */
	protected static View row(ListView list, int position) {
		// A null convertView makes the adapter build a new row rather than reuse one on screen, so
		// it works even for rows not laid out, and its click handlers are the adapter's own.
		return list.getAdapter().getView(position, null, list);
	}

	protected static String text(View row, int id) {
		return ((android.widget.TextView) row.findViewById(id)).getText().toString();
	}
}
