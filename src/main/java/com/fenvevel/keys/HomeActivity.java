/*
 * Fetches three lists of rows from web endpoints, shows each in a list view on one of three
 * swipeable tabs, and lets the user copy a row's key or open a detail screen, with banner,
 * rewarded and interstitial ads placed around them. onCreate calls initialize, which binds views
 * and builds the click handlers and request listeners, and then initializeLogic, which styles the
 * screen, builds the pager and starts the four requests. Each list response is parsed by Gson into
 * a list of maps, kept in a field, cached as JSON in a preferences file and handed to a new
 * adapter whose getView reads that same field in reverse order. One more response fills an update
 * card from its last row. Every ad unit id comes from extras of the intent that started the
 * activity, and row clicks lead to dialogs styled by the small drawable helpers near the end.
 */
package com.fenvevel.keys;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.StrictMode;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class HomeActivity extends AppCompatActivity {
	
	/**
	 * Loaded once by initializeLogic and shown from clicks on first-list rows, which check it for
	 * null before calling show.
	 */
	private RewardedAd rewardad;
	/**
	 * Replaced on every click on a second-list row, because each click starts a fresh interstitial
	 * load and stores the result here.
	 */
	private InterstitialAd int1;
	
	/**
	 * One Timer shared by the whole activity; its tasks run on the timer's own thread. onDestroy
	 * cancels it, and a cancelled java.util.Timer throws IllegalStateException on any later
	 * schedule call, so nothing may be scheduled after destruction.
	 */
	private Timer _timer = new Timer();
	
	/**
	 * Preferences file that holds "l". Either button of the _lan dialog sets it to "true", and
	 * initializeLogic shows that dialog only while it is not "true".
	 */
	private SharedPreferences len;
	/**
	 * recent, recent1 and recent2 each receive the latest parsed rows of one list as Gson JSON
	 * under the key "key". The writes use commit, which writes synchronously on the calling
	 * thread, here the UI thread.
	 */
	private SharedPreferences recent;
	private SharedPreferences recent1;
	private SharedPreferences recent2;
	/**
	 * key, gift and Reseller fetch the rows of the first, second and third tab, and update fetches
	 * the rows for the update card. Each is created in initialize and started with the listener
	 * field of matching name.
	 */
	private RequestNetwork key;
	private RequestNetwork gift;
	private RequestNetwork test;
	private RequestNetwork Reseller;
	private RequestNetwork update;
	
	private AppBarLayout _app_bar;
	private CoordinatorLayout _coordinator;
	private Toolbar _toolbar;
	
	private ScrollView _drawer_vscroll1;
	private DrawerLayout _drawer;
	private LinearLayout _drawer_linear1;
	private LinearLayout _drawer_linear2;
	private LinearLayout _drawer_drawer;
	private LinearLayout _drawer_linear22;
	private LinearLayout _drawer_linear_home;
	private LinearLayout _drawer_Uploadkeys;
	private LinearLayout _drawer_linear_fb;
	private LinearLayout _drawer_linear_tg;
	private LinearLayout _drawer_linear_share;
	private LinearLayout _drawer_linear_privacy;
	private LinearLayout _drawer_linear_gmail;
	private LinearLayout _drawer_linear_about;
	private ImageView _drawer_imageview1;
	private ImageView _drawer_imageview3;
	private TextView _drawer_textview5;
	private ImageView _drawer_imageview11;
	private TextView _drawer_textview13;
	private ImageView _drawer_imageview4;
	private TextView _drawer_textview6;
	private ImageView _drawer_imageview5;
	private TextView _drawer_textview7;
	private ImageView _drawer_imageview6;
	private TextView _drawer_textview8;
	private ImageView _drawer_imageview7;
	private TextView _drawer_textview9;
	private ImageView _drawer_imageview8;
	private TextView _drawer_textview10;
	private ImageView _drawer_imageview9;
	private TextView _drawer_textview11;
	/**
	 * Assigned in initialize after the click handlers that use them. A handler reads the field
	 * when it runs, so this order inside initialize is fine, but initializeLogic must run after
	 * initialize or it would pass null listeners.
	 */
	private RequestNetwork.RequestListener _key_request_listener;
	private RequestNetwork.RequestListener _gift_request_listener;
	private RequestNetwork.RequestListener _Reseller_request_listener;
	private RequestNetwork.RequestListener _test_request_listener;
	private RequestNetwork.RequestListener _update_request_listener;
	
	private LinearLayout linear1;
	private LinearLayout linear2;
	private LinearLayout updatebg;
	private LinearLayout linear5;
	private LinearLayout linear01;
	private LinearLayout tablayout;
	private LinearLayout base;
	private LinearLayout trash;
	private LinearLayout linear7;
	private LinearLayout linear12;
	private LinearLayout linear_drawer;
	private LinearLayout linear9;
	private LinearLayout linear11;
	private LinearLayout linear15;
	private LinearLayout linear13;
	private ImageView imageview1;
	private TextView textview5;
	private ImageView imageview2;
	private TextView textview4;
	private ImageView imageview4;
	private ProgressBar progressbar1;
	private TextView textview6;
	private LinearLayout layout1;
	private LinearLayout layout2;
	private LinearLayout layout3;
	private TextView textview7_AppId;
	private TextView textview8_bannerId;
	private TextView textview9_rewardId;
	private TextView textview10_InterId;
	private TextView textview11_NativeId;
	private LinearLayout ad1;
	private ListView listview1;
	private LinearLayout ad2;
	private ListView listview2;
	private LinearLayout ad3;
	private ListView listview3;
	private LinearLayout linear_update;
	private LinearLayout linear_card;
	private LinearLayout linear44;
	private LinearLayout linear45;
	private LinearLayout linear47;
	private LinearLayout linear48;
	private LinearLayout linear49;
	private TextView update_title;
	private TextView whats_new;
	private TextView update_info;
	private TextView update_version;
	private TextView cancel;
	private LinearLayout linear50;
	private TextView install;
	private ImageView imageview6;
	
	/**
	 * Index of the page the pager last reported as selected, 0 to 2, held as a double.
	 */
	private double position_number = 0;
	private String fontName = "";
	private String typeace = "";
	private String link = "";
	private double backnumber = 0;
	/**
	 * Text of textview5, captured each time the refresh control is tapped; the three list
	 * listeners compare it with "true".
	 */
	private String tru = "";
	private String fbb = "";
	private String link1 = "";
	/**
	 * Key text of the row last tapped in the first list; _yes copies it to the clipboard. Key2
	 * plays the same part for the second list and _yes2.
	 */
	private String KEY = "";
	private String Key2 = "";
	private double n = 0;
	private String empty = "";
	private double from = 0;
	private double to = 0;
	private HashMap<String, Object> tempMap = new HashMap<>();
	private HashMap<String, Object> map = new HashMap<>();
	/**
	 * Rows for the first, second and third tab. The adapters' getView reads these fields rather
	 * than their own _data, so each field must hold the same list its current adapter was built
	 * from. The listeners keep that true by building a new adapter right after every reassignment.
	 */
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> listmap2 = new ArrayList<>();
	/**
	 * Rows of the update response. Only the last row is ever read: by the update card, by install
	 * and cancel, and by the home item of the drawer.
	 */
	private ArrayList<HashMap<String, Object>> update_map = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> tempmap = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> lmap = new ArrayList<>();
	
	/**
	 * These Intent objects are reused across clicks. Each handler sets action and data, or class
	 * and extras under fixed keys, before every start, which overwrites what an earlier click left
	 * in the object.
	 */
	private Intent in = new Intent();
	private Intent v = new Intent();
	private Intent logo = new Intent();
	private Intent p = new Intent();
	private Intent ab = new Intent();
	private Intent net = new Intent();
	private Intent dev = new Intent();
	private Intent fb = new Intent();
	private Intent ps = new Intent();
	private Intent rat = new Intent();
	private Intent h = new Intent();
	private Intent o = new Intent();
	private Intent o1 = new Intent();
	private Intent u = new Intent();
	private Intent yt = new Intent();
	private Intent apk = new Intent();
	private TimerTask T;
	/**
	 * Created in initializeLogic before any request starts. Whichever list response or error
	 * arrives first dismisses it, and the refresh timer task dismisses it as well; dismissing an
	 * already dismissed dialog does nothing.
	 */
	private ProgressDialog progress;
	/**
	 * Both are built in code by _view_pager and added to the base and tablayout containers; they
	 * are not looked up in the layout.
	 */
	TabLayout tabLayout;
	ViewPager viewPager;
	private TimerTask t;
	/**
	 * Delayed task of the refresh control. It is replaced on every tap, and the previous task
	 * still runs if it is pending.
	 */
	private TimerTask iy;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.home);
		// initialize must run before initializeLogic because it creates the RequestNetwork objects
		// and the listener fields that the requests use. MobileAds.initialize runs before
		// initializeLogic loads the banners and the rewarded ad.
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		initializeLogic();
	}
	
	/**
	 * Binds every view, sets up the toolbar and the drawer toggle, creates the request objects and
	 * preference files, and assigns every click handler and request listener. It starts no
	 * request; initializeLogic does that.
	 */
	private void initialize(Bundle _savedInstanceState) {
		_app_bar = findViewById(R.id._app_bar);
		_coordinator = findViewById(R.id._coordinator);
		_toolbar = findViewById(R.id._toolbar);
		// setSupportActionBar has to come first, because getSupportActionBar returns null until a
		// toolbar has been installed.
		setSupportActionBar(_toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		
		_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Goes through onBackPressed, which closes an open drawer before it would ever
				// finish the activity.
				onBackPressed();
			}
		});
		
		_drawer = findViewById(R.id._drawer);
		// The toggle keeps the toolbar icon in step with the drawer. syncState draws the icon for
		// the drawer's current state. _ui later hides the action bar, so on screen the drawer is
		// opened by linear_drawer.
		ActionBarDrawerToggle _toggle = new ActionBarDrawerToggle(HomeActivity.this, _drawer, _toolbar, R.string.app_name, R.string.app_name);
		_drawer.addDrawerListener(_toggle);
		_toggle.syncState();
		
		// The drawer content repeats ids used by the main layout, such as linear1 and imageview1.
		// The drawer views are therefore looked up on _nav_view, so each lookup finds the drawer's
		// copy and not the first match anywhere in the window.
		LinearLayout _nav_view = findViewById(R.id._nav_view);
		
		linear1 = findViewById(R.id.linear1);
		linear2 = findViewById(R.id.linear2);
		updatebg = findViewById(R.id.updatebg);
		linear5 = findViewById(R.id.linear5);
		linear01 = findViewById(R.id.linear01);
		tablayout = findViewById(R.id.tablayout);
		base = findViewById(R.id.base);
		trash = findViewById(R.id.trash);
		linear7 = findViewById(R.id.linear7);
		linear12 = findViewById(R.id.linear12);
		linear_drawer = findViewById(R.id.linear_drawer);
		linear9 = findViewById(R.id.linear9);
		linear11 = findViewById(R.id.linear11);
		linear15 = findViewById(R.id.linear15);
		linear13 = findViewById(R.id.linear13);
		imageview1 = findViewById(R.id.imageview1);
		textview5 = findViewById(R.id.textview5);
		imageview2 = findViewById(R.id.imageview2);
		textview4 = findViewById(R.id.textview4);
		imageview4 = findViewById(R.id.imageview4);
		progressbar1 = findViewById(R.id.progressbar1);
		textview6 = findViewById(R.id.textview6);
		layout1 = findViewById(R.id.layout1);
		layout2 = findViewById(R.id.layout2);
		layout3 = findViewById(R.id.layout3);
		textview7_AppId = findViewById(R.id.textview7_AppId);
		textview8_bannerId = findViewById(R.id.textview8_bannerId);
		textview9_rewardId = findViewById(R.id.textview9_rewardId);
		textview10_InterId = findViewById(R.id.textview10_InterId);
		textview11_NativeId = findViewById(R.id.textview11_NativeId);
		ad1 = findViewById(R.id.ad1);
		listview1 = findViewById(R.id.listview1);
		ad2 = findViewById(R.id.ad2);
		listview2 = findViewById(R.id.listview2);
		ad3 = findViewById(R.id.ad3);
		listview3 = findViewById(R.id.listview3);
		linear_update = findViewById(R.id.linear_update);
		linear_card = findViewById(R.id.linear_card);
		linear44 = findViewById(R.id.linear44);
		linear45 = findViewById(R.id.linear45);
		linear47 = findViewById(R.id.linear47);
		linear48 = findViewById(R.id.linear48);
		linear49 = findViewById(R.id.linear49);
		update_title = findViewById(R.id.update_title);
		whats_new = findViewById(R.id.whats_new);
		update_info = findViewById(R.id.update_info);
		update_version = findViewById(R.id.update_version);
		cancel = findViewById(R.id.cancel);
		linear50 = findViewById(R.id.linear50);
		install = findViewById(R.id.install);
		imageview6 = findViewById(R.id.imageview6);
		
		// Every lookup in this group is scoped to _nav_view for the reason given at its
		// declaration; the main-layout views with the same ids were bound above.
		_drawer_linear1 = _nav_view.findViewById(R.id.linear1);
		_drawer_vscroll1 = _nav_view.findViewById(R.id.vscroll1);
		_drawer_linear2 = _nav_view.findViewById(R.id.linear2);
		_drawer_drawer = _nav_view.findViewById(R.id.drawer);
		_drawer_linear22 = _nav_view.findViewById(R.id.linear22);
		_drawer_linear_home = _nav_view.findViewById(R.id.linear_home);
		_drawer_Uploadkeys = _nav_view.findViewById(R.id.Uploadkeys);
		_drawer_linear_fb = _nav_view.findViewById(R.id.linear_fb);
		_drawer_linear_tg = _nav_view.findViewById(R.id.linear_tg);
		_drawer_linear_share = _nav_view.findViewById(R.id.linear_share);
		_drawer_linear_privacy = _nav_view.findViewById(R.id.linear_privacy);
		_drawer_linear_gmail = _nav_view.findViewById(R.id.linear_gmail);
		_drawer_linear_about = _nav_view.findViewById(R.id.linear_about);
		_drawer_imageview1 = _nav_view.findViewById(R.id.imageview1);
		_drawer_imageview3 = _nav_view.findViewById(R.id.imageview3);
		_drawer_textview5 = _nav_view.findViewById(R.id.textview5);
		_drawer_imageview11 = _nav_view.findViewById(R.id.imageview11);
		_drawer_textview13 = _nav_view.findViewById(R.id.textview13);
		_drawer_imageview4 = _nav_view.findViewById(R.id.imageview4);
		_drawer_textview6 = _nav_view.findViewById(R.id.textview6);
		_drawer_imageview5 = _nav_view.findViewById(R.id.imageview5);
		_drawer_textview7 = _nav_view.findViewById(R.id.textview7);
		_drawer_imageview6 = _nav_view.findViewById(R.id.imageview6);
		_drawer_textview8 = _nav_view.findViewById(R.id.textview8);
		_drawer_imageview7 = _nav_view.findViewById(R.id.imageview7);
		_drawer_textview9 = _nav_view.findViewById(R.id.textview9);
		_drawer_imageview8 = _nav_view.findViewById(R.id.imageview8);
		_drawer_textview10 = _nav_view.findViewById(R.id.textview10);
		_drawer_imageview9 = _nav_view.findViewById(R.id.imageview9);
		_drawer_textview11 = _nav_view.findViewById(R.id.textview11);
		key = new RequestNetwork(this);
		gift = new RequestNetwork(this);
		Reseller = new RequestNetwork(this);
		// Each preference file is private to the app; the three "recent" files cache one list
		// each.
		recent = getSharedPreferences("recent", Activity.MODE_PRIVATE);
		recent1 = getSharedPreferences("recent1", Activity.MODE_PRIVATE);
		recent2 = getSharedPreferences("recent2", Activity.MODE_PRIVATE);
		test = new RequestNetwork(this);
		len = getSharedPreferences("len", Activity.MODE_PRIVATE);
		update = new RequestNetwork(this);
		
		// Opens the drawer from the screen's own control, because the action bar that carries the
		// toggle is hidden in _ui.
		linear_drawer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_drawer.openDrawer(Gravity.START);
			}
		});
		
		// Refresh. It hides all three lists, binds them again to their current rows, starts the
		// three list requests at once, and after two seconds fades the lists back in, whether or
		// not the responses have arrived.
		linear13.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Captured before the requests start, so the listeners of this round compare
				// against the text as it was at the tap.
				tru = textview5.getText().toString();
				// Closed by the first listener to finish or by the timer task below, whichever
				// runs first.
				progress.show();
				listview1.setVisibility(View.GONE);
				listview2.setVisibility(View.GONE);
				listview3.setVisibility(View.GONE);
				// Rebinding to the rows already held means that, if a request fails, the list
				// later shows its previous content rather than nothing.
				listview1.setAdapter(new Listview1Adapter(listmap));
				listview2.setAdapter(new Listview2Adapter(listmap1));
				listview3.setAdapter(new Listview3Adapter(listmap2));
				((BaseAdapter)listview1.getAdapter()).notifyDataSetChanged();
				((BaseAdapter)listview2.getAdapter()).notifyDataSetChanged();
				((BaseAdapter)listview3.getAdapter()).notifyDataSetChanged();
				// The three requests run concurrently, and each listener updates only its own
				// list, field and cache.
				key.startRequestNetwork(RequestNetworkController.GET, "https://script.google.com/macros/s/YOUR_OUTLINE_SCRIPT_ID/exec", "a", _key_request_listener);
				gift.startRequestNetwork(RequestNetworkController.GET, "https://script.google.com/macros/s/YOUR_SHADOWSOCKS_SCRIPT_ID/exec", "a", _gift_request_listener);
				Reseller.startRequestNetwork(RequestNetworkController.GET, "https://script.google.com/macros/s/YOUR_RESELLER_SCRIPT_ID/exec", "a", _Reseller_request_listener);
				// A TimerTask runs on the Timer's background thread, and views may only be touched
				// on the UI thread, so the work is posted through runOnUiThread.
				iy = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								_ViewFadeIn(listview1, 1500);
								_ViewFadeIn(listview2, 1500);
								_ViewFadeIn(listview3, 1500);
								progress.dismiss();
								listview1.setVisibility(View.VISIBLE);
								listview2.setVisibility(View.VISIBLE);
								listview3.setVisibility(View.VISIBLE);
							}
						});
					}
				};
				// With a delay of 2000 ms the lists reappear at two seconds and then fade in over
				// 1.5 seconds, even if a response is still pending or has failed.
				_timer.schedule(iy, 2000);
			}
		});
		
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The action is set again on every tap because the Intent object is shared across
				// taps.
				apk.setAction(Intent.ACTION_VIEW);
				// Reads "link1" from the last row, the one the card shows.
				apk.setData(Uri.parse(update_map.get(update_map.size() - 1).get("link1").toString()));
				startActivity(apk);
			}
		});
		
		install.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// As with cancel, the Intent object is reused and receives a new action and data
				// on every tap.
				ps.setAction(Intent.ACTION_VIEW);
				// Reads "link" from the last row, the one the card shows. Before the update response
				// arrives, update_map is the empty list from the field, and get(-1) throws.
				ps.setData(Uri.parse(update_map.get(update_map.size() - 1).get("link").toString()));
				startActivity(ps);
			}
		});
		
		// Handles the first list. It replaces listmap with the parsed rows, caches them, and shows
		// them through a new adapter, so that getCount, which reads the adapter's list, and
		// getView, which reads listmap, see the same rows.
		_key_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				// Gson maps the body into a list of maps, and JSON numbers become Double.
				try {
					listmap = new Gson().fromJson(_response, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
				} catch (JsonSyntaxException e) {
					// A body that is not a JSON array, such as an error page, is a failed request.
					onErrorResponse(_param1, e.getMessage());
					return;
				}
				// Stores the rows after a round trip through Gson, so the cache holds JSON even
				// though the response body was already JSON.
				recent.edit().putString("key", new Gson().toJson(listmap)).commit();
				progress.dismiss();
				// A new adapter is needed because the old one still holds a reference to the list
				// that listmap held before this response.
				listview1.setAdapter(new Listview1Adapter(listmap));
				((BaseAdapter)listview1.getAdapter()).notifyDataSetChanged();
				listview1.setVisibility(View.VISIBLE);
				// The fade runs over 1500 ms, starting from fully transparent.
				_ViewFadeIn(listview1, 1500);
				if ("true".equals(tru)) {
					listmap = new Gson().fromJson(_response, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
					recent.edit().putString("key", new Gson().toJson(listmap)).commit();
					progress.dismiss();
					listview1.setAdapter(new Listview1Adapter(listmap));
					((BaseAdapter)listview1.getAdapter()).notifyDataSetChanged();
					listview1.setVisibility(View.VISIBLE);
					_ViewFadeIn(listview1, 1500);
				}
			}
			
			// On failure the list keeps whatever adapter it had; the progress dialog closes and
			// the user is told.
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				progress.dismiss();
				SketchwareUtil.showMessage(getApplicationContext(), "Please Check Your Internet Connetion ! ");
			}
		};
		
		// Handles the second list with listmap1, recent1 and Listview2Adapter, in the same steps
		// as the first-list listener.
		_gift_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try {
					listmap1 = new Gson().fromJson(_response, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
				} catch (JsonSyntaxException e) {
					onErrorResponse(_param1, e.getMessage());
					return;
				}
				// Cached under the same key name as the other lists; the file, recent1, tells the
				// lists apart.
				recent1.edit().putString("key", new Gson().toJson(listmap1)).commit();
				progress.dismiss();
				listview2.setAdapter(new Listview2Adapter(listmap1));
				((BaseAdapter)listview2.getAdapter()).notifyDataSetChanged();
				listview2.setVisibility(View.VISIBLE);
				_ViewFadeIn(listview2, 1500);
				if ("true".equals(tru)) {
					listmap1 = new Gson().fromJson(_response, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
					recent1.edit().putString("key", new Gson().toJson(listmap1)).commit();
					progress.dismiss();
					listview2.setAdapter(new Listview2Adapter(listmap1));
					((BaseAdapter)listview2.getAdapter()).notifyDataSetChanged();
					listview2.setVisibility(View.VISIBLE);
					_ViewFadeIn(listview2, 1500);
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				progress.dismiss();
				SketchwareUtil.showMessage(getApplicationContext(), "Please Check Your Internet Connetion ! ");
			}
		};
		
		// Handles the third list with listmap2, recent2 and Listview3Adapter. The adapter is set
		// before the cache write here, which yields the same end state as the other two listeners.
		_Reseller_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try {
					listmap2 = new Gson().fromJson(_response, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
				} catch (JsonSyntaxException e) {
					onErrorResponse(_param1, e.getMessage());
					return;
				}
				listview3.setAdapter(new Listview3Adapter(listmap2));
				((BaseAdapter)listview3.getAdapter()).notifyDataSetChanged();
				listview3.setVisibility(View.VISIBLE);
				_ViewFadeIn(listview3, 1500);
				recent2.edit().putString("key", new Gson().toJson(listmap2)).commit();
				progress.dismiss();
				if ("true".equals(tru)) {
					listmap2 = new Gson().fromJson(_response, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
					listview3.setAdapter(new Listview3Adapter(listmap2));
					((BaseAdapter)listview3.getAdapter()).notifyDataSetChanged();
					listview3.setVisibility(View.VISIBLE);
					recent2.edit().putString("key", new Gson().toJson(listmap2)).commit();
					progress.dismiss();
					_ViewFadeIn(listview3, 1500);
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				progress.dismiss();
				SketchwareUtil.showMessage(getApplicationContext(), "Please Check Your Internet Connetion ! ");
			}
		};
		
		_test_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
		
		// Fills the update card from the last row; for a response of three rows that is index 2.
		// The response must hold at least one row carrying title, whatnews, version, info and on,
		// because each value is read with toString and a missing key gives null.
		_update_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try {
					update_map = new Gson().fromJson(_response, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
				} catch (JsonSyntaxException e) {
					onErrorResponse(_param1, e.getMessage());
					return;
				}
				update_title.setText(update_map.get(update_map.size() - 1).get("title").toString());
				whats_new.setText(update_map.get(update_map.size() - 1).get("whatnews").toString());
				update_version.setText(update_map.get(update_map.size() - 1).get("version").toString());
				update_info.setText(update_map.get(update_map.size() - 1).get("info").toString());
				// The card replaces linear2 only when "on" reads "true"; a JSON boolean true gives
				// the same text through toString. Any other value leaves the card hidden.
				if ("true".equals(update_map.get(update_map.size() - 1).get("on").toString())) {
					linear2.setVisibility(View.GONE);
					updatebg.setVisibility(View.VISIBLE);
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
		
		_drawer_linear_home.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Opens nothing until the update response has loaded a row. The link comes from
				// the last row's "use" value.
				if (!update_map.isEmpty()) {
					yt.setAction(Intent.ACTION_VIEW);
					yt.setData(Uri.parse(update_map.get(update_map.size() - 1).get("use").toString()));
					startActivity(yt);
				}
				_drawer.closeDrawer(GravityCompat.START);
			}
		});
		
		_drawer_Uploadkeys.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Forwards the five ad unit extras unchanged; an extra absent from the starting
				// intent is passed on as null.
				u.setClass(getApplicationContext(), UploadActivity.class);
				u.putExtra("AppId", getIntent().getStringExtra("AppId"));
				u.putExtra("banner", getIntent().getStringExtra("banner"));
				u.putExtra("inter", getIntent().getStringExtra("inter"));
				u.putExtra("native", getIntent().getStringExtra("native"));
				u.putExtra("reward", getIntent().getStringExtra("reward"));
				startActivity(u);
			}
		});
		
		_drawer_linear_fb.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				fb.setAction(Intent.ACTION_VIEW);
				// Opens a deep link with a custom scheme, which only an installed app that
				// registers that scheme can resolve.
				fb.setData(Uri.parse("fb://page/100000000000001"));
				try {
					startActivity(fb);
				} catch (ActivityNotFoundException e) {
					// When no app resolves the link, the exception text is shown instead, and the
					// confirmation toast below appears in either case.
					showMessage(e.toString());
				}
				SketchwareUtil.showMessage(getApplicationContext(), "Facebook Page !");
			}
		});
		
		_drawer_linear_tg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		_drawer_linear_share.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Stays empty if the package lookup below throws; the toast then shows the
				// exception.
				String ApkFile = "";
				try {
					    // publicSourceDir is the path of this app's own installed package file,
					    // which the chooser then shares.
					    ApkFile = getPackageManager().getPackageInfo("com.fenvevel.keys", PackageManager.GET_ACTIVITIES).applicationInfo.publicSourceDir;
				}
				catch (Exception e) {
					    showMessage(e.toString());
				}
				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setType("*/*");
				// A file URI is shared here. initializeLogic replaces the StrictMode VM policy
				// with one that detects nothing, so exposing this URI is not flagged when the
				// chooser starts.
				intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(ApkFile)));
				startActivity(Intent.createChooser(intent, " APK"));
				// The drawer closes after the chooser has been started, so the chooser opens over
				// a screen whose drawer is still animating shut.
				_drawer.closeDrawer(GravityCompat.START);
			}
		});
		
		_drawer_linear_privacy.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Explicit intent to another activity of this app; nothing is passed to it.
				p.setClass(getApplicationContext(), PrivacyActivity.class);
				startActivity(p);
			}
		});
		
		_drawer_linear_gmail.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				dev.setAction(Intent.ACTION_VIEW);
				// A mailto URI with ACTION_VIEW lets the user pick any installed app that handles
				// that scheme.
				dev.setData(Uri.parse("mailto:developer@mail.example"));
				startActivity(dev);
				SketchwareUtil.showMessage(getApplicationContext(), "Developer Contact !");
			}
		});
		
		_drawer_linear_about.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				ab.setAction(Intent.ACTION_VIEW);
				// Opens this app's store listing through whatever handles the https link.
				ab.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.fenvevel.keys"));
				startActivity(ab);
			}
		});
	}
	
	/**
	 * Styles the screen, builds the pager, shows the progress dialog, starts all four requests,
	 * shows the choice dialog on first run, and loads the ads. _changeActivityFont runs first and
	 * walks only the views that exist at that moment, so the pager, the tabs, the list rows and
	 * the dialogs keep the fonts they set themselves.
	 */
	private void initializeLogic() {
		_changeActivityFont("oswaldbold1");
		_view_pager();
		_ui();
		// Created here, before any request starts and before the user can tap refresh, which calls
		// show on it.
		progress = new ProgressDialog(this);
		progress.setMessage("Please wait ...");
		progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progress.show();
		key.startRequestNetwork(RequestNetworkController.GET, "https://script.google.com/macros/s/YOUR_OUTLINE_SCRIPT_ID/exec", "a", _key_request_listener);
		gift.startRequestNetwork(RequestNetworkController.GET, "https://script.google.com/macros/s/YOUR_SHADOWSOCKS_SCRIPT_ID/exec", "a", _gift_request_listener);
		Reseller.startRequestNetwork(RequestNetworkController.GET, "https://script.google.com/macros/s/YOUR_RESELLER_SCRIPT_ID/exec", "a", _Reseller_request_listener);
		// The update request is sent only here, unlike the three list requests, which the refresh
		// control also repeats.
		update.startRequestNetwork(RequestNetworkController.GET, "https://script.google.com/macros/s/YOUR_UPDATE_SCRIPT_ID/exec", "a", _update_request_listener);
		// A VmPolicy built with no detect options turns off every VM check for the process,
		// including the one for the file URI used by the share item.
		StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
		// An absent value reads as "", which is not "true", so on a fresh install the dialog
		// appears.
		if (!"true".equals(len.getString("l", ""))) {
			_lan();
		}
		_setAdmobAppId(getIntent().getStringExtra("AppId"));
		// Three separate AdView objects are needed because a view can have only one parent, and
		// each tab has its own ad container. All three use the unit id from the "banner" extra.
		AdView adView = new AdView(HomeActivity.this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(getIntent().getStringExtra("banner"));
		ad1.addView(adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		AdView adView1 = new AdView(HomeActivity.this);
		adView1.setAdSize(AdSize.BANNER);
		adView1.setAdUnitId(getIntent().getStringExtra("banner"));
		ad2.addView(adView1);
		AdRequest adRequest1 = new AdRequest.Builder().build();
		adView1.loadAd(adRequest1);
		AdView adView2 = new AdView(HomeActivity.this);
		adView2.setAdSize(AdSize.BANNER);
		adView2.setAdUnitId(getIntent().getStringExtra("banner"));
		ad3.addView(adView2);
		AdRequest adRequest2 = new AdRequest.Builder().build();
		adView2.loadAd(adRequest2);
		AdRequest adRequest3 = new AdRequest.Builder().build();
		// The rewarded ad is loaded once per activity; a toast reports whether the load succeeded.
		RewardedAd.load(HomeActivity.this,
		getIntent().getStringExtra("reward"), adRequest3, new RewardedAdLoadCallback() {
			@Override
			public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
				// rewardad stays null until an ad is loaded.
				rewardad = rewardedAd;
				SketchwareUtil.showMessage(getApplicationContext(),"Loaded");
			}
			@Override
			public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
				// Cleared on failure so that first-list row clicks skip showing an ad.
				rewardad = null;
				SketchwareUtil.showMessage(getApplicationContext(),"Ads not ready !");
				
			}
		});
	}
	
	@Override
	public void onBackPressed() {
		// With the drawer open, Back only closes it; a second Back then leaves through the default
		// handling.
		if (_drawer.isDrawerOpen(GravityCompat.START)) {
			_drawer.closeDrawer(GravityCompat.START);
		}
		else {
			super.onBackPressed();
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancelling stops a pending refresh task from touching views after the activity is
		// destroyed.
		_timer.cancel();
	}
	/**
	 * Applies backgrounds to the main screen and the drawer. Each block derives sizes from the
	 * screen density truncated to an int; for example, a density of 2.75 gives 2, so a radius of 3
	 * units becomes 6 px and an elevation of 5 units becomes 10 px.
	 */
	public void _ui() {
		// The update card is styled here even though it stays hidden until the update response
		// asks for it.
		_update_ui();
		_full_S();
		_imageview01(imageview1);
		_imageview01(imageview2);
		// With the action bar hidden, the drawer is reached only through linear_drawer or an edge
		// swipe.
		getSupportActionBar().hide();
		{
			android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
			int _strokeWidth = (int) getApplicationContext().getResources().getDisplayMetrics().density;
			android.graphics.drawable.GradientDrawable bgr = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0xff000000, 0xff00695c});
			tablayout.setElevation(_strokeWidth * 5f);
			// A ColorStateList with a single empty state set matches every state, so the ripple
			// always uses that one colour, drawn over the gradient.
			tablayout.setBackground(new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{0xffe0e0e0}), bgr, null));
			tablayout.setClickable(true);
		}
		{
			android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
			int _strokeWidth = (int) getApplicationContext().getResources().getDisplayMetrics().density;
			android.graphics.drawable.GradientDrawable bgr = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0xff00695c, 0xff000000});
			bgr.setCornerRadius(_strokeWidth * 3);
			linear2.setElevation(_strokeWidth * 5f);
			linear2.setBackground(bgr);
		}
		{
			android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
			int _strokeWidth = (int) getApplicationContext().getResources().getDisplayMetrics().density;
			android.graphics.drawable.GradientDrawable bgr = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0xff000000, 0xff00695c});
			bgr.setCornerRadius(_strokeWidth * 3);
			linear5.setElevation(_strokeWidth * 5f);
			linear5.setBackground(bgr);
		}
		{
			android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
			int _strokeWidth = (int) getApplicationContext().getResources().getDisplayMetrics().density;
			android.graphics.drawable.GradientDrawable bgr = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0xff00695c, 0xff000000});
			bgr.setCornerRadius(_strokeWidth * 3);
			layout1.setElevation(_strokeWidth * 5f);
			layout1.setBackground(bgr);
		}
		{
			android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
			int _strokeWidth = (int) getApplicationContext().getResources().getDisplayMetrics().density;
			android.graphics.drawable.GradientDrawable bgr = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0xff00695c, 0xff000000});
			bgr.setCornerRadius(_strokeWidth * 3);
			layout2.setElevation(_strokeWidth * 5f);
			layout2.setBackground(bgr);
		}
		{
			android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
			int _strokeWidth = (int) getApplicationContext().getResources().getDisplayMetrics().density;
			android.graphics.drawable.GradientDrawable bgr = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0xff00695c, 0xff000000});
			bgr.setCornerRadius(_strokeWidth * 3);
			layout3.setElevation(_strokeWidth * 5f);
			layout3.setBackground(bgr);
		}
		{
			android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
			int _strokeWidth = (int) getApplicationContext().getResources().getDisplayMetrics().density;
			SketchUi.setColor(0xfff5f5f5);
			// Corner radii come as x and y pairs in the order top-left, top-right, bottom-right,
			// bottom-left, so here only the two right corners are rounded, by 5 units.
			SketchUi.setCornerRadii(new float[]{_strokeWidth * 0,_strokeWidth * 0,_strokeWidth * 5,_strokeWidth * 5,_strokeWidth * 5,_strokeWidth * 5,_strokeWidth * 0,_strokeWidth * 0});
			linear_drawer.setElevation(_strokeWidth * 5f);
			linear_drawer.setBackground(new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{ 0xff00695c }), SketchUi, null));
			linear_drawer.setClickable(true);
		}
		{
			android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
			int _strokeWidth = (int) getApplicationContext().getResources().getDisplayMetrics().density;
			SketchUi.setColor(0xffffffff);
			SketchUi.setCornerRadius(_strokeWidth * 3);
			SketchUi.setStroke(_strokeWidth * 1, 0xfff5f5f5);
			linear11.setBackground(SketchUi);
		}
		{
			android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
			int _strokeWidth = (int) getApplicationContext().getResources().getDisplayMetrics().density;
			android.graphics.drawable.GradientDrawable bgr = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0xff00695c, 0xff000000});
			// A radius of 360 units is larger than the view, which rounds the top corners fully
			// while the bottom corners stay square.
			bgr.setCornerRadii(new float[]{_strokeWidth * 360,_strokeWidth * 360,_strokeWidth * 360,_strokeWidth * 360,_strokeWidth * 0,_strokeWidth * 0,_strokeWidth * 0,_strokeWidth * 0});
			bgr.setStroke(_strokeWidth * 1, 0xfff5f5f5);
			linear12.setElevation(_strokeWidth * 5f);
			linear12.setBackground(bgr);
		}
		// The lists stay hidden until their response arrives or the refresh timer shows them.
		listview1.setVisibility(View.GONE);
		listview2.setVisibility(View.GONE);
		listview3.setVisibility(View.GONE);
		LinearLayout _nav_view = findViewById(R.id._nav_view);
		// The drawer container is made transparent so that the rounded gradient of its first child
		// is what shows.
		_nav_view.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		{
			android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
			int _strokeWidth = (int) getApplicationContext().getResources().getDisplayMetrics().density;
			android.graphics.drawable.GradientDrawable bgr = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.RIGHT_LEFT, new int[]{0xff004d40, 0xff263238});
			// Pairs again run top-left, top-right, bottom-right, bottom-left, giving small left
			// corners, a larger top-right corner and a very large bottom-right corner.
			bgr.setCornerRadii(new float[]{_strokeWidth * 2,_strokeWidth * 2,_strokeWidth * 37,_strokeWidth * 37,_strokeWidth * 264,_strokeWidth * 264,_strokeWidth * 2,_strokeWidth * 2});
			bgr.setStroke(_strokeWidth * 2, 0xff000000);
			_drawer_linear1.setElevation(_strokeWidth * 7f);
			_drawer_linear1.setBackground(bgr);
		}
		{
			android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
			int _strokeWidth = (int) getApplicationContext().getResources().getDisplayMetrics().density;
			android.graphics.drawable.GradientDrawable bgr = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.RIGHT_LEFT, new int[]{0xff004d40, 0xff37474f});
			bgr.setCornerRadius(_strokeWidth * 7);
			bgr.setStroke(_strokeWidth * 1, 0xff263238);
			_drawer_linear_home.setElevation(_strokeWidth * 14f);
			_drawer_linear_home.setBackground(new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{0xff263238}), bgr, null));
			_drawer_linear_home.setClickable(true);
		}
		{
			android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
			int _strokeWidth = (int) getApplicationContext().getResources().getDisplayMetrics().density;
			android.graphics.drawable.GradientDrawable bgr = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.RIGHT_LEFT, new int[]{0xff004d40, 0xff37474f});
			bgr.setCornerRadius(_strokeWidth * 7);
			bgr.setStroke(_strokeWidth * 1, 0xff263238);
			_drawer_linear_fb.setElevation(_strokeWidth * 14f);
			_drawer_linear_fb.setBackground(new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{0xff263238}), bgr, null));
			_drawer_linear_fb.setClickable(true);
		}
		{
			android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
			int _strokeWidth = (int) getApplicationContext().getResources().getDisplayMetrics().density;
			android.graphics.drawable.GradientDrawable bgr = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.RIGHT_LEFT, new int[]{0xff004d40, 0xff37474f});
			bgr.setCornerRadius(_strokeWidth * 7);
			bgr.setStroke(_strokeWidth * 1, 0xff263238);
			_drawer_linear_tg.setElevation(_strokeWidth * 14f);
			_drawer_linear_tg.setBackground(new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{0xff263238}), bgr, null));
			_drawer_linear_tg.setClickable(true);
		}
		{
			android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
			int _strokeWidth = (int) getApplicationContext().getResources().getDisplayMetrics().density;
			android.graphics.drawable.GradientDrawable bgr = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.RIGHT_LEFT, new int[]{0xff004d40, 0xff37474f});
			bgr.setCornerRadius(_strokeWidth * 7);
			bgr.setStroke(_strokeWidth * 1, 0xff263238);
			_drawer_linear_share.setElevation(_strokeWidth * 14f);
			_drawer_linear_share.setBackground(new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{0xff263238}), bgr, null));
			_drawer_linear_share.setClickable(true);
		}
		{
			android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
			int _strokeWidth = (int) getApplicationContext().getResources().getDisplayMetrics().density;
			android.graphics.drawable.GradientDrawable bgr = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.RIGHT_LEFT, new int[]{0xff004d40, 0xff37474f});
			bgr.setCornerRadius(_strokeWidth * 7);
			bgr.setStroke(_strokeWidth * 1, 0xff263238);
			_drawer_linear_privacy.setElevation(_strokeWidth * 14f);
			_drawer_linear_privacy.setBackground(new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{0xff263238}), bgr, null));
			_drawer_linear_privacy.setClickable(true);
		}
		{
			android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
			int _strokeWidth = (int) getApplicationContext().getResources().getDisplayMetrics().density;
			android.graphics.drawable.GradientDrawable bgr = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.RIGHT_LEFT, new int[]{0xff004d40, 0xff37474f});
			bgr.setCornerRadius(_strokeWidth * 7);
			bgr.setStroke(_strokeWidth * 1, 0xff263238);
			_drawer_Uploadkeys.setElevation(_strokeWidth * 14f);
			_drawer_Uploadkeys.setBackground(new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{0xff263238}), bgr, null));
			_drawer_Uploadkeys.setClickable(true);
		}
		{
			android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
			int _strokeWidth = (int) getApplicationContext().getResources().getDisplayMetrics().density;
			android.graphics.drawable.GradientDrawable bgr = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.RIGHT_LEFT, new int[]{0xff004d40, 0xff37474f});
			bgr.setCornerRadius(_strokeWidth * 7);
			bgr.setStroke(_strokeWidth * 1, 0xff263238);
			_drawer_linear_gmail.setElevation(_strokeWidth * 14f);
			_drawer_linear_gmail.setBackground(new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{0xff263238}), bgr, null));
			_drawer_linear_gmail.setClickable(true);
		}
		{
			android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
			int _strokeWidth = (int) getApplicationContext().getResources().getDisplayMetrics().density;
			android.graphics.drawable.GradientDrawable bgr = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.RIGHT_LEFT, new int[]{0xff004d40, 0xff37474f});
			bgr.setCornerRadius(_strokeWidth * 7);
			bgr.setStroke(_strokeWidth * 1, 0xff263238);
			_drawer_linear_about.setElevation(_strokeWidth * 14f);
			_drawer_linear_about.setBackground(new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{0xff263238}), bgr, null));
			_drawer_linear_about.setClickable(true);
		}
		{
			android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
			int _strokeWidth = (int) getApplicationContext().getResources().getDisplayMetrics().density;
			android.graphics.drawable.GradientDrawable bgr = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.BR_TL, new int[]{0xff00695c, 0xff000000});
			linear1.setElevation(_strokeWidth * 5f);
			linear1.setBackground(bgr);
		}
		{
			android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
			// The pill-shaped refresh control uses a 360-unit radius, so both ends are fully
			// rounded at any height.
			int _strokeWidth = (int) getApplicationContext().getResources().getDisplayMetrics().density;
			SketchUi.setColor(0xffffffff);
			SketchUi.setCornerRadius(_strokeWidth * 360);
			SketchUi.setStroke(_strokeWidth * 2, 0xffeeeeee);
			linear13.setElevation(_strokeWidth * 5f);
			linear13.setBackground(new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{0xff004d40}), SketchUi, null));
			linear13.setClickable(true);
		}
		
	}
	
	/**
	 * Builds the ViewPager and the TabLayout in code, adds the pager to base and the tabs to
	 * tablayout, and links the two so the tab labels come from getPageTitle.
	 */
	public void _view_pager() {
		viewPager = new ViewPager(this);
		// Wrap-content height lets the pager take the height of its pages inside base.
		viewPager.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		MyPagerAdapter adapter = new MyPagerAdapter();
		viewPager.setAdapter(adapter);
		viewPager.setCurrentItem(0);
		base.addView(viewPager);
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener(){
			public void onPageSelected(final int _p1){
				// Only records the index; no other state depends on it in this activity.
				position_number = _p1;
				if (position_number != 0 && position_number != 1) {
					
				}
			}
			public void onPageScrollStateChanged(final int _p1){
			}
			public void onPageScrolled(final int _p1, final float _p2, final int _p3){
			}
		});
		tabLayout = new TabLayout(this);
		tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
		// Colour strings are parsed with Color.parseColor; white is used for the indicator and for
		// both the normal and selected text.
		tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#FFFFFF"));
		tabLayout.setTabTextColors(Color.parseColor("#FFFFFF"),Color.parseColor("#FFFFFF"));
		// attach tab layout with viewPager
		tabLayout.setupWithViewPager(viewPager);
		tablayout.addView(tabLayout); // setting tablayout to linear layout
	}
	
	/**
	 * Builds the asset path from the bare name, for example "oswaldbold1" becomes
	 * "fonts/oswaldbold1.ttf", and stores it in fontName, which overrideFonts reads, so the two
	 * calls must happen in this order.
	 */
	public void _changeActivityFont(final String fontFileName) {
		fontName = "fonts/".concat(fontFileName.concat(".ttf"));
		overrideFonts(this,
				getWindow().getDecorView());
	}
	
	/**
	 * Walks the view tree depth first. A ViewGroup recurses into each child, and a leaf that is a
	 * TextView gets the typeface; EditText and Button both extend TextView. A missing asset makes
	 * createFromAsset throw, which shows a toast at that level of the walk.
	 */
	private void overrideFonts(final android.content.Context context,
	final View v) {
		try {
			Typeface tf = Typeface.createFromAsset(getAssets(), fontName);
			if (v instanceof ViewGroup) {
				ViewGroup vg = (ViewGroup) v;
				for (int i = 0; i < vg.getChildCount(); i++) {
					View child = vg.getChildAt(i);
					overrideFonts(context, child);
				}
			} else {
				if (v instanceof TextView ) {
					((TextView) v).setTypeface(tf);
				} else if (v instanceof EditText )  {
					((EditText) v).setTypeface(tf);
				} else if (v instanceof Button )  {
					((Button) v).setTypeface(tf);
				}
			}
		} catch (Exception e) {
			SketchwareUtil.showMessage(getApplicationContext(), "Error Loading Font");
		}
	}
	
	public void _setAdmobAppId(final String _adUnitId) {
	}
	
	/**
	 * Gives the image a transparent background rounded by 20 px and clips the view to the outline
	 * of that background, so the picture itself gets rounded corners.
	 */
	public void _imageview01(final ImageView _View) {
		GradientDrawable gD = new GradientDrawable();
		gD.setColor(Color.TRANSPARENT);
		gD.setCornerRadius(20);
		_View.setClipToOutline(true);
		_View.setBackground(gD);
	}
	
	/**
	 * Same clipping as _imageview01 with a 100 px radius; a square view of up to 200 px per side
	 * then becomes a circle.
	 */
	public void _image011(final ImageView _View) {
		GradientDrawable gD = new GradientDrawable();
		gD.setColor(Color.TRANSPARENT);
		gD.setCornerRadius(100);
		_View.setClipToOutline(true);
		_View.setBackground(gD);
	}
	
	/**
	 * On API 23 and later it sets the light status bar flag, which draws dark status icons.
	 * setSystemUiVisibility replaces any flags set earlier.
	 */
	public void _full_S() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		}
		
	}
	
	/**
	 * Builds a two-button dialog from R.layout.dialog. The first button opens the store listing;
	 * the second calls finishAffinity, which finishes this activity and those below it in the same
	 * task.
	 */
	public void _Dialog() {
		final AlertDialog dialog = new AlertDialog.Builder(HomeActivity.this).create();
		View inflate=getLayoutInflater().inflate(R.layout.dialog,null);
		dialog.setView(inflate);
		LinearLayout linear1 = inflate.findViewById(R.id.linear1);
		{
			android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
			int _strokeWidth = (int) getApplicationContext().getResources().getDisplayMetrics().density;
			// The alpha byte is 00, so the fill is fully transparent and only the ripple shows
			// when pressed.
			SketchUi.setColor(0x0000796b);
			SketchUi.setCornerRadius(_strokeWidth * 15);
			linear1.setElevation(_strokeWidth * 20f);
			linear1.setBackground(new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{ 0xff81d4fa }), SketchUi, null));
			linear1.setClickable(true);
		}
		TextView textview1 = inflate.findViewById(R.id.textview1);
		textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/oswaldmedium1.ttf"), Typeface.NORMAL);
		Button button1 = inflate.findViewById(R.id.button1);
		button1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/oswaldbold1.ttf"), Typeface.NORMAL);
		// The buttons are still styled after show because they are views of the inflated layout
		// that is already attached to the dialog.
		dialog.show();
		Button _w;
		_w = button1;
		GradientDrawable _b = new GradientDrawable();
		_b.setColor(Color.parseColor("#00e676"));
		_b.setCornerRadius(30);
		_b.setStroke(0, Color.parseColor("#ffffff"));
		_w.setElevation(0);
		_w.setBackground(_b);
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				rat.setAction(Intent.ACTION_VIEW);
				rat.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.fenvevel.keys"));
				startActivity(rat);
				dialog.dismiss();
			}
		});
		Button _w1;
		_w1 = inflate.findViewById(R.id.button2);
		_w1.setTypeface(Typeface.createFromAsset(
		getAssets(), "fonts/oswaldbold1.ttf"), Typeface.NORMAL);
		GradientDrawable _b1 = new GradientDrawable();
		_b1.setColor(Color.parseColor("#FF3D00"));
		_b1.setCornerRadius(20);
		_b1.setStroke(0, Color.parseColor("#ffffff"));
		_w1.setElevation(0);
		_w1.setBackground(_b1);
		_w1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// finishAffinity comes before dismiss; the dialog is closed in any case when its
				// window goes away with the activity.
				finishAffinity();
				dialog.dismiss();
			}
		});
	}
	
	/**
	 * Choice dialog from R.layout.len. Both buttons store "l" as "true" in len and close the
	 * dialog, so initializeLogic does not show it again on later launches.
	 */
	public void _lan() {
		
		final AlertDialog dialog = new AlertDialog.Builder(HomeActivity.this).create();
		View inflate=getLayoutInflater().inflate(R.layout.len,null);
		dialog.setView(inflate);
		LinearLayout linear1 = inflate.findViewById(R.id.linear1);
		{
			android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
			int _strokeWidth = (int) getApplicationContext().getResources().getDisplayMetrics().density;
			// The gradient runs from white to white, so the panel is a plain white rounded card
			// with a light 2-unit stroke.
			android.graphics.drawable.GradientDrawable bgr = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.BL_TR, new int[]{0xffffffff, 0xffffffff});
			bgr.setCornerRadius(_strokeWidth * 5);
			bgr.setStroke(_strokeWidth * 2, 0xffeeeeee);
			linear1.setElevation(_strokeWidth * 5f);
			linear1.setBackground(bgr);
		}
		TextView textview1 = inflate.findViewById(R.id.textview1);
		textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/oswaldbold1.ttf"), Typeface.NORMAL);
		Button button1 = inflate.findViewById(R.id.button1);
		button1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/taungkyi.ttf"), Typeface.NORMAL);
		dialog.show();
		Button _w;
		_w = button1;
		android.graphics.drawable.GradientDrawable _default = new android.graphics.drawable.GradientDrawable();
		android.graphics.drawable.GradientDrawable _b = new android.graphics.drawable.GradientDrawable();
		int _strokeWidth = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		android.graphics.drawable.GradientDrawable bgr = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0xff004d40, 0xff000000});
		bgr.setCornerRadius(_strokeWidth * 20);
		_w.setElevation(_strokeWidth * 5f);
		_w.setBackground(new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{ 0xffe0e0e0 }), bgr, null));
		_w.setClickable(true);
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// commit writes the value synchronously, so it is stored before the dialog closes.
				len.edit().putString("l", "true").commit();
				dialog.dismiss();
			}
		});
		Button _w1;
		_w1 = inflate.findViewById(R.id.button2);
		_w1.setTypeface(Typeface.createFromAsset(
		getAssets(), "fonts/taungkyi.ttf"), Typeface.NORMAL);
		android.graphics.drawable.GradientDrawable _default1 = new android.graphics.drawable.GradientDrawable();
		android.graphics.drawable.GradientDrawable _b1 = new android.graphics.drawable.GradientDrawable();
		int _strokeWidth1 = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		android.graphics.drawable.GradientDrawable bgr1 = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0xff004d40, 0xff000000});
		bgr1.setCornerRadius(_strokeWidth1 * 20);
		_w1.setElevation(_strokeWidth1 * 5f);
		_w1.setBackground(new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{ 0xffe0e0e0 }), bgr1, null));
		_w1.setClickable(true);
		_w1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				len.edit().putString("l", "true").commit();
				dialog.dismiss();
			}
		});
	}
	
	/*
		Adapter  1
	*/
	public class Listview1Adapter extends BaseAdapter {
		/**
		 * List given at construction. getCount uses it while getView reads listmap, so the two
		 * must be the same list; the first-list listener keeps that true by building a new adapter
		 * after each reassignment.
		 */
		ArrayList<HashMap<String, Object>> _data;
		public Listview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public int getCount() {
			return _data.size();
		}
		
		@Override
		public HashMap<String, Object> getItem(int _index) {
			return _data.get(_index);
		}
		
		@Override
		public long getItemId(int _index) {
			return _index;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			LayoutInflater _inflater = getLayoutInflater();
			View _view = _v;
			// A recycled row view is reused as it is; every styling step and the click listener
			// below are applied again, so no state from the row it showed before survives.
			if (_view == null) {
				_view = _inflater.inflate(R.layout.list_cus, null);
			}
			
			final LinearLayout linear1 = _view.findViewById(R.id.linear1);
			final LinearLayout linear17 = _view.findViewById(R.id.linear17);
			final LinearLayout linear23 = _view.findViewById(R.id.linear23);
			final LinearLayout linear18 = _view.findViewById(R.id.linear18);
			final LinearLayout linear19 = _view.findViewById(R.id.linear19);
			final LinearLayout linear22 = _view.findViewById(R.id.linear22);
			final ImageView imageview1 = _view.findViewById(R.id.imageview1);
			final LinearLayout linear20 = _view.findViewById(R.id.linear20);
			final LinearLayout linear21 = _view.findViewById(R.id.linear21);
			final TextView textview1 = _view.findViewById(R.id.textview1);
			final TextView textview2 = _view.findViewById(R.id.textview2);
			final LinearLayout linear24 = _view.findViewById(R.id.linear24);
			final ImageView imageview2 = _view.findViewById(R.id.imageview2);
			final TextView textview3 = _view.findViewById(R.id.textview3);
			
			{
				android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
				int _strokeWidth = (int) getApplicationContext().getResources().getDisplayMetrics().density;
				android.graphics.drawable.GradientDrawable bgr = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0xffe0e0e0, 0xffffffff});
				bgr.setCornerRadius(_strokeWidth * 5);
				bgr.setStroke(_strokeWidth * 1, 0xfff5f5f5);
				linear1.setElevation(_strokeWidth * 3f);
				linear1.setBackground(new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{0xff9e9e9e}), bgr, null));
				linear1.setClickable(true);
			}
			{
				android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
				int _strokeWidth = (int) getApplicationContext().getResources().getDisplayMetrics().density;
				android.graphics.drawable.GradientDrawable bgr = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0xffe0e0e0, 0xffffffff});
				bgr.setCornerRadii(new float[]{_strokeWidth * 0,_strokeWidth * 0,_strokeWidth * 0,_strokeWidth * 0,_strokeWidth * 6,_strokeWidth * 6,_strokeWidth * 5,_strokeWidth * 5});
				bgr.setStroke(_strokeWidth * 1, 0xfff5f5f5);
				linear23.setElevation(_strokeWidth * 3f);
				linear23.setBackground(new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{0xff9e9e9e}), bgr, null));
				linear23.setClickable(true);
			}
			{
				android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
				int _strokeWidth = (int) getApplicationContext().getResources().getDisplayMetrics().density;
				android.graphics.drawable.GradientDrawable bgr = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0xffe0e0e0, 0xffffffff});
				bgr.setCornerRadius(_strokeWidth * 360);
				bgr.setStroke(_strokeWidth * 1, 0xfff5f5f5);
				linear22.setElevation(_strokeWidth * 3f);
				linear22.setBackground(bgr);
			}
			{
				android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
				int _strokeWidth = (int) getApplicationContext().getResources().getDisplayMetrics().density;
				android.graphics.drawable.GradientDrawable bgr = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0xffe0e0e0, 0xffffffff});
				bgr.setCornerRadius(_strokeWidth * 5);
				bgr.setStroke(_strokeWidth * 1, 0xfff5f5f5);
				linear24.setElevation(_strokeWidth * 3f);
				linear24.setBackground(new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{0xff9e9e9e}), bgr, null));
				linear24.setClickable(true);
			}
			// Rows are shown newest first: with four rows, position 0 reads index 3 and position 3
			// reads index 0. Each row must carry "info" and "key", because both are read with
			// toString.
			textview1.setText(listmap.get(listmap.size() - _position - 1).get("info").toString());
			textview2.setText(listmap.get(listmap.size() - _position - 1).get("key").toString());
			textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/oswaldmedium1.ttf"), Typeface.BOLD);
			textview2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/taungkyi.ttf"), Typeface.BOLD);
			textview3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/oswaldbold1.ttf"), Typeface.BOLD);
			// Set again on every bind, which replaces the listener left by the row this view
			// showed before; the captured textview2 holds this row's key.
			linear24.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					// Shows the rewarded ad only when one has loaded; the key dialog below opens
					// in either case.
					if (rewardad != null) {
					    rewardad.show(HomeActivity.this, new OnUserEarnedRewardListener() {
						@Override
						public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
					    }
					});
				}
				// The key is read from the displayed text, which equals the row's "key" value set
				// above.
				KEY = textview2.getText().toString();
				_yes();
			}});
			return _view;
		}
	}
	
	
	/*
		Adapter  2
	*/
	public class Listview2Adapter extends BaseAdapter {
		/**
		 * Same arrangement as the first adapter, for the second list: getCount reads this list
		 * while getView reads listmap1 in reverse, and each row must carry "info" and "key".
		 */
		ArrayList<HashMap<String, Object>> _data;
		public Listview2Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public int getCount() {
			return _data.size();
		}
		
		@Override
		public HashMap<String, Object> getItem(int _index) {
			return _data.get(_index);
		}
		
		@Override
		public long getItemId(int _index) {
			return _index;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			LayoutInflater _inflater = getLayoutInflater();
			View _view = _v;
			if (_view == null) {
				// Rows of this list inflate R.layout.vray instead of the first list's layout.
				_view = _inflater.inflate(R.layout.vray, null);
			}
			
			final LinearLayout linear1 = _view.findViewById(R.id.linear1);
			final LinearLayout linear17 = _view.findViewById(R.id.linear17);
			final LinearLayout linear23 = _view.findViewById(R.id.linear23);
			final LinearLayout linear18 = _view.findViewById(R.id.linear18);
			final LinearLayout linear19 = _view.findViewById(R.id.linear19);
			final LinearLayout linear22 = _view.findViewById(R.id.linear22);
			final ImageView imageview1 = _view.findViewById(R.id.imageview1);
			final LinearLayout linear20 = _view.findViewById(R.id.linear20);
			final LinearLayout linear21 = _view.findViewById(R.id.linear21);
			final TextView textview1 = _view.findViewById(R.id.textview1);
			final TextView textview2 = _view.findViewById(R.id.textview2);
			final LinearLayout linear24 = _view.findViewById(R.id.linear24);
			final ImageView imageview2 = _view.findViewById(R.id.imageview2);
			final TextView textview3 = _view.findViewById(R.id.textview3);
			
			{
				android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
				int _strokeWidth = (int) getApplicationContext().getResources().getDisplayMetrics().density;
				android.graphics.drawable.GradientDrawable bgr = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0xffe0e0e0, 0xffffffff});
				bgr.setCornerRadius(_strokeWidth * 5);
				bgr.setStroke(_strokeWidth * 1, 0xfff5f5f5);
				linear1.setElevation(_strokeWidth * 3f);
				linear1.setBackground(new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{0xff9e9e9e}), bgr, null));
				linear1.setClickable(true);
			}
			{
				android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
				int _strokeWidth = (int) getApplicationContext().getResources().getDisplayMetrics().density;
				android.graphics.drawable.GradientDrawable bgr = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0xffe0e0e0, 0xffffffff});
				bgr.setCornerRadii(new float[]{_strokeWidth * 0,_strokeWidth * 0,_strokeWidth * 0,_strokeWidth * 0,_strokeWidth * 6,_strokeWidth * 6,_strokeWidth * 5,_strokeWidth * 5});
				bgr.setStroke(_strokeWidth * 1, 0xfff5f5f5);
				linear23.setElevation(_strokeWidth * 3f);
				linear23.setBackground(new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{0xff9e9e9e}), bgr, null));
				linear23.setClickable(true);
			}
			{
				android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
				int _strokeWidth = (int) getApplicationContext().getResources().getDisplayMetrics().density;
				android.graphics.drawable.GradientDrawable bgr = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0xffe0e0e0, 0xffffffff});
				bgr.setCornerRadius(_strokeWidth * 360);
				bgr.setStroke(_strokeWidth * 1, 0xfff5f5f5);
				linear22.setElevation(_strokeWidth * 3f);
				linear22.setBackground(bgr);
			}
			{
				android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
				int _strokeWidth = (int) getApplicationContext().getResources().getDisplayMetrics().density;
				android.graphics.drawable.GradientDrawable bgr = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0xffe0e0e0, 0xffffffff});
				bgr.setCornerRadius(_strokeWidth * 5);
				bgr.setStroke(_strokeWidth * 1, 0xfff5f5f5);
				linear24.setElevation(_strokeWidth * 3f);
				linear24.setBackground(new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{0xff9e9e9e}), bgr, null));
				linear24.setClickable(true);
			}
			// Same reverse index as the first list; for example, with five rows position 1 reads
			// index 3.
			textview1.setText(listmap1.get(listmap1.size() - _position - 1).get("info").toString());
			textview2.setText(listmap1.get(listmap1.size() - _position - 1).get("key").toString());
			textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/oswaldmedium1.ttf"), Typeface.BOLD);
			textview2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/taungkyi.ttf"), Typeface.BOLD);
			textview3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/oswaldbold1.ttf"), Typeface.BOLD);
			linear24.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					AdRequest adRequest3 = new AdRequest.Builder().build();
					// Every click starts a new interstitial load and shows the ad as soon as it
					// loads. The key dialog below opens right away, without waiting for the load.
					InterstitialAd.load(HomeActivity.this, getIntent().getStringExtra("inter"), adRequest3, new InterstitialAdLoadCallback() {
					@Override
					public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
					// int1 stays null until an ad is loaded.
					int1 = interstitialAd;
					
					int1.show(HomeActivity.this);
					}
					
					@Override
					public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
					int1 = null;
					}
					});
				
				// Stored before _yes2 opens, because that dialog copies Key2 when one of its
				// buttons is pressed.
				Key2 = textview2.getText().toString();
				_yes2();
			}});
			return _view;
		}
	}
	
	
	/*
		Adapter  3
	*/
	public class Listview3Adapter extends BaseAdapter {
		/**
		 * Third-list adapter. getCount reads this list, while getView and the click handler read
		 * listmap2 in reverse order.
		 */
		ArrayList<HashMap<String, Object>> _data;
		public Listview3Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public int getCount() {
			return _data.size();
		}
		
		@Override
		public HashMap<String, Object> getItem(int _index) {
			return _data.get(_index);
		}
		
		@Override
		public long getItemId(int _index) {
			return _index;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			LayoutInflater _inflater = getLayoutInflater();
			View _view = _v;
			if (_view == null) {
				_view = _inflater.inflate(R.layout.reseller, null);
			}
			
			final LinearLayout linear1 = _view.findViewById(R.id.linear1);
			final LinearLayout linear17 = _view.findViewById(R.id.linear17);
			final LinearLayout linear23 = _view.findViewById(R.id.linear23);
			final LinearLayout linear18 = _view.findViewById(R.id.linear18);
			final LinearLayout linear19 = _view.findViewById(R.id.linear19);
			final LinearLayout linear22 = _view.findViewById(R.id.linear22);
			final ImageView imageview1 = _view.findViewById(R.id.imageview1);
			final LinearLayout linear20 = _view.findViewById(R.id.linear20);
			final LinearLayout linear21 = _view.findViewById(R.id.linear21);
			final TextView textview1 = _view.findViewById(R.id.textview1);
			final TextView textview2 = _view.findViewById(R.id.textview2);
			final LinearLayout linear24 = _view.findViewById(R.id.linear24);
			final ImageView imageview2 = _view.findViewById(R.id.imageview2);
			final TextView textview3 = _view.findViewById(R.id.textview3);
			
			{
				android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
				int _strokeWidth = (int) getApplicationContext().getResources().getDisplayMetrics().density;
				android.graphics.drawable.GradientDrawable bgr = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0xffe0e0e0, 0xffffffff});
				bgr.setCornerRadius(_strokeWidth * 5);
				bgr.setStroke(_strokeWidth * 1, 0xfff5f5f5);
				linear1.setElevation(_strokeWidth * 3f);
				linear1.setBackground(new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{0xff9e9e9e}), bgr, null));
				linear1.setClickable(true);
			}
			{
				android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
				int _strokeWidth = (int) getApplicationContext().getResources().getDisplayMetrics().density;
				android.graphics.drawable.GradientDrawable bgr = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0xffe0e0e0, 0xffffffff});
				bgr.setCornerRadii(new float[]{_strokeWidth * 0,_strokeWidth * 0,_strokeWidth * 0,_strokeWidth * 0,_strokeWidth * 6,_strokeWidth * 6,_strokeWidth * 5,_strokeWidth * 5});
				bgr.setStroke(_strokeWidth * 1, 0xfff5f5f5);
				linear23.setElevation(_strokeWidth * 3f);
				linear23.setBackground(new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{0xff9e9e9e}), bgr, null));
				linear23.setClickable(true);
			}
			{
				android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
				int _strokeWidth = (int) getApplicationContext().getResources().getDisplayMetrics().density;
				android.graphics.drawable.GradientDrawable bgr = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0xffe0e0e0, 0xffffffff});
				bgr.setCornerRadius(_strokeWidth * 360);
				bgr.setStroke(_strokeWidth * 1, 0xfff5f5f5);
				linear22.setElevation(_strokeWidth * 3f);
				linear22.setBackground(bgr);
			}
			{
				android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
				int _strokeWidth = (int) getApplicationContext().getResources().getDisplayMetrics().density;
				android.graphics.drawable.GradientDrawable bgr = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0xffe0e0e0, 0xffffffff});
				bgr.setCornerRadius(_strokeWidth * 5);
				bgr.setStroke(_strokeWidth * 1, 0xfff5f5f5);
				linear24.setElevation(_strokeWidth * 3f);
				linear24.setBackground(new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{0xff9e9e9e}), bgr, null));
				linear24.setClickable(true);
			}
			// Each row must carry "name" and "info", and the click below also needs "image", "ph",
			// "dat", "fb" and "tg", since every value is read with toString.
			textview1.setText(listmap2.get(listmap2.size() - _position - 1).get("name").toString());
			textview2.setText(listmap2.get(listmap2.size() - _position - 1).get("info").toString());
			// Glide loads the image from its URI asynchronously. A new load into the same
			// ImageView replaces the earlier request for it, so a recycled row does not end up
			// with the previous row's picture.
			Glide.with(getApplicationContext()).load(Uri.parse(listmap2.get(listmap2.size() - _position - 1).get("image").toString())).into(imageview1);
			// Clips the loaded image with a 100 px radius, giving a circle for views of up to 200
			// px per side.
			_image011(imageview1);
			textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/oswaldmedium1.ttf"), Typeface.BOLD);
			textview2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/taungkyi.ttf"), Typeface.BOLD);
			textview3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/oswaldbold1.ttf"), Typeface.BOLD);
			linear24.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					
					// _position is final and captured, so the click reads the row this view was
					// bound to when the listener was set.
					in.putExtra("name", listmap2.get(listmap2.size() - _position - 1).get("name").toString());
					in.putExtra("image", listmap2.get(listmap2.size() - _position - 1).get("image").toString());
					in.putExtra("ph", listmap2.get(listmap2.size() - _position - 1).get("ph").toString());
					in.putExtra("info", listmap2.get(listmap2.size() - _position - 1).get("info").toString());
					in.putExtra("dat", listmap2.get(listmap2.size() - _position - 1).get("dat").toString());
					in.putExtra("fb", listmap2.get(listmap2.size() - _position - 1).get("fb").toString());
					in.putExtra("tg", listmap2.get(listmap2.size() - _position - 1).get("tg").toString());
					
					// The ad unit extras are passed on unchanged so the detail screen can load its
					// own ads.
					in.putExtra("AppId", getIntent().getStringExtra("AppId"));
					in.putExtra("banner", getIntent().getStringExtra("banner"));
					in.putExtra("reward", getIntent().getStringExtra("reward"));
					in.putExtra("inter", getIntent().getStringExtra("inter"));
					in.putExtra("native", getIntent().getStringExtra("native"));in.setClass(getApplicationContext(), SerrViewActivity.class);
					startActivity(in);
				}
			});
			return _view;
		}
	}
	
	/**
	 * Styles the update card and its two buttons. Whether the card is visible is decided later, by
	 * the update listener.
	 */
	public void _update_ui() {
		// Red background, a 20 px radius and a 5 px elevation; false means no touch animation is
		// attached.
		_CardStyle(linear44, 5, 20, "#ff0000", false);
		update_title.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/abril.ttf"), Typeface.BOLD);
		whats_new.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/taungkyi.ttf"), Typeface.BOLD);
		update_info.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/taungkyi.ttf"), Typeface.BOLD);
		update_version.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/oswaldmedium1.ttf"), Typeface.BOLD);
		cancel.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/oswaldbold1.ttf"), Typeface.BOLD);
		install.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/oswaldbold1.ttf"), Typeface.BOLD);
		update_title.setTextColor(0xffffffff);
		whats_new.setTextColor(0xff263238);
		update_info.setTextColor(0xff3f51b5);
		update_version.setTextColor(0xff607d8b);
		cancel.setTextColor(0xffffffff);
		install.setTextColor(0xffffffff);
		{
			android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
			int _strokeWidth = (int) getApplicationContext().getResources().getDisplayMetrics().density;
			SketchUi.setColor(0xfff44336);
			SketchUi.setCornerRadius(_strokeWidth * 18);
			cancel.setElevation(_strokeWidth * 5f);
			cancel.setBackground(new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{ 0xff81d4fa }), SketchUi, null));
			cancel.setClickable(true);
		}
		{
			android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
			int _strokeWidth = (int) getApplicationContext().getResources().getDisplayMetrics().density;
			SketchUi.setColor(0xff4caf50);
			SketchUi.setCornerRadius(_strokeWidth * 18);
			install.setElevation(_strokeWidth * 5f);
			install.setBackground(new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{ 0xff81d4fa }), SketchUi, null));
			install.setClickable(true);
		}
		{
			android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
			int _strokeWidth = (int) getApplicationContext().getResources().getDisplayMetrics().density;
			SketchUi.setColor(0xffffffff);
			SketchUi.setCornerRadius(_strokeWidth * 14);
			linear_card.setElevation(_strokeWidth * 5f);
			linear_card.setBackground(new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{ 0xffffffff }), SketchUi, null));
			linear_card.setClickable(true);
		}
		// The update image gets the same 20 px rounded clip as _imageview01 applies.
		_update_image(imageview4);
	}
	
	public void _update_image(final ImageView _View) {
		GradientDrawable gD = new GradientDrawable();
		gD.setColor(Color.TRANSPARENT);
		gD.setCornerRadius(20);
		_View.setClipToOutline(true);
		_View.setBackground(gD);
	}
	
	
	/**
	 * Sizes are passed as doubles and cast to int pixels, not density units: a radius of 20 gives
	 * 20 px on every screen. The touch listener returns false, so the view's own click handling
	 * still runs after the scale animation.
	 */
	public void _CardStyle(final View hd, final double sd, final double ud, final String sv, final boolean h) {
		/*
		hd             :   which view?
		sd, ud           :   shadow & radius?
		sv             :   colour code?
		
		h :  if clickable?*/
		android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
		SketchUi.setColor(Color.parseColor(sv));
		SketchUi.setCornerRadius((int)ud);
		hd.setBackground(SketchUi);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
		
		{
			hd.setElevation((int)sd);
		}
		// Only when h is true does a press shrink the view to 90% in 100 ms; lifting the finger
		// restores it to full size.
		if (h)
		
		{
			hd.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View _view, MotionEvent _motionEvent) {
					switch (_motionEvent.getAction()) {
						
						case MotionEvent.ACTION_DOWN:
						ObjectAnimator anim2 = new ObjectAnimator();
						anim2.setTarget(hd);
						anim2.setPropertyName("scaleX");
						anim2.setFloatValues(0.9f);
						anim2.setDuration(100);
						anim2.start();
						ObjectAnimator anim3 = new ObjectAnimator();
						anim3.setTarget(hd);
						anim3.setPropertyName("scaleY");
						anim3.setFloatValues(0.9f);
						anim3.setDuration(100);
						anim3.start();
						break;
						
						case MotionEvent.ACTION_UP:
						ObjectAnimator anim = new ObjectAnimator();
						anim.setTarget(hd);
						anim.setPropertyName("scaleX");
						anim.setFloatValues(1.0f);
						anim.setDuration(100);
						anim.start();
						ObjectAnimator anim1 = new ObjectAnimator();
						anim1.setTarget(hd);
						anim1.setPropertyName("scaleY");
						anim1.setFloatValues(1.0f);
						anim1.setDuration(100);
						anim1.start();
						break;
						default: break;
					}
					return false;
				}
			});
		}
	}
	
	/**
	 * Key dialog for the first list. Both buttons copy KEY to the clipboard; one also tries to
	 * open another app by package URI, and the other shows the copy confirmation.
	 */
	public void _yes() {
		final AlertDialog dialog = new AlertDialog.Builder(HomeActivity.this).create();
		View inflate=getLayoutInflater().inflate(R.layout.custom2,null);
		// The window background is made transparent so the rounded background of the custom layout
		// shows without a rectangle behind it.
		dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		dialog.setView(inflate);
		
		
		final TextView t1 = inflate.findViewById(R.id.t1);
		final TextView t2 = inflate.findViewById(R.id.t2);
		final TextView t3 = inflate.findViewById(R.id.t3);
		
		final LinearLayout bt1 = inflate.findViewById(R.id.bt1);
		final LinearLayout bt2 = inflate.findViewById(R.id.bt2);
		
		final LinearLayout bg = inflate.findViewById(R.id.bg);
		
		t1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/taungkyi.ttf"), Typeface.NORMAL);
		t2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/en_medium.ttf"), Typeface.NORMAL);
		t3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/en_medium.ttf"), Typeface.NORMAL);
		
		// Fixed instruction text; nothing in it depends on the row.
		t1.setText("© For Redmi Phones without Playstore, click on ``Redmi'' and get Keys Copy... ✔\n© For phones with Playstore, click on ``Other''... ✔\n"
		
		.concat("\n")
		
		.concat("\u00a9 Playstore \u1019\u1015\u102b\u1010\u1032\u1037 Redmi \u1016\u102f\u1014\u103a\u1038\u1019\u103b\u102c\u1038\u1021\u1010\u103d\u1000\u103a ``Redmi\u00b4 \u1000\u102d\u102f \u1014\u103e\u102d\u1015\u103a\u1015\u103c\u102e\u1038 \u1000\u102e\u1038\u1019\u103b\u102c\u1038\u1000\u102d\u102f \u1000\u1031\u102c\u103a\u1015\u102e\u101b\u101a\u1030\u1015\u102b... \u2714\n"
		
		.concat("\u00a9 Playstore \u101b\u103e\u102d \u1016\u102f\u1014\u103a\u1038\u1019\u103b\u102c\u1038\u1021\u1010\u103d\u1000\u103a ``Other\u00b4 \u1000\u102d\u102f\u1014\u103e\u102d\u1015\u103a\u1015\u102b... \u2714")));
		t2.setText("Other ✔");
		t3.setText("Redmi ✔");
		
		// White panel with 15 px corners and no stroke. In _radius_4 the last radius is
		// bottom-left and the one before it bottom-right, so bt1 rounds its bottom-left corner by
		// 15 px and bt2 its bottom-right.
		_rippleRoundStroke(bg, "#FFFFFF", "#000000", 15, 0, "#000000");
		_radius_4("#35BC9C", "#FFFFFF", 0, 0, 0, 0, 15, bt1);
		_radius_4("#FC716A", "#FFFFFF", 0, 0, 0, 15, 0, bt2);
		
		
		bt1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The key goes to the clipboard before the other app is started, so it is already
				// there when that app opens. Without an installed app that resolves this URI, the
				// copy is confirmed as with "Other".
				o.setAction(Intent.ACTION_VIEW);
				((ClipboardManager)HomeActivity.this.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("clipboard",KEY));
				o.setData(Uri.parse("android-app://org.outline.android.client"));
				try {
					startActivity(o);
				} catch (ActivityNotFoundException e) {
					_appointment();
				}
				dialog.dismiss();
			}
		});
		
		bt2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				((ClipboardManager)HomeActivity.this.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("clipboard",KEY));
				_appointment();
				
				dialog.dismiss();
			}
		});
		
		// The dialog cannot be closed by Back or by a tap outside it; only its two buttons close
		// it.
		dialog.setCancelable(false);
		dialog.show();
		
	}
	
	/**
	 * Rounded background with a ripple in the pressed colour. The stroke colour is stripped of any
	 * '#' and given one again, so "000000" and "#000000" both parse.
	 */
	public void _rippleRoundStroke(final View _view, final String _focus, final String _pressed, final double _round, final double _stroke, final String _strokeColor) {
		GradientDrawable GG = new GradientDrawable();
		GG.setColor(Color.parseColor(_focus));
		GG.setCornerRadius((float)_round);
		GG.setStroke((int) _stroke,
				Color.parseColor("#" +_strokeColor.replace("#", "")));
		_view.setBackground(new RippleDrawable(new ColorStateList(new int[][]{new int[]{}
		}, new int[]
		{ Color.parseColor(_pressed)
		}), GG, null));
	}
	
	
	/**
	 * Sets each corner separately: the array holds x and y pairs for top-left, top-right,
	 * bottom-right and bottom-left, filled from _tL, _tT, _tR and _tB in that order. For example,
	 * (0, 0, 0, 15) rounds only the bottom-left corner by 15 px. Values are cast to int pixels.
	 */
	public void _radius_4(final String _d, final String _color, final double _stroke, final double _tL, final double _tT, final double _tR, final double _tB, final View _v) {
		
		final android.graphics.drawable.GradientDrawable Model = new android.graphics.drawable.GradientDrawable();
		Model.setColor(Color.parseColor(_d));
		Model.setStroke((int) _stroke, Color.parseColor(_color));
		Model.setCornerRadii (new float[]{(int) _tL, (int) _tL,
		(int) _tT, (int) _tT,
		(int) _tR, (int) _tR,
		(int) _tB, (int) _tB});
		
		_v.setBackground(Model);
		// The plain background set just before is replaced by a ripple wrapping the same drawable,
		// so pressing shows a grey ripple over the shape.
		_v.setBackground(new RippleDrawable(new ColorStateList(new int[][]{new int[]{}
		}, new int[]{Color.parseColor("#9E9E9E") }), Model, null));
		
	}
	/**
	 * Confirmation dialog shown after a key has been copied. Unlike the key dialogs it can be
	 * closed by Back or by a tap outside.
	 */
	public void _appointment() {
		final AlertDialog dialog = new AlertDialog.Builder(HomeActivity.this).create();
		
		final LayoutInflater inflater = getLayoutInflater();
		View convertView = inflater.inflate(R.layout.custom4, null);
		dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		dialog.setView(convertView);
		
		
		final TextView t1 = convertView.findViewById(R.id.t1);
		final TextView t2 = convertView.findViewById(R.id.t2);
		final ImageView i1 = convertView.findViewById(R.id.i1);
		final LinearLayout bg = convertView.findViewById(R.id.bg);
		final LinearLayout l1 = convertView.findViewById(R.id.l1);
		final LinearLayout l2 = convertView.findViewById(R.id.l2);
		final LinearLayout l3 = convertView.findViewById(R.id.l3);
		
		t1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/sansation_regular.ttf"), Typeface.NORMAL);
		t2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/sansation_regular.ttf"), Typeface.NORMAL);
		i1.setImageResource(R.drawable.done);
		t1.setText("Get Outline Vpn Key Copy ");
		t2.setText("Successfully Copied !");
		
		_rippleRoundStroke(bg, "#FAFAFA", "#000000", 15, 0, "#000000");
		// A 1000 px radius makes both circles fully round at any size the layout gives them.
		_rippleRoundStroke(l1, "#BFECE2", "#000000", 1000, 0, "#000000");
		_rippleRoundStroke(l2, "#E4F9F7", "#000000", 1000, 0, "#000000");
		// Passing true selects the ripple branch of _CardView, so the icon gets a grey ripple over
		// a white circle with a 15 px elevation.
		_CardView(i1, 15, 1000, "#FFFFFF", true);
		// The first two radii are the top-left and top-right corners, so l3 is rounded only at the
		// top, by 15 px each.
		_radius("#F2FCFB", "#F2FCFB", 0, 15, 15, 0, 0, l3);
		
		dialog.setCancelable(true);
		dialog.show();
	}
	
	/**
	 * Like _CardStyle, except for the flag: true wraps the background in a grey ripple, and false
	 * instead attaches the press-to-shrink touch animation.
	 */
	public void _CardView(final View hd, final double sd, final double ud, final String sv, final boolean h) {
		/*
		hd             :   which view?
		sd, ud           :   shadow & radius?
		sv             :   colour code?
		
		h :  if clickable?*/
		android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
		SketchUi.setColor(Color.parseColor(sv));
		SketchUi.setCornerRadius((int)ud);
		hd.setBackground(SketchUi);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
		
		{
			// The elevation is cast to int pixels; 25 gives 25 px on any screen.
			hd.setElevation((int)sd);
		}
		if (h)
		
		{
			hd.setBackground(new RippleDrawable(new ColorStateList(new int[][]{new int[]{}
			}, new int[]{Color.parseColor("#9E9E9E") }), SketchUi, null));
		}
		else
		
		{
			// Returning false from the touch listener leaves the click to the view's own handling,
			// so an OnClickListener set later still fires.
			hd.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View _view, MotionEvent _motionEvent) {
					switch (_motionEvent.getAction()) {
						
						case MotionEvent.ACTION_DOWN:
						ObjectAnimator anim2 = new ObjectAnimator();
						anim2.setTarget(hd);
						anim2.setPropertyName("scaleX");
						anim2.setFloatValues(0.9f);
						anim2.setDuration(100);
						anim2.start();
						ObjectAnimator anim3 = new ObjectAnimator();
						anim3.setTarget(hd);
						anim3.setPropertyName("scaleY");
						anim3.setFloatValues(0.9f);
						anim3.setDuration(100);
						anim3.start();
						break;
						
						case MotionEvent.ACTION_UP:
						ObjectAnimator anim = new ObjectAnimator();
						anim.setTarget(hd);
						anim.setPropertyName("scaleX");
						anim.setFloatValues(1.0f);
						anim.setDuration(100);
						anim.start();
						ObjectAnimator anim1 = new ObjectAnimator();
						anim1.setTarget(hd);
						anim1.setPropertyName("scaleY");
						anim1.setFloatValues(1.0f);
						anim1.setDuration(100);
						anim1.start();
						break;
						default: break;
					}
					return false;
				}
			});
		}
	}
	
	/**
	 * Same corner order as _radius_4 (top-left, top-right, bottom-right, bottom-left) but with a
	 * plain background and no ripple.
	 */
	public void _radius(final String _d, final String _color, final double _stroke, final double _tL, final double _tT, final double _tR, final double _tB, final View _v) {
		
		final android.graphics.drawable.GradientDrawable Model = new android.graphics.drawable.GradientDrawable();
		Model.setColor(Color.parseColor(_d));
		Model.setStroke((int) _stroke, Color.parseColor(_color));
		Model.setCornerRadii (new float[]{(int) _tL, (int) _tL,
		(int) _tT, (int) _tT,
		(int) _tR, (int) _tR,
		(int) _tB, (int) _tB});
		
		_v.setBackground(Model);
		
	}
	/**
	 * Key dialog for the second list. It matches _yes, except that it copies Key2 and tries a
	 * different package URI.
	 */
	public void _yes2() {
		final AlertDialog dialog = new AlertDialog.Builder(HomeActivity.this).create();
		View inflate=getLayoutInflater().inflate(R.layout.custom2,null);
		dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		dialog.setView(inflate);
		
		
		final TextView t1 = inflate.findViewById(R.id.t1);
		final TextView t2 = inflate.findViewById(R.id.t2);
		final TextView t3 = inflate.findViewById(R.id.t3);
		
		final LinearLayout bt1 = inflate.findViewById(R.id.bt1);
		final LinearLayout bt2 = inflate.findViewById(R.id.bt2);
		
		final LinearLayout bg = inflate.findViewById(R.id.bg);
		
		t1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/taungkyi.ttf"), Typeface.NORMAL);
		t2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/en_medium.ttf"), Typeface.NORMAL);
		t3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/en_medium.ttf"), Typeface.NORMAL);
		
		t1.setText("© For Redmi Phones without Playstore, click on ``Redmi'' and get Keys Copy... ✔\n© For phones with Playstore, click on ``Other''... ✔\n"
		
		.concat("\n")
		
		.concat("\u00a9 Playstore \u1019\u1015\u102b\u1010\u1032\u1037 Redmi \u1016\u102f\u1014\u103a\u1038\u1019\u103b\u102c\u1038\u1021\u1010\u103d\u1000\u103a ``Redmi\u00b4 \u1000\u102d\u102f \u1014\u103e\u102d\u1015\u103a\u1015\u103c\u102e\u1038 \u1000\u102e\u1038\u1019\u103b\u102c\u1038\u1000\u102d\u102f \u1000\u1031\u102c\u103a\u1015\u102e\u101b\u101a\u1030\u1015\u102b... \u2714\n"
		
		.concat("\u00a9 Playstore \u101b\u103e\u102d \u1016\u102f\u1014\u103a\u1038\u1019\u103b\u102c\u1038\u1021\u1010\u103d\u1000\u103a ``Other\u00b4 \u1000\u102d\u102f\u1014\u103e\u102d\u1015\u103a\u1015\u102b... \u2714")));
		t2.setText("Other ✔");
		t3.setText("Redmi ✔");
		
		_rippleRoundStroke(bg, "#FFFFFF", "#000000", 15, 0, "#000000");
		_radius_4("#35BC9C", "#FFFFFF", 0, 0, 0, 0, 15, bt1);
		_radius_4("#FC716A", "#FFFFFF", 0, 0, 0, 15, 0, bt2);
		
		
		bt1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				o.setAction(Intent.ACTION_VIEW);
				((ClipboardManager)HomeActivity.this.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("clipboard",Key2));
				// An android-app URI names a package. If nothing on the device resolves it,
				// startActivity throws ActivityNotFoundException and the copy confirmation is
				// shown instead.
				o.setData(Uri.parse("android-app://com.github.shadowsocks"));
				try {
					startActivity(o);
				} catch (ActivityNotFoundException e) {
					_appointment();
				}
				dialog.dismiss();
			}
		});
		
		bt2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				((ClipboardManager)HomeActivity.this.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("clipboard",Key2));
				_appointment();
				
				dialog.dismiss();
			}
		});
		
		dialog.setCancelable(false);
		dialog.show();
		
	}
	/**
	 * A ColorStateList takes the first state spec that matches. A negative attribute means that
	 * state must be absent, so an unpressed image is tinted _c1 and a pressed one _c2.
	 */
	public void _ICC(final ImageView _v, final String _c1, final String _c2) {
		_v.setImageTintList(new
		ColorStateList(new int[][] { new int[] { - android.R.attr.state_pressed
		}, new int[] { android.R.attr.state_pressed
		}
		}, new int[] {Color.parseColor(_c1),Color.parseColor(_c2),
		}));
	}
	
	/**
	 * Notice dialog from R.layout.custom1. The button and the icon both show a toast and close it,
	 * and Back or an outside tap cannot close it.
	 */
	public void _con_vpn() {
		final AlertDialog dialog = new AlertDialog.Builder(HomeActivity.this).create();
		View inflate=getLayoutInflater().inflate(R.layout.custom1,null);
		dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		dialog.setView(inflate);
		
		
		final TextView t1 = inflate.findViewById(R.id.t1);
		final TextView t2 = inflate.findViewById(R.id.t2);
		final TextView t3 = inflate.findViewById(R.id.t3);
		
		final LinearLayout bt = inflate.findViewById(R.id.bt);
		
		final ImageView i1 = inflate.findViewById(R.id.i1);
		final ImageView i2 = inflate.findViewById(R.id.i2);
		
		final LinearLayout bg = inflate.findViewById(R.id.bg);
		final LinearLayout bg1 = inflate.findViewById(R.id.bg1);
		final LinearLayout bg2 = inflate.findViewById(R.id.bg2);
		
		t1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/en_medium.ttf"), Typeface.NORMAL);
		t2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/sansation_regular.ttf"), Typeface.NORMAL);
		t3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/sansation_regular.ttf"), Typeface.NORMAL);
		
		
		i1.setImageResource(R.drawable.ic_clear_white);
		
		t1.setText("Congratulations!");
		t2.setText("Congratulations on your well-deserved success");
		
		
		_rippleRoundStroke(bg, "#FFFFFF", "#FFFFFF", 25, 0, "#FFFFFF");
		// The button gets a 25 px radius and a 25 px elevation, and true selects the ripple
		// background.
		_CardView(bt, 25, 25, "#F25C43", true);
		// The close icon is dark while idle and grey while pressed.
		_ICC(i1, "#273238", "#9E9E9E");
		
		
		
		bt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				SketchwareUtil.showMessage(getApplicationContext(), "Close ");
				
				dialog.dismiss();
			}
		});
		i1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SketchwareUtil.showMessage(getApplicationContext(), "Close ");
				
				dialog.dismiss();
			}
		});
		
		dialog.setCancelable(false);
		dialog.show();
		
	}
	
	@Deprecated
	public void showMessage(String _s) {
		// The application context is used, so the toast does not hold a reference to this
		// activity.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		// Coordinates are relative to the window, not to the screen.
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// The range includes both ends: min 3 and max 5 give nextInt(3), that is 0 to 2, plus 3,
		// so 3 to 5. max must be at least min, because nextInt needs a positive bound.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// The list needs a choice mode, since getCheckedItemPositions returns null without one.
		// The array can also hold positions that are mapped to false, which the loop skips.
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	
	@Deprecated
	public float getDip(int _input) {
		// Converts density units to pixels; at density 2, 16 gives 32.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	
	@Deprecated
	public int getDisplayWidthPixels() {
		// Size of the current display in pixels, which changes with rotation.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
	
	
	/**
	 * Supplies the three tab pages. Each page is a fresh R.layout.empty container into which the
	 * matching prebuilt layout1, layout2 or layout3 is moved.
	 */
	private class MyPagerAdapter extends PagerAdapter {
		@Override
		public int getCount(){
			// Fixed at three, matching the three prebuilt layouts and the three titles.
			return 3 ;
		}
		@Override
		public boolean isViewFromObject(final View p1, final Object p2){
			// instantiateItem returns the page view itself as the key, so matching is by identity.
			return p1 == ((View) p2);
		}
		@Override
		public Object instantiateItem(final ViewGroup _container, final int _position){
			
			View parent;
			LayoutInflater layoutInflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			parent = layoutInflater.inflate(R.layout.empty, null);
			LinearLayout linear1 = parent.findViewById(R.id.linear1);
			
			if (_position == 0) {
				// A view can have only one parent, so the layout is detached from wherever it
				// sits, the first time from the activity layout and later from an older page,
				// before it is added here. Without this, addView would throw
				// IllegalStateException.
				ViewGroup loyout = ((ViewGroup)layout1.getParent());
				if (loyout != null) {
					loyout.removeView(layout1);
				}
				linear1.addView(layout1);
			}
			else if (_position == 1) {
				ViewGroup loyout = ((ViewGroup)layout2.getParent());
				if (loyout != null) {
					loyout.removeView(layout2);
				}
				linear1.addView(layout2);
			}
			else if (_position == 2) {
				ViewGroup loyout = ((ViewGroup)layout3.getParent());
				if (loyout != null) {
					loyout.removeView(layout3);
				}
				linear1.addView(layout3);
			}
			// Adding the page to the container is required; the pager expects instantiateItem to
			// attach the view it returns.
			_container.addView(parent, 0);
			return parent;
		}
		@Override
		public void destroyItem(final ViewGroup _container, int _position, final Object _object){
			// The page is moved into the trash container rather than dropped. It keeps its layout
			// until instantiateItem for that position detaches the layout into a new page.
			View _v = (View) _object;
			_container.removeView(_v);
			
			if (_position == 0) {
				trash.addView(_v);
			}
			else if (_position == 1) {
				trash.addView(_v);
			}
			else if (_position == 2) {
				trash.addView(_v);
			}
		}
		/**
		 * Used by setupWithViewPager for the tab labels; an index outside 0 to 2 gets a null
		 * title.
		 */
		public CharSequence getPageTitle(final int _position){
			String title = null;
			switch(_position){
				case 0:
				title = "Outline";
				break;
				case 1:
				title = "Shadowsocks";
				break;
				case 2:
				title = " Reseller ";
				break;
			}
			return title;  
		}
		public Parcelable saveState(){
			// Returning null means the pager saves no adapter state.
			return null;
		}
	}
	/**
	 * Fades the view from fully transparent to fully opaque over the given number of milliseconds.
	 * The set is built with true, so its animations share the set's interpolator.
	 */
	public void _ViewFadeIn(final View _view, final double _duration) {
		Animation A = new AlphaAnimation(0,1);
		A.setDuration((long)_duration);
		AnimationSet S = new AnimationSet(true);
		S.addAnimation(A);
		_view.startAnimation(S);
	}
}
