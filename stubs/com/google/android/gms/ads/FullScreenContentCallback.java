/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): replaces
 * FullScreenContentCallback, the listener set on app-open and interstitial ads. No ad network is
 * reachable here, so no ad is ever loaded and these methods are only reached through show(), which
 * reports a failure to show.
 */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
