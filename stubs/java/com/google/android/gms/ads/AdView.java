/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which cannot
 * be had here. It serves no ads; the README names it.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner slot. It stays empty: loadAd shows nothing. */
public class AdView extends FrameLayout {

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	/**
	 * Shows nothing here; the real loadAd requests and displays a banner.
	 */
	public void loadAd(AdRequest adRequest) {
	}
}
