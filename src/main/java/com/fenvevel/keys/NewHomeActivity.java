/*
 * Builds a home screen of four tappable cards and a button, with a banner ad, a rewarded ad and
 * interstitial ads whose unit ids come from the launching Intent's extras. onCreate binds the
 * views and attaches the listeners, initializes Firebase and Mobile Ads, then runs
 * initializeLogic, which applies the font, loads the banner and the first rewarded ad, builds the
 * shared progress dialog and styles the cards. Every card tap shows that dialog and waits three
 * seconds on the shared Timer. Then, on the UI thread, it either shows the preloaded rewarded ad,
 * whose reward opens a link, or starts an interstitial load and opens a link at once. The back key
 * opens an exit dialog on the first press and finishes on the second, and the nested drawable
 * classes build press-feedback backgrounds.
 */
package com.fenvevel.keys;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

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
import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class NewHomeActivity extends AppCompatActivity {
	
	/**
	 * Shared by all four cards; each tap schedules a one-shot task on this timer's single
	 * background thread.
	 */
	private Timer _timer = new Timer();
	
	/**
	 * Counts back presses: 1 opens the exit dialog and 2 finishes the activity. It is a double, so
	 * the equality test against 2 holds only because each press adds exactly 1.
	 */
	private double backnumber = 0;
	/**
	 * Asset path built by _changeActivityFont, such as fonts/oswaldbold1.ttf, and read by every
	 * overrideFonts call, so it must be set before the walk starts.
	 */
	private String fontName = "";
	private String typeace = "";
	
	private LinearLayout linearbg;
	private LinearLayout linear1;
	private LinearLayout linear2;
	private LinearLayout linear3;
	private TextView textview16;
	private LinearLayout linear22;
	private TextView textview17;
	private ScrollView vscroll1;
	private LinearLayout linear4;
	private LinearLayout linear19;
	private LinearLayout linear5;
	private LinearLayout linear12;
	private LinearLayout linear14;
	private LinearLayout linear16;
	private LinearLayout linear20;
	private LinearLayout linear8;
	private ImageView imageview1;
	private TextView textview1;
	private TextView textview2;
	private TextView textview3;
	private ImageView imageview4;
	private LinearLayout linear13;
	private TextView textview7;
	private TextView textview8;
	private TextView textview9;
	private LinearLayout linear15;
	private ImageView imageview5;
	private TextView textview10;
	private TextView textview11;
	private TextView textview12;
	private ImageView imageview6;
	private LinearLayout linear17;
	private TextView textview13;
	private TextView textview14;
	private TextView textview15;
	private TextView textview18;
	private LinearLayout linear23;
	private Button button1;
	private LinearLayout linear18;
	private TextView textview19;
	/**
	 * Empty container that initializeLogic fills with a banner AdView created in code.
	 */
	private LinearLayout ad;
	
	/**
	 * Most recent delayed task. Each tap replaces the reference, but earlier tasks stay scheduled
	 * on _timer and still run.
	 */
	private TimerTask t;
	/**
	 * Last interstitial delivered to a linear12 or linear16 tap, or null after a failed load; it
	 * is shown as soon as it arrives.
	 */
	InterstitialAd int1;
	private ProgressDialog progress;
	/**
	 * Rewarded ad ready to show, or null while none is loaded. rewardLoad sets it, and it is
	 * cleared right after each show so a spent ad is never shown twice.
	 */
	RewardedAd rewardad;
	/**
	 * The single load callback. It is created in initializeLogic and passed again to every reload,
	 * so each load result updates rewardad the same way.
	 */
	private RewardedAdLoadCallback rewardLoad;

	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> listmap2 = new ArrayList<>();
	/**
	 * Reused Intents: h opens HomeActivity, p opens the card links, and rat opens the store page
	 * from the exit dialog. Each use overwrites the action and data left by the previous one.
	 */
	private Intent h = new Intent();
	private Intent p = new Intent();
	private Intent rat = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.new_home);
		// Order matters here: views and listeners are bound first, and Mobile Ads is initialized
		// before initializeLogic starts the banner and rewarded loads.
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		initializeLogic();
	}
	
	/**
	 * Binds every view field from new_home and attaches the card and button listeners. The
	 * listeners use progress and rewardLoad, which only exist once initializeLogic has run later
	 * in onCreate. This works because no tap can arrive before onCreate returns.
	 */
	private void initialize(Bundle _savedInstanceState) {
		linearbg = findViewById(R.id.linearbg);
		linear1 = findViewById(R.id.linear1);
		linear2 = findViewById(R.id.linear2);
		linear3 = findViewById(R.id.linear3);
		textview16 = findViewById(R.id.textview16);
		linear22 = findViewById(R.id.linear22);
		textview17 = findViewById(R.id.textview17);
		vscroll1 = findViewById(R.id.vscroll1);
		linear4 = findViewById(R.id.linear4);
		linear19 = findViewById(R.id.linear19);
		linear5 = findViewById(R.id.linear5);
		linear12 = findViewById(R.id.linear12);
		linear14 = findViewById(R.id.linear14);
		linear16 = findViewById(R.id.linear16);
		linear20 = findViewById(R.id.linear20);
		linear8 = findViewById(R.id.linear8);
		imageview1 = findViewById(R.id.imageview1);
		textview1 = findViewById(R.id.textview1);
		textview2 = findViewById(R.id.textview2);
		textview3 = findViewById(R.id.textview3);
		imageview4 = findViewById(R.id.imageview4);
		linear13 = findViewById(R.id.linear13);
		textview7 = findViewById(R.id.textview7);
		textview8 = findViewById(R.id.textview8);
		textview9 = findViewById(R.id.textview9);
		linear15 = findViewById(R.id.linear15);
		imageview5 = findViewById(R.id.imageview5);
		textview10 = findViewById(R.id.textview10);
		textview11 = findViewById(R.id.textview11);
		textview12 = findViewById(R.id.textview12);
		imageview6 = findViewById(R.id.imageview6);
		linear17 = findViewById(R.id.linear17);
		textview13 = findViewById(R.id.textview13);
		textview14 = findViewById(R.id.textview14);
		textview15 = findViewById(R.id.textview15);
		textview18 = findViewById(R.id.textview18);
		linear23 = findViewById(R.id.linear23);
		button1 = findViewById(R.id.button1);
		linear18 = findViewById(R.id.linear18);
		textview19 = findViewById(R.id.textview19);
		ad = findViewById(R.id.ad);
		
		// Rewarded card: after the delay, it shows the preloaded rewarded ad if one is ready. The
		// link opens only from onUserEarnedReward, so closing the ad before the reward opens
		// nothing.
		linear5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The dialog is not cancellable, so it covers the screen for the three seconds
				// until the task dismisses it.
				progress.show();
				t = new TimerTask() {
					@Override
					public void run() {
						// A TimerTask runs on the Timer's own thread, but the dialog, the ad and
						// startActivity must be used on the UI thread.
						runOnUiThread(new Runnable() {
							public void run () {
								progress.dismiss();
								{
									// rewardad is null until the rewarded load succeeds, again
									// after a failed load, and while the next ad loads after a
									// show. Then the tap only shows and hides the spinner.
									if (rewardad != null) {
										rewardad.show(NewHomeActivity.this, new OnUserEarnedRewardListener(){
											@Override
											public void onUserEarnedReward(@NonNull RewardItem reward){
												p.setAction(Intent.ACTION_VIEW);
												p.setData(Uri.parse("https://play.google.com/store/apps/details?id=org.outline.android.client"));
												startActivity(p);
											}
										});	
										// Cleared before the reload so that a tap during loading
										// finds null instead of the spent ad; rewardLoad sets it
										// again once the new ad arrives.
										rewardad = null;
										RewardedAd.load(NewHomeActivity.this, getIntent().getStringExtra("reward"), new AdRequest.Builder().build(), rewardLoad);
									}
								}
							}
						});
					}
				};
				_timer.schedule(t, 3000);
			}
		});
		
		// Interstitial card: after the delay, it starts an interstitial load and opens its link in
		// the same step, without waiting for the ad.
		linear12.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				progress.show();
				t = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							public void run () {
								progress.dismiss();
								_setAdmobAppId(getIntent().getStringExtra("AppId"));
								AdRequest adRequest = new AdRequest.Builder().build();
								// The load is asynchronous, so the startActivity call below runs
								// first. onAdLoaded shows the ad later, over whatever is in front
								// by then, and a failed load only clears int1.
								InterstitialAd.load(NewHomeActivity.this,getIntent().getStringExtra("inter"), adRequest,new InterstitialAdLoadCallback() {
									@Override
									public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
										int1 = interstitialAd;
										int1.show(NewHomeActivity.this);
									}
									@Override
									public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
										int1 = null;
									}
								});
								p.setAction(Intent.ACTION_VIEW);
								p.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.github.shadowsocks"));
								startActivity(p);
							}
						});
					}
				};
				_timer.schedule(t, 3000);
			}
		});
		
		// Same flow as the linear5 card, with a different link opened on reward.
		linear14.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				progress.show();
				t = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							public void run () {
								progress.dismiss();
								{
									if (rewardad != null) {
										rewardad.show(NewHomeActivity.this, new OnUserEarnedRewardListener(){
											@Override
											public void onUserEarnedReward(@NonNull RewardItem reward){
												p.setAction(Intent.ACTION_VIEW);
												p.setData(Uri.parse("https://guides.example/index.php/2023/05/29/outline/"));
												startActivity(p);
											}
										});	
										rewardad = null;
										RewardedAd.load(NewHomeActivity.this, getIntent().getStringExtra("reward"), new AdRequest.Builder().build(), rewardLoad);
									}
								}
							}
						});
					}
				};
				_timer.schedule(t, 3000);
			}
		});
		
		// Same flow as the linear12 card, with a different link opened right after the load
		// starts.
		linear16.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				progress.show();
				t = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							public void run () {
								progress.dismiss();
								_setAdmobAppId(getIntent().getStringExtra("AppId"));
								AdRequest adRequest = new AdRequest.Builder().build();
								InterstitialAd.load(NewHomeActivity.this,getIntent().getStringExtra("inter"), adRequest,new InterstitialAdLoadCallback() {
									@Override
									public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
										int1 = interstitialAd;
										int1.show(NewHomeActivity.this);
									}
									@Override
									public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
										int1 = null;
									}
								});
								p.setAction(Intent.ACTION_VIEW);
								p.setData(Uri.parse("https://guides.example/index.php/2023/05/29/shadowsocks/"));
								startActivity(p);
							}
						});
					}
				};
				_timer.schedule(t, 3000);
			}
		});
		
		// Forwards the five ad extras unchanged to HomeActivity so that screen uses the same unit
		// ids. A missing extra is passed on as null.
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				h.setClass(getApplicationContext(), HomeActivity.class);
				h.putExtra("AppId", getIntent().getStringExtra("AppId"));
				h.putExtra("banner", getIntent().getStringExtra("banner"));
				h.putExtra("inter", getIntent().getStringExtra("inter"));
				h.putExtra("native", getIntent().getStringExtra("native"));
				h.putExtra("reward", getIntent().getStringExtra("reward"));
				startActivity(h);
			}
		});
	}
	
	/**
	 * Runs once from onCreate after the views are bound. The font pass comes first so it reaches
	 * the text views already in the layout. The banner AdView is added to ad only afterwards, so
	 * it is never part of that walk.
	 */
	private void initializeLogic() {
		_changeActivityFont("oswaldbold1");
		_setAdmobAppId(getIntent().getStringExtra("AppId"));
		AdView adView = new AdView(this);
		// The AdView needs both its size and its unit id, taken from the banner extra, before
		// loadAd is called.
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(getIntent().getStringExtra("banner"));
		ad.addView(adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		AdRequest adRequest2 = new AdRequest.Builder().build();
		// The rewarded ad is loaded at activity creation and again after each show, since a
		// shown ad cannot show again. Nothing in this class loads it again after a failure.
		RewardedAd.load(this, getIntent().getStringExtra("reward"), adRequest2, 
			rewardLoad = new RewardedAdLoadCallback(){
				@Override
				public void onAdLoaded(@NonNull RewardedAd ad){
					rewardad = ad;
					// Passed to SketchwareUtil.showMessage on every successful load, including
					// each reload after a show.
					SketchwareUtil.showMessage(getApplicationContext(), "Loaded ...");
				}
				@Override
				public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
					rewardad = null;
					SketchwareUtil.showMessage(getApplicationContext(), "Please Wait Download link is not ready !");
					
				}
			});
		// Created after the rewarded load starts but before any tap can call show(). One dialog
		// instance is shared by all four cards.
		progress = new ProgressDialog(this);
		progress.setMessage("Getting data ....");
		progress.setCancelable(false);
		progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		_ui();
	}
	
	@Override
	public void onBackPressed() {
		// First press: the counter becomes 1 and the exit dialog opens. Second press: the counter
		// reaches 2 and finish() ends the activity. The message line runs after either branch, so
		// it also appears on the press that exits.
		backnumber = backnumber + 1;
		if (backnumber == 2) {
			backnumber = 2;
			finish();
		}
		else {
			_Dialog();
		}
		SketchwareUtil.showMessage(getApplicationContext(), "Back again to exit!");
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Stops the timer thread and discards any card task still waiting, so its UI-thread code
		// never runs against a destroyed activity.
		_timer.cancel();
	}
	
	/**
	 * Sets the light status bar, then gives linear2, linearbg and the four cards their shapes.
	 * Sizes are multiplied by density cast to int, so at density 2.75 a radius of 100 becomes 200
	 * px. A density below 1 turns every radius, stroke and elevation into 0.
	 */
	public void _ui() {
		_full_S();
		GradientDrawable linear2Shape = new GradientDrawable();
		final int _linear2Radius = 100;
		final int _linear2Shadow = 0;
		final int _linear2Color = 0xFFFFFFFF;
		final int _linear2StrokeSize = 0; 
		int _linear2sf = (int)getApplicationContext().getResources().getDisplayMetrics().density; 
		linear2Shape.setColor(_linear2Color);
		// Radii come in x,y pairs per corner, clockwise from top-left. Here top-left and
		// bottom-right get 100 times the scale, and top-right and bottom-left stay square.
		linear2Shape.setCornerRadii(new float[]{_linear2Radius*_linear2sf, _linear2Radius*_linear2sf, _linear2Shadow*_linear2sf, _linear2Shadow*_linear2sf, _linear2Radius*_linear2sf, _linear2Radius*_linear2sf, _linear2Shadow*_linear2sf, _linear2Shadow*_linear2sf});
		linear2.setElevation(5*_linear2sf);
		linear2.setBackground(linear2Shape);
		GradientDrawable linearbgShape = new GradientDrawable();
		final int _linearbgRadius = 0;
		final int _linearbgShadow = 0;
		final int _linearbgColor = 0xFF004D40;
		final int _linearbgStrokeSize = 0; 
		int _linearbgsf = (int)getApplicationContext().getResources().getDisplayMetrics().density; 
		linearbgShape.setColor(_linearbgColor);
		// No radii are set, so this is a plain rectangle with the dark fill plus elevation.
		linearbg.setElevation(5*_linearbgsf);
		linearbg.setBackground(linearbgShape);
		GradientDrawable linear5Shape = new GradientDrawable();
		final int _linear5Radius = 360;
		final int _linear5Shadow = 0;
		final int _linear5Color = 0xFFFFFFFF;
		final int _linear5StrokeSize = 1; 
		int _linear5sf = (int)getApplicationContext().getResources().getDisplayMetrics().density; 
		linear5Shape.setColor(_linear5Color);
		// Top-left and bottom-right get 360 times the scale, top-right stays square and
		// bottom-left gets 2 times the scale. The same pattern repeats on linear12, linear14 and
		// linear16.
		linear5Shape.setCornerRadii(new float[]{_linear5Radius*_linear5sf, _linear5Radius*_linear5sf, _linear5Shadow*_linear5sf, _linear5Shadow*_linear5sf, _linear5Radius*_linear5sf, _linear5Radius*_linear5sf, 2*_linear5sf, 2*_linear5sf});
		linear5Shape.setStroke(_linear5StrokeSize * _linear5sf, 0xFFFFFFFF);
		linear5.setElevation(3*_linear5sf);
		// With a null mask, the ripple is limited to the shape's own outline, so the light blue
		// press effect follows the card's rounded corners.
		linear5.setBackground(new RippleDrawable(new ColorStateList(new int[][]{new int[]{}},new int[]{0xFFE1F5FE}), linear5Shape, null));
		linear5.setClickable(true);
		GradientDrawable linear12Shape = new GradientDrawable();
		final int _linear12Radius = 360;
		final int _linear12Shadow = 0;
		final int _linear12Color = 0xFFFFFFFF;
		final int _linear12StrokeSize = 1; 
		int _linear12sf = (int)getApplicationContext().getResources().getDisplayMetrics().density; 
		linear12Shape.setColor(_linear12Color);
		linear12Shape.setCornerRadii(new float[]{_linear12Radius*_linear12sf, _linear12Radius*_linear12sf, _linear12Shadow*_linear12sf, _linear12Shadow*_linear12sf, _linear12Radius*_linear12sf, _linear12Radius*_linear12sf, 2*_linear12sf, 2*_linear12sf});
		linear12Shape.setStroke(_linear12StrokeSize * _linear12sf, 0xFFFFFFFF);
		linear12.setElevation(3*_linear12sf);
		linear12.setBackground(new RippleDrawable(new ColorStateList(new int[][]{new int[]{}},new int[]{0xFFE1F5FE}), linear12Shape, null));
		linear12.setClickable(true);
		GradientDrawable linear14Shape = new GradientDrawable();
		final int _linear14Radius = 360;
		final int _linear14Shadow = 0;
		final int _linear14Color = 0xFFFFFFFF;
		final int _linear14StrokeSize = 1; 
		int _linear14sf = (int)getApplicationContext().getResources().getDisplayMetrics().density; 
		linear14Shape.setColor(_linear14Color);
		linear14Shape.setCornerRadii(new float[]{_linear14Radius*_linear14sf, _linear14Radius*_linear14sf, _linear14Shadow*_linear14sf, _linear14Shadow*_linear14sf, _linear14Radius*_linear14sf, _linear14Radius*_linear14sf, 2*_linear14sf, 2*_linear14sf});
		linear14Shape.setStroke(_linear14StrokeSize * _linear14sf, 0xFFFFFFFF);
		linear14.setElevation(3*_linear14sf);
		linear14.setBackground(new RippleDrawable(new ColorStateList(new int[][]{new int[]{}},new int[]{0xFFE1F5FE}), linear14Shape, null));
		linear14.setClickable(true);
		GradientDrawable linear16Shape = new GradientDrawable();
		final int _linear16Radius = 360;
		final int _linear16Shadow = 0;
		final int _linear16Color = 0xFFFFFFFF;
		final int _linear16StrokeSize = 1; 
		int _linear16sf = (int)getApplicationContext().getResources().getDisplayMetrics().density; 
		linear16Shape.setColor(_linear16Color);
		linear16Shape.setCornerRadii(new float[]{_linear16Radius*_linear16sf, _linear16Radius*_linear16sf, _linear16Shadow*_linear16sf, _linear16Shadow*_linear16sf, _linear16Radius*_linear16sf, _linear16Radius*_linear16sf, 2*_linear16sf, 2*_linear16sf});
		linear16Shape.setStroke(_linear16StrokeSize * _linear16sf, 0xFFFFFFFF);
		linear16.setElevation(3*_linear16sf);
		linear16.setBackground(new RippleDrawable(new ColorStateList(new int[][]{new int[]{}},new int[]{0xFFE1F5FE}), linear16Shape, null));
		linear16.setClickable(true);
	}
	
	public void _rippleEffect(final View _view) {
		_view.setBackground(CircleDrawables.getSelectableDrawableFor(Color.parseColor("#b0b0b0")));
		_view.setClickable(true);
	}
	
	
	/**
	 * Builds a new exit dialog from the dialog layout on each call, styles it and shows it. The
	 * first button opens this app's store page and closes the dialog. The second calls
	 * finishAffinity, which finishes this activity and the ones below it in the task that share
	 * its affinity.
	 */
	public void _Dialog() {
		final AlertDialog b = new AlertDialog.Builder(NewHomeActivity.this).create();
		View v = getLayoutInflater().inflate(R.layout.dialog, null);
		b.setView(v);LinearLayout linear1 = v.findViewById(R.id.linear1);
		TextView textview1 = v.findViewById(R.id.textview1);
		Button button1 = v.findViewById(R.id.button1);
		Button button2 = v.findViewById(R.id.button2);
		
		GradientDrawable linear1Shape = new GradientDrawable();
		final int _linear1Radius = 15;
		final int _linear1Shadow = 20;
		// The top byte is 00, so the fill is fully transparent, and the card shows colour only
		// through the ripple when pressed.
		final int _linear1Color = 0x0000796B;
		final int _linear1StrokeSize = 0; 
		int _linear1sf = (int)getApplicationContext().getResources().getDisplayMetrics().density; 
		linear1Shape.setColor(_linear1Color);
		// 15 times the scale, so 45 px at density 3.
		linear1Shape.setCornerRadius(_linear1Radius * _linear1sf);
		linear1.setElevation(_linear1Shadow*_linear1sf);
		linear1.setBackground(new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{0xFF81D4FA}), linear1Shape, null));
		linear1.setClickable(true);
		
		textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/oswaldmedium1.ttf"), Typeface.NORMAL);
		
		button1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/oswaldbold1.ttf"), Typeface.NORMAL);
		b.show();
		{
			android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
			SketchUi.setColor(Color.parseColor("#00E676"));
			// This radius is in raw pixels, not scaled by density as linear1's radius is.
			SketchUi.setCornerRadius(30);
			SketchUi.setStroke(0, Color.parseColor("#ffffff"));
			button1.setElevation(0);
			button1.setBackground(SketchUi);
		}
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				rat.setAction(Intent.ACTION_VIEW);
				rat.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.fenvevel.keys"));
				startActivity(rat);
				b.dismiss();
			}
		});
		
		button2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/oswaldbold1.ttf"), Typeface.NORMAL);
		{
			android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
			SketchUi.setColor(Color.parseColor("#FF3D00"));
			SketchUi.setCornerRadius(20);
			SketchUi.setStroke(0, Color.parseColor("#ffffff"));
			button2.setElevation(0);
			button2.setBackground(SketchUi);
		}
		button2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				finishAffinity();
				b.dismiss();
			}
		});
	}
	
	
	/**
	 * Applies only from API 23 (M), where the light status bar flag exists; older versions keep
	 * the default bar. The call replaces the decor view's whole set of system UI flags with this
	 * one flag.
	 */
	public void _full_S() {
		// Dark status bar icons on a light background
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) 
		{ 
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR); 
		}
	}
	
	
	public void _setAdmobAppId(final String _id) {
	}
	
	
	/**
	 * Builds the asset path from a bare name, so oswaldbold1 gives fonts/oswaldbold1.ttf, then
	 * walks the window starting from the decor view. Only views attached at call time are changed.
	 */
	public void _changeActivityFont(final String _fontname) {
		fontName = "fonts/".concat(_fontname.concat(".ttf"));
		{
			overrideFonts(this, this.getWindow().getDecorView());
		}
	}
	
	
	/**
	 * Recursive walk: each ViewGroup recurses into its children, and leaf text views receive the
	 * typeface. The Typeface is created at the top of every call, so a missing asset throws in the
	 * root call; the catch then shows one error message and no view changes. Leaves that are not
	 * text views, such as images, are skipped.
	 */
	private void overrideFonts(final android.content.Context context, final View v) {
		try {
			Typeface font = Typeface.createFromAsset(getAssets(), fontName);
			if (v instanceof ViewGroup) {
				ViewGroup vg = (ViewGroup) v;
				for (int i = 0; i < vg.getChildCount(); i++) {
					View child = vg.getChildAt(i);
					overrideFonts(context, child);
				}
			} else if (v instanceof TextView ) {
				((TextView) v).setTypeface(font);
			} else if (v instanceof EditText ) {
				((EditText) v).setTypeface(font);
			} else if (v instanceof Button ) {
				((Button) v).setTypeface(font);
			}   
		} catch (Exception e) {
			SketchwareUtil.showMessage(getApplicationContext(), "Error Loading Font");
		}
	}
	@Deprecated
	public void showMessage(String _s) {
		// Uses the application context, so the toast does not depend on this activity's window.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		// The position is relative to the window, not the screen. Index 0 holds x, as here, and
		// index 1 holds y.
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
		// Inclusive range: for min 3 and max 5, nextInt(3) yields 0 to 2, which is shifted to 3 to
		// 5. A max below min gives a non-positive bound, and Random.nextInt rejects that with
		// IllegalArgumentException.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		// The sparse array can hold false entries for rows that were unchecked, so only true
		// values are kept. Keys come back in ascending order, converted to doubles.
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		// Converts dp to pixels with the display density, so 16 at density 2 gives 32.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}

	public static class Drawables {
		/**
		 * Below API 21 there is no RippleDrawable, so a state list gives a plain white fill while
		 * pressed and transparent otherwise, and color is ignored. From API 21 on, the ripple uses
		 * color, a transparent content layer, and a square shape of the same colour as its mask.
		 */
		public static Drawable getSelectableDrawableFor(int color) {
			final Drawable _result;
			if (android.os.Build.VERSION.SDK_INT < 21) {
				StateListDrawable foreground = new StateListDrawable();
				foreground.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(Color.parseColor("#ffffff")));
				foreground.addState(new int[]{android.R.attr.state_focused}, new ColorDrawable(Color.parseColor("#00ffffff")));
				foreground.addState(new int[]{}, new ColorDrawable(Color.parseColor("#00ffffff")));
				_result = foreground;
			} else {
				ColorStateList colorStateList = ColorStateList.valueOf(color);
				ColorDrawable mask = new ColorDrawable(Color.parseColor("#00ffffff"));
				Drawable rc = Drawables.getRippleColor(color);
				_result = new RippleDrawable(colorStateList, mask, rc);
			}
			return _result;
		}
		private static Drawable getRippleColor(int color) {
			float[] r = new float[8];
			// All radii are zero, so the mask is a plain rectangle; filling with 0 matches the
			// default values of a new float array.
			java.util.Arrays.fill(r, 0);
			RoundRectShape rr = new RoundRectShape(r, null, null);
			ShapeDrawable sd = new ShapeDrawable(rr);
			sd.getPaint().setColor(color);
			return sd;
		}
		private static int lightenOrDarken(int color, double fraction) {
			if(Drawables.canLighten(color, fraction)) {
				return Drawables.lighten(color, fraction);
			} else {
				return Drawables.darken(color, fraction);
			}
		}
		private static int lighten(int color, double fraction) {
			int red = Color.red(color);
			int green = Color.green(color);
			int blue = Color.blue(color);
			red = Drawables.lightenColor(red, fraction);
			green = Drawables.lightenColor(green, fraction);
			blue = Drawables.lightenColor(blue, fraction);
			int alpha = Color.alpha(color);
			return Color.argb(alpha, red, green, blue);
		}
		private static int darken(int color, double fraction) {
			int red = Color.red(color);
			int green = Color.green(color);
			int blue = Color.blue(color);
			red = Drawables.darkenColor(red, fraction);
			green = Drawables.darkenColor(green, fraction);
			blue = Drawables.darkenColor(blue, fraction);
			int alpha = Color.alpha(color);
			return Color.argb(alpha, red, green, blue);
		}
		private static boolean canLighten(int color, double fraction) {
			int red = Color.red(color);
			int green = Color.green(color);
			int blue = Color.blue(color);
			return Drawables.canLightenComponent(red, fraction)
					&& Drawables.canLightenComponent(green, fraction)
					&& Drawables.canLightenComponent(blue, fraction);
		}
		private static boolean canLightenComponent(int colorComponent, double fraction) {
			int red = Color.red(colorComponent);
			int green = Color.green(colorComponent);
			int blue = Color.blue(colorComponent);
			return red + (red * fraction) < 255
					&& green + (green * fraction) < 255
					&& blue + (blue * fraction) < 255;
		}
		private static int darkenColor(int color, double fraction) {
			return (int)Math.max(color - (color * fraction), 0);
		}
		private static int lightenColor(int color, double fraction) {
			return (int) Math.min(color + (color * fraction), 255);
		}
	}
	public static class CircleDrawables {
		/**
		 * Same as Drawables.getSelectableDrawableFor, except that from API 21 the mask is a
		 * rounded shape, so the ripple is clipped to rounded corners.
		 */
		public static Drawable getSelectableDrawableFor(int color) {
			final Drawable _result;
			if (android.os.Build.VERSION.SDK_INT < 21) {
				StateListDrawable foreground = new StateListDrawable();
				foreground.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(Color.parseColor("#ffffff")));
				foreground.addState(new int[]{android.R.attr.state_focused}, new ColorDrawable(Color.parseColor("#00ffffff")));
				foreground.addState(new int[]{}, new ColorDrawable(Color.parseColor("#00ffffff")));
				_result = foreground;
			} else {
				ColorStateList colorStateList = ColorStateList.valueOf(color);
				ColorDrawable mask = new ColorDrawable(Color.parseColor("#00ffffff"));
				Drawable rc = CircleDrawables.getRippleColor(color);
				_result = new RippleDrawable(colorStateList, mask, rc);
			}
			return _result;
		}
		private static Drawable getRippleColor(int color) {
			float[] r = new float[180];
			// RoundRectShape reads the first eight entries as four corner pairs, so each corner
			// gets a 20 px radius and the remaining entries have no effect.
			java.util.Arrays.fill(r, 20);
			RoundRectShape rr = new RoundRectShape(r, null, null);
			ShapeDrawable sd = new ShapeDrawable(rr);
			sd.getPaint().setColor(color);
			return sd;
		}
		private static int lightenOrDarken(int color, double fraction) {
			if(CircleDrawables.canLighten(color, fraction)) {
				return CircleDrawables.lighten(color, fraction);
			} else {
				return CircleDrawables.darken(color, fraction);
			}
		}
		private static int lighten(int color, double fraction) {
			int red = Color.red(color);
			int green = Color.green(color);
			int blue = Color.blue(color);
			red = CircleDrawables.lightenColor(red, fraction);
			green = CircleDrawables.lightenColor(green, fraction);
			blue = CircleDrawables.lightenColor(blue, fraction);
			int alpha = Color.alpha(color);
			return Color.argb(alpha, red, green, blue);
		}
		private static int darken(int color, double fraction) {
			int red = Color.red(color);
			int green = Color.green(color);
			int blue = Color.blue(color);
			red = CircleDrawables.darkenColor(red, fraction);
			green = CircleDrawables.darkenColor(green, fraction);
			blue = CircleDrawables.darkenColor(blue, fraction);
			int alpha = Color.alpha(color);
			return Color.argb(alpha, red, green, blue);
		}
		private static boolean canLighten(int color, double fraction) {
			int red = Color.red(color);
			int green = Color.green(color);
			int blue = Color.blue(color);
			return CircleDrawables.canLightenComponent(red, fraction)
					&& CircleDrawables.canLightenComponent(green, fraction)
					&& CircleDrawables.canLightenComponent(blue, fraction);
		}
		private static boolean canLightenComponent(int colorComponent, double fraction) {
			int red = Color.red(colorComponent);
			int green = Color.green(colorComponent);
			int blue = Color.blue(colorComponent);
			return red + (red * fraction) < 255
					&& green + (green * fraction) < 255
					&& blue + (blue * fraction) < 255;
		}
		private static int darkenColor(int color, double fraction) {
			return (int)Math.max(color - (color * fraction), 0);
		}
		private static int lightenColor(int color, double fraction) {
			return (int) Math.min(color + (color * fraction), 255);
		}
	}
}
