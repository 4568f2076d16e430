/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): replaces
 * InterstitialAd, which App.loadSplashAd loads for the bottom-navigation taps. No ad network (nor
 * Google Play services) is reachable here, so load() reports a LoadAdError on the main thread and
 * never hands out an ad; App.interstitialAdLevel stays null and the tabs navigate directly.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public final class InterstitialAd {
    private FullScreenContentCallback fullScreenContentCallback;

    /** Never instantiated: this stand-in has no ad to give. */
    private InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request,
            final InterstitialAdLoadCallback loadCallback) {
        // Like the real loader, the result arrives later on the main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loadCallback.onAdFailedToLoad(
                        new LoadAdError("No ad network in this build (stand-in InterstitialAd)"));
            }
        });
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdFailedToShowFullScreenContent(
                    new LoadAdError("No ad network in this build (stand-in InterstitialAd)"));
        }
    }
}
