/*
 * The stack of ActivityController objects is the state that everything shares: start pushes onto
 * it, run removes finishing activities and resumes the one below, and top, dialogs, roots and
 * screen all read its last entry. Each command is followed by settle, which drives the looper
 * through run until the printed text stops changing and then prints it. describe and collect walk
 * the views in the same depth-first order, so N in "tap ID N" counts views as they appear in the
 * printed screen. When the stack becomes empty, every loop stops.
 */
package com.fenvevel.keys;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import sheets.SheetServer;

/**
 * Runs the app the way a phone would, under Robolectric: starts the endpoint stand-in on a copy of
 * stubs/sheets, launches MainActivity, keeps the main looper running in real time, follows the
 * activities the app starts, and after each step prints the screen as text. Commands come from
 * standard input, one a line: tap ID [N], type ID TEXT, tab N, back, wait MS, quit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class Phone {

	/** A step has settled when the screen has not changed for this long; the app's timers wait 3 s at most. */
	private static final long QUIET_MS = 3500;

	/**
	 * The last entry is the activity on the screen. An empty list means the app has closed, and it
	 * ends settle, run and the command loop.
	 */
	private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
	/**
	 * The text last printed, compared by print so that an unchanged screen is not printed twice.
	 */
	private String shown = "";

	/**
	 * The server is given a temporary copy of the sheets, not stubs/sheets itself, and its address
	 * becomes keys.server before the test runs, so every request the app makes goes there.
	 */
	public static void main(String[] args) throws Exception {
		Path sheets = Files.createTempDirectory("sheets");
		for (File sheet : new File("stubs/sheets").listFiles()) {
			Files.copy(sheet.toPath(), sheets.resolve(sheet.getName()));
		}
		SheetServer server = new SheetServer(0, sheets.toFile());
		System.setProperty("keys.server", server.address());
		System.setProperty("robolectric.usePreinstrumentedJars", "false");
		// The session runs in this process as a JUnit test, and the exit code is 1 if it failed,
		// for example when an exception is thrown.
		int failures = JUnitCore.runClasses(Phone.class).getFailureCount();
		server.stop();
		System.exit(failures == 0 ? 0 : 1);
	}

	@Test
	public void run() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClassName(app, MainActivity.class.getName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
		settle();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while (!stack.isEmpty() && (line = in.readLine()) != null) {
			// A limit of 3 keeps the spaces in typed text: "type edittext_info a b c" gives words
			// "type", "edittext_info" and "a b c".
			String[] words = line.trim().split("\\s+", 3);
			System.out.println("> " + line.trim());
			switch (words[0]) {
				case "tap":
					// N counts from 1, so "tap bt1" and "tap bt1 1" both pick the first visible
					// bt1.
					View view = find(words[1], words.length > 2 ? Integer.parseInt(words[2]) : 1);
					if (view != null) {
						view.performClick();
					}
					break;
				case "type":
					View field = find(words[1], 1);
					if (field instanceof EditText) {
						((EditText) field).setText(words.length > 2 ? words[2] : "");
					}
					break;
				case "tab":
					ViewPager pager = first(top().getWindow().getDecorView(), ViewPager.class);
					if (pager != null) {
						// Tabs count from 1 on the command line, so "tab 2" selects index 1,
						// without the scrolling animation.
						pager.setCurrentItem(Integer.parseInt(words[1]) - 1, false);
					}
					break;
				case "back":
					// As on a phone, back first goes to the dialog shown on top, and reaches the
					// activity only when no dialog is shown.
					List<Dialog> dialogs = dialogs();
					if (!dialogs.isEmpty()) {
						dialogs.get(dialogs.size() - 1).onBackPressed();
					}
					else {
						top().onBackPressed();
					}
					break;
				case "wait":
					run(Long.parseLong(words[1]));
					break;
				case "quit":
					return;
				default:
					System.out.println("commands: tap ID [N], type ID TEXT, tab N, back, wait MS, quit");
			}
			// Every command, including an unknown one, ends with the screen printed once it has
			// settled.
			settle();
		}
	}

	/** Runs the main looper in real time until the screen has stayed the same for QUIET_MS. */
	private void settle() throws InterruptedException {
		// Each change to the screen restarts the quiet period. A timer that changes the screen at
		// 3000 ms therefore makes settle last at least 6.5 s, and the first pass always counts as
		// a change because last starts as null.
		long quietSince = System.currentTimeMillis();
		String last = null;
		while (!stack.isEmpty() && System.currentTimeMillis() - quietSince < QUIET_MS) {
			run(50);
			String screen = stack.isEmpty() ? "" : screen();
			if (!screen.equals(last)) {
				last = screen;
				quietSince = System.currentTimeMillis();
			}
		}
		// Once the app has closed there is no top activity, so nothing is printed and shown keeps
		// its old text.
		if (!stack.isEmpty()) {
			shown = last;
			System.out.print(shown);
		}
	}

	/** Lets ms of real time pass on the main looper, following the activities the app starts and finishes. */
	private void run(long ms) throws InterruptedException {
		long end = System.currentTimeMillis() + ms;
		while (System.currentTimeMillis() < end && !stack.isEmpty()) {
			// Sleeping 20 ms and then idling the looper by 20 ms keeps its clock close to real
			// time. This lets delayed timers fire and lets answers posted by request threads run.
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			// Drawing a frame lets views that move by scrolling, such as the drawer, go on moving.
			for (View root : stack.isEmpty() ? new ArrayList<View>() : roots()) {
				root.draw(new Canvas());
			}
			Intent intent;
			// Intents are drained in the order they were started, and each one can push onto the
			// stack.
			while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
				start(intent);
			}
			// Scanning from the top down means that removing an entry never shifts an index that
			// has not yet been checked.
			for (int i = stack.size() - 1; i >= 0; i--) {
				if (stack.get(i).get().isFinishing()) {
					boolean wasTop = i == stack.size() - 1;
					if (wasTop) {
						// The closing screen is printed before the activity is removed, so its
						// last state is seen.
						print();
					}
					stack.remove(i).pause().stop().destroy();
					if (wasTop && !stack.isEmpty()) {
						// Only when the top activity finishes is the one below brought back to the
						// foreground; an activity finishing further down is simply dropped.
						stack.get(stack.size() - 1).restart().resume();
					}
				}
			}
			if (stack.isEmpty()) {
				System.out.println("--- the app has closed");
			}
		}
	}

	/** This app's own activities become the screen; any other intent is printed as what it would open. */
	@SuppressWarnings("unchecked")
	private void start(Intent intent) {
		// Only explicit intents can name one of this app's activities. An implicit one, such as
		// viewing a URL or a chooser, has no component here and is only printed.
		String target = intent.getComponent() == null ? null : intent.getComponent().getClassName();
		if (target == null || !target.startsWith(RuntimeEnvironment.getApplication().getPackageName() + ".")) {
			System.out.println("--- would open: " + describe(intent));
			return;
		}
		// The screen being left is printed, then paused and stopped as a phone would do when
		// moving it to the background.
		if (!stack.isEmpty()) {
			print();
			stack.get(stack.size() - 1).pause().stop();
		}
		try {
			Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(target);
			// setup() takes the activity through create, start and resume and makes it visible, so
			// it is ready to be drawn and tapped.
			stack.add(Robolectric.buildActivity(type, intent).setup());
		} catch (ClassNotFoundException e) {
			System.out.println("--- no such activity: " + target);
		}
	}

	private static String describe(Intent intent) {
		// Gives the action, then the data and type if present, then each extra as key=value. An
		// Intent held as an extra, like a chooser's target, is described recursively inside
		// parentheses.
		StringBuilder text = new StringBuilder(String.valueOf(intent.getAction()));
		if (intent.getData() != null) {
			text.append(' ').append(intent.getData());
		}
		if (intent.getType() != null) {
			text.append(" type ").append(intent.getType());
		}
		Bundle extras = intent.getExtras();
		if (extras != null) {
			for (String key : extras.keySet()) {
				Object value = extras.get(key);
				text.append(", ").append(key).append('=').append(value instanceof Intent ? "(" + describe((Intent) value) + ")" : value);
			}
		}
		return text.toString();
	}

	private Activity top() {
		// The stack must not be empty; the callers check it or run only while an activity is
		// shown.
		return stack.get(stack.size() - 1).get();
	}

	/** The dialogs that the activity on the screen shows. */
	private List<Dialog> dialogs() {
		List<Dialog> showing = new ArrayList<>();
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			Context owner = dialog.getContext();
			// A dialog's context may be a wrapper around its activity, so wrappers are unwrapped
			// until an Activity is reached. Dialogs of activities below the top are not counted,
			// and neither are dismissed ones.
			while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
				owner = ((ContextWrapper) owner).getBaseContext();
			}
			if (dialog.isShowing() && owner == top()) {
				showing.add(dialog);
			}
		}
		return showing;
	}

	/** The dialogs first, then the activity, as the screen is printed. */
	private List<View> roots() {
		List<View> roots = new ArrayList<>();
		for (Dialog dialog : dialogs()) {
			// The dialogs come first so that a dialog's views are found and printed before the
			// activity behind it.
			roots.add(dialog.getWindow().getDecorView());
		}
		roots.add(top().getWindow().getDecorView());
		return roots;
	}

	private void print() {
		String screen = screen();
		if (!screen.equals(shown)) {
			System.out.print(screen);
			shown = screen;
		}
	}

	private String screen() {
		// All roots but the last are dialogs, which is why the indent below marks them with
		// "dialog |".
		StringBuilder out = new StringBuilder("--- " + top().getClass().getSimpleName() + "\n");
		List<View> roots = roots();
		for (int i = 0; i < roots.size(); i++) {
			List<String> lines = new ArrayList<>();
			describe(roots.get(i), lines);
			String indent = i < roots.size() - 1 ? "  dialog | " : "  ";
			for (String line : lines) {
				out.append(indent).append(line).append('\n');
			}
		}
		// The latest toast is added to every later screen too, since nothing in this session
		// resets it.
		CharSequence toast = ShadowToast.getTextOfLatestToast();
		if (toast != null) {
			out.append("  toast: ").append(toast).append('\n');
		}
		ClipboardManager clipboard = (ClipboardManager) top().getSystemService(Context.CLIPBOARD_SERVICE);
		if (clipboard.hasPrimaryClip()) {
			out.append("  clipboard: ").append(clipboard.getPrimaryClip().getItemAt(0).getText()).append('\n');
		}
		return out.toString();
	}

	/** Visible texts, with [id] before the views that take taps, and the rows of list views. */
	private static void describe(View view, List<String> lines) {
		if (!visible(view)) {
			return;
		}
		String id = id(view);
		// A list reports its adapter's full row count but describes only the rows laid out as
		// children, numbered from the first visible position plus one.
		if (view instanceof AbsListView) {
			AbsListView list = (AbsListView) view;
			lines.add(id + ": " + list.getCount() + " rows");
			for (int i = 0; i < list.getChildCount(); i++) {
				List<String> row = new ArrayList<>();
				describe(list.getChildAt(i), row);
				lines.add("  " + (list.getFirstVisiblePosition() + i + 1) + ". " + String.join(" | ", row));
			}
			return;
		}
		List<String> own = lines;
		// A tappable view with an id gathers the texts of its subtree into one line, for example
		// "[bt1] Copy | Open" for a button row.
		if (view.hasOnClickListeners() && id != null) {
			own = new ArrayList<>();
		}
		if (view instanceof EditText) {
			// An EditText is checked before TextView, its superclass, so it prints its text
			// followed by its hint in parentheses.
			own.add("[" + id + "] " + ((EditText) view).getText() + " (" + ((EditText) view).getHint() + ")");
		}
		else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			// Empty TextViews are left out, and line breaks become " / " so that each view stays
			// on one line.
			own.add(((TextView) view).getText().toString().replace("\n", " / "));
		}
		else if (view instanceof WebView) {
			own.add("page: " + ((WebView) view).getUrl());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				describe(((ViewGroup) view).getChildAt(i), own);
			}
		}
		if (own != lines) {
			// trim tidies a tappable view with no text, which then prints as just "[id]".
			lines.add(("[" + id + "] " + String.join(" | ", own)).trim());
		}
	}

	/** Shown, and not on a page of a ViewPager that is off the screen. */
	private static boolean visible(View view) {
		if (!view.isShown()) {
			return false;
		}
		// A ViewPager keeps its off-screen pages shown, so each ancestor that is a direct child of
		// a pager is checked against the pager's scroll position. With width W, a page whose left
		// edge is W is hidden while scrollX is 0 and visible once scrollX is W.
		for (View child = view; child.getParent() instanceof View; child = (View) child.getParent()) {
			if (child.getParent() instanceof ViewPager) {
				ViewPager pager = (ViewPager) child.getParent();
				if (Math.abs(child.getLeft() - pager.getScrollX()) >= pager.getWidth()) {
					return false;
				}
			}
		}
		return true;
	}

	private static String id(View view) {
		if (view.getId() == View.NO_ID) {
			return null;
		}
		try {
			// Ids with no resource entry, such as ones generated at runtime, make this throw, and
			// they count as having no id.
			return view.getResources().getResourceEntryName(view.getId());
		} catch (RuntimeException e) {
			return null;
		}
	}

	/** The n-th visible view with this id on the screen, in the order the screen is printed. */
	private View find(String name, int n) {
		List<View> found = new ArrayList<>();
		for (View root : roots()) {
			collect(root, name, found);
		}
		// Nothing is tapped or typed when fewer than n matches exist; a message is printed
		// instead.
		if (found.size() < n) {
			System.out.println("--- no view " + name + " " + n + " on the screen");
			return null;
		}
		return found.get(n - 1);
	}

	private static void collect(View view, String name, List<View> found) {
		if (!visible(view)) {
			return;
		}
		// Children are visited in the same depth-first order as describe, and invisible subtrees
		// are skipped, so views on hidden pages cannot be tapped.
		if (name.equals(id(view))) {
			found.add(view);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), name, found);
			}
		}
	}

	private static <T> T first(View view, Class<T> type) {
		// The search goes depth first and the root itself is checked first; the first match wins,
		// and null means none was found.
		if (type.isInstance(view)) {
			return type.cast(view);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				T found = first(((ViewGroup) view).getChildAt(i), type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
