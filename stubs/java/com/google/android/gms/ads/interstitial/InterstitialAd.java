/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which cannot
 * be had here. It serves no ads; the README names it.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

/**
 * An interstitial ad. A load with an ad unit id succeeds and one without fails, later and on the
 * main thread; show shows nothing.
 */
public class InterstitialAd {

	private InterstitialAd() {
	}

	public static void load(Context context, final String adUnitId, AdRequest adRequest, final InterstitialAdLoadCallback callback) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				// Any non-empty id succeeds here; the real SDK fetches from its server and can
				// fail.
				if (adUnitId == null || adUnitId.isEmpty()) {
					callback.onAdFailedToLoad(new LoadAdError("No ad unit id"));
				}
				else {
					callback.onAdLoaded(new InterstitialAd());
				}
			}
		});
	}

	public void show(Activity activity) {
	}
}
