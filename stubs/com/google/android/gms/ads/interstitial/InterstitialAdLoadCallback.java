/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): replaces
 * InterstitialAdLoadCallback. No ad network is reachable here, so only onAdFailedToLoad is ever
 * called (by the stand-in InterstitialAd.load).
 */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
