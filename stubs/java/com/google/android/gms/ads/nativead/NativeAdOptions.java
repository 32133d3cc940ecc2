/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which cannot
 * be had here. It serves no ads; the README names it.
 */
package com.google.android.gms.ads.nativead;

public class NativeAdOptions {

	private NativeAdOptions() {
	}

	public static class Builder {

		/**
		 * Builds options that carry no settings, whereas the SDK's builder has setters that the
		 * built options keep.
		 */
		public NativeAdOptions build() {
			return new NativeAdOptions();
		}
	}
}
