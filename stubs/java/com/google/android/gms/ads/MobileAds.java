/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which cannot
 * be had here. It serves no ads; the README names it.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

	private MobileAds() {
	}

	/** Nothing to start: the stand-in has no ad server to talk to. */
	public static void initialize(Context context) {
	}
}
