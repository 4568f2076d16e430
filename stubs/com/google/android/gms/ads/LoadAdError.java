/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): replaces LoadAdError,
 * the error every ad load callback receives here. No ad network is reachable in this build, so
 * AppOpenAd.load and InterstitialAd.load always report one.
 */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    /** For the stand-in loaders only (AppOpenAd, InterstitialAd). */
    public LoadAdError(String message) {
        super(message);
    }
}
