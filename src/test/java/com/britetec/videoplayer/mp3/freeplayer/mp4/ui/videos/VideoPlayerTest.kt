/*
 * Runs the app's video screens under Robolectric from MainActivity: the Video tab's list and mini
 * player, the playlist page, full screen, the floating window, the Favourite tab and the picker.
 * setUp restores the screens' static fields from a snapshot, builds a new AppHost and inserts
 * three videos, old, mid and new, of 60 s, 90 s and 125 s. Tests find views by resource name, tap
 * rows and bottom-sheet items, and read ShadowVideoView's path, position and play state; await()
 * polls for Room's writes. floating() returns the last started service as the floating player.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4.ui.videos

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.media.AudioManager
import android.net.Uri
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.britetec.videoplayer.mp3.freeplayer.mp4.AppHost
import com.britetec.videoplayer.mp3.freeplayer.mp4.R
import com.britetec.videoplayer.mp3.freeplayer.mp4.activities.AddtoFavActivity
import com.britetec.videoplayer.mp3.freeplayer.mp4.activities.LandscapePlay
import com.britetec.videoplayer.mp3.freeplayer.mp4.activities.MainActivity
import com.britetec.videoplayer.mp3.freeplayer.mp4.adapters.PlaylistVideoAdapter
import com.britetec.videoplayer.mp3.freeplayer.mp4.adapters.VideoListAdapter
import com.britetec.videoplayer.mp3.freeplayer.mp4.favouriteDatabase.FavouriteDatabase
import com.britetec.videoplayer.mp3.freeplayer.mp4.services.FloatingVideoService
import com.britetec.videoplayer.mp3.freeplayer.mp4.ui.favourite.FavVideoAdapter
import com.britetec.videoplayer.mp3.freeplayer.mp4.ui.favourite.VideoFavourites
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowCloseGuard
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.lang.reflect.Field
import java.lang.reflect.Modifier

/**
 * The video screens, each run from MainActivity as a user reaches it (Video tab, Favourite tab),
 * with the device's videos in Robolectric's FakeMediaProvider as a media scanner would put them.
 * Robolectric's ShadowVideoView stands in for playback: the tests set a video's duration and fire
 * its completion as the media would.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")  // a phone's screen, so a list shows its rows below an open player
class VideoPlayerTest {
    /**
     * lateinit because a test replaces the host midway to act as a new process.
     */
    private lateinit var host: AppHost
    /**
     * Maps each title to the content uri its insert returned; shared streams are compared against
     * these.
     */
    private val uris = mutableMapOf<String, Uri>()

    companion object {
        /** The screens keep their state in statics, which outlive a test: each test starts from these. */
        private val statics: Map<Field, Any?> by lazy {
            listOf(VideoList::class.java, VideoListAdapter::class.java, VideoPlaylist::class.java,
                PlaylistVideoAdapter::class.java, VideoFavourites::class.java, FavVideoAdapter::class.java,
                LandscapePlay::class.java, VideoFragment::class.java)
                .flatMap { it.declaredFields.filter { f -> Modifier.isStatic(f.modifiers) && !Modifier.isFinal(f.modifiers) } }
                .onEach { it.isAccessible = true }.associateWith { it.get(null) }
        }
    }

    @Before
    fun setUp() {
        // Every snapshot field gets its start value back before the host is built.
        statics.forEach { (field, value) -> field.set(null, value) }
        host = AppHost()
        shadowOf(host.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        // Inserted oldest first, so the Video tab, newest first, lists new, mid, old.
        addVideo("old", 60_000)
        addVideo("mid", 90_000)
        addVideo("new", 125_000)
    }

    @After
    fun tearDown() = host.close()

    // ---- the device and the user ----

    private fun addVideo(title: String, duration: Long?) {
        val values = ContentValues().apply {
            put(MediaStore.Video.Media.DISPLAY_NAME, "$title.mp4")
            put(MediaStore.Video.Media.TITLE, title)
            put(MediaStore.Video.Media.SIZE, 1000L)
            // With a null duration the column is not set; the tests expect such a video not to be
            // listed.
            if (duration != null) put(MediaStore.Video.Media.DURATION, duration)
        }
        uris[title] = host.app.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)!!
    }

    private fun startMain(): Activity {
        host.start(Intent(host.app, MainActivity::class.java))
        // The returned Activity is the one on top after 500 ms.
        return host.advance(500)
    }

    private fun <T : View> Activity.view(name: String): T = findViewById(resources.getIdentifier(name, "id", packageName))

    /** The titles the list shows, once its rows are laid out. */
    private fun rows(rv: RecyclerView, titleId: Int): List<String> {
        // Only attached children are read, so rows that are not laid out are absent; the
        // phone-size qualifier keeps these short lists on screen.
        host.idle(500)
        return (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(titleId).text.toString() }
    }

    private fun tap(rv: RecyclerView, index: Int, id: Int) {
        // Unlike menu(), this tap does not check that the row reacted.
        rv.getChildAt(index).findViewById<View>(id).performClick()
        host.advance()
    }

    /** The title of the video a player has loaded (the fake provider names files "title-random.mp4"). */
    private val VideoView.video get() = shadowOf(this).videoPath?.let { File(it).name.substringBefore('-') }

    private fun icon(v: ImageView) = shadowOf(v.drawable).createdFromResId

    /**
     * downTime is 0 and eventTime is time; y defaults to 1.
     */
    private fun touch(v: View, action: Int, x: Float, y: Float = 1f, time: Long = 0) =
        v.dispatchTouchEvent(MotionEvent.obtain(0, time, action, x, y, 0))

    private fun drag(bar: SeekBar, fraction: Float) {
        // x lies on the track between the paddings: fraction 0.5 is its middle. The drag presses
        // at x = 1, then moves and lifts at x.
        val x = bar.paddingLeft + (bar.width - bar.paddingLeft - bar.paddingRight) * fraction
        touch(bar, MotionEvent.ACTION_DOWN, 1f); touch(bar, MotionEvent.ACTION_MOVE, x); touch(bar, MotionEvent.ACTION_UP, x)
    }

    private fun swipe(v: View, dx: Float, dy: Float) {
        for ((i, action) in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).withIndex())
            // Three events at the start, halfway and end points, 20 ms apart: with dx = 400 and dy
            // = 0, x goes 200, 400, 600 at y = 300.
            touch(v, action, 200 + dx * i / 2, 300 + dy * i / 2, i * 20L)
    }

    /** Presses a row's "more" icon and taps an item of the bottom sheet it opens. */
    private fun menu(rv: RecyclerView, index: Int, moreId: Int, itemId: Int) {
        host.idle(100)  // rows are laid out again after a list change
        val more = rv.getChildAt(index).findViewById<View>(moreId)
        touch(more, MotionEvent.ACTION_DOWN, 1f)  // list and favourite rows open it on touch,
        more.performClick()                        // playlist rows on click
        host.idle()
        // The latest dialog is the sheet that the more icon just opened.
        ShadowDialog.getLatestDialog().findViewById<View>(itemId).performClick()
        host.advance()
    }

    private fun confirm(button: Int) {
        // Taps the given button of the latest alert dialog, then lets the main looper run.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick()
        host.idle()
    }

    /**
     * Name, duration and type, read in that order from the details dialog.
     */
    private fun details() = listOf(R.id.tv_details_song_name, R.id.tv_song_detail_duration, R.id.type_video)
        .map { ShadowDialog.getLatestDialog().findViewById<TextView>(it).text.toString() }

    /**
     * The last intent the host records must be a chooser; the stream comes from the intent it
     * wraps.
     */
    private fun sharedStream(): Uri? = host.otherIntents.last().also { assertEquals(Intent.ACTION_CHOOSER, it.action) }
        .getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra(Intent.EXTRA_STREAM)

    private fun toast() = ShadowToast.getTextOfLatestToast()

    /**
     * The TabLayout's first child holds the tab views; index picks one, and 500 ms lets the page
     * load.
     */
    private fun tab(main: Activity, index: Int) {
        (main.view<TabLayout>("video_tab").getChildAt(0) as ViewGroup).getChildAt(index).performClick()
        host.idle(500)
    }

    /** Room and the view models write on their own threads. */
    private fun await(cond: () -> Boolean) {
        // Gives up after 10 s of wall-clock time. Each loop sleeps 20 ms for the background
        // threads, then idles 20 ms so their results reach the main looper.
        val end = System.currentTimeMillis() + 10_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20); host.idle(20)
        }
    }


    /**
     * Throws ClassCastException if the most recently started service is not a
     * FloatingVideoService.
     */
    private fun floating() = host.services.last().get() as FloatingVideoService

    /** Favourite tab → add button → picker: taps the given rows and confirms. */
    private fun pickFavourites(main: Activity, vararg picks: Int) {
        // click returns the screen on top afterwards, here the picker.
        val picker = host.click("img_add_through_fav")
        val rv = picker.view<RecyclerView>("AudioVideorecylcer")
        // Called only to wait for the picker's rows to be laid out; the titles are not used.
        rows(rv, R.id.music_name)
        picks.forEach { rv.getChildAt(it).findViewById<View>(R.id.main_video_constraints).performClick() }
        val favs = main.view<RecyclerView>("fav_video_recycler")
        // The favourites count before confirming, so the wait below knows when a write has
        // arrived.
        val before = favs.adapter?.itemCount ?: 0
        picker.view<View>("confirm_img").performClick()
        // a device destroys the finished picker only after MainActivity is back, when its writes are done
        await { (favs.adapter?.itemCount ?: 0) > before }
        // The extra 500 ms lets the picker finish and MainActivity come back before the next step.
        host.advance(500)
    }

    /**
     * Adds Video tab rows to the playlist through their menus, one write at a time, then opens the
     * Playlist tab and returns its list once it holds them.
     */
    private fun playlistOf(main: Activity, vararg indexes: Int): RecyclerView {
        val rv = main.view<RecyclerView>("videoList_recycler")
        rows(rv, R.id.music_name)
        indexes.forEach {
            menu(rv, it, R.id.icon_more, R.id.add_to_playlist_linearL)
            // Each add waits until the playlist DAO finds the title taken from the static
            // VideoList.videoList, so the next menu tap never overlaps a pending write.
            await { FavouriteDatabase.getDatabase(host.app).videoplaylistDao().SearchSong(VideoList.videoList[it].songtitle) }
        }
        tab(main, 1)
        val list = main.view<RecyclerView>("video_playlist_recyclerview")
        // The Playlist tab must hold exactly as many rows as were added.
        await { list.adapter?.itemCount == indexes.size }
        return list
    }

    // ---- the Video tab lists the device's videos ----

    @Test
    fun videoTabListsVideosNewestFirstWithDurations() {
        // A video with no duration is added; the list must still show only the three that have
        // one.
        addVideo("silent", null)
        val main = startMain()
        val rv = main.view<RecyclerView>("videoList_recycler")
        assertEquals(listOf("new", "mid", "old"), rows(rv, R.id.music_name))
        // Durations are shown as zero-padded mm:ss: 125_000 ms gives 02:05, 90_000 gives 01:30 and
        // 60_000 gives 01:00.
        assertEquals(listOf("02:05", "01:30", "01:00"),
            (0 until 3).map { rv.getChildAt(it).findViewById<TextView>(R.id.song_duration).text.toString() })
        assertEquals(View.GONE, main.view<View>("videoListEmpty").visibility)
    }

    @Test
    fun videoTabShowsEmptyTextWhenNoVideoHasDuration() {
        // All three inserted videos are deleted, so the first start sees none at all.
        uris.values.forEach { host.app.contentResolver.delete(it, null, null) }
        assertEquals(View.VISIBLE, startMain().view<View>("videoListEmpty").visibility)  // no video at all
        addVideo("silent", null)
        // A second start after adding a video with no duration must list nothing and show the
        // empty text.
        val main = startMain()
        assertEquals(emptyList<String>(), rows(main.view("videoList_recycler"), R.id.music_name))
        assertEquals(View.VISIBLE, main.view<View>("videoListEmpty").visibility)
    }

    // ---- the mini player ----

    @Test
    fun rowTapPlaysInMiniPlayerWithItsControls() {
        val main = startMain()
        val rv = main.view<RecyclerView>("videoList_recycler")
        rows(rv, R.id.music_name)
        // Row 1 is mid.
        tap(rv, 1, R.id.song_layout)
        val player = main.view<VideoView>("videoView")
        val play = main.view<ImageView>("btn_play")
        assertEquals(View.VISIBLE, main.view<View>("constraintLayout").visibility)
        assertEquals("mid", player.video)
        assertTrue(player.isPlaying)
        assertEquals(R.drawable.ic_play, icon(play))
        host.click("btn_play")
        assertFalse(player.isPlaying)
        assertEquals(R.drawable.ic_paused, icon(play))
        host.click("btn_play")
        assertTrue(player.isPlaying)
        // next wraps to the first after the last; previous stops at the first
        val seen = listOf("btn_next", "btn_previous", "btn_previous", "btn_previous", "btn_next", "btn_next", "btn_next")
            .map { host.click(it); player.video }
        assertEquals(listOf("old", "mid", "new", "new", "mid", "old", "new"), seen)
        // The shadow needs a duration before the seek bar has a range; half of 125_000 is 62_500,
        // inside the accepted 55_000 to 70_000.
        shadowOf(player).setDuration(125_000)
        host.idle(1000)
        val bar = main.view<SeekBar>("video_seekbar")
        drag(bar, 0.5f)
        assertTrue(player.currentPosition in 55_000..70_000)
        assertEquals(bar.progress, player.currentPosition)
        // auto-play is off by default: the end stops playback
        shadowOf(player).onCompletionListener.onCompletion(null)
        assertEquals(R.drawable.ic_paused, icon(play))
        assertFalse(player.isPlaying)
        assertEquals("new", player.video)
        // play again, then float: the window goes on playing
        host.click("btn_play")
        // Overlay permission is granted, so the float button starts the service instead of asking
        // for it.
        ShadowSettings.setCanDrawOverlays(true)
        host.click("floatWindow")
        assertTrue(floating().videoView.isPlaying)
    }

    @Test
    fun aNewStartBringsBackTheLastVideoInTheMiniPlayer() {
        val rv = startMain().view<RecyclerView>("videoList_recycler")
        rows(rv, R.id.music_name)
        tap(rv, 1, R.id.song_layout)
        host.close()  // the app is closed, and a new process starts it again
        // Statics go back to their start values as they would in a new process, so anything
        // remembered must come from the app's stored state.
        statics.forEach { (field, value) -> field.set(null, value) }
        host = AppHost()
        val main = startMain()
        val player = main.view<VideoView>("videoView")
        assertEquals(View.VISIBLE, main.view<View>("constraintLayout").visibility)
        assertEquals("mid", player.video)
        assertTrue(player.isPlaying)
        // Next from mid gives old, the same step as before the restart.
        host.click("btn_next")
        assertEquals("old", player.video)
    }

    @Test
    fun completionPlaysNextAndWrapsWhenSettingsAutoPlayIsOn() {
        startMain()
        // Goes through the drawer to settings, turns auto play on, and comes back.
        host.click("navi")
        host.click("settings")
        host.click("auto_play_switch")
        val main = host.back()
        val rv = main.view<RecyclerView>("videoList_recycler")
        rows(rv, R.id.music_name)
        tap(rv, 1, R.id.song_layout)
        val player = main.view<VideoView>("videoView")
        // Starting on mid, each completion plays the next: old, then wraps to new, then mid.
        val seen = (1..3).map { shadowOf(player).onCompletionListener.onCompletion(null); player.video }
        assertEquals(listOf("old", "new", "mid"), seen)
        assertTrue(player.isPlaying)
    }

    // ---- a row's menu ----

    @Test
    fun rowMenuSharesAddsToFavouritesAndPlaylistOnceAndShowsDetails() {
        val main = startMain()
        val rv = main.view<RecyclerView>("videoList_recycler")
        rows(rv, R.id.music_name)
        // Row 0 is new.
        menu(rv, 0, R.id.icon_more, R.id.share_bottom_icon)
        assertEquals(uris["new"], sharedStream())
        val db = FavouriteDatabase.getDatabase(host.app)
        val path = VideoList.videoList[0].songPath
        menu(rv, 0, R.id.icon_more, R.id.add_to_favoutite_LL)
        assertEquals("Added Successfully", toast())
        // The favourites DAO is searched by path; the playlist one below is searched by title.
        await { db.favouriteDao().SearchSong(path) }
        menu(rv, 0, R.id.icon_more, R.id.add_to_favoutite_LL)
        assertEquals("Already Added", toast())
        menu(rv, 0, R.id.icon_more, R.id.add_to_playlist_linearL)
        assertEquals("Added Successfully", toast())
        await { db.videoplaylistDao().SearchSong("new") }
        menu(rv, 0, R.id.icon_more, R.id.add_to_playlist_linearL)
        assertEquals("Already Added", toast())
        menu(rv, 0, R.id.icon_more, R.id.information_bottom_LL)
        // The details dialog shows the type as "mp4", the display name's extension.
        assertEquals(listOf("new", "02:05", "mp4"), details())
        assertEquals(path, ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_song_detail_location).text.toString())
    }

    // ---- the playlist page ----

    @Test
    fun playlistPageListsPlaysSharesShowsDetailsAndRemovesAfterConfirm() {
        val main = startMain()
        // The playlist tab starts empty and shows its empty text.
        tab(main, 1)
        assertEquals(View.VISIBLE, main.view<View>("playlist_emptytext").visibility)
        tab(main, 0)
        // Rows 0 and 1 of the Video tab, so the playlist holds new then mid.
        val list = playlistOf(main, 0, 1)
        assertEquals(listOf("new", "mid"), rows(list, R.id.music_name_videoplaylist))
        assertEquals(View.GONE, main.view<View>("playlist_emptytext").visibility)
        tap(list, 1, R.id.video_thumbnail_video_playlist)
        val player = main.view<VideoView>("videoView_playlist_video")
        assertEquals(View.VISIBLE, main.view<View>("videoplaylistMotionLayout").visibility)
        assertEquals("mid", player.video)
        host.click("btn_play_playlist_video")
        assertFalse(player.isPlaying)
        assertEquals(R.drawable.ic_paused, icon(main.view("btn_play_playlist_video")))
        // Next from mid, the last row, wraps to new.
        host.click("btn_next_playlist_video")
        assertEquals("new", player.video)
        host.click("navi"); host.click("settings"); host.back()  // back, the player keeps the video reached
        assertEquals("new", player.video)
        // Previous on new, the first row, stays on new.
        host.click("btn_previous_playlist_video")
        assertEquals("new", player.video)
        menu(list, 1, R.id.icon_more_videoplaylist, R.id.share_bottom_icon)
        assertEquals(uris["mid"], sharedStream())
        menu(list, 1, R.id.icon_more_videoplaylist, R.id.information_bottom_LL)
        assertEquals(listOf("mid", "01:30", "mp4"), details())
        // Cancelling with the negative button keeps both rows.
        menu(list, 0, R.id.icon_more_videoplaylist, R.id.add_to_playlist_linearL)
        confirm(DialogInterface.BUTTON_NEGATIVE)
        assertEquals(2, list.adapter!!.itemCount)
        // Pauses before the removal, so the removed video is the paused one.
        host.click("btn_play_playlist_video")
        menu(list, 0, R.id.icon_more_videoplaylist, R.id.add_to_playlist_linearL)
        confirm(DialogInterface.BUTTON_POSITIVE)
        await { list.adapter?.itemCount == 1 }
        assertEquals(listOf("mid"), rows(list, R.id.music_name_videoplaylist))
        // the removed video was the one paused in the player: the mini player closes, silent
        assertEquals(View.GONE, main.view<View>("videoplaylistMotionLayout").visibility)
        assertFalse(player.isPlaying)
    }

    // ---- full screen ----

    @Test
    fun fullScreenFromListPlaysNavigatesSeeksSwipesRotatesAndGoesBack() {
        // 240 is a high value on the system brightness scale, so an upward swipe should reach the
        // 1f maximum.
        android.provider.Settings.System.putInt(host.app.contentResolver, android.provider.Settings.System.SCREEN_BRIGHTNESS, 240)  // a bright screen
        val main = startMain()
        val rv = main.view<RecyclerView>("videoList_recycler")
        rows(rv, R.id.music_name)
        tap(rv, 1, R.id.song_layout)
        // Full screen must open at the mini player's position, 7_000 ms.
        main.view<VideoView>("videoView").seekTo(7_000)
        var land = host.click("changeOrientation")
        val player = land.view<VideoView>("landscape_video_view")
        assertTrue(land is LandscapePlay)
        assertEquals("mid", player.video)
        assertEquals(7_000, player.currentPosition)
        assertEquals("mid", land.view<TextView>("landscape_vid_title").text.toString())
        host.click("playBtn")
        assertTrue(player.isPlaying)
        assertEquals(R.drawable.ic_play, icon(land.view("playBtn")))
        host.click("playBtn")
        assertFalse(player.isPlaying)
        // Starting on mid: forward gives old, forward wraps to new, back on new stays, forward
        // gives mid.
        val seen = listOf("forwardBtn", "forwardBtn", "backvideoBtn", "forwardBtn")
            .map { host.click(it); land.view<TextView>("landscape_vid_title").text.toString() }
        assertEquals(listOf("old", "new", "new", "mid"), seen)
        assertEquals("mid", player.video)
        // Half of 90_000 is 45_000, inside the accepted 40_000 to 50_000.
        shadowOf(player).setDuration(90_000)
        host.idle(1000)
        drag(land.view("play_seekbar"), 0.5f)
        assertTrue(player.currentPosition in 40_000..50_000)
        val at = player.currentPosition
        // A 400 px swipe right moves forward 5_000 ms, and the same swipe left moves back by as
        // much.
        swipe(land.view("tv_main_landscape"), 400f, 0f)
        assertEquals(at + 5_000, player.currentPosition)
        swipe(land.view("tv_main_landscape"), -400f, 0f)
        assertEquals(at, player.currentPosition)
        swipe(land.view("one"), 0f, -400f)  // up from the screen's brightness, to full at most
        assertEquals(1f, land.window.attributes.screenBrightness, 0.001f)
        assertEquals(View.VISIBLE, land.view<View>("seekBarBright").visibility)
        // Robolectric's audio manager ignores adjustVolume: the bar shows the music stream's level
        host.app.getSystemService(AudioManager::class.java).setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0)
        swipe(land.view("three"), 0f, -400f)
        assertEquals(View.VISIBLE, land.view<View>("seekBarvol").visibility)
        assertEquals(5, land.view<SeekBar>("seekBarvol").progress)
        // Tapping the video hides the controls by setting their alpha to 0; a second tap brings
        // them back to 1.
        player.performClick()
        assertEquals(0f, land.view<View>("playBtn").alpha)
        val playing = player.isPlaying
        host.click("playBtn")
        assertEquals("hidden controls take no taps", playing, player.isPlaying)
        player.performClick()
        assertEquals(1f, land.view<View>("playBtn").alpha)
        // rotate: the landscape layout, then back to the portrait one, on the same video, still playing
        val turned = land as LandscapePlay
        // The button asks for the turn, and host.rotate then applies the new configuration.
        host.click("landscapeBtn")
        land = host.rotate("+land")
        // No message with what 0 may stay queued on the old screen's handler.
        assertFalse("the screen turned away stops its refresh", turned.handler.hasMessages(0))
        assertNotNull(land.findViewById<View>(R.id.ll))
        assertEquals("mid", land.view<TextView>("landscape_vid_title").text.toString())
        assertEquals(at, land.view<VideoView>("landscape_video_view").currentPosition)
        assertTrue(playing && land.view<VideoView>("landscape_video_view").isPlaying)
        assertEquals(R.drawable.ic_play, icon(land.view("playBtn")))
        host.click("landscapeBtn")
        land = host.rotate("+port")
        assertNotNull(land.findViewById<View>(R.id.rl))
        assertEquals("mid", land.view<VideoView>("landscape_video_view").video)
        host.click("forwardBtn")  // next goes on from the video the rotation kept
        assertEquals("old", land.view<VideoView>("landscape_video_view").video)
        land.view<VideoView>("landscape_video_view").seekTo(12_000)
        val back = host.click("back_btn")
        assertTrue(land.isFinishing)
        assertTrue(back is MainActivity)
        // ACTIVITY_CHECK is 1 when coming back from the Video tab's list, 2 from the playlist and
        // 3 from the favourites, as the other tests check.
        assertEquals(1, back.intent.getIntExtra("ACTIVITY_CHECK", 0))
        assertEquals(0, back.view<ViewPager2>("video_vp").currentItem)
        assertEquals(View.VISIBLE, back.view<View>("videoList_recycler").visibility)
        // the mini player takes the video and position handed back
        assertEquals("old", back.view<VideoView>("videoView").video)
        assertEquals(12_000, back.view<VideoView>("videoView").currentPosition)
        // full screen again opens the video handed back, and next goes on from it
        land = host.click("changeOrientation")
        assertEquals("old", land.view<TextView>("landscape_vid_title").text.toString())
        assertEquals("old", land.view<VideoView>("landscape_video_view").video)
        host.click("forwardBtn")
        assertEquals("new", land.view<VideoView>("landscape_video_view").video)
        // Next from new gives mid; after going back and through settings, the mini player must
        // still show mid.
        host.click("forwardBtn")
        // leaving the main screen and coming back keeps the mini player, and its next goes on
        val again = host.click("back_btn")
        host.click("navi"); host.click("settings"); host.back()
        assertEquals(View.VISIBLE, again.view<View>("constraintLayout").visibility)
        assertEquals("mid", again.view<VideoView>("videoView").video)
        host.click("btn_next")
        assertEquals("old", again.view<VideoView>("videoView").video)
    }

    @Test
    fun fullScreenFromPlaylistOpensThePlayingVideoNavigatesThePlaylistAndReturnsToIt() {
        val main = startMain()
        // Rows 0 to 2 give a playlist of new, mid, old; the tap below plays new and next moves to
        // mid.
        val list = playlistOf(main, 0, 1, 2)
        rows(list, R.id.music_name_videoplaylist)
        tap(list, 0, R.id.video_thumbnail_video_playlist)
        host.click("btn_next_playlist_video")
        val land = host.click("changeOrientation_playlist_video")
        val player = land.view<VideoView>("landscape_video_view")
        assertEquals("mid", player.video)
        assertEquals("mid", land.view<TextView>("landscape_vid_title").text.toString())
        // From mid, forward gives old, then wraps to new, which must still be open when the
        // playlist is reopened.
        host.click("forwardBtn")
        assertEquals("old", player.video)
        host.click("forwardBtn")
        assertEquals("new", player.video)
        val back = host.click("back_btn")
        assertEquals(2, back.intent.getIntExtra("ACTIVITY_CHECK", 0))
        assertEquals(1, back.view<ViewPager2>("video_vp").currentItem)
        host.idle(500)
        val again = host.click("changeOrientation_playlist_video")
        assertEquals("new", again.view<TextView>("landscape_vid_title").text.toString())
        assertEquals("new", again.view<VideoView>("landscape_video_view").video)
        host.click("forwardBtn")
        assertEquals("mid", again.view<VideoView>("landscape_video_view").video)
    }

    @Test
    fun fullScreenAfterARotationRestoresOnReturnAndAfterTheEndOpensAtTheNewPoint() {
        val main = startMain()
        val rv = main.view<RecyclerView>("videoList_recycler")
        rows(rv, R.id.music_name)
        tap(rv, 1, R.id.song_layout)
        host.click("changeOrientation")
        host.click("playBtn")
        host.click("landscapeBtn")
        val land = host.rotate("+land")
        val player = land.view<VideoView>("landscape_video_view")
        // The position is set on the turned screen's player, so the return from settings must show
        // it at 30_000 ms.
        player.seekTo(30_000)
        // later another screen comes over it and goes: the return shows the frame left on, paused
        host.start(Intent(host.app, com.britetec.videoplayer.mp3.freeplayer.mp4.activities.Settings::class.java))
        host.back()
        assertFalse(player.isPlaying)
        assertEquals(30_000, player.currentPosition)
        assertEquals(R.drawable.ic_paused, icon(land.view("playBtn")))
        // the video ends, back, and the same video opened again at another point starts there
        shadowOf(player).onCompletionListener.onCompletion(null)
        host.click("back_btn")
        // The full screen opened next must start at the mini player's new 20_000 ms point, not at
        // the one it left.
        main.view<VideoView>("videoView").seekTo(20_000)
        val again = host.click("changeOrientation").view<VideoView>("landscape_video_view")
        assertEquals("mid", again.video)
        assertEquals(20_000, again.currentPosition)
    }

    // ---- the floating window ----

    @Test
    fun floatButtonAsksForOverlayPermissionThenFloatsTheSameVideo() {
        val main = startMain()
        val rv = main.view<RecyclerView>("videoList_recycler")
        rows(rv, R.id.music_name)
        tap(rv, 1, R.id.song_layout)
        host.click("btn_next")  // the float button takes the video playing, not the one tapped
        main.view<VideoView>("videoView").seekTo(7_000)
        main.view<View>("floatWindow").performClick()
        host.advance()
        // Without overlay permission, the first tap only sends the user to the permission settings
        // and starts no service.
        assertEquals(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION, host.otherIntents.last().action)
        assertTrue(host.services.isEmpty())
        ShadowSettings.setCanDrawOverlays(true)
        main.view<View>("floatWindow").performClick()
        host.advance()
        assertTrue(main.isFinishing)
        val service = floating()
        val window = service.mFloatingView
        assertTrue(window.isAttachedToWindow)
        assertEquals("old", service.videoView.video)
        assertEquals(7_000, service.videoView.currentPosition)
        assertTrue(service.videoView.isPlaying)
        window.findViewById<View>(R.id.float_playbtn).performClick()
        assertFalse(service.videoView.isPlaying)
        assertEquals(R.drawable.ic_paused, icon(window.findViewById(R.id.float_playbtn)))
        // audio focus is asked while it plays; paused, it is left to whatever app takes it
        val audio = shadowOf(host.app.getSystemService(AudioManager::class.java))
        val asked = audio.lastAudioFocusRequest
        assertNotNull(asked)
        host.idle(3_000)
        // After 3 s paused, the latest focus request is still the same object, so pausing made no
        // new request.
        assertTrue(asked === audio.lastAudioFocusRequest)
        val sizes = mutableSetOf<Int>()
        for (button in listOf(R.id.add_btn to "Maximum Size", R.id.min_btn to "Minimum Size")) {
            // Each button is tapped 30 times; the toast after the run reports the limit, and more
            // than two distinct widths show the window was resized step by step.
            repeat(30) { window.findViewById<View>(button.first).performClick(); sizes += window.layoutParams.width }
            assertEquals(button.second, toast())
        }
        assertTrue(sizes.size > 2)
        window.findViewById<View>(R.id.fullscreen_btn).performClick()
        // The full-screen button opens a new MainActivity, takes the window down and stops the
        // service.
        val reopened = host.advance()
        assertTrue(reopened is MainActivity && reopened !== main)
        assertFalse(window.isAttachedToWindow)
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun fullScreenPopOutFloatsThroughMainActivityAndCloseRemovesTheWindow() {
        ShadowSettings.setCanDrawOverlays(true)
        val main = startMain()
        val rv = main.view<RecyclerView>("videoList_recycler")
        rows(rv, R.id.music_name)
        // Row 2 is old.
        tap(rv, 2, R.id.song_layout)
        val land = host.click("changeOrientation")
        land.view<VideoView>("landscape_video_view").seekTo(9_000)
        land.view<View>("popScreenBtn").performClick()
        host.advance()
        assertTrue(land.isFinishing)
        val service = floating()
        assertEquals("old", service.videoView.video)
        assertEquals(9_000, service.videoView.currentPosition)
        service.mFloatingView.findViewById<View>(R.id.close_btn).performClick()
        host.idle()
        assertFalse(service.mFloatingView.isAttachedToWindow)
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun fullScreenPopOutFromThePlaylistFloatsTheVideoPlaying() {
        ShadowSettings.setCanDrawOverlays(true)
        val main = startMain()
        val list = playlistOf(main, 0, 1)
        rows(list, R.id.music_name_videoplaylist)
        tap(list, 0, R.id.video_thumbnail_video_playlist)
        host.click("changeOrientation_playlist_video")
        // The playlist is new, mid; the tap plays new, and forward in full screen moves to mid,
        // which is what floats.
        host.click("forwardBtn")
        host.click("popScreenBtn")
        assertEquals("mid", floating().videoView.video)
    }

    // ---- the Favourite tab ----

    @Test
    fun favouriteTabPlaysWithControlsFullScreenAndFloat() {
        ShadowSettings.setCanDrawOverlays(true)
        val main = startMain()
        host.click("nav_favourite")
        assertEquals(View.VISIBLE, main.view<View>("empty_text").visibility)
        // Picks rows 0, 1 and 2 of the picker, which lists oldest first.
        pickFavourites(main, 0, 1, 2)
        val list = main.view<RecyclerView>("fav_video_recycler")
        val favs = rows(list, R.id.music_name_fav)  // in the order they were stored
        assertEquals(setOf("old", "mid", "new"), favs.toSet())
        assertEquals(View.GONE, main.view<View>("empty_text").visibility)
        tap(list, 0, R.id.song_layout_fav)
        val player = main.view<VideoView>("video_view_fav_video")
        assertEquals(View.VISIBLE, main.view<View>("motion_layout").visibility)
        assertEquals(favs[0], player.video)
        host.click("btn_play_fav_video")
        assertEquals(R.drawable.ic_paused, icon(main.view("btn_play_fav_video")))
        // Previous on the first favourite stays on it.
        host.click("btn_previous_fav_video")
        assertEquals(favs[0], player.video)
        host.click("btn_next_fav_video")
        assertEquals(favs[1], player.video)
        host.click("navi"); host.click("settings"); host.back()  // back, the player keeps the video reached
        assertEquals(favs[1], player.video)
        // full screen opens the playing favourite and goes on from it
        val land = host.click("change_orientation_fav_video")
        assertEquals(favs[1], land.view<VideoView>("landscape_video_view").video)
        assertEquals(favs[1], land.view<TextView>("landscape_vid_title").text.toString())
        host.click("forwardBtn")
        assertEquals(favs[2], land.view<VideoView>("landscape_video_view").video)
        var back = host.click("back_btn")
        // ACTIVITY_CHECK 3 brings back the Favourite tab selected in the bottom navigation.
        assertEquals(3, back.intent.getIntExtra("ACTIVITY_CHECK", 0))
        assertEquals(R.id.nav_favourite, back.view<BottomNavigationView>("bottom_nav").selectedItemId)
        val again = host.click("change_orientation_fav_video")
        assertEquals(favs[2], again.view<TextView>("landscape_vid_title").text.toString())
        assertEquals(favs[2], again.view<VideoView>("landscape_video_view").video)
        host.click("forwardBtn")
        // Forward from the last favourite wraps to the first.
        assertEquals(favs[0], again.view<VideoView>("landscape_video_view").video)
        back = host.click("back_btn")
        host.idle(500)
        // Row 1 plays favs[1], and next moves to favs[2], which must be what floats.
        tap(back.view("fav_video_recycler"), 1, R.id.song_layout_fav)
        host.click("btn_next_fav_video")
        back.view<View>("float_window_fav_video").performClick()
        host.advance()
        assertEquals(favs[2], floating().videoView.video)
    }

    @Test
    fun favouriteMenuRemovesAfterConfirmSharesAndShowsDetails() {
        val main = startMain()
        host.click("nav_favourite")
        pickFavourites(main, 0, 1)
        val list = main.view<RecyclerView>("fav_video_recycler")
        val favs = rows(list, R.id.music_name_fav)
        menu(list, 1, R.id.icon_more_fav, R.id.share_bottom_icon)
        assertEquals(uris[favs[1]], sharedStream())
        menu(list, 1, R.id.icon_more_fav, R.id.information_bottom_LL)
        // Stored order is not fixed, so the expected duration is looked up by title.
        assertEquals(listOf(favs[1], mapOf("old" to "01:00", "mid" to "01:30")[favs[1]], "mp4"), details())
        menu(list, 0, R.id.icon_more_fav, R.id.add_to_playlist_linearL)
        // On this page the playlist menu item removes a favourite, after this confirmation.
        assertEquals("Are You Sure to Remove From Favourites?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
        confirm(DialogInterface.BUTTON_NEGATIVE)
        assertEquals(2, list.adapter!!.itemCount)
        tap(list, 0, R.id.song_layout_fav)
        host.click("btn_play_fav_video")
        menu(list, 0, R.id.icon_more_fav, R.id.add_to_playlist_linearL)
        confirm(DialogInterface.BUTTON_POSITIVE)
        await { list.adapter?.itemCount == 1 }
        assertEquals(listOf(favs[1]), rows(list, R.id.music_name_fav))
        // the removed video was the one paused in the player, which stays silent
        assertFalse(main.view<VideoView>("video_view_fav_video").isPlaying)
    }

    @Test
    fun turningTheDeviceLeavesOneProgressTickerPerPlayer() {
        val main = startMain()
        tab(main, 1)
        host.click("nav_favourite")
        host.rotate("+land"); host.rotate("+port")
        val queue = StringBuilder()
        // Dumps the main looper's queue as text. The regex counts queued callbacks whose class
        // name contains VideoList$, VideoPlaylist$ or VideoFavourites$, and each screen must have
        // exactly one after turning the device both ways.
        android.os.Looper.getMainLooper().dump(android.util.StringBuilderPrinter(queue), "")
        val tickers = Regex("callback=\\S*(VideoList|VideoPlaylist|VideoFavourites)\\$").findAll(queue).map { it.groupValues[1] }
        assertEquals(mapOf("VideoList" to 1, "VideoPlaylist" to 1, "VideoFavourites" to 1), tickers.groupingBy { it }.eachCount())
    }

    // ---- the picker ----

    @Test
    fun pickerAddsTheSelectedNewVideosAndKeepsTheScreenWithNothingSelected() {
        val main = startMain()
        host.click("nav_favourite")
        val picker = host.click("img_add_through_fav")
        assertTrue(picker is AddtoFavActivity)
        assertEquals(1, picker.intent.getIntExtra("AUDIOVIDEOCHECK", 0))
        val rv = picker.view<RecyclerView>("AudioVideorecylcer")
        // The picker lists oldest first, unlike the Video tab.
        assertEquals(listOf("old", "mid", "new"), rows(rv, R.id.music_name))
        // Each entry's size is the SIZE column's 1000 as text.
        assertEquals(listOf("1000", "1000", "1000"), (picker as AddtoFavActivity).getvideolist.map { it.size })
        assertTrue(ShadowCloseGuard.getErrors().none { e -> e.stackTrace.any { it.className == AddtoFavActivity::class.java.name } })
        val confirmIcon = picker.view<ImageView>("confirm_img")
        assertEquals(R.drawable.ic_confirm_disable, icon(confirmIcon))
        // Confirming with nothing selected leaves the picker on top.
        assertTrue(host.click("confirm_img") === picker)
        val row = { i: Int -> rv.getChildAt(i).findViewById<View>(R.id.main_video_constraints).performClick() }
        // Tapping row 2 selects it and a second tap clears it; the confirm icon follows the
        // selection.
        row(2)
        assertEquals(R.drawable.ic_confirm_enable, icon(confirmIcon))
        row(2)
        assertEquals(R.drawable.ic_confirm_disable, icon(confirmIcon))
        host.back()
        // Row 2 is new, and it is stored first.
        pickFavourites(main, 2)
        assertEquals("Added Successfully", toast())
        val favs = main.view<RecyclerView>("fav_video_recycler")
        assertEquals(listOf("new"), rows(favs, R.id.music_name_fav))
        // Picking old and the already stored new adds only old and shows "Already Added"; the list
        // keeps stored order, new then old.
        pickFavourites(main, 0, 2)
        assertTrue(ShadowToast.showedToast("Already Added"))
        assertTrue(host.current === main)
        await { favs.adapter?.itemCount == 2 }
        assertEquals(listOf("new", "old"), rows(favs, R.id.music_name_fav))
    }
}
