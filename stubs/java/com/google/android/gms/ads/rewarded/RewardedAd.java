/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which cannot
 * be had here. It serves no ads; the README names it.
 */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/**
 * A rewarded ad. A load with an ad unit id succeeds and one without fails, later and on the main
 * thread; show grants the reward, as if the user watched the ad to its end. An ad shows once: a
 * second show does nothing.
 */
public class RewardedAd {

	private boolean shown;

	private RewardedAd() {
	}

	/**
	 * Sends no request, and context and adRequest go unused, whereas the SDK fetches an ad over
	 * the network.
	 */
	public static void load(Context context, final String adUnitId, AdRequest adRequest, final RewardedAdLoadCallback callback) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (adUnitId == null || adUnitId.isEmpty()) {
					callback.onAdFailedToLoad(new LoadAdError("No ad unit id"));
				}
				else {
					callback.onAdLoaded(new RewardedAd());
				}
			}
		});
	}

	/**
	 * Draws nothing and ignores activity, whereas the SDK opens the full-screen ad over it.
	 */
	public void show(Activity activity, final OnUserEarnedRewardListener listener) {
		if (shown) {
			return;
		}
		shown = true;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onUserEarnedReward(new RewardItem());
			}
		});
	}
}
