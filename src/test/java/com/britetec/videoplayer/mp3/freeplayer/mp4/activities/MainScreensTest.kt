/*
 * Robolectric tests that drive the app's screens through AppHost as a user would: splash routing,
 * the storage permission screen, the main screen's tabs and drawer, the exit dialog, settings, the
 * premium screen and the intro pages. Each test gets a new host from setUp, and tearDown closes
 * whichever host is current, so tests that need a fresh install close the old host and build
 * another mid-test. Flags are stored and read with TinyDB on the host's application.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4.activities

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.britetec.videoplayer.mp3.freeplayer.mp4.AppHost
import com.britetec.videoplayer.mp3.freeplayer.mp4.R
import com.britetec.videoplayer.mp3.freeplayer.mp4.TinyDB
import com.britetec.videoplayer.mp3.freeplayer.mp4.ui.audio.AudioFragment
import com.britetec.videoplayer.mp3.freeplayer.mp4.ui.favourite.FavouriteFragment
import com.britetec.videoplayer.mp3.freeplayer.mp4.ui.videos.VideoFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainScreensTest {
    private lateinit var host: AppHost

    @Before
    fun setUp() {
        host = AppHost()
        // A static field, so a value left by an earlier test in the same run would carry over;
        // every test starts with it at 0.
        MainActivity.GUIDANCE_CHECK = 0
    }

    @After
    fun tearDown() = host.close()

    /**
     * With FirstTime stored, the splash goes to MainActivity instead of the permission screen, as
     * the first test checks.
     */
    private fun firstRunDone() = TinyDB(host.app).putBoolean("FirstTime", true)

    /**
     * Starts MainActivity directly, without the splash; 500 ms lets the nav host show its first
     * destination, and the cast fails if another screen ended up on top.
     */
    private fun main(intent: Intent = Intent(host.app, MainActivity::class.java)): MainActivity {
        firstRunDone()
        host.start(intent)
        return host.advance(500) as MainActivity
    }

    /** The fragment on screen in the nav host. */
    private fun shown(activity: MainActivity): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
            .childFragmentManager.fragments.last()

    /**
     * Labels are read in tab order from the TabLayout whose id is tabs, inside the fragment's own
     * view; requireView throws if the fragment has no view yet.
     */
    private fun tabTitles(fragment: Fragment, tabs: Int): List<String> {
        val layout = fragment.requireView().findViewById<TabLayout>(tabs)
        return (0 until layout.tabCount).map { layout.getTabAt(it)!!.text.toString() }
    }

    private fun text(id: Int) = host.current.findViewById<TextView>(id).text.toString()

    /**
     * The drawer slides during draw passes, which AppHost.idle runs frame by frame, so one second
     * lets the slide finish before the check.
     */
    private fun openDrawer(activity: MainActivity) {
        host.click("navi")
        host.idle(1000)
        assertTrue(activity.findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(GravityCompat.START))
    }

    @Test
    fun splashLeadsToPermissionScreenOnFirstRunElseToMain() {
        host.launch()
        // At 3000 ms the splash is still up; by 6000 ms it has started the permission screen,
        // because a new host has no FirstTime stored.
        assertTrue(host.advance(3_000) is SplashScreen)
        assertTrue(host.advance(3_000) is AllowPermissionActivity)
        host.close()

        host = AppHost()
        firstRunDone()
        host.launch()
        assertTrue(host.advance(6_000) is MainActivity)
        host.close()

        // back before the countdown ends: the user left, so no screen follows
        host = AppHost()
        host.launch()
        host.advance(2_000)
        host.back()
        host.advance()
        // Back at 2000 ms finishes the splash; with no activity left, host.current returns the
        // last one closed, so still seeing SplashScreen at 6000 ms shows the countdown started
        // nothing after the user left.
        assertTrue(host.advance(6_000) is SplashScreen)
    }

    @Test
    fun permissionGrantedThenStartStoresFirstTimeAndOpensMain() {
        host.start(Intent(host.app, AllowPermissionActivity::class.java))
        // The first tap asks for READ_EXTERNAL_STORAGE; after the grant the same button reads
        // Let's Start, and tapping it again opens MainActivity and stores FirstTime.
        host.click("btn_start_main")
        val request = shadowOf(host.current).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_EXTERNAL_STORAGE), request.requestedPermissions.toList())
        host.answerPermissionRequest(grant = true)
        assertEquals("Let's Start", text(R.id.btn_start_main))
        assertTrue(host.click("btn_start_main") is MainActivity)
        assertTrue(TinyDB(host.app).getBoolean("FirstTime"))
    }

    @Test
    fun refusedPermissionThatWontBeAskedAgainShowsPermissionsRequired() {
        host.start(Intent(host.app, AllowPermissionActivity::class.java))
        host.click("btn_start_main")
        // Denying keeps the user on the permission screen with FirstTime still false; the cast
        // fails if the latest dialog isn't an AppCompat AlertDialog, whose title view is
        // alertTitle.
        host.answerPermissionRequest(grant = false)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("Permissions Required", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text)
        assertTrue(host.current is AllowPermissionActivity)
        assertFalse(TinyDB(host.app).getBoolean("FirstTime"))
    }

    @Test
    fun mainScreenTitleTabsAndDrawer() {
        val activity = main()
        assertEquals("Video Media Player", text(R.id.tooblarTitle))
        assertTrue(shown(activity) is VideoFragment)
        assertEquals(listOf("Videos", "Playlist"), tabTitles(shown(activity), R.id.video_tab))
        host.click("nav_audio")
        assertTrue(shown(activity) is AudioFragment)
        assertEquals(listOf("Songs", "Playlist"), tabTitles(shown(activity), R.id.audio_tab))
        host.click("nav_favourite")
        assertTrue(shown(activity) is FavouriteFragment)
        assertEquals(listOf("Videos", "Audios"), tabTitles(shown(activity), R.id.fav_tab))
        openDrawer(activity)
    }

    @Test
    fun activityCheckThreeAndSavedFavouriteClickOpenFavourites() {
        // The ACTIVITY_CHECK extra 3 selects the favourite item; the second half uses a new host,
        // so only the saved last click can select favourites there.
        val activity = main(Intent(host.app, MainActivity::class.java).putExtra("ACTIVITY_CHECK", 3))
        assertEquals(R.id.nav_favourite, activity.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId)
        host.close()

        host = AppHost()
        TinyDB(host.app).SaveLastClick("favourite")
        val again = main()
        assertEquals(R.id.nav_favourite, again.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId)
        assertTrue(again.supportFragmentManager.fragments.any { it is FavouriteFragment })
    }

    @Test
    fun drawerRowsOpenTheirScreensAndIntents() {
        val activity = main()
        assertEquals("App Version 4.4", text(R.id.appVersion))
        val screens = mapOf("settings" to Settings::class.java, "remove_ads" to GetPremiumActivity::class.java,
            "appguidance" to DotActivity::class.java)
        for ((row, screen) in screens) {
            openDrawer(activity)
            // After back, host.current must be the very same MainActivity object, so the main
            // screen was resumed, not recreated.
            assertEquals(screen, host.click(row).javaClass)
            host.back()
            assertTrue(host.current === activity)
        }
        assertEquals(GetPremiumActivity::class.java, host.click("pro_ads_remove").javaClass)
        host.back()
        for (row in listOf("rateUs", "shareApp", "moreApps", "privacy_policy", "feeback_nav")) {
            openDrawer(activity)
            host.click(row)
        }
        // Intents wrapped in a chooser carry the real one in EXTRA_INTENT, so they are unwrapped;
        // the expected actions follow the row order, and feedback's SENDTO carries a mailto URI.
        val sent = host.otherIntents.map { it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: it }
        assertEquals(listOf(Intent.ACTION_VIEW, Intent.ACTION_SEND, Intent.ACTION_VIEW, Intent.ACTION_VIEW, Intent.ACTION_SENDTO),
            sent.map { it.action })
        assertEquals("mailto:feedback@mail.example", sent.last().data.toString())
    }

    @Test
    fun backClosesDrawerThenAsksBeforeExiting() {
        val activity = main()
        openDrawer(activity)
        // The first back only closes the open drawer, so no dialog exists yet.
        host.back()
        host.idle(1000)
        assertFalse(activity.findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(GravityCompat.START))
        assertTrue(ShadowDialog.getLatestDialog() == null)

        host.back()
        // The second back shows the exit dialog; cancel dismisses it and the activity keeps
        // running.
        var dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.tv_dialog_cancel).performClick()
        assertFalse(dialog.isShowing)
        assertFalse(activity.isFinishing)

        host.back()
        dialog = ShadowDialog.getLatestDialog()
        // Third back, then confirm: the app calls System.exit with status 0, which trapExit
        // catches, and the activity is finishing.
        val exitStatus = trapExit { dialog.findViewById<View>(R.id.tv_dialog_confirm).performClick() }
        assertEquals(0, exitStatus)
        assertTrue(activity.isFinishing)
    }

    /** Runs [block] and returns the status it passed to System.exit (the JVM keeps running). */
    @Suppress("DEPRECATION", "removal")
    private fun trapExit(block: () -> Unit): Int? {
        // Exit extends SecurityException so checkExit can throw it with the status;
        // checkPermission allows every other check, and the finally removes the manager again.
        // Null means block never called exit.
        class Exit(val status: Int) : SecurityException()
        System.setSecurityManager(object : SecurityManager() {
            override fun checkExit(status: Int) = throw Exit(status)
            override fun checkPermission(perm: java.security.Permission) {}
        })
        return try {
            block(); null
        } catch (e: Exit) {
            e.status
        } finally {
            System.setSecurityManager(null)
        }
    }

    @Test
    fun settingsSwitchShowsStoredValueToastsAndStoresOnBack() {
        TinyDB(host.app).putBoolean("isAutoPlaying", true)
        host.start(Intent(host.app, Settings::class.java))
        // The switch shows the stored true; tapping it toasts at once, but isAutoPlaying becomes
        // false only after settings_back is tapped.
        val switch = host.current.findViewById<CompoundButton>(R.id.auto_play_switch)
        assertTrue(switch.isChecked)
        switch.performClick()
        assertEquals("Auto Play Turned Off", ShadowToast.getTextOfLatestToast())
        assertTrue(TinyDB(host.app).getBoolean("isAutoPlaying"))
        host.click("settings_back")
        assertFalse(TinyDB(host.app).getBoolean("isAutoPlaying"))
    }

    @Test
    fun premiumPlanHighlightsAloneSubscribeStaysUnpaidSkipOpensMain() {
        host.start(Intent(host.app, GetPremiumActivity::class.java))
        val plans = listOf("layout_3month", "layout_6month", "layout_12month")
        // Maps each plan layout, found by id name on the current screen, to the drawable its
        // background was made from, so only the tapped plan reads selected_subscribed.
        fun backgrounds() = plans.map {
            val id = host.app.resources.getIdentifier(it, "id", host.app.packageName)
            shadowOf(host.current.findViewById<View>(id).background).createdFromResId
        }
        host.click("layout_6month")
        assertEquals(listOf(R.drawable.unselected_subscribe, R.drawable.selected_subscribed, R.drawable.unselected_subscribe), backgrounds())
        host.click("layout_12month")
        assertEquals(listOf(R.drawable.unselected_subscribe, R.drawable.unselected_subscribe, R.drawable.selected_subscribed), backgrounds())
        // With no purchase available, subscribing only toasts and leaves inApp false; skip still
        // opens MainActivity.
        host.click("btn_premium_subscribe")
        host.advance(500)
        assertEquals("Purchases are not available right now", ShadowToast.getTextOfLatestToast())
        assertFalse(TinyDB(host.app).getBoolean("inApp"))
        assertTrue(host.click("btn_premium_skip") is MainActivity)
    }

    @Test
    fun introPagesLeadToPermissionScreenOrBackToMainFromDrawer() {
        // Starts DotActivity, records the button label on each page, puts the page count first,
        // stores the labels in walked, then taps once more and returns the screen that follows.
        fun walk(): FragmentActivity {
            host.start(Intent(host.app, DotActivity::class.java))
            val labels = mutableListOf(text(R.id.btn_continue))
            repeat(2) { host.click("btn_continue"); host.idle(1000); labels += text(R.id.btn_continue) }
            labels.add(0, "pages:" + (host.current as DotActivity).viewpager.adapter!!.itemCount)
            walked = labels
            return host.click("btn_continue") as FragmentActivity
        }
        // On a fresh host the last page reads Start and leads to the permission screen.
        assertTrue(walk() is AllowPermissionActivity)
        assertEquals(listOf("pages:3", "Next", "Next", "Start"), walked)

        val activity = main()
        // After main has run and the intro was opened once from the drawer, the last page reads
        // Finish and leads back to MainActivity.
        openDrawer(activity)
        host.click("appguidance")
        host.back()
        assertTrue(walk() is MainActivity)
        assertEquals("Finish", walked.last())
    }

    private var walked = listOf<String>()
}
