/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which cannot
 * be had here. It serves no ads; the README names it.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/**
 * Loads native ads. With an ad unit id, each load delivers, later and on the main thread, a
 * NativeAd that has a headline and media content and no optional assets; without one it fails.
 */
public class AdLoader {

	private final String adUnitId;
	private final NativeAd.OnNativeAdLoadedListener nativeAdListener;
	private final AdListener adListener;

	private AdLoader(Builder builder) {
		adUnitId = builder.adUnitId;
		nativeAdListener = builder.nativeAdListener;
		adListener = builder.adListener;
	}

	public void loadAd(AdRequest adRequest) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (adUnitId == null || adUnitId.isEmpty()) {
					if (adListener != null) {
						adListener.onAdFailedToLoad(new LoadAdError("No ad unit id"));
					}
				}
				else if (nativeAdListener != null) {
					// Any non-empty id gets this fixed ad in this stub, whereas the real SDK
					// requests an ad and can fail.
					nativeAdListener.onNativeAdLoaded(new NativeAd("Test ad", new MediaContent()));
				}
			}
		});
	}

	public static class Builder {

		private final String adUnitId;
		private NativeAd.OnNativeAdLoadedListener nativeAdListener;
		private AdListener adListener;

		public Builder(Context context, String adUnitId) {
			this.adUnitId = adUnitId;
		}

		public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
			nativeAdListener = listener;
			return this;
		}

		public Builder withAdListener(AdListener listener) {
			adListener = listener;
			return this;
		}

		/**
		 * Options are dropped here; the real builder applies them to the ads it loads.
		 */
		public Builder withNativeAdOptions(NativeAdOptions options) {
			return this;
		}

		public AdLoader build() {
			return new AdLoader(this);
		}
	}
}
