/*
 * Hosts the main screen: a drawer, a toolbar and a bottom bar over a navigation host with video,
 * audio and favourites destinations. onCreate wires everything in one pass. The video and audio
 * tabs first show any pending interstitial from App, and navigate only once that ad is dismissed
 * or fails to show. Companion fields are public and static, so the live activity's title, ad
 * container and drawer button can be reached without a reference to it, and onDestroy clears them
 * only if they still belong to this instance. The ACTIVITY_CHECK extra and the TinyDB last click
 * choose the starting tab, and back presses lead to an exit dialog.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4.activities

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import com.britetec.videoplayer.mp3.freeplayer.mp4.R
import com.britetec.videoplayer.mp3.freeplayer.mp4.TinyDB
import com.britetec.videoplayer.mp3.freeplayer.mp4.Utilites.App
import com.britetec.videoplayer.mp3.freeplayer.mp4.adapters.AudioListAdapter
import com.britetec.videoplayer.mp3.freeplayer.mp4.databinding.ActivityMainBinding
import com.britetec.videoplayer.mp3.freeplayer.mp4.inapppurchase.MyBillingClass
import com.britetec.videoplayer.mp3.freeplayer.mp4.ui.favourite.FavouriteFragment
import com.britetec.videoplayer.mp3.freeplayer.mp4.ui.videos.VideoFragment
import com.facebook.ads.NativeAdLayout
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.material.bottomnavigation.BottomNavigationView

class MainActivity : MyBillingClass() {
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var binding: ActivityMainBinding
    private var nativeAdLayout: NativeAdLayout? = null
    lateinit var navController: NavController

    companion object {
        var nativeAdMainContainer: FrameLayout? = null
        var txtTitle: TextView? = null
        var pro_ads_remove: TextView? = null
        var showVideoAd = 0
        /**
         * Set to 1 by the guidance drawer item; nothing in this class sets it back to 0.
         */
        var GUIDANCE_CHECK = 0
        var navi: ImageView? = null

        /**
         * The ?. call makes this do nothing while txtTitle is null, that is before onCreate or
         * after onDestroy has cleared it.
         */
        fun setTitle(str: String) {
            txtTitle?.text = str
        }
    }

    /**
     * Copy of the ACTIVITY_CHECK intent extra, which is 0 when the extra is absent.
     */
    var getActivityCheck = 0
    lateinit var tinyDB: TinyDB
    var dialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tinyDB = TinyDB(this)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A null tint list leaves the menu icons in their own colours instead of the theme tint.
        binding.navView.setItemIconTintList(null);
        getActivityCheck = intent.getIntExtra("ACTIVITY_CHECK", 0)
        // This forces light mode for the whole app process, whatever the system setting.
        AppCompatDelegate
            .setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        // loadSplashAd is called here and again in each dismiss callback below, always with the
        // same ad unit string.
        App.loadSplashAd(this, getString(R.string.splashInterstitialAD))





        setSupportActionBar(binding.appBarMain.toolbar)

        // The stock title is hidden, so tooblarTitle and setTitle carry the visible text instead.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        val drawerLayout: DrawerLayout = binding.drawerLayout
        val bottomNav: BottomNavigationView = findViewById(R.id.bottom_nav)


        bottomNav.setItemIconTintList(null);



        binding.appBarMain.tooblarTitle.setText("Video Media Player")

        bottomNav.setItemTextColor(null);

// Passing each menu ID as a set of Ids because each
// menu should be considered as top level destinations.
        navController = findNavController(R.id.nav_host_fragment_content_main)
        // Because the fallback returns false, onSupportNavigateUp falls through to super when the
        // controller cannot go up.
        appBarConfiguration = AppBarConfiguration(
            setOf(
                R.id.nav_video, R.id.nav_audio, R.id.nav_favourite
            ), drawerLayout, fallbackOnNavigateUpListener = {
                false
            }
        )

        // Returning true right away marks the tab as selected, even though navigation waits for
        // the ad callbacks while an ad is pending.
        bottomNav.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.nav_video -> {
                    if (App.interstitialAdLevel != null) {
                        // The callback must be in place before show(), so that a dismissal or a
                        // failure can still finish the tab switch.
                        App.interstitialAdLevel!!.fullScreenContentCallback =
                            object : FullScreenContentCallback() {
                                override fun onAdDismissedFullScreenContent() {
                                    App.loadSplashAd(
                                        this@MainActivity,
                                        getString(R.string.splashInterstitialAD)
                                    )
                                    // Navigation happens only after the ad is closed, and a new ad
                                    // is requested first.
                                    navController.navigate(R.id.nav_video)
                                }

                                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                    Log.d(
                                        "MainActivity",
                                        "onAdFailedToShowFullScreenContent: ${adError.message}"
                                    )
                                    // Clearing the reference on failure stops later taps from
                                    // retrying the same ad.
                                    App.interstitialAdLevel = null
                                    navController.navigate(R.id.nav_video)
                                }

                                override fun onAdShowedFullScreenContent() {
                                    // Once the ad has shown, the reference is dropped, so the same
                                    // ad is never shown twice. The next tap navigates directly
                                    // unless App.interstitialAdLevel has been set again.
                                    App.interstitialAdLevel = null
                                }
                            }
                        App.interstitialAdLevel!!.show(this@MainActivity)
                    } else {
                        navController.navigate(R.id.nav_video)
                    }

                    true
                }
                R.id.nav_audio -> {
                    // This branch follows the same flow as the video tab, but for nav_audio.
                    if (App.interstitialAdLevel != null) {
                        App.interstitialAdLevel!!.fullScreenContentCallback =
                            object : FullScreenContentCallback() {
                                override fun onAdDismissedFullScreenContent() {
                                    App.loadSplashAd(
                                        this@MainActivity,
                                        getString(R.string.splashInterstitialAD)
                                    )
                                    navController.navigate(R.id.nav_audio)
                                }

                                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                    Log.d(
                                        "MainActivity",
                                        "onAdFailedToShowFullScreenContent: ${adError.message}"
                                    )
                                    App.interstitialAdLevel = null
                                    navController.navigate(R.id.nav_audio)
                                }

                                override fun onAdShowedFullScreenContent() {
                                    App.interstitialAdLevel = null
                                }
                            }
                        App.interstitialAdLevel!!.show(this@MainActivity)
                    } else {
                        navController.navigate(R.id.nav_audio)
                    }

                    true
                }
                // The favourites tab never shows an ad.
                R.id.nav_favourite -> {
                    navController.navigate(R.id.nav_favourite)
                    true
                }
                else -> false
            }
        }
        // onDestroy compares this field with binding.appBarMain.tooblarTitle by identity, so both
        // must resolve to the same view.
        txtTitle = findViewById(R.id.tooblarTitle)
        pro_ads_remove = findViewById(R.id.pro_ads_remove)
        navi = findViewById(R.id.navi)
        pro_ads_remove?.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    GetPremiumActivity::class.java
                )
            )
        }
        // The !! throws if the layout has no R.id.navi view, so that view is required.
        navi!!.setOnClickListener {
            drawerLayout.openDrawer(GravityCompat.START)
        }


        // Setting selectedItemId runs the selection listener above, which navigates to
        // nav_favourite. The replace below then also puts a FavouriteFragment into the host.
        if (tinyDB.getSaveLastClick() == "favourite") {
            bottomNav.selectedItemId = R.id.nav_favourite
            val fragment = FavouriteFragment()
            supportFragmentManager.beginTransaction()
                .replace(R.id.nav_host_fragment_content_main, fragment, fragment.javaClass.simpleName)
                .commit()
        }

        //SETTING ACTIVITY TO FRIAG
        if (getActivityCheck != 0) {
            // ACTIVITY_CHECK 3 opens the favourites tab and 2 bumps VideoFragment.openPlaylistTab.
            // Any other value, including the default 0, leaves the start tab as it is.
            if (getActivityCheck == 3) {
                // This also goes through the selection listener, so it reaches nav_favourite
                // without any ad.
                bottomNav.selectedItemId = R.id.nav_favourite

            } else if (getActivityCheck == 2) {

                // The value is incremented rather than set, so each such launch adds one to the
                // shared counter.
                VideoFragment.openPlaylistTab++
            }

        }
        // This field is set only here, so it is null before onCreate and after onDestroy.
        nativeAdMainContainer = findViewById(R.id.native_ad_container)

        // Settings and feedback act whether or not the drawer is open. The other drawer items
        // below act only when it is open.
        binding.settings.setOnClickListener {
            if (binding.drawerLayout.isOpen) {
                binding.drawerLayout.close()
            }
            startActivity(Intent(this, Settings::class.java))
        }
        binding.removeAds.setOnClickListener {
            if (binding.drawerLayout.isOpen) {
                binding.drawerLayout.close()
                startActivity(Intent(this, GetPremiumActivity::class.java))
            }
        }
        binding.rateUs.setOnClickListener {
            if (binding.drawerLayout.isOpen) {
                binding.drawerLayout.close()
                // If no app handles the store link, the same intent is retried through a chooser,
                // and a failure there is not caught.
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.britetec.videoplayer.mp3.freeplayer.mp4")
                        )
                    )
                } catch (anfe: ActivityNotFoundException) {
                    startActivity(
                        Intent.createChooser(Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.britetec.videoplayer.mp3.freeplayer.mp4")
                        ), "Choose One")
                    )
                }
            }
        }
        binding.shareApp.setOnClickListener {
            if (binding.drawerLayout.isOpen) {
                binding.drawerLayout.close()
                // Any failure is only printed, so the tap then does nothing visible.
                try {
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"
                    shareIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        "https://play.google.com/store/apps/details?id=com.britetec.videoplayer.mp3.freeplayer.mp4"
                    )
                    startActivity(Intent.createChooser(shareIntent, "Choose One"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }
        binding.moreApps.setOnClickListener {
            if (binding.drawerLayout.isOpen) {
                binding.drawerLayout.close()
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")
                        )
                    )
                } catch (anfe: ActivityNotFoundException) {
                    startActivity(
                        Intent.createChooser(Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")
                        ), "Choose One")
                    )
                }
            }
        }
        binding.privacyPolicy.setOnClickListener {
            if (binding.drawerLayout.isOpen) {
                binding.drawerLayout.close()
                startActivity(
                    Intent.createChooser(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://privacy-policy.example/video-player.html")
                        ), "Choose Browser"
                    )
                )
            }
        }
        bottomNav.setOnItemReselectedListener { item ->
            when (item.itemId) {
                R.id.nav_favourite -> {
                }
                R.id.nav_audio -> {
                }
                R.id.nav_video -> {
                }

            }

        }
        binding.appguidance.setOnClickListener {
            if (binding.drawerLayout.isOpen) {
                binding.drawerLayout.close()
                // The companion flag is set before the guidance screen is started.
                GUIDANCE_CHECK = 1
                startActivity(Intent(this, DotActivity::class.java))

            }
        }
        try {
            // Flags of 0 ask only for basic package info, which is enough to read versionName.
            val pInfo = packageManager.getPackageInfo(
                packageName,
                0
            )
            val version = pInfo.versionName
            binding.appVersion.text = "App Version $version"
        } catch (e: PackageManager.NameNotFoundException) {
            // This is a lookup of the app's own package; if it fails, the version label keeps its
            // layout text.
            e.printStackTrace()
        }
        binding.feebackNav.setOnClickListener {
            if (binding.drawerLayout.isOpen) {
                binding.drawerLayout.close()
            }
            // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle email
            // addresses.
            val send = Intent(Intent.ACTION_SENDTO)
            val uri = Uri.parse("mailto:feedback@mail.example")
            send.data = uri
            startActivity(Intent.createChooser(send, "Send Feedback"))
        }
        tinyDB.getBoolean("inApp")
    }

    override fun onSupportNavigateUp(): Boolean {
        // With the drawer in appBarConfiguration, going up at a top-level destination opens the
        // drawer, and elsewhere it pops the back stack. super runs only when both return false.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    /**
     * Back never pops the navigation stack: it either closes an open drawer or asks whether to
     * exit.
     */
    override fun onBackPressed() {
        if (binding.drawerLayout.isOpen) {
            binding.drawerLayout.close()
        } else {

            ShowExitDialog()
        }
    }

    /**
     * A new Dialog replaces the field on each call, and setCancelable(false) means only its two
     * buttons close it.
     */
    private fun ShowExitDialog() {
        try {
            dialog = Dialog(this, R.style.DialogStyle)
            dialog!!.setContentView(R.layout.back_dialog)
            dialog!!.setCancelable(false)

            val cancel = dialog!!.findViewById<TextView>(R.id.tv_dialog_cancel)
            val dialog_okay = dialog!!.findViewById<TextView>(R.id.tv_dialog_confirm)

            cancel.setOnClickListener(View.OnClickListener {
                dialog!!.dismiss()
            })
            dialog_okay.setOnClickListener {
                dialog!!.dismiss()
                // finishAffinity closes this task's activities before System.exit ends the
                // process.
                finishAffinity()
                System.exit(0)

            }
            dialog!!.show()
        } catch (e: Exception) {
            // Errors while building the dialog are printed, and the back press then does nothing.
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the shared AudioListAdapter.isClick value to 0 when this activity goes away.
        AudioListAdapter.isClick = 0
        // The companion's views let go of this activity, unless a newer MainActivity has set them.
        if (txtTitle === binding.appBarMain.tooblarTitle) {
            txtTitle = null; pro_ads_remove = null; navi = null; nativeAdMainContainer = null
        }
    }

}
