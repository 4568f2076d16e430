/*
 * Runs a full-screen splash that starts loading an app-open ad and a five-second countdown at the
 * same moment. When the countdown ends, the loaded ad is shown if there is one; otherwise the app
 * moves straight on. The next screen depends on the TinyDB flag "FirstTime": false leads to
 * AllowPermissionActivity and true leads to MainActivity. The load callback, the timer and the
 * show callbacks coordinate through the shared fields appOpenAd and isShowingAd. After an ad is
 * shown, navigation happens only once the ad is dismissed.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.britetec.videoplayer.mp3.freeplayer.mp4.R
import com.britetec.videoplayer.mp3.freeplayer.mp4.TinyDB
import com.britetec.videoplayer.mp3.freeplayer.mp4.inapppurchase.MyBillingClass
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback

class SplashScreen : MyBillingClass() {
    var isFirstRunDone =false
    lateinit var handler: Handler
    var tinyDB: TinyDB? = null
    /**
     * The length is in seconds and createTimer multiplies it by 1000, so 5 gives a 5000 ms
     * countdown.
     */
    private val COUNTER_TIME = 5L
    private var secondsRemaining:Long = 0
    private lateinit var loadCallback: AppOpenAdLoadCallback
    private val LOG_TAG = "SplashActivity"
    private var isShowingAd = false
    private  var appOpenAd: AppOpenAd? = null
    private var countDownTimer: CountDownTimer? = null

    private fun getAdRequest(): AdRequest {
        return AdRequest.Builder().build()
    }
    /**
     * Availability means only that a loaded ad is held. The ad's age is not checked.
     */
    fun isAdAvailable():Boolean{
        return appOpenAd!=null
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // These system UI flags are set before super.onCreate and setContentView, so the splash is
        // laid out edge to edge and without bars from the start.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)
        tinyDB = TinyDB(this)
        // The value is read once here. Both navigation paths in showAdIfAvailable branch on it.
        isFirstRunDone = tinyDB!!.getBoolean("FirstTime")
        Log.d("permission", "onCreate: $isFirstRunDone")
        createTimer(COUNTER_TIME)
    }

    private fun createTimer(seconds: Long) {
        // The ad load starts before the timer, so the load gets the whole countdown to finish.
        fetchAd()
        val countDownTimer = object : CountDownTimer(seconds * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The remaining time is rounded up to whole seconds. For example, 4200 ms left
                // gives 4200 / 1000 + 1 = 5.
                secondsRemaining = millisUntilFinished / 1000 + 1
            }

            override fun onFinish() {
                // At the end of the countdown there is a single decision point: show the ad if it
                // has loaded, otherwise navigate.
                showAdIfAvailable()
            }
        }
        countDownTimer.start()
        // The timer is kept in the field so onDestroy can cancel it.
        this.countDownTimer = countDownTimer
    }

    fun fetchAd() {
        // When an ad is already held, no second load is started.
        if (isAdAvailable()) {
            return
        }
        loadCallback =
            object : AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    // A loaded ad is only stored here. It is not shown until the timer reaches
                    // onFinish.
                    appOpenAd = ad
                    Log.e("LoadAppOpen", "onAdLoaded: ", )
                }
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.e("LoadAppOpen", "onAdFailed: ", )
                }
            }
        val request = getAdRequest()
        AppOpenAd.load(
            this,
            getString(R.string.APPOPENAD),
            request,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            loadCallback
        )
    }

    fun showAdIfAvailable() {
        // The isShowingAd guard stops a second show call while an ad is on screen. Without a
        // loaded ad, the else branch navigates right away.
        if (!isShowingAd && isAdAvailable()) {
            val fullScreenContentCallback: FullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        // The used ad is dropped and a new load is requested before the screen
                        // moves on.
                        appOpenAd = null
                        isShowingAd = false
                        fetchAd()
                        if (!isFirstRunDone){
                            startActivity(
                                Intent(
                                    applicationContext,
                                    AllowPermissionActivity::class.java
                                )
                            )
                            finish()
                        }
                        else {
                            startActivity(Intent(applicationContext, MainActivity::class.java))
                            finish()
                        }
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        // Clearing the ad makes the recursive call take the else branch, so a
                        // failed show still leads to navigation.
                        appOpenAd = null
                        showAdIfAvailable()
                    }
                    override fun onAdShowedFullScreenContent() {
                        isShowingAd = true
                    }
                }
            // The callback is attached before show(), so that dismissal and failure are reported
            // back to it.
            appOpenAd!!.fullScreenContentCallback = fullScreenContentCallback
            appOpenAd!!.show(this)
        } else {
            if (!isFirstRunDone){
                startActivity(Intent(applicationContext, AllowPermissionActivity::class.java))
                finish()

            }
            else {
                startActivity(Intent(applicationContext, MainActivity::class.java))
                finish()

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the timer stops onFinish from starting navigation after the activity has been
        // destroyed.
        countDownTimer?.cancel()
    }

    private fun checkPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }
}
