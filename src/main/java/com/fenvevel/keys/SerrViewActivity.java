/*
 * Shows one entry's details, which the launching Intent passes as extras (name, image, phone text,
 * info, date and the "fb" and "tg" links), and surrounds them with banner, interstitial and native
 * ads whose unit ids also arrive as extras. onCreate looks up views and sets listeners in
 * initialize, then initializeLogic styles the views through _ui, fills the texts, shows a
 * non-cancelable waiting dialog and starts the ad loads. onStart sends a network request, and its
 * listener closes that dialog. Clicks on the image, the phone row and the two link rows open
 * another screen, copy text and load an interstitial, or open a link. The remaining helpers build
 * backgrounds, tints and a custom dialog from color strings.
 */
package com.fenvevel.keys;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Views are looked up once in initialize and then read by the click listeners. The three Intent
 * fields are reused across clicks, so extras put on one of them in an earlier click stay on it for
 * the next.
 */
public class SerrViewActivity extends AppCompatActivity {
	
	/**
	 * One timer is shared by the request listener, which schedules the delayed dialog dismissal,
	 * and by onDestroy, which cancels it so a pending dismissal does not run.
	 */
	private Timer _timer = new Timer();
	
	private LinearLayout linear1;
	private LinearLayout linear2;
	private ScrollView vscroll1;
	private LinearLayout ad;
	private LinearLayout linear4;
	private TextView textview1_name;
	private ImageView imageview1;
	private LinearLayout linear37;
	private LinearLayout ad1;
	private TextView textview9_d;
	private LinearLayout linear38;
	private LinearLayout ad2;
	private TextView textview5;
	private LinearLayout linear47;
	private LinearLayout linear45;
	private LinearLayout linear_pro;
	private LinearLayout linear_pp;
	private TextView textview9_tg;
	private ImageView imageview7;
	private TextView textview8_fb;
	private LinearLayout linear_Call_Bt;
	private LinearLayout linear40;
	private TextView text_phno;
	private LinearLayout linear41;
	private TextView textview2;
	private LinearLayout linear43;
	private ImageView imageview8;
	private LinearLayout linear42;
	private LinearLayout linear48_fb;
	private LinearLayout linear49_tg;
	private TextView textview6;
	private ImageView imageview9;
	private TextView textview7;
	private ImageView imageview10;
	private TextView text_info;
	private LinearLayout linear51;
	private FrameLayout native_adview;
	
	/**
	 * v opens the "fb" link and t opens the "tg" link. On each click setAction and setData
	 * overwrite what the earlier click set.
	 */
	private Intent v = new Intent();
	private Intent t = new Intent();
	/**
	 * w starts WebActivity. Its extras are rewritten with the same keys on every image click.
	 */
	private Intent w = new Intent();
	private RequestNetwork request;
	private RequestNetwork.RequestListener _request_request_listener;
	/**
	 * Holds the most recent delayed-dismiss task. Each successful response replaces it with a new
	 * one.
	 */
	private TimerTask T;
	/**
	 * Holds the last interstitial that loaded. A failed load sets it back to null.
	 */
	private InterstitialAd int1;
	private RewardedAd rewardad;
	/**
	 * Created and shown in initializeLogic. The request listener and onDestroy both dismiss it.
	 */
	private ProgressDialog progress;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// The layout must be set before initialize runs, because findViewById only finds views
		// that belong to the content view.
		setContentView(R.layout.serr_view);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		// The ads SDK is initialized before initializeLogic, which creates the banner views and
		// sends the ad requests.
		MobileAds.initialize(this);
		initializeLogic();
	}
	
	/**
	 * Binds every view field by id and attaches the click listeners. It also creates the request
	 * helper and its listener, which onStart uses later, after onCreate has finished.
	 */
	private void initialize(Bundle _savedInstanceState) {
		linear1 = findViewById(R.id.linear1);
		linear2 = findViewById(R.id.linear2);
		vscroll1 = findViewById(R.id.vscroll1);
		ad = findViewById(R.id.ad);
		linear4 = findViewById(R.id.linear4);
		textview1_name = findViewById(R.id.textview1_name);
		imageview1 = findViewById(R.id.imageview1);
		linear37 = findViewById(R.id.linear37);
		ad1 = findViewById(R.id.ad1);
		textview9_d = findViewById(R.id.textview9_d);
		linear38 = findViewById(R.id.linear38);
		ad2 = findViewById(R.id.ad2);
		textview5 = findViewById(R.id.textview5);
		linear47 = findViewById(R.id.linear47);
		linear45 = findViewById(R.id.linear45);
		linear_pro = findViewById(R.id.linear_pro);
		linear_pp = findViewById(R.id.linear_pp);
		textview9_tg = findViewById(R.id.textview9_tg);
		imageview7 = findViewById(R.id.imageview7);
		textview8_fb = findViewById(R.id.textview8_fb);
		linear_Call_Bt = findViewById(R.id.linear_Call_Bt);
		linear40 = findViewById(R.id.linear40);
		text_phno = findViewById(R.id.text_phno);
		linear41 = findViewById(R.id.linear41);
		textview2 = findViewById(R.id.textview2);
		linear43 = findViewById(R.id.linear43);
		imageview8 = findViewById(R.id.imageview8);
		linear42 = findViewById(R.id.linear42);
		linear48_fb = findViewById(R.id.linear48_fb);
		linear49_tg = findViewById(R.id.linear49_tg);
		textview6 = findViewById(R.id.textview6);
		imageview9 = findViewById(R.id.imageview9);
		textview7 = findViewById(R.id.textview7);
		imageview10 = findViewById(R.id.imageview10);
		text_info = findViewById(R.id.text_info);
		linear51 = findViewById(R.id.linear51);
		native_adview = findViewById(R.id.native_adview);
		request = new RequestNetwork(this);
		
		linear4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Closes this screen and returns to whatever screen is below it in the back stack.
				SerrViewActivity.this.finish();
			}
		});
		
		imageview7.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The next screen receives the "image" extra under the key "link", along with the
				// same app id and ad unit ids that this screen got.
				w.putExtra("link", getIntent().getStringExtra("image"));
				w.putExtra("AppId", getIntent().getStringExtra("AppId"));
				w.putExtra("banner", getIntent().getStringExtra("banner"));
				w.putExtra("inter", getIntent().getStringExtra("inter"));
				w.putExtra("native", getIntent().getStringExtra("native"));
				w.putExtra("reward", getIntent().getStringExtra("reward"));
				w.setClass(getApplicationContext(), WebActivity.class);
				startActivity(w);
			}
		});
		
		linear_Call_Bt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("clipboard", text_phno.getText().toString()));
				SketchwareUtil.showMessage(getApplicationContext(), "copied !");
				// Each click starts its own interstitial load, and the ad is shown as soon as it
				// loads, so every click can lead to one more ad.
				AdRequest adRequest = new AdRequest.Builder().build();
				InterstitialAd.load(SerrViewActivity.this, getIntent().getStringExtra("inter"), adRequest,
						new InterstitialAdLoadCallback() {
							@Override
							public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
								int1 = interstitialAd;
								int1.show(SerrViewActivity.this);
							}
							@Override
							public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
								// On a failed load the reference is cleared and nothing is shown.
								// The copy and its message have already happened.
								int1 = null;
							}
						});
			}
		});
		
		linear48_fb.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// This row is hidden in initializeLogic when its text is empty, so in normal use
				// this click only happens when the "fb" extra has text.
				v.setAction(Intent.ACTION_VIEW);
				v.setData(Uri.parse(getIntent().getStringExtra("fb")));
				startActivity(v);
			}
		});
		
		linear49_tg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Works the same way as the "fb" row, but with the "tg" extra and its own reused
				// Intent.
				t.setAction(Intent.ACTION_VIEW);
				t.setData(Uri.parse(getIntent().getStringExtra("tg")));
				startActivity(t);
			}
		});
		
		_request_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				// Close the waiting dialog one second after the connectivity check answers
				T = new TimerTask() {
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
				// The delay is 1000 ms. The task then moves the dismissal onto the UI thread,
				// because the dialog belongs to that thread.
				_timer.schedule(T, 1000);
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				// An error response closes the dialog at once, without the one-second delay.
				progress.dismiss();
			}
		};
	}
	
	/**
	 * Runs after initialize, so every view field is already bound. Styling through _ui comes
	 * first, then content, then the dialog, then the ad loads.
	 */
	private void initializeLogic() {
		_ui();
		_setAdmobAppId(getIntent().getStringExtra("AppId"));
		textview1_name.setText(getIntent().getStringExtra("name"));
		// Glide loads the image from the URI in the "image" extra into imageview7. The same view's
		// click later passes that URI on to WebActivity.
		Glide.with(getApplicationContext()).load(Uri.parse(getIntent().getStringExtra("image"))).into(imageview7);
		text_phno.setText(getIntent().getStringExtra("ph"));
		text_info.setText(getIntent().getStringExtra("info"));
		textview9_d.setText(getIntent().getStringExtra("dat"));
		textview8_fb.setText(getIntent().getStringExtra("fb"));
		textview9_tg.setText(getIntent().getStringExtra("tg"));
		progress = new ProgressDialog(this);
		progress.setMessage("Please wait ...");
		progress.setCancelable(false);
		progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		// The dialog is not cancelable. It closes when the check started in onStart answers, or
		// when the screen is destroyed.
		progress.show();
		// TextView shows a null text as empty, so a missing extra and an empty one both hide the
		// matching link row.
		if ("".equals(textview8_fb.getText().toString())) {
			linear48_fb.setVisibility(View.GONE);
		}
		if ("".equals(textview9_tg.getText().toString())) {
			linear49_tg.setVisibility(View.GONE);
		}
		// Three separate banner views share the one "banner" unit id, and each is placed in its
		// own container (ad, ad1, ad2) with its own request.
		AdView adview = new AdView(this);
		adview.setAdSize(AdSize.BANNER);
		adview.setAdUnitId(getIntent().getStringExtra("banner"));
		ad.addView(adview);
		AdRequest request = new AdRequest.Builder().build();
		adview.loadAd(request);
		AdView adview_1 = new AdView(this);
		adview_1.setAdSize(AdSize.BANNER);
		adview_1.setAdUnitId(getIntent().getStringExtra("banner"));
		ad1.addView(adview_1);
		AdRequest request1 = new AdRequest.Builder().build();
		adview_1.loadAd(request1);
		AdView adview_2 = new AdView(this);
		adview_2.setAdSize(AdSize.BANNER);
		adview_2.setAdUnitId(getIntent().getStringExtra("banner"));
		ad2.addView(adview_2);
		AdRequest request2 = new AdRequest.Builder().build();
		adview_2.loadAd(request2);
		// The native ad loader is built from the "native" unit id. The builder gathers a listener,
		// the callback that lays out the ad, and the options.
		AdLoader.Builder builder = new AdLoader.Builder(this, getIntent().getStringExtra("native"));
		builder.withAdListener(new AdListener() {
			@Override
			public void onAdFailedToLoad(@NonNull LoadAdError error) {
				super.onAdFailedToLoad(error);
			}
		});
		builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
			@Override
			public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
				// The inflated layout's child views are registered with the NativeAdView as the
				// headline, body, icon and other assets before any content is filled in.
				NativeAdView adv = (NativeAdView) getLayoutInflater().inflate(R.layout.admob_native_layout, null);
				adv.setMediaView(adv.findViewById(R.id.ad_media));
				adv.setHeadlineView(adv.findViewById(R.id.ad_headline));
				adv.setBodyView(adv.findViewById(R.id.ad_body));
				adv.setCallToActionView(adv.findViewById(R.id.ad_call_to_action));
				adv.setIconView(adv.findViewById(R.id.ad_app_icon));
				adv.setPriceView(adv.findViewById(R.id.ad_price));
				adv.setStarRatingView(adv.findViewById(R.id.ad_stars));
				adv.setStoreView(adv.findViewById(R.id.ad_store));
				adv.setAdvertiserView(adv.findViewById(R.id.ad_advertiser));
				((TextView) Objects.requireNonNull(adv.getHeadlineView())).setText(nativeAd.getHeadline());
				Objects.requireNonNull(adv.getMediaView()).setMediaContent(Objects.requireNonNull(nativeAd.getMediaContent()));
				// When an optional asset is null, its view is made INVISIBLE, which keeps its
				// layout space. The icon is the exception: it uses GONE, which removes its space.
				if (nativeAd.getBody() == null) {
					Objects.requireNonNull(adv.getBodyView()).setVisibility(View.INVISIBLE);
				}
				else {
					adv.getBodyView().setVisibility(View.VISIBLE);
					((TextView) adv.getBodyView()).setText(nativeAd.getBody());
				}
				if (nativeAd.getCallToAction() == null) {
					Objects.requireNonNull(adv.getCallToActionView()).setVisibility(View.INVISIBLE);
				}
				else {
					Objects.requireNonNull(adv.getCallToActionView()).setVisibility(View.VISIBLE);
					((Button) adv.getCallToActionView()).setText(nativeAd.getCallToAction());
				}
				if (nativeAd.getIcon() == null) {
					((ImageView) Objects.requireNonNull(adv.getIconView())).setVisibility(View.GONE);
				}
				else {
					((ImageView) Objects.requireNonNull(adv.getIconView())).setImageDrawable(nativeAd.getIcon().getDrawable());
					adv.getIconView().setVisibility(View.VISIBLE);
				}
				if (nativeAd.getPrice() == null) {
					Objects.requireNonNull(adv.getPriceView()).setVisibility(View.INVISIBLE);
				}
				else {
					Objects.requireNonNull(adv.getPriceView()).setVisibility(View.VISIBLE);
					((TextView) adv.getPriceView()).setText(nativeAd.getPrice());
				}
				if (nativeAd.getStore() == null) {
					Objects.requireNonNull(adv.getStoreView()).setVisibility(View.INVISIBLE);
				}
				else {
					Objects.requireNonNull(adv.getStoreView()).setVisibility(View.VISIBLE);
					((TextView) adv.getStoreView()).setText(nativeAd.getStore());
				}
				if (nativeAd.getStarRating() == null) {
					((RatingBar) Objects.requireNonNull(adv.getStarRatingView())).setVisibility(View.INVISIBLE);
				}
				else {
					((RatingBar) Objects.requireNonNull(adv.getStarRatingView())).setRating(nativeAd.getStarRating().floatValue());
					adv.getStarRatingView().setVisibility(View.VISIBLE);
				}
				if (nativeAd.getAdvertiser() == null) {
					((TextView) Objects.requireNonNull(adv.getAdvertiserView())).setVisibility(View.INVISIBLE);
				}
				else {
					((TextView) Objects.requireNonNull(adv.getAdvertiserView())).setText(nativeAd.getAdvertiser());
					adv.getAdvertiserView().setVisibility(View.VISIBLE);
				}
				// The ad is attached only after all asset views are filled. Removing the old views
				// first keeps only the newest native ad in the frame.
				adv.setNativeAd(nativeAd);
				native_adview.removeAllViews();
				native_adview.addView(adv);
			}
		}).build();
		NativeAdOptions nat = new NativeAdOptions.Builder().build();
		builder.withNativeAdOptions(nat);
		// The loader that actually requests the ad is the one built here from the same builder.
		// The AdLoader built at the end of the forNativeAd chain is not kept.
		AdLoader adloader = builder.withAdListener(new AdListener() {
			public void onAdFailedToLoad(int i) {
			}
		}).build();
		AdRequest adrv = new AdRequest.Builder().build();
		adloader.loadAd(adrv);
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// This runs on every onStart, so returning to this screen sends another check. A
		// successful response dismisses the dialog shown in initializeLogic a second later, a
		// failed one at once.
		request.startRequestNetwork(RequestNetworkController.GET, "https://www.google.com", "a", _request_request_listener);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// The timer is cancelled before the dialog is dismissed directly, so no queued dismissal
		// runs after this screen is destroyed.
		_timer.cancel();
		progress.dismiss();
	}
	
	/**
	 * Each block reads the display density, cut down to an int, and multiplies its dp sizes by it.
	 * For example, a density of 2.75 gives b = 2, so a radius of 3 * b is 6 px rather than 8.25
	 * px.
	 */
	public void _ui() {
		_full_S();
		_imageview01(imageview7);
		_imageview01(imageview8);
		_imageview01(imageview9);
		_imageview01(imageview10);
		GradientDrawable ax = new GradientDrawable();
		int b = (int)getApplicationContext().getResources().getDisplayMetrics().density;
		// linear1 gets a top-to-bottom gradient, and linear2 below gets the same two colors in the
		// opposite order.
		GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] { 0xFF00695C, 0xFF000000});
		gd.setCornerRadius(3 * b);
		linear1.setElevation(5 * b);
		linear1.setBackground(gd);
		GradientDrawable bx = new GradientDrawable();
		int a = (int)getApplicationContext().getResources().getDisplayMetrics().density;
		GradientDrawable ay = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] { 0xFF000000, 0xFF00695C});
		ay.setCornerRadius(3 * a);
		linear2.setElevation(5 * a);
		linear2.setBackground(ay);
		GradientDrawable ai = new GradientDrawable();
		int f = (int)getApplicationContext().getResources().getDisplayMetrics().density;
		ai.setColor(0xFFF5F5F5);
		// The radii are x,y pairs for the top-left, top-right, bottom-right and bottom-left
		// corners, so only the two right corners are rounded, by 5 * f.
		ai.setCornerRadii(new float[]{0*f,0*f, 5*f,5*f, 5*f,5*f, 0*f,0*f});
		linear4.setElevation(5 * f);
		// A ColorStateList with a single empty state set matches every state, so the ripple uses
		// that one color whether or not the view is pressed.
		RippleDrawable rp = new RippleDrawable (new ColorStateList(new int[][]{ new int[]{}}, new int[]{0xFF00695C}), ai, null);
		linear4.setBackground(rp);
		linear4.setClickable(true);
		GradientDrawable aj = new GradientDrawable();
		int g = (int)getApplicationContext().getResources().getDisplayMetrics().density;
		aj.setColor(0xFFFFFFFF);
		// A radius of 52 dp with a 1 dp outline gives the phone row a pill shape.
		aj.setCornerRadius(52 * g);
		aj.setStroke(1 * g, 0xFF004D40);
		linear_Call_Bt.setElevation(5 * g);
		RippleDrawable rpu = new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{0xFF004D40}), aj, null);
		linear_Call_Bt.setBackground(rpu);
		linear_Call_Bt.setClickable(true);
		GradientDrawable gradientDrawable13 = new GradientDrawable();
		int l = (int)getApplicationContext().getResources().getDisplayMetrics().density;
		gradientDrawable13.setColor(0xFFFFFFFF);
		gradientDrawable13.setCornerRadius(10 * l);
		gradientDrawable13.setStroke(1 * l, 0xFF004D40);
		linear38.setElevation(5 * l);
		linear38.setBackground(gradientDrawable13);
		GradientDrawable gradientDrawable14 = new GradientDrawable();
		int n = (int)getApplicationContext().getResources().getDisplayMetrics().density;
		gradientDrawable14.setColor(0xFFFFFFFF);
		gradientDrawable14.setCornerRadius(10 * n);
		gradientDrawable14.setStroke(1 * n, 0xFF004D40);
		linear45.setElevation(5 * n);
		linear45.setBackground(gradientDrawable14);
		GradientDrawable gradientDrawable14e = new GradientDrawable();
		// Inside this method the local int w hides the Intent field w of the same name.
		int w = (int)getApplicationContext().getResources().getDisplayMetrics().density;
		gradientDrawable14e.setColor(0xFFFFFFFF);
		// The two link rows get a 46 dp radius and a thicker 6 dp outline, and each is wrapped in
		// a ripple.
		gradientDrawable14e.setCornerRadius(46 * w);
		gradientDrawable14e.setStroke(6 * w, 0xFF004D40);
		linear48_fb.setElevation(5 * w);
		RippleDrawable rpt = new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{0xFF004D40}), gradientDrawable14e, null);
		linear48_fb.setBackground(rpt);
		linear48_fb.setClickable(true);
		GradientDrawable gradientDrawable14r = new GradientDrawable();
		int r = (int)getApplicationContext().getResources().getDisplayMetrics().density;
		gradientDrawable14r.setColor(0xFFFFFFFF);
		gradientDrawable14r.setCornerRadius(46 * r);
		gradientDrawable14r.setStroke(6 * r, 0xFF004D40);
		linear49_tg.setElevation(5 * r);
		RippleDrawable rpy = new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{0xFF004D40}), gradientDrawable14r, null);
		linear49_tg.setBackground(rpy);
		linear49_tg.setClickable(true);
	}
	public void _full_S() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			// Setting this flag replaces any other system UI visibility flags, because the value
			// is set rather than combined. Light status bar flags exist from API 23, hence the
			// version check.
			this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		}
	}
	/**
	 * The radius of 20 is raw pixels and is not scaled by density. setClipToOutline clips the
	 * image to the rounded outline of this background.
	 */
	public void _imageview01(final ImageView _img) {
		GradientDrawable gd = new GradientDrawable();
		gd.setColor(Color.TRANSPARENT); 
		gd.setCornerRadius(20);
		_img.setClipToOutline(true);
		_img.setBackground(gd);
	}
	public void _setAdmobAppId(final String _AppId) {
	}
	
	
	public void _con_vpn() {
		// Builds a dialog from the custom1 layout that cannot be cancelled from outside. The only
		// ways to close it are the bt button and the i1 icon, and both call dismiss.
		final AlertDialog alno = new AlertDialog.Builder(this).create();
		LayoutInflater inflater = getLayoutInflater();
		View convertView = inflater.inflate(R.layout.custom1, null);
		// A transparent window background lets the rounded background of the custom layout show
		// through in place of the default dialog frame.
		alno.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		alno.setView(convertView);
		TextView t1 = convertView.findViewById(R.id.t1);
		TextView t2 = convertView.findViewById(R.id.t2);
		TextView t3 = convertView.findViewById(R.id.t3);
		LinearLayout bt = convertView.findViewById(R.id.bt);
		ImageView i1 = convertView.findViewById(R.id.i1);
		ImageView i2 = convertView.findViewById(R.id.i2);
		LinearLayout bg = convertView.findViewById(R.id.bg);
		LinearLayout bg1 = convertView.findViewById(R.id.bg1);
		LinearLayout bg2 = convertView.findViewById(R.id.bg2);
		// The font files are read from the assets folder each time the dialog is built.
		t1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/en_medium.ttf"), Typeface.NORMAL);
		t2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/sansation_regular.ttf"), Typeface.NORMAL);
		t3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/sansation_regular.ttf"), Typeface.NORMAL);
		i1.setImageResource(R.drawable.ic_clear_white);
		t1.setText("Congratulations!");
		t2.setText("Congratulations on your well-deserved success");
		// The white background gets a 25 px radius and a zero-width stroke.
		_rippleRoundStroke(bg, "#FFFFFF", "#FFFFFF", 25, 0, "#FFFFFF");
		// Passing true gives bt a ripple instead of the scale-on-touch listener.
		_CardView(bt, 25, 25, "#f25c43", true);
		_ICC(i1, "#273238", "#9e9e9e");
		bt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				SketchwareUtil.showMessage(getApplicationContext(), "Close ");
				alno.dismiss();
			}
		});
		i1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				SketchwareUtil.showMessage(getApplicationContext(), "Close ");
				alno.dismiss();
			}
		});
		
		alno.setCancelable(false);
		alno.show();
	}
	
	
	public void _ICC(final ImageView _img, final String _color, final String _color_se) {
		// The state sets are matched in order: the first applies when the view is not pressed, the
		// second when it is. Color.parseColor throws IllegalArgumentException for color strings it
		// cannot parse.
		_img.setImageTintList(new android.content.res.ColorStateList(
				new int[][]{
						new int[]{-android.R.attr.state_pressed},
						new int[]{android.R.attr.state_pressed}}, new int[]{
				Color.parseColor(_color),
				Color.parseColor(_color_se)}));
		
	}
	
	
	/**
	 * The radius and elevation are cast to int pixels and not scaled by density, so 25 becomes 25
	 * px. With _rip set, the plain background is replaced by a ripple that wraps it.
	 */
	public void _CardView(final View _view, final double _radius, final double _elev, final String _color_card, final boolean _rip) {
		android.graphics.drawable.GradientDrawable gd = new android.graphics.drawable.GradientDrawable();
		gd.setColor(Color.parseColor(_color_card));
		gd.setCornerRadius((int)_radius);
		
		_view.setBackground(gd);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			_view.setElevation((int)_elev);
		}
		
		if (_rip) {
			
			android.content.res.ColorStateList clrb = new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor("#9e9e9e")});
			android.graphics.drawable.RippleDrawable ripdr = new android.graphics.drawable.RippleDrawable(clrb, gd, null);
			_view.setBackground(ripdr);
			
		} else {
			
			// Without a ripple, pressing the view scales it to 0.9 over 100 ms and releasing it
			// scales it back to 1. The listener returns false, so the view still handles the touch
			// and delivers its clicks.
			_view.setOnTouchListener(new View.OnTouchListener() {
				public boolean onTouch(View v, MotionEvent event) {
					switch (event.getAction()) {
						case MotionEvent.ACTION_DOWN:
						{
							android.animation.ObjectAnimator x = new android.animation.ObjectAnimator();
							x.setTarget(_view);
							x.setPropertyName("scaleX");
							x.setFloatValues(0.9f);
							x.setDuration(100);
							x.start();
							
							android.animation.ObjectAnimator y = new android.animation.ObjectAnimator();
							y.setTarget(_view);
							y.setPropertyName("scaleY");
							y.setFloatValues(0.9f);
							y.setDuration(100);
							y.start();
							
							
							break;
						}
						case MotionEvent.ACTION_UP:
						{
							android.animation.ObjectAnimator x = new android.animation.ObjectAnimator();
							x.setTarget(_view);
							x.setPropertyName("scaleX");
							x.setFloatValues(1f);
							x.setDuration(100);
							x.start();
							
							android.animation.ObjectAnimator y = new android.animation.ObjectAnimator();
							y.setTarget(_view);
							y.setPropertyName("scaleY");
							y.setFloatValues(1f);
							y.setDuration(100);
							y.start();
							
							
							break;
						}
						default:
							break;
					}
					return false;
				}
			});
		}
		
	}
	
	
	public void _rippleRoundStroke(final View _view, final String _focus, final String _pressed, final double _round, final double _stroke, final String _strokeClr) {
		android.graphics.drawable.GradientDrawable GG = new android.graphics.drawable.GradientDrawable();
		GG.setColor(Color.parseColor(_focus));
		GG.setCornerRadius((float)_round);
		// Every '#' is stripped from the stroke color and then one is added at the front, so
		// "FFFFFF" and "#FFFFFF" both parse. _focus and _pressed go to parseColor unchanged.
		GG.setStroke((int) _stroke,Color.parseColor("#"+_strokeClr.replace("#","")));
		android.graphics.drawable.RippleDrawable RE = new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor(_pressed)}), GG, null);
		_view.setBackground(RE);
		
	}
	
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// getLocationInWindow fills the array with the view's x and y positions relative to its
		// window.
		int _location[] = new int[2];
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
		// The range includes both ends. For min 3 and max 5, nextInt(3) returns 0 to 2, which
		// becomes 3 to 5. If max is less than min, the bound is zero or negative and nextInt
		// throws IllegalArgumentException.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// The sparse array can also hold false entries for positions that were unchecked, so only
		// true values are kept. For example, {1: true, 4: false, 6: true} gives [1.0, 6.0].
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		// Converts dp to pixels using the current density. For example, 16 at a density of 2.0
		// gives 32.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		// These metrics follow the current configuration, so width and height swap when the
		// orientation changes.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
}
