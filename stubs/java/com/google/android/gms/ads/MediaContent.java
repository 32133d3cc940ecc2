/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which cannot
 * be had here. It serves no ads; the README names it.
 */
package com.google.android.gms.ads;

/** The main image or video of a native ad; the stand-in's has nothing to play. */
public class MediaContent {
}
