/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which cannot
 * be had here. It serves no ads; the README names it.
 */
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

/** A native ad with a headline and media content; its optional assets are all absent. */
public class NativeAd {

	private final String headline;
	private final MediaContent mediaContent;

	/**
	 * The real NativeAd is abstract with no public constructor; here AdLoader builds one directly.
	 */
	public NativeAd(String headline, MediaContent mediaContent) {
		this.headline = headline;
		this.mediaContent = mediaContent;
	}

	public String getHeadline() {
		return headline;
	}

	public MediaContent getMediaContent() {
		return mediaContent;
	}

	public String getBody() {
		return null;
	}

	public String getCallToAction() {
		return null;
	}

	public Image getIcon() {
		return null;
	}

	public String getPrice() {
		return null;
	}

	public String getStore() {
		return null;
	}

	public Double getStarRating() {
		return null;
	}

	public String getAdvertiser() {
		return null;
	}

	public abstract static class Image {

		public abstract Drawable getDrawable();
	}

	public interface OnNativeAdLoadedListener {

		void onNativeAdLoaded(NativeAd nativeAd);
	}
}
