/*
 * Runs a start screen that loads three lists of entries and one ad configuration from four web
 * endpoints, shows the lists in three swipeable tabs, and then hands the ad configuration on to
 * NewHomeActivity and closes. onCreate binds the views and wires the screen's listeners in
 * initialize, then initializeLogic applies fonts and styling, builds the tab pager and sends the
 * four GET requests. Each response is parsed with Gson into a list of string-keyed maps held in a
 * field. The three entry lists are also saved as JSON in their own preference file and bound to a
 * ListView whose adapter reads that same field. After the reseller list arrives, a task on the
 * shared _timer starts the hand-off; onDestroy cancels that timer. A side drawer links to outside
 * pages, shares the installed package file, opens a privacy screen and starts a mail draft.
 */
package com.fenvevel.keys;

import android.animation.ObjectAnimator;
import android.app.Activity;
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
import android.view.animation.TranslateAnimation;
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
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

public class MainActivity extends AppCompatActivity {
	
	/**
	 * Single timer thread shared by two delayed tasks: T, which hands off to the home screen, and
	 * iy, which dismisses the refresh dialog. onDestroy cancels it, which drops any task still
	 * pending.
	 */
	private Timer _timer = new Timer();
	/**
	 * Index of the tab last selected in the pager, written by onPageSelected. It is a double, but
	 * it only ever holds small whole numbers, so the comparisons with 0 and 1 are exact.
	 */
	private double position_number = 0;
	/**
	 * Count of back presses. onBackPressed finishes the activity once it reaches 2.
	 */
	private double backnumber = 0;
	/**
	 * Address the install button opens with ACTION_VIEW. It starts empty and is read as it stands
	 * when the button is tapped.
	 */
	private String link = "";
	private String title = "";
	private String whatnews = "";
	private String version = "";
	private String info = "";
	private String on = "";
	private HashMap<String, Object> mapp = new HashMap<>();
	private String App_ID = "";
	private String Banner_Id = "";
	private String Reward_Id = "";
	private String Inter_Id = "";
	private String Native_Id = "";
	
	/**
	 * Free-key entries from the first request. Each map needs at least "info" and "key", and
	 * Listview1Adapter reads its rows straight from this field.
	 */
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	/**
	 * Gift-key entries from the second request, in the same shape as listmap; Listview2Adapter
	 * reads rows from this field.
	 */
	private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
	/**
	 * Reseller entries from the third request. Rows read "name", "info" and "image", and a tap
	 * also reads "ph", "fb" and "tg".
	 */
	private ArrayList<HashMap<String, Object>> listmap2 = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> update_map = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> map_ = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> ma = new ArrayList<>();
	/**
	 * Stays the empty list it starts as until the fourth response parses. A failed parse skips the
	 * assignment, so the previous value remains.
	 */
	private ArrayList<HashMap<String, Object>> ads_map = new ArrayList<>();
	
	/**
	 * One intent reused for every reseller row tap. Each tap overwrites the same six extras before
	 * starting SerrViewActivity.
	 */
	private Intent in = new Intent();
	private Intent V = new Intent();
	private Intent logo = new Intent();
	private Intent p = new Intent();
	private Intent ab = new Intent();
	/**
	 * Shared by all three error handlers to open NeterrorActivity.
	 */
	private Intent net = new Intent();
	private Intent dev = new Intent();
	private Intent fb = new Intent();
	private Intent ps = new Intent();
	/**
	 * Filled by the delayed hand-off with the five ad extras before NewHomeActivity starts.
	 */
	private Intent h = new Intent();
	
	private AppBarLayout _app_bar;
	private CoordinatorLayout _coordinator;
	private Toolbar _toolbar;
	private DrawerLayout _drawer;
	
	private LinearLayout linear1;
	private LinearLayout linear2;
	private LinearLayout linear4;
	private LinearLayout linear16;
	private LinearLayout linear3;
	private LinearLayout linear17;
	private LinearLayout linear8;
	private LinearLayout linear18;
	private LinearLayout linear22;
	private ProgressBar progressbar3;
	private LinearLayout linear21;
	private ImageView imageview5;
	private LinearLayout linear19;
	private TextView textview5;
	private ProgressBar progressbar1;
	private TextView textview1;
	private LinearLayout linear10;
	private LinearLayout linear20;
	private TextView textview1_v;
	private LinearLayout linear5;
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
	private ImageView imageview2;
	private TextView textview4;
	private ImageView imageview4;
	private LinearLayout layout1;
	private LinearLayout layout2;
	private LinearLayout layout3;
	private ListView listview1;
	private TextView textview7_AppId;
	private TextView textview8_bannerId;
	private TextView textview9_rewardId;
	private TextView textview10_InterId;
	private TextView textview11_NativeId;
	private ListView listview2;
	private ListView listview3;
	private LinearLayout updatebg;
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
	
	private LinearLayout _drawer_linear1;
	private ScrollView _drawer_vscroll1;
	private LinearLayout _drawer_linear2;
	private LinearLayout _drawer_drawer;
	private LinearLayout _drawer_linear22;
	private LinearLayout _drawer_linear_home;
	private LinearLayout _drawer_linear_fb;
	private LinearLayout _drawer_linear_tg;
	private LinearLayout _drawer_linear_share;
	private LinearLayout _drawer_linear_privacy;
	private LinearLayout _drawer_linear_gmail;
	private LinearLayout _drawer_linear_about;
	private ImageView _drawer_imageview1;
	private ImageView _drawer_imageview3;
	private TextView _drawer_textview5;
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
	 * Each of the three preference files keeps the last parsed list, serialized again as JSON
	 * under the single name "key": recent for free keys, recent1 for gift keys and recent2 for
	 * resellers.
	 */
	private SharedPreferences recent;
	private SharedPreferences recent1;
	private SharedPreferences recent2;
	
	/**
	 * One request client per endpoint, each paired with its own listener below, so responses for
	 * different lists never share a handler.
	 */
	private RequestNetwork key;
	private RequestNetwork.RequestListener _key_request_listener;
	/**
	 * Delayed hand-off task, rebuilt each time a reseller response arrives.
	 */
	private TimerTask T;
	private RequestNetwork gift;
	private RequestNetwork.RequestListener _gift_request_listener;
	private RequestNetwork Reseller;
	private RequestNetwork.RequestListener _Reseller_request_listener;
	private RequestNetwork test;
	private RequestNetwork.RequestListener _test_request_listener;
	/**
	 * Delayed task that closes the refresh dialog 1500 ms after linear13 is tapped.
	 */
	private TimerTask iy;
	private RequestNetwork AdsUnit;
	private RequestNetwork.RequestListener _AdsUnit_request_listener;
	/**
	 * Spinner dialog built once in initializeLogic and shown during each manual refresh.
	 */
	private ProgressDialog progress;
	
	/**
	 * Rewarded ad shown after a free key is copied. The copy handler checks it for null first, so
	 * nothing is shown while it is unset.
	 */
	private RewardedAd rewardad;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// The layout must be inflated before initialize looks up any view by id.
		setContentView(R.layout.main);
		initialize(_savedInstanceState);
		// Firebase and the mobile ads SDK start after the views are bound and before
		// initializeLogic sends any request.
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		initializeLogic();
	}
	
	/**
	 * Binds the layout's view fields, opens the three preference files, creates the request
	 * clients and wires listeners. It sends nothing, so initializeLogic must run afterwards for
	 * any request to go out.
	 */
	private void initialize(Bundle _savedInstanceState) {
		_app_bar = findViewById(R.id._app_bar);
		_coordinator = findViewById(R.id._coordinator);
		_toolbar = findViewById(R.id._toolbar);
		// The toolbar becomes the action bar so the up button and the drawer toggle can attach to
		// it; _ui hides this action bar later.
		setSupportActionBar(_toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		// Toolbar navigation is routed through onBackPressed, so a tap here counts toward the
		// two-press exit.
		_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				onBackPressed();
			}
		});
		_drawer = findViewById(R.id._drawer);
		// The toggle draws the drawer icon on the toolbar and opens or closes the drawer; both
		// accessibility strings reuse the app name.
		ActionBarDrawerToggle _toggle = new ActionBarDrawerToggle(MainActivity.this, _drawer, _toolbar, R.string.app_name, R.string.app_name);
		_drawer.addDrawerListener(_toggle);
		// syncState makes the icon match the drawer's current open or closed state.
		_toggle.syncState();
		
		LinearLayout _nav_view = findViewById(R.id._nav_view);
		linear1 = findViewById(R.id.linear1);
		linear2 = findViewById(R.id.linear2);
		linear4 = findViewById(R.id.linear4);
		linear16 = findViewById(R.id.linear16);
		linear3 = findViewById(R.id.linear3);
		linear17 = findViewById(R.id.linear17);
		linear8 = findViewById(R.id.linear8);
		linear18 = findViewById(R.id.linear18);
		linear22 = findViewById(R.id.linear22);
		progressbar3 = findViewById(R.id.progressbar3);
		linear21 = findViewById(R.id.linear21);
		imageview5 = findViewById(R.id.imageview5);
		linear19 = findViewById(R.id.linear19);
		textview5 = findViewById(R.id.textview5);
		progressbar1 = findViewById(R.id.progressbar1);
		textview1 = findViewById(R.id.textview1);
		linear10 = findViewById(R.id.linear10);
		linear20 = findViewById(R.id.linear20);
		textview1_v = findViewById(R.id.textview1_v);
		linear5 = findViewById(R.id.linear5);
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
		imageview2 = findViewById(R.id.imageview2);
		textview4 = findViewById(R.id.textview4);
		imageview4 = findViewById(R.id.imageview4);
		layout1 = findViewById(R.id.layout1);
		layout2 = findViewById(R.id.layout2);
		layout3 = findViewById(R.id.layout3);
		listview1 = findViewById(R.id.listview1);
		textview7_AppId = findViewById(R.id.textview7_AppId);
		textview8_bannerId = findViewById(R.id.textview8_bannerId);
		textview9_rewardId = findViewById(R.id.textview9_rewardId);
		textview10_InterId = findViewById(R.id.textview10_InterId);
		textview11_NativeId = findViewById(R.id.textview11_NativeId);
		listview2 = findViewById(R.id.listview2);
		listview3 = findViewById(R.id.listview3);
		updatebg = findViewById(R.id.updatebg);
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
		
		// Drawer views are looked up inside _nav_view because their ids repeat ids in the main
		// content, such as linear1 and imageview1. An unscoped findViewById could return the
		// main-content view instead.
		_drawer_linear1 = _nav_view.findViewById(R.id.linear1);
		_drawer_vscroll1 = _nav_view.findViewById(R.id.vscroll1);
		_drawer_linear2 = _nav_view.findViewById(R.id.linear2);
		_drawer_drawer = _nav_view.findViewById(R.id.drawer);
		_drawer_linear22 = _nav_view.findViewById(R.id.linear22);
		_drawer_linear_home = _nav_view.findViewById(R.id.linear_home);
		_drawer_linear_fb = _nav_view.findViewById(R.id.linear_fb);
		_drawer_linear_tg = _nav_view.findViewById(R.id.linear_tg);
		_drawer_linear_share = _nav_view.findViewById(R.id.linear_share);
		_drawer_linear_privacy = _nav_view.findViewById(R.id.linear_privacy);
		_drawer_linear_gmail = _nav_view.findViewById(R.id.linear_gmail);
		_drawer_linear_about = _nav_view.findViewById(R.id.linear_about);
		_drawer_imageview1 = _nav_view.findViewById(R.id.imageview1);
		_drawer_imageview3 = _nav_view.findViewById(R.id.imageview3);
		_drawer_textview5 = _nav_view.findViewById(R.id.textview5);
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
		// Each client takes this activity as its context. The listener passed with each request is
		// defined further down in this method.
		key = new RequestNetwork(this);
		// MODE_PRIVATE keeps the file readable only by this app.
		recent = getSharedPreferences("recent", Activity.MODE_PRIVATE);
		gift = new RequestNetwork(this);
		recent1 = getSharedPreferences("recent1", Activity.MODE_PRIVATE);
		Reseller = new RequestNetwork(this);
		recent2 = getSharedPreferences("recent2", Activity.MODE_PRIVATE);
		test = new RequestNetwork(this);
		AdsUnit = new RequestNetwork(this);
		
		imageview5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		// The drawer handle in the content opens the drawer from the start edge; this is the only
		// drawer control left once _ui hides the action bar.
		linear_drawer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_drawer.openDrawer(Gravity.START);
			}
		});
		
		// Manual refresh: shows the spinner, rebinds all three lists from whatever the fields hold
		// now without sending a new request, then closes the spinner 1500 ms later.
		linear13.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				progress.show();
				listview1.setAdapter(new Listview1Adapter(listmap));
				((BaseAdapter)listview1.getAdapter()).notifyDataSetChanged();
				listview2.setAdapter(new Listview2Adapter(listmap1));
				((BaseAdapter)listview2.getAdapter()).notifyDataSetChanged();
				listview3.setAdapter(new Listview3Adapter(listmap2));
				((BaseAdapter)listview3.getAdapter()).notifyDataSetChanged();
				// Timer tasks run on the timer's own thread, so the dismissal is posted to the UI
				// thread, where dialogs must be touched.
				iy = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								progress.dismiss();
							}
						});
					}
				};
				// A new iy is made on each tap because Timer rejects scheduling a task a second
				// time with IllegalStateException.
				_timer.schedule(iy, 1500);
			}
		});
		
		// Copies the shown app id to the clipboard as plain text.
		textview7_AppId.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				((ClipboardManager) getSystemService(getApplicationContext().CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("clipboard", textview7_AppId.getText().toString()));
			}
		});
		
		// Copies the shown reward id to the clipboard as plain text.
		textview9_rewardId.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				((ClipboardManager) getSystemService(getApplicationContext().CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("clipboard", textview9_rewardId.getText().toString()));
			}
		});
		
		// Tapping cancel on the update card closes the whole activity, not just the card.
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				finish();
			}
		});
		
		// Opens link with whatever app handles ACTION_VIEW for that address, so link must hold a
		// usable address by the time of the tap.
		install.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				ps.setAction(Intent.ACTION_VIEW);
				ps.setData(Uri.parse(link));
				startActivity(ps);
			}
		});
		
		// Free-key listener. _param2 carries the response body.
		_key_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try {
					// Values typed as Object come back from Gson as String, Double, Boolean, list
					// or map, so the row code reads every value through toString().
					listmap = new Gson().fromJson(_response, new TypeToken<ArrayList<HashMap<String,Object>>>(){}.getType());
				} catch (JsonSyntaxException e) {
					// A body that is not a JSON array, such as an error page, is a failed request.
					onErrorResponse(_param1, e.getMessage());
					return;
				}
				// Saved only after a successful parse. commit writes synchronously, so the stored
				// JSON is in place before the list is shown.
				recent.edit().putString("key", new Gson().toJson(listmap)).commit();
				// A fresh adapter over the new list replaces any earlier one.
				listview1.setAdapter(new Listview1Adapter(listmap));
				((BaseAdapter)listview1.getAdapter()).notifyDataSetChanged();
				// The list has been GONE since _ui and is revealed only once its data exists.
				listview1.setVisibility(View.VISIBLE);
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				// A network failure or an unparseable body opens NeterrorActivity and shows a
				// toast; listmap keeps its previous content.
				net.setClass(getApplicationContext(), NeterrorActivity.class);
				startActivity(net);
				SketchwareUtil.showMessage(getApplicationContext(), "Please Check Your Internet Connetion ! ");
			}
		};
		
		// Same flow as the free-key listener, but for gift entries going to listmap1, recent1 and
		// listview2.
		_gift_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try {
					listmap1 = new Gson().fromJson(_response, new TypeToken<ArrayList<HashMap<String,Object>>>(){}.getType());
				} catch (JsonSyntaxException e) {
					onErrorResponse(_param1, e.getMessage());
					return;
				}
				recent1.edit().putString("key", new Gson().toJson(listmap1)).commit();
				listview2.setAdapter(new Listview2Adapter(listmap1));
				((BaseAdapter)listview2.getAdapter()).notifyDataSetChanged();
				// Shown only after its first successful parse, like the other lists.
				listview2.setVisibility(View.VISIBLE);
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				// Failures and bad bodies open the error screen, and listmap1 keeps its previous
				// content.
				net.setClass(getApplicationContext(), NeterrorActivity.class);
				startActivity(net);
				SketchwareUtil.showMessage(getApplicationContext(), "Please Check Your Internet Connetion ! ");
			}
		};
		
		// Reseller listener. Besides filling listview3, it drives the animations and the delayed
		// hand-off, so this response, not the others, decides when the screen leaves.
		_Reseller_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try {
					listmap2 = new Gson().fromJson(_response, new TypeToken<ArrayList<HashMap<String,Object>>>(){}.getType());
				} catch (JsonSyntaxException e) {
					onErrorResponse(_param1, e.getMessage());
					return;
				}
				listview3.setAdapter(new Listview3Adapter(listmap2));
				((BaseAdapter)listview3.getAdapter()).notifyDataSetChanged();
				listview3.setVisibility(View.VISIBLE);
				// Unlike the other two lists, this one is saved after its adapter is bound; either
				// order stores the same JSON.
				recent2.edit().putString("key", new Gson().toJson(listmap2)).commit();
				// Three views fade in over 1500 ms, which ends before the hand-off at 2000 ms.
				_ViewFadeIn(imageview5, 1500);
				_ViewFadeIn(textview1, 1500);
				_ViewFadeIn(linear8, 1500);
				// A new task is built for each response because a TimerTask can be scheduled only
				// once.
				T = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								// This runs 2000 ms after the reseller list arrives. It reads the
								// first entry of ads_map, which must hold AppId, banner, reward,
								// inter and native. The two requests run independently and their
								// completion order is not fixed; without an AdsUnit entry by then,
								// this screen stays.
								if (ads_map.isEmpty()) {
									return;
								}
								// Extras carry the string form of each value. finish after
								// startActivity removes this screen, so Back on the home screen
								// does not come back here.
								h.setClass(getApplicationContext(), NewHomeActivity.class);
								h.putExtra("AppId", ads_map.get(0).get("AppId").toString());
								h.putExtra("banner", ads_map.get(0).get("banner").toString());
								h.putExtra("reward", ads_map.get(0).get("reward").toString());
								h.putExtra("inter", ads_map.get(0).get("inter").toString());
								h.putExtra("native", ads_map.get(0).get("native").toString());
								startActivity(h);
								finish();
							}
						});
					}
				};
				// Scheduled on the shared timer, so onDestroy cancels it if the activity is gone
				// first.
				_timer.schedule(T, 2000);
				// The display width in pixels; the slide below starts 50 px short of it.
				float deviceWidth = getWindowManager().getDefaultDisplay().getWidth();
				// Slides linear2 horizontally from (deviceWidth - 50) px right of its laid-out
				// place back to it. On a 1080 px wide screen it starts 1030 px right and arrives
				// after 999 ms.
				TranslateAnimation anim = new TranslateAnimation(deviceWidth - 50f, 0, 0, 0);
				anim.setDuration(999);
				linear2.startAnimation(anim);
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				// Failures here also open the error screen, and no hand-off is scheduled because
				// that happens only in onResponse.
				net.setClass(getApplicationContext(), NeterrorActivity.class);
				startActivity(net);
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
		
		// Ad unit listener. It only stores the parsed list and touches no views; the delayed
		// hand-off is what reads ads_map.
		_AdsUnit_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try {
					ads_map = new Gson().fromJson(_response, new TypeToken<ArrayList<HashMap<String,Object>>>(){}.getType());
				} catch (JsonSyntaxException e) {
					// A parse failure calls this listener's own error handler, which does nothing,
					// so ads_map keeps what it held.
					onErrorResponse(_param1, e.getMessage());
					return;
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
		
		// Only shows a toast and closes the drawer, since this screen is already shown.
		_drawer_linear_home.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				SketchwareUtil.showMessage(getApplicationContext(), "Home");
				_drawer.closeDrawer(Gravity.START);
			}
		});
		
		_drawer_linear_fb.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				fb.setAction(Intent.ACTION_VIEW);
				fb.setData(Uri.parse("fb://page/100000000000000"));
				try {
					startActivity(fb);
				} catch (ActivityNotFoundException e) {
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
		
		// Shares this app's installed package file: publicSourceDir is the package's path on the
		// device, sent as EXTRA_STREAM with a wildcard MIME type through a chooser titled " APK".
		_drawer_linear_share.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				String file = "";
				try {
					// Looks up this app's own package. On failure the exception text is shown and
					// file stays empty.
					file = getPackageManager().getPackageInfo("com.fenvevel.keys", PackageManager.GET_ACTIVITIES).applicationInfo.publicSourceDir;
				}catch (Exception e) {
					showMessage(e.toString());
				}
				final Intent shareIntent = new Intent(Intent.ACTION_SEND);
				shareIntent.setType("*/*");
				shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(file)));
				startActivity(Intent.createChooser(shareIntent, " APK"));
				// The drawer closes after the chooser is started.
				_drawer.closeDrawer(Gravity.START);
			}
		});
		
		// Opens the privacy screen; the drawer is left open behind it.
		_drawer_linear_privacy.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				p.setClass(getApplicationContext(), PrivacyActivity.class);
				startActivity(p);
			}
		});
		
		// A mailto address with ACTION_VIEW opens a mail app with the recipient filled in,
		// followed by a toast.
		_drawer_linear_gmail.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				dev.setAction(Intent.ACTION_VIEW);
				dev.setData(Uri.parse("mailto:developer@mail.example"));
				startActivity(dev);
				SketchwareUtil.showMessage(getApplicationContext(), "Developer Contact !");
			}
		});
		
		// Opens the app's store listing with whatever handles the web address.
		_drawer_linear_about.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				ab.setAction(Intent.ACTION_VIEW);
				ab.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.fenvevel.keys"));
				startActivity(ab);
			}
		});
	}
	
	/**
	 * Runs the visual setup in a fixed order and then sends the four requests. _changeActivityFont
	 * runs first so that the setTypeface calls made later in _ui and _update_ui replace the
	 * blanket font on those views.
	 */
	private void initializeLogic() {
		_changeActivityFont("oswaldbold1");
		_view_pager();
		_ui();
		// The progress dialog is built here, after initialize has wired linear13's click. That is
		// safe only because onCreate finishes before any user click can reach progress.show().
		progress = new ProgressDialog(MainActivity.this);
		// The message and spinner style are set once; the same dialog is reused for every refresh
		// tap.
		progress.setMessage("Please wait ...");
		progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		// The four requests go out back to back and may finish in any order. Each has its own
		// client and listener, so each result lands in its own field whatever the order.
		key.startRequestNetwork(RequestNetworkController.GET, "https://script.google.com/macros/s/YOUR_KEYS_SCRIPT_ID/exec", "a", _key_request_listener);
		gift.startRequestNetwork(RequestNetworkController.GET, "https://script.google.com/macros/s/YOUR_GIFT_SCRIPT_ID/exec", "a", _gift_request_listener);
		Reseller.startRequestNetwork(RequestNetworkController.GET, "https://script.google.com/macros/s/YOUR_RESELLER_SCRIPT_ID/exec", "a", _Reseller_request_listener);
		AdsUnit.startRequestNetwork(RequestNetworkController.GET, "https://script.google.com/macros/s/YOUR_ADS_UNIT_SCRIPT_ID/exec", "a", _AdsUnit_request_listener);
	}
	
	/**
	 * The first press only shows a hint and the second finishes the activity. The count lasts for
	 * the activity's life, so the second press can come at any later time, including from the
	 * toolbar navigation.
	 */
	@Override
	public void onBackPressed() {
		backnumber++;
		if (backnumber == 2) {
			backnumber = 2;
			finish();
		}
		else {
			SketchwareUtil.showMessage(getApplicationContext(), "Back again to exit!");
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Stops the shared timer so a pending hand-off or dialog dismissal cannot run after
		// destruction. A cancelled Timer accepts no new tasks.
		_timer.cancel();
	}
	
	
	/**
	 * Builds the three-page ViewPager in code, places it in base, and adds a TabLayout to the
	 * tablayout container. The tabs take their titles from MyPagerAdapter.getPageTitle.
	 */
	public void _view_pager() {
		viewPager = new ViewPager(this);
		viewPager.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		
		// Create an adapter that extends PagerAdapter and contains the views for each page
		MyPagerAdapter adapter = new MyPagerAdapter();
		
		// Set the adapter for the ViewPager
		viewPager.setAdapter(adapter);
		// Set the default start page of the ViewPager (this can be any number within the bounds of getCount())
		viewPager.setCurrentItem(0);
		// base is the pager's parent. The pages themselves borrow layout1 to layout3 from the
		// inflated layout.
		base.addView(viewPager);
		
		// A page change only updates position_number.
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrollStateChanged(int p1) {}
			
			@Override
			public void onPageScrolled(int p1, float p2, int p3) {}
			
			@Override
			public void onPageSelected(int p1) {
				
				position_number = p1;
				if (position_number == 0){
					
				}
				else {
					if (position_number == 1) {
						
					}
					else {
						
					}
				}
			}
			
		});
		
		// setupWithViewPager creates one tab per page and keeps tab selection and page selection
		// in step both ways.
		tabLayout = new TabLayout(this);
		// Let the tabs fill the available space
		tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
		// Set the indicator color to white
		tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#FFFFFF"));
		// Set the tab text colors for the selected and unselected state
		tabLayout.setTabTextColors(Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF"));
		// Link the ViewPager with the TabLayout
		tabLayout.setupWithViewPager(viewPager);
		
		// Add the TabLayout widget to your layout
		tablayout.addView(tabLayout);
		
	}
	
	
	/**
	 * Applies the hand-built backgrounds. Sizes are pixel counts made by multiplying by the screen
	 * density cut to an int: at density 2.75, _density is 2, so 5 * _density gives a 10 px
	 * elevation rather than 13.75.
	 */
	public void _ui() {
		// The update card is styled and the status bar flag is set before the rest of the screen.
		_update_ui();
		_fullsui();
		_imageview01(imageview1);
		_imageview01(imageview2);
		// The action bar set up in initialize is hidden here, so linear_drawer becomes the way to
		// open the drawer.
		getSupportActionBar().hide();
		GradientDrawable u = new GradientDrawable();
		final int _density = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		int[] colors = {0xFF000000, 0xFF00695c};
		// TOP_BOTTOM draws the first colour at the top, fading to the second at the bottom.
		GradientDrawable x = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
		tablayout.setElevation(5 * _density);
		// The ripple's single state set is the empty array, which matches every state, so the same
		// grey ripple shows over the gradient for any press.
		RippleDrawable y = new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{0xFFE0E0E0}), x, null);
		tablayout.setBackground(y);
		tablayout.setClickable(true);
		GradientDrawable a = new GradientDrawable();
		final int _density1 = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		int[] colors1 = {0xFF00695c, 0xFF000000};
		GradientDrawable z = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors1);
		z.setCornerRadius(3 * _density1);
		// linear2 gets teal fading to black, the reverse of the tab bar, with 3 * density corners.
		// This is the view slid in when resellers arrive.
		linear2.setElevation(5 * _density1);
		linear2.setBackground(z);
		GradientDrawable u2 = new GradientDrawable();
		final int _density2 = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		int[] colors2 = {0xFF000000, 0xFF00695c};
		GradientDrawable x2 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors2);
		x2.setCornerRadius(3 * _density2);
		linear5.setElevation(5 * _density2);
		linear5.setBackground(x2);
		GradientDrawable u3 = new GradientDrawable();
		final int _density3 = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		int[] colors3 = {0xFF00695c, 0xFF000000};
		GradientDrawable x3 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors3);
		x3.setCornerRadius(3 * _density3);
		// The three page content layouts, layout1 to layout3, share the same teal-to-black rounded
		// background.
		layout1.setElevation(5 * _density3);
		layout1.setBackground(x3);
		GradientDrawable u4 = new GradientDrawable();
		final int _density4 = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		int[] colors4 = {0xFF00695c, 0xFF000000};
		GradientDrawable x4 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors4);
		x4.setCornerRadius(3 * _density4);
		layout2.setElevation(5 * _density4);
		layout2.setBackground(x4);
		GradientDrawable u5 = new GradientDrawable();
		final int _density5 = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		int[] colors5 = {0xFF00695c, 0xFF000000};
		GradientDrawable x5 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors5);
		x5.setCornerRadius(3 * _density5);
		layout3.setElevation(5 * _density5);
		layout3.setBackground(x5);
		GradientDrawable u6 = new GradientDrawable();
		final int _density6 = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		u6.setColor(0xFFF5F5F5);
		// Corner radii come in (x, y) pairs for top-left, top-right, bottom-right and bottom-left.
		// Here the two right corners get 5 * density and the left corners stay square.
		u6.setCornerRadii(new float[]{_density6 * 0, _density6 * 0, _density6 * 5, _density6 * 5, _density6 * 5, _density6 * 5, _density6 * 0, _density6 * 0});
		linear_drawer.setElevation(5 * _density6);
		RippleDrawable b6 = new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{0xFF00695c}), u6, null);
		linear_drawer.setBackground(b6);
		linear_drawer.setClickable(true);
		GradientDrawable j7 = new GradientDrawable();
		final int _density7 = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		j7.setColor(0xFFFFFFFF);
		j7.setCornerRadius(3 * _density7);j7.setStroke(1 * _density7, 0xFFF5F5F5);
		// White card with 3 * density corners and a 1 * density light grey outline.
		linear11.setBackground(j7);
		GradientDrawable j8 = new GradientDrawable();
		final int _density8 = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		int[] colors8 = {0xFF00695c, 0xFF000000};
		GradientDrawable k8 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors8);
		// Only the two top corners are rounded, each with 360 * density; the bottom corners are
		// square. It also has a 1 * density light outline.
		k8.setCornerRadii(new float[]{_density8 * 360, _density8 * 360, _density8 * 360, _density8 * 360, _density8 * 0, _density8 * 0, _density8 * 0, _density8 * 0});k8.setStroke(1 * _density8, 0xFFF5F5F5);
		linear12.setElevation(5 * _density8);
		linear12.setBackground(k8);
		// All three lists start GONE; each becomes visible only when its own response has parsed.
		listview1.setVisibility(View.GONE);
		listview2.setVisibility(View.GONE);
		listview3.setVisibility(View.GONE);
		LinearLayout l9 = findViewById(R.id._nav_view);
		// The drawer container is made transparent, so only the rounded gradient set on the
		// drawer's inner linear1 below shows.
		l9.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		GradientDrawable b9 = new GradientDrawable();
		final int _density9 = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		int[] colors9 = {0xFF004D40, 0xFF263238};
		GradientDrawable j9 = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, colors9);
		// Radii in density units: top-left 2, top-right 37, bottom-right 264, bottom-left 2, with
		// a 2 * density black outline.
		j9.setCornerRadii(new float[]{_density9 * 2, _density9 * 2, _density9 * 37, _density9 * 37, _density9 * 264, _density9 * 264, _density9 * 2, _density9 * 2});j9.setStroke(2 * _density9, Color.BLACK);
		_drawer_linear1.setElevation(7 * _density9);
		_drawer_linear1.setBackground(j9);
		GradientDrawable k9 = new GradientDrawable();
		final int _density10 = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		int[] colors10 = {0xFF004D40, 0xFF37474F};
		GradientDrawable j10 = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, colors10);
		j10.setCornerRadius(7 * _density10);j10.setStroke(1 * _density10, 0xFF263238);
		// The seven drawer rows share one look, each with its own drawable objects: a
		// right-to-left gradient, 7 * density corners, a 1 * density outline, a dark ripple and 14
		// * density elevation.
		_drawer_linear_home.setElevation(14 * _density10);
		RippleDrawable h10 = new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{0xFF263238}), j10, null);
		_drawer_linear_home.setBackground(h10);
		_drawer_linear_home.setClickable(true);
		GradientDrawable l10 = new GradientDrawable();
		final int _density11 = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		int[] colors11 = {0xFF004D40, 0xFF37474F};
		GradientDrawable k11 = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, colors11);
		k11.setCornerRadius(7 * _density11);k11.setStroke(1 * _density11, 0xFF263238);
		_drawer_linear_fb.setElevation(14 * _density11);
		RippleDrawable i11 = new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{0xFF263238}), k11, null);
		_drawer_linear_fb.setBackground(i11);
		_drawer_linear_fb.setClickable(true);
		GradientDrawable m11 = new GradientDrawable();
		final int _density12 = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		int[] colors12 = {0xFF004D40, 0xFF37474F};
		GradientDrawable l12 = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, colors12);
		l12.setCornerRadius(7 * _density12);l12.setStroke(1 * _density12, 0xFF263238);
		_drawer_linear_tg.setElevation(14 * _density12);
		RippleDrawable k12 = new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{0xFF263238}), l12, null);
		_drawer_linear_tg.setBackground(k12);
		_drawer_linear_tg.setClickable(true);
		GradientDrawable n12 = new GradientDrawable();
		final int _density13 = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		int[] colors13 = {0xFF004D40, 0xFF37474F};
		GradientDrawable m13 = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, colors13);
		m13.setCornerRadius(7 * _density13);m13.setStroke(1 * _density13, 0xFF263238);
		_drawer_linear_share.setElevation(14 * _density13);
		RippleDrawable l13 = new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{0xFF263238}), m13, null);
		_drawer_linear_share.setBackground(l13);
		_drawer_linear_share.setClickable(true);
		GradientDrawable o13 = new GradientDrawable();
		final int _density14 = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		int[] colors14 = {0xFF004D40, 0xFF37474F};
		GradientDrawable n14 = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, colors14);
		n14.setCornerRadius(7 * _density14);n14.setStroke(1 * _density14, 0xFF263238);
		_drawer_linear_privacy.setElevation(14 * _density14);
		RippleDrawable m14 = new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{0xFF263238}), n14, null);
		_drawer_linear_privacy.setBackground(m14);
		_drawer_linear_privacy.setClickable(true);
		GradientDrawable p14 = new GradientDrawable();
		final int _density15 = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		int[] colors15 = {0xFF004D40, 0xFF37474F};
		GradientDrawable o15 = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, colors15);
		o15.setCornerRadius(7 * _density15);o15.setStroke(1 * _density15, 0xFF263238);
		_drawer_linear_gmail.setElevation(14 * _density15);
		RippleDrawable n15 = new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{0xFF263238}), o15, null);
		_drawer_linear_gmail.setBackground(n15);
		_drawer_linear_gmail.setClickable(true);
		GradientDrawable q15 = new GradientDrawable();
		final int _density16 = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		int[] colors16 = {0xFF004D40, 0xFF37474F};
		GradientDrawable p16 = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, colors16);
		p16.setCornerRadius(7 * _density16);p16.setStroke(1 * _density16, 0xFF263238);
		_drawer_linear_about.setElevation(14 * _density16);
		RippleDrawable o16 = new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{0xFF263238}), p16, null);
		_drawer_linear_about.setBackground(o16);
		_drawer_linear_about.setClickable(true);
		GradientDrawable r16 = new GradientDrawable();
		final int _density17 = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		r16.setColor(0xFFFFFFFF);
		// A 360 * density radius on a solid white fill gives the spinner a round white backing.
		r16.setCornerRadius(360 * _density17);
		progressbar1.setElevation(18 * _density17);
		progressbar1.setBackground(r16);
		GradientDrawable s17 = new GradientDrawable();
		final int _density18 = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		s17.setColor(0xFFFFFFFF);
		s17.setCornerRadius(360 * _density18);
		progressbar3.setElevation(18 * _density18);
		progressbar3.setBackground(s17);
		GradientDrawable r10 = new GradientDrawable();
		final int _density19 = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		int[] colors19 = {0xFF00695c, 0xFF000000};
		GradientDrawable e12 = new GradientDrawable(GradientDrawable.Orientation.BR_TL, colors19);
		// BR_TL runs the gradient from the bottom-right corner (teal) to the top-left corner
		// (black).
		linear1.setElevation(5 * _density19);
		linear1.setBackground(e12);
		// These two views get a medium-weight font in place of the bold one from the earlier font
		// walk.
		textview1_v.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/oswaldmedium1.ttf"), Typeface.BOLD);
		textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/oswaldmedium1.ttf"), Typeface.BOLD);
		// An anonymous subclass used only to set radius, outline and fill in one chained call. The
		// values are raw pixels, not scaled by density: 5 px corners, a 0 px white outline and a
		// black fill.
		GradientDrawable w4 = new GradientDrawable() {
			public GradientDrawable getIns(int a, int b, int c, int d) {
				this.setCornerRadius(a);
				this.setStroke(b, c);
				this.setColor(d);
				return this;
			}
		}.getIns(5, 0, 0xFFFFFFFF, 0xFF000000);
		textview1.setBackground(w4);
		_image011(imageview5);
		GradientDrawable t14 = new GradientDrawable();
		final int _density20 = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		t14.setColor(0xFFFFFFFF);
		// Top-left and bottom-right get 360 * density while top-right and bottom-left stay square,
		// a diagonal leaf shape.
		t14.setCornerRadii(new float[]{_density20 * 360, _density20 * 360, _density20 * 0, _density20 * 0, _density20 * 360, _density20 * 360, _density20 * 0, _density20 * 0});
		linear18.setElevation(5 * _density20);
		linear18.setBackground(t14);
		GradientDrawable s14 = new GradientDrawable();
		final int _density21 = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		s14.setColor(0xFFFFFFFF);
		s14.setCornerRadii(new float[]{_density21 * 360, _density21 * 360, _density21 * 0, _density21 * 0, _density21 * 360, _density21 * 360, _density21 * 0, _density21 * 0});
		linear17.setElevation(5 * _density21);
		linear17.setBackground(s14);
		GradientDrawable v18 = new GradientDrawable();
		final int _density22 = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		v18.setColor(0xFF004D40);
		// The same leaf shape in dark teal is used for linear21, linear22, linear10 and linear20.
		v18.setCornerRadii(new float[]{_density22 * 360, _density22 * 360, _density22 * 0, _density22 * 0, _density22 * 360, _density22 * 360, _density22 * 0, _density22 * 0});linear21.setElevation(5 * _density22);
		linear21.setBackground(v18);
		GradientDrawable u11 = new GradientDrawable();
		final int _density23 = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		u11.setColor(0xFF004D40);
		u11.setCornerRadii(new float[]{_density23 * 360, _density23 * 360, _density23 * 0, _density23 * 0, _density23 * 360, _density23 * 360, _density23 * 0, _density23 * 0});linear22.setElevation(5 * _density23);
		linear22.setBackground(u11);
		GradientDrawable t10 = new GradientDrawable();
		final int _density24 = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		t10.setColor(0xFF004D40);
		t10.setCornerRadii(new float[]{_density24 * 360, _density24 * 360, _density24 * 0, _density24 * 0, _density24 * 360, _density24 * 360, _density24 * 0, _density24 * 0});linear10.setElevation(5 * _density24);
		linear10.setBackground(t10);
		GradientDrawable u15 = new GradientDrawable();
		final int _density25 = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		u15.setColor(0xFF004D40);
		u15.setCornerRadii(new float[]{_density25 * 360, _density25 * 360, _density25 * 0, _density25 * 0, _density25 * 360, _density25 * 360, _density25 * 0, _density25 * 0});linear20.setElevation(5 * _density25);
		linear20.setBackground(u15);
		GradientDrawable q18 = new GradientDrawable();
		final int _density26 = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		int[] colors26 = {0xFFFFFFFF, 0xFFFFFFFF};
		// Both gradient stops are white, so this is in effect a solid white pill with 360 *
		// density corners.
		GradientDrawable z18 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors26);
		z18.setCornerRadius(360 * _density26);
		linear8.setElevation(5 * _density26);
		linear8.setBackground(z18);
	}
	
	/**
	 * Created in _view_pager and kept as fields so they outlive that method.
	 */
	ViewPager viewPager;
	TabLayout tabLayout;
	
	
	/**
	 * Sets fontName, then walks the window from the decor view down. Views added later, such as
	 * list rows, are not reached and set their own typefaces.
	 */
	public void _changeActivityFont(final String _fontname) {
		fontName = "fonts/"+_fontname+".ttf";
		overrideFonts(this, getWindow().getDecorView());
	}
	private String fontName = "";
	private String typeace = "";
	/**
	 * Recursive walk: a ViewGroup passes the call to each child, and a text leaf gets the
	 * typeface. The font is loaded from assets again at every level. A missing font throws at the
	 * root, which shows one toast and leaves every view unchanged.
	 */
	private void overrideFonts(final Context context, final View v) {
		try {
			final Typeface typeface = Typeface.createFromAsset(getAssets(), fontName);
			if ((v instanceof ViewGroup)) {
				final ViewGroup vg = (ViewGroup) v;
				for (int i = 0; i < vg.getChildCount(); i++) {
					View child = vg.getChildAt(i);
					overrideFonts(context, child);
				}
			} else if (v instanceof TextView ) {
				((TextView) v).setTypeface(typeface);
			} else if (v instanceof EditText ) {
				((EditText) v).setTypeface(typeface);
			} else if (v instanceof Button) {
				((Button) v).setTypeface(typeface);
			}
		} catch (Exception e) {
			SketchwareUtil.showMessage(getApplicationContext(), "Error Loading Font");
		}
	}
	
	
	/**
	 * Rounds an image's corners by 20 px: the transparent rounded background defines the view's
	 * outline, and setClipToOutline makes the view clip its drawing to that outline.
	 */
	public void _imageview01(final ImageView _img) {
		{
			GradientDrawable gd = new GradientDrawable();
			gd.setColor(Color.TRANSPARENT);
			gd.setCornerRadius(20);
			_img.setClipToOutline(true);
			_img.setBackground(gd);
		}
	}
	
	
	/**
	 * Same clipping with a 100 px radius. For a view up to 200 px on its short side this gives a
	 * circle or pill, for example a circle for a 200 px square.
	 */
	public void _image011(final ImageView _img) {
		{
			GradientDrawable gd = new GradientDrawable();
			gd.setColor(Color.TRANSPARENT);
			gd.setCornerRadius(100);
			_img.setClipToOutline(true);
			_img.setBackground(gd);
		}
	}
	
	
	/**
	 * Styles the update card: fonts and colours for its texts, a red cancel button and a green
	 * install button with light-blue ripples, and a white card with 14 * density corners.
	 */
	public void _update_ui() {
		// The ripple flag is false, so linear44 gets no press-scale listener. The 5 and 20 are raw
		// pixels.
		_CardStyle(linear44, 5, 20, "#FF0000", false);
		update_title.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/abril.ttf"), Typeface.BOLD);
		whats_new.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/taungkyi.ttf"), Typeface.BOLD);
		update_info.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/taungkyi.ttf"), Typeface.BOLD);
		update_version.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/oswaldmedium1.ttf"), Typeface.BOLD);
		cancel.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/oswaldbold1.ttf"), Typeface.BOLD);
		install.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/oswaldbold1.ttf"), Typeface.BOLD);
		update_title.setTextColor(0xFFFFFFFF);
		whats_new.setTextColor(0xFF263238);
		update_info.setTextColor(0xFF3F51B5);
		update_version.setTextColor(0xFF607D8B);
		cancel.setTextColor(0xFFFFFFFF);
		install.setTextColor(0xFFFFFFFF);
		GradientDrawable f14 = new GradientDrawable();
		final int _density27 = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		f14.setColor(0xFFF44336);
		f14.setCornerRadius(18 * _density27);
		cancel.setElevation(5 * _density27);
		RippleDrawable t12 = new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{0xFF81D4FA}), f14, null);
		cancel.setBackground(t12);
		cancel.setClickable(true);
		GradientDrawable d15 = new GradientDrawable();
		final int _density28 = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		d15.setColor(0xFF4CAF50);
		d15.setCornerRadius(18 * _density28);
		install.setElevation(5 * _density28);
		RippleDrawable a15 = new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{0xFF81D4FA}), d15, null);
		install.setBackground(a15);
		install.setClickable(true);
		GradientDrawable t15 = new GradientDrawable();
		final int _density29 = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		t15.setColor(0xFFFFFFFF);
		t15.setCornerRadius(14 * _density29);
		linear_card.setElevation(5 * _density29);
		// The white ripple over the white card makes presses there barely visible, while
		// setClickable still lets the card take touches.
		RippleDrawable p16 = new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{0xFFFFFFFF}), t15, null);
		linear_card.setBackground(p16);
		linear_card.setClickable(true);
		_update_image(imageview4);
	}
	
	
	/**
	 * Same 20 px rounded clipping as _imageview01, applied to the update card's image.
	 */
	public void _update_image(final ImageView _img) {
		{
			GradientDrawable gd = new GradientDrawable();
			gd.setColor(Color.TRANSPARENT);
			gd.setCornerRadius(20);
			_img.setClipToOutline(true);
			_img.setBackground(gd);
		}
	}
	
	
	/**
	 * Gives a view a solid rounded background and an elevation, both in raw pixels after the
	 * doubles are cut to ints (20.7 becomes 20). Color.parseColor needs a string such as "#RRGGBB"
	 * or "#AARRGGBB" and throws IllegalArgumentException for anything else.
	 */
	public void _CardStyle(final View _view, final double _elevation, final double _radius, final String _ccolor, final boolean _ripple) {
		GradientDrawable gd = new GradientDrawable();
		gd.setColor(Color.parseColor(_ccolor));
		gd.setCornerRadius((int)_radius);
		_view.setBackground(gd);
		// setElevation exists only from API 21 on, hence the version check.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			_view.setElevation((int)_elevation);
		}
		// Scale the view down while pressed and back up on release
		if (_ripple) {
			// Scales the view to 90% over 100 ms on press and back to 100% on release; other touch
			// actions do nothing. The listener returns false, so the view's normal click handling
			// still receives the event.
			_view.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View _v, MotionEvent _event) {
					switch(_event.getAction()) {
						case MotionEvent.ACTION_DOWN: {
							ObjectAnimator oa1 = new ObjectAnimator();
							oa1.setTarget(_view);
							oa1.setPropertyName("scaleX");
							oa1.setFloatValues(0.9f);
							oa1.setDuration(100);
							oa1.start();
							ObjectAnimator oa2 = new ObjectAnimator();
							oa2.setTarget(_view);
							oa2.setPropertyName("scaleY");
							oa2.setFloatValues(0.9f);
							oa2.setDuration(100);
							oa2.start();
							break;
						}
						case MotionEvent.ACTION_UP: {
							ObjectAnimator oa1 = new ObjectAnimator();
							oa1.setTarget(_view);
							oa1.setPropertyName("scaleX");
							oa1.setFloatValues(1f);
							oa1.setDuration(100);
							oa1.start();
							ObjectAnimator oa2 = new ObjectAnimator();
							oa2.setTarget(_view);
							oa2.setPropertyName("scaleY");
							oa2.setFloatValues(1f);
							oa2.setDuration(100);
							oa2.start();
							break;
						}
						default: {
							break;
						}
					}
					return false;
				}
			});
		}
	}
	
	
	public void _setAdmobAppId(final String _app_id) {
	}
	
	
	public void _ViewFadeIn(final View _view, final double _duration) {
		// Fades a view from invisible to fully opaque over the given milliseconds, cut to a whole
		// number. The view's visibility is not changed, so a GONE view stays hidden.
		Animation vFadeIn = new AlphaAnimation(0.0f, 1.0f);
		vFadeIn.setDuration((long)_duration);
		// AnimationSet(true) makes the contained animation use the set's interpolator.
		AnimationSet aniSet = new AnimationSet(true);
		aniSet.addAnimation(vFadeIn);
		_view.startAnimation(aniSet);
	}
	
	
	/**
	 * On API 23 and above, asks for dark status-bar icons. setSystemUiVisibility replaces the
	 * whole flag set, so any other system UI flags are cleared.
	 */
	public void _fullsui() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		}
	}
	
	/**
	 * Free-key list adapter. The row count comes from the list passed in, while row text is read
	 * from the field listmap in reverse, so row 0 shows the list's last entry. Both are the same
	 * list when bound from the listener or the refresh tap.
	 */
	public class Listview1Adapter extends BaseAdapter {
		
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
			// The position doubles as the row id.
			return _index;
		}
		
		/**
		 * Inflates list_cus only when there is no recycled row. A recycled row is restyled and
		 * gets new text and a new click listener, so nothing from its old position carries over.
		 */
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			LayoutInflater _inflater = getLayoutInflater();
			View _view = _v;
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
			
			GradientDrawable r10 = new GradientDrawable();
			// Density is cut to an int here as in _ui.
			final int _density = (int) getApplicationContext().getResources().getDisplayMetrics().density;
			int[] colors = {0xFFE0E0E0, 0xFFFFFFFF};
			GradientDrawable e12 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
			e12.setCornerRadius(5 * _density);e12.setStroke(1 * _density, 0xFFF5F5F5);
			linear1.setElevation(3 * _density);
			RippleDrawable p11 = new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{0xFF9E9E9E}), e12, null);
			linear1.setBackground(p11);
			linear1.setClickable(true);
			GradientDrawable m12 = new GradientDrawable();
			final int _density1 = (int) getApplicationContext().getResources().getDisplayMetrics().density;
			int[] colors1 = {0xFFE0E0E0, 0xFFFFFFFF};
			GradientDrawable l12 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors1);
			// Top corners square, bottom-right 6 and bottom-left 5, all times density.
			l12.setCornerRadii(new float[]{_density1 * 0, _density1 * 0, _density1 * 0, _density1 * 0, _density1 * 6, _density1 * 6, _density1 * 5, _density1 * 5});l12.setStroke(1 * _density1, 0xFFF5F5F5);
			linear23.setElevation(3 * _density1);
			RippleDrawable p13 = new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{0xFF9E9E9E}), l12, null);
			linear23.setBackground(p13);
			linear23.setClickable(true);
			GradientDrawable t12 = new GradientDrawable();
			final int _density15 = (int) getApplicationContext().getResources().getDisplayMetrics().density;
			int[] colors15 = {0xFFE0E0E0, 0xFFFFFFFF};
			GradientDrawable d13 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors15);
			d13.setCornerRadius(360 * _density15);d13.setStroke(1 * _density15, 0xFFF5F5F5);
			linear22.setElevation(3 * _density15);
			linear22.setBackground(d13);
			GradientDrawable q21 = new GradientDrawable();
			final int _density18 = (int) getApplicationContext().getResources().getDisplayMetrics().density;
			int[] colors18 = {0xFFE0E0E0, 0xFFFFFFFF};
			GradientDrawable z18 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors18);
			z18.setCornerRadius(5 * _density18);z18.setStroke(1 * _density18, 0xFFF5F5F5);
			linear24.setElevation(3 * _density18);
			RippleDrawable p16 = new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{0xFF9E9E9E}), z18, null);
			linear24.setBackground(p16);
			linear24.setClickable(true);
			
			// Reverse indexing: with 3 entries, position 0 reads index 2 and position 2 reads
			// index 0. Each entry must have "info" and "key", because a missing key gives null and
			// toString then throws.
			textview1.setText(listmap.get(listmap.size() - _position - 1).get("info").toString());
			textview2.setText(listmap.get(listmap.size() - _position - 1).get("key").toString());
			
			textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/oswaldmedium1.ttf"), Typeface.BOLD);
			textview2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/taungkyi.ttf"), Typeface.BOLD);
			textview3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/oswaldbold1.ttf"), Typeface.BOLD);
			
			// Tapping copy puts the shown key on the clipboard and shows a toast, then shows the
			// rewarded ad if one is set; the reward callback itself only shows a toast.
			linear24.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					((ClipboardManager) getSystemService(getApplicationContext().CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("clipboard", textview2.getText().toString()));
					SketchwareUtil.showMessage(getApplicationContext(), "Copied !");
					if (rewardad != null) {
						rewardad.show(MainActivity.this, new OnUserEarnedRewardListener() {
								@Override
								public void onUserEarnedReward(@NonNull RewardItem _rewardItem) {
									SketchwareUtil.showMessage(getApplicationContext(), "Give reward here");
								}
							});
					}
				}
			});
			
			return _view;
		}
	}
	
	/**
	 * Same row layout and styling as the free-key adapter, reading listmap1 in reverse. Copying
	 * here shows no ad.
	 */
	public class Listview2Adapter extends BaseAdapter {
		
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
			
			GradientDrawable r10 = new GradientDrawable();
			final int _density = (int) getApplicationContext().getResources().getDisplayMetrics().density;
			int[] colors = {0xFFE0E0E0, 0xFFFFFFFF};
			GradientDrawable e12 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
			e12.setCornerRadius(5 * _density);e12.setStroke(1 * _density, 0xFFF5F5F5);
			linear1.setElevation(3 * _density);
			RippleDrawable p11 = new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{0xFF9E9E9E}), e12, null);
			linear1.setBackground(p11);
			linear1.setClickable(true);
			GradientDrawable m12 = new GradientDrawable();
			final int _density1 = (int) getApplicationContext().getResources().getDisplayMetrics().density;
			int[] colors1 = {0xFFE0E0E0, 0xFFFFFFFF};
			GradientDrawable l12 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors1);
			l12.setCornerRadii(new float[]{_density1 * 0, _density1 * 0, _density1 * 0, _density1 * 0, _density1 * 6, _density1 * 6, _density1 * 5, _density1 * 5});l12.setStroke(1 * _density1, 0xFFF5F5F5);
			linear23.setElevation(3 * _density1);
			RippleDrawable p13 = new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{0xFF9E9E9E}), l12, null);
			linear23.setBackground(p13);
			linear23.setClickable(true);
			GradientDrawable t12 = new GradientDrawable();
			final int _density15 = (int) getApplicationContext().getResources().getDisplayMetrics().density;
			int[] colors15 = {0xFFE0E0E0, 0xFFFFFFFF};
			GradientDrawable d13 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors15);
			d13.setCornerRadius(360 * _density15);d13.setStroke(1 * _density15, 0xFFF5F5F5);
			linear22.setElevation(3 * _density15);
			linear22.setBackground(d13);
			GradientDrawable q21 = new GradientDrawable();
			final int _density18 = (int) getApplicationContext().getResources().getDisplayMetrics().density;
			int[] colors18 = {0xFFE0E0E0, 0xFFFFFFFF};
			GradientDrawable z18 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors18);
			z18.setCornerRadius(5 * _density18);z18.setStroke(1 * _density18, 0xFFF5F5F5);
			linear24.setElevation(3 * _density18);
			RippleDrawable p16 = new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{0xFF9E9E9E}), z18, null);
			linear24.setBackground(p16);
			linear24.setClickable(true);
			
			// With 4 gift entries, position 1 reads index 2.
			textview1.setText(listmap1.get(listmap1.size() - _position - 1).get("info").toString());
			textview2.setText(listmap1.get(listmap1.size() - _position - 1).get("key").toString());
			
			textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/oswaldmedium1.ttf"), Typeface.BOLD);
			textview2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/taungkyi.ttf"), Typeface.BOLD);
			textview3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/oswaldbold1.ttf"), Typeface.BOLD);
			
			// Copies the shown gift key and confirms it with a toast.
			linear24.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					((ClipboardManager) getSystemService(getApplicationContext().CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("clipboard", textview2.getText().toString()));
					SketchwareUtil.showMessage(getApplicationContext(), "Copied !");
				}
			});
			
			return _view;
		}
	}
	
	/**
	 * Reseller adapter: inflates the reseller row layout, reads listmap2 in reverse, loads each
	 * row's picture from its address and opens a detail screen on tap.
	 */
	public class Listview3Adapter extends BaseAdapter {
		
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
			
			GradientDrawable r10 = new GradientDrawable();
			final int _density = (int) getApplicationContext().getResources().getDisplayMetrics().density;
			int[] colors = {0xFFE0E0E0, 0xFFFFFFFF};
			GradientDrawable e12 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
			e12.setCornerRadius(5 * _density);e12.setStroke(1 * _density, 0xFFF5F5F5);
			linear1.setElevation(3 * _density);
			RippleDrawable p11 = new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{0xFF9E9E9E}), e12, null);
			linear1.setBackground(p11);
			linear1.setClickable(true);
			GradientDrawable m12 = new GradientDrawable();
			final int _density1 = (int) getApplicationContext().getResources().getDisplayMetrics().density;
			int[] colors1 = {0xFFE0E0E0, 0xFFFFFFFF};
			GradientDrawable l12 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors1);
			l12.setCornerRadii(new float[]{_density1 * 0, _density1 * 0, _density1 * 0, _density1 * 0, _density1 * 6, _density1 * 6, _density1 * 5, _density1 * 5});l12.setStroke(1 * _density1, 0xFFF5F5F5);
			linear23.setElevation(3 * _density1);
			RippleDrawable p13 = new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{0xFF9E9E9E}), l12, null);
			linear23.setBackground(p13);
			linear23.setClickable(true);
			GradientDrawable t12 = new GradientDrawable();
			final int _density15 = (int) getApplicationContext().getResources().getDisplayMetrics().density;
			int[] colors15 = {0xFFE0E0E0, 0xFFFFFFFF};
			GradientDrawable d13 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors15);
			d13.setCornerRadius(360 * _density15);d13.setStroke(1 * _density15, 0xFFF5F5F5);
			linear22.setElevation(3 * _density15);
			linear22.setBackground(d13);
			GradientDrawable q21 = new GradientDrawable();
			final int _density18 = (int) getApplicationContext().getResources().getDisplayMetrics().density;
			int[] colors18 = {0xFFE0E0E0, 0xFFFFFFFF};
			GradientDrawable z18 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors18);
			z18.setCornerRadius(5 * _density18);z18.setStroke(1 * _density18, 0xFFF5F5F5);
			linear24.setElevation(3 * _density18);
			RippleDrawable p16 = new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{0xFF9E9E9E}), z18, null);
			linear24.setBackground(p16);
			linear24.setClickable(true);
			
			// Here textview1 shows the reseller's "name" and textview2 its "info".
			textview1.setText(listmap2.get(listmap2.size() - _position - 1).get("name").toString());
			textview2.setText(listmap2.get(listmap2.size() - _position - 1).get("info").toString());
			
			// Glide loads the "image" address into imageview1 in the background. The rounding clip
			// set just after applies to whatever Glide later draws.
			Glide.with(getApplicationContext()).load(Uri.parse(listmap2.get(listmap2.size() - _position - 1).get("image").toString())).into(imageview1);
			_image011(imageview1);
			textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/oswaldmedium1.ttf"), Typeface.BOLD);
			textview2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/taungkyi.ttf"), Typeface.BOLD);
			textview3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/oswaldbold1.ttf"), Typeface.BOLD);
			
			// The tap reads the entry again at tap time by the captured position, so the entry
			// also needs "ph", "fb" and "tg". All six values go as extras through the shared
			// intent in.
			linear24.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					in.putExtra("name", listmap2.get(listmap2.size() - _position - 1).get("name").toString());
					in.putExtra("image", listmap2.get(listmap2.size() - _position - 1).get("image").toString());
					in.putExtra("ph", listmap2.get(listmap2.size() - _position - 1).get("ph").toString());
					in.putExtra("info", listmap2.get(listmap2.size() - _position - 1).get("info").toString());
					in.putExtra("fb", listmap2.get(listmap2.size() - _position - 1).get("fb").toString());
					in.putExtra("tg", listmap2.get(listmap2.size() - _position - 1).get("tg").toString());
					in.setClass(getApplicationContext(), SerrViewActivity.class);
					startActivity(in);
				}
			});
			
			return _view;
		}
	}
	
	/**
	 * Three fixed pages. Each page is a fresh copy of the empty layout, and one of layout1,
	 * layout2 or layout3 is moved into its linear1.
	 */
	private class MyPagerAdapter extends PagerAdapter {
		@Override
		public int getCount() {
			// Three pages, matching the three titles and the three content layouts.
			return 3;
		}
		
		@Override
		public boolean isViewFromObject(View view, Object object) {
			// instantiateItem returns the page view itself as its key, so identity is the test.
			return view == object;
		}
		
		/**
		 * Positions outside 0 to 2 get a null title; with getCount at 3 none are asked for.
		 */
		@Override
		public CharSequence getPageTitle(int position) {
			String title = null;
			switch (position) {
				case 0:
				title = "Free Keys";
				break;
				case 1:
				title = "Gift Keys";
				break;
				case 2:
				title = "Buy Keys";
				break;
			}
			return title;
		}
		
		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// The page root is inflated with no parent and added to the container below.
			View v = ((LayoutInflater) getBaseContext().getSystemService(
			Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.empty, null);
			
			final LinearLayout linear1 = v.findViewById(R.id.linear1);
			
			// Move the page's content layout into this page, detaching it from any previous parent
			if (position == 0) {
				// A view can have only one parent and addView throws otherwise, so layout1 is
				// first detached from the main layout or from an earlier page.
				ViewGroup view2 = (ViewGroup) layout1.getParent();
				if (view2 != null) {
					view2.removeView(layout1);
				}
				linear1.addView(layout1);
			}
			else {
				if (position == 1) {
					ViewGroup view2 = (ViewGroup) layout2.getParent();
					if (view2 != null) {
						view2.removeView(layout2);
					}
					// Same detach-then-attach step for the gift page.
					linear1.addView(layout2);
				}
				else {
					if (position == 2) {
						ViewGroup view2 = (ViewGroup) layout3.getParent();
						if (view2 != null) {
							view2.removeView(layout3);
						}
						// Same detach-then-attach step for the reseller page.
						linear1.addView(layout3);
					}
				}
			}
			// Added at child index 0 of the pager and returned as this page's key.
			container.addView(v, 0);
			return v;
		}
		
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// A destroyed page is parked in trash rather than dropped, so its content layout stays
			// attached there until instantiateItem detaches it again.
			container.removeView((View) object);
			trash.addView((View) object);
		}
		
		@Override
		public Parcelable saveState() {
			// Returns null, so the pager has no adapter state to restore; pages are rebuilt from
			// the layout fields.
			return (null);
		}
	}
	
	@Deprecated
	public void showMessage(String _s) {
		// Short toast with the application context, so it does not depend on this activity being
		// shown.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// X coordinate of the view's top-left corner in window coordinates.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		// Y coordinate of the view's top-left corner in window coordinates.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// Inclusive range: getRandom(1, 6) calls nextInt(6) and adds 1, giving 1 to 6. With max
		// equal to min it returns min; with max below min the bound is zero or less and nextInt
		// throws IllegalArgumentException.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// Keeps only the positions stored as true in the list's checked-item array, returned as
		// doubles; entries stored as false are skipped.
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		// Converts dp to pixels using the display metrics; 16 dp at density 2.0 gives 32.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		// Display width in pixels from the resources' display metrics.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		// Display height in pixels from the resources' display metrics.
		return getResources().getDisplayMetrics().heightPixels;
	}
}
