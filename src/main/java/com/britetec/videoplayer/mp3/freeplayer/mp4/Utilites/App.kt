package com.britetec.videoplayer.mp3.freeplayer.mp4.Utilites

import android.app.Activity
import android.app.Application
import android.util.Log
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * The application class the manifest names. Also keeps the interstitial that MainActivity shows
 * before switching tabs.
 */
class App : Application() {

    companion object {
        private const val TAG = "App"

        /** The loaded interstitial, or null while none is ready (or it has been shown). */
        var interstitialAdLevel: InterstitialAd? = null

        /** Requests an interstitial for unitId; it lands in interstitialAdLevel once loaded. */
        fun loadSplashAd(activity: Activity, unitId: String) {
            InterstitialAd.load(
                activity,
                unitId,
                AdRequest.Builder().build(),
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        interstitialAdLevel = interstitialAd
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        Log.d(TAG, "onAdFailedToLoad: ${loadAdError.message}")
                        interstitialAdLevel = null
                    }
                })
        }
    }
}
