/*
 * Runs the app's audio screens end to end under Robolectric, starting from MainActivity and
 * tapping views the way a user would. song() puts each track into the fake MediaStore and gives
 * the MediaPlayer shadow its length, so the service's player can prepare the file. After each tap,
 * step() lets queued work and time run on the host. Assertions then read the service's private
 * player by reflection, its foreground notification, each page's bar and rows, and the Room
 * database; eventually() polls for Room's background writes. freshProcess resets the app's static
 * playing state before every test, and tearDown closes the host afterwards.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4.ui.audio

import android.Manifest
import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.britetec.videoplayer.mp3.freeplayer.mp4.AppHost
import com.britetec.videoplayer.mp3.freeplayer.mp4.R
import com.britetec.videoplayer.mp3.freeplayer.mp4.activities.AddtoFavActivity
import com.britetec.videoplayer.mp3.freeplayer.mp4.activities.AudioFullScreen
import com.britetec.videoplayer.mp3.freeplayer.mp4.activities.MainActivity
import com.britetec.videoplayer.mp3.freeplayer.mp4.adapters.AudioFavAdapter
import com.britetec.videoplayer.mp3.freeplayer.mp4.adapters.AudioListAdapter
import com.britetec.videoplayer.mp3.freeplayer.mp4.adapters.AudioPlaylistAdapter
import com.britetec.videoplayer.mp3.freeplayer.mp4.favouriteDatabase.AudioFavModel
import com.britetec.videoplayer.mp3.freeplayer.mp4.favouriteDatabase.AudioPlaylistModel
import com.britetec.videoplayer.mp3.freeplayer.mp4.favouriteDatabase.FavouriteDatabase
import com.britetec.videoplayer.mp3.freeplayer.mp4.services.AudioPlayerService
import com.britetec.videoplayer.mp3.freeplayer.mp4.ui.favourite.AudioFavourites
import com.google.android.material.tabs.TabLayout
import dalvik.system.CloseGuard
import kotlinx.coroutines.runBlocking
import me.tankery.lib.circularseekbar.CircularSeekBar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCloseGuard
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

/**
 * The audio screens, each run from MainActivity as a user reaches it: songs live in
 * Robolectric's FakeMediaProvider, Robolectric's MediaPlayer shadow plays them, and
 * AudioPlayerService runs under the AppHost.
 */
@RunWith(RobolectricTestRunner::class)
class AudioPlayerTest {
    /**
     * JUnit 4 builds a new instance of the class for every test method, so each test gets its own
     * AppHost and application.
     */
    private val host = AppHost()
    private val app = host.app

    @Before
    fun freshProcess() {
        // Granted before any screen starts, so the app's checks for storage permission pass in
        // every test.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        // The app keeps its playing state in statics, which a new process would start without.
        AudioList.isPlaying = false; AudioList.isPaused = false; AudioList.getselectedTitle = ""
        // All three adapters' isClick counters go back to 0 together, or a count left over from an
        // earlier test would carry into the next one.
        AudioListAdapter.isClick = 0; AudioPlaylistAdapter.isClick = 0; AudioFavAdapter.isClick = 0
        AudioFullScreen.isShuffling = false; AudioFavourites._position = 0
        AudioFavourites.favaudioselectedPath = ""; AudioPlaylist.audioselectedSongPath = ""
    }

    @After
    fun tearDown() = host.close()

    // ---- the device, the host's missing parts and the user's hands ----

    private class Song(val title: String, val artist: String, val path: String, val uri: Uri, val dur: String)
    /**
     * Every Song that song() inserted in this test, in insertion order. playing() maps the
     * player's data source back to a title through this list, so a player holding a file not added
     * here fails its single() lookup.
     */
    private val songs = mutableListOf<Song>()

    /** Adds a song as the media scanner would and gives the MediaPlayer shadow its length. */
    private fun song(title: String, artist: String, name: String, ms: Int = 185_000, mime: String = "audio/mpeg"): Song {
        // Inserted the way a media scanner would, under Music/ with title, artist, duration and
        // MIME type; the !! fails the test at once if the provider returns no uri.
        val uri = app.contentResolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.Audio.Media.DISPLAY_NAME, name); put(MediaStore.Audio.Media.RELATIVE_PATH, "Music/")
            put(MediaStore.Audio.Media.TITLE, title); put(MediaStore.Audio.Media.ARTIST, artist)
            put(MediaStore.Audio.Media.DURATION, ms); put(MediaStore.Audio.Media.MIME_TYPE, mime)
        })!!
        // The file path is assigned by the provider, so it is read back from the DATA column. The
        // MediaPlayer shadow keys media by this exact path, and registering under any other string
        // would leave the player with no media info.
        val path = app.contentResolver.query(uri, arrayOf(MediaStore.Audio.Media.DATA), null, null, null)!!
            .use { it.moveToFirst(); it.getString(0) }
        // The MediaInfo carries the track length in ms and a preparation delay of 0.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), ShadowMediaPlayer.MediaInfo(ms, 0))
        // The duration string is minutes, a colon, then seconds with no zero padding: 185_000
        // gives 185000/60000 = 3 and 185000/1000 % 60 = 5, so "3:5"; Two's 2_000 gives "0:2". The
        // assertions compare against these strings.
        return Song(title, artist, path, uri, "${ms / 60_000}:${ms / 1000 % 60}").also { songs += it }
    }

    /** Three songs, newest last, so the Songs page lists Three, Two, One; Two lasts 2 s. */
    private fun threeSongs() = listOf(song("One", "A", "one.mp3"), song("Two", "B", "two.mp3", 2_000), song("Three", "C", "three.mp3"))
    /**
     * Compares what a TextView shows with its surrounding whitespace removed.
     */
    private val TextView.shown get() = text.toString().trim()

    /** Starts what the app asked for, lets time pass, starts what it asked meanwhile. */
    private fun step(ms: Long = 100) {
        host.advance()
        // ms defaults to 100; taps that open screens or tabs pass longer waits.
        host.advance(ms)
    }

    /**
     * The tap asserts that performClick returned true, meaning the view had a click listener. A
     * tap on a dead view fails here instead of surfacing later as an unrelated mismatch.
     */
    private fun tap(v: View, ms: Long = 100) { assertTrue(v.performClick()); step(ms) }
    private fun tap(d: Dialog, id: Int) = tap(d.findViewById<View>(id))
    /**
     * Throws ClassCastException when the screen on top is not a FragmentActivity.
     */
    private fun activity() = host.current as FragmentActivity
    /**
     * single() requires exactly one attached fragment of type F; none, or two, fails the test.
     */
    private inline fun <reified F : Fragment> fragment() = activity().supportFragmentManager.fragments.filterIsInstance<F>().single()
    private fun openTab(nav: String, tabs: Int, page: Int) {
        // The navigation item is looked up by resource name at run time, then 500 ms is allowed
        // for the switch and 1000 ms for the tab page to load.
        tap(activity().findViewById(app.resources.getIdentifier(nav, "id", app.packageName)), 500)
        tap(activity().findViewById<TabLayout>(tabs).getTabAt(page)!!.view, 1000)
    }

    /**
     * findViewByPosition only returns laid-out rows, so the !! fails for a row that is not on
     * screen; loaded() waits until the last row is there.
     */
    private fun row(rv: RecyclerView, i: Int): View = rv.layoutManager!!.findViewByPosition(i)!!
    /**
     * One "title|artist" string per adapter item, in adapter order; an empty artist gives, for
     * example, "Two|".
     */
    private fun rows(rv: RecyclerView) = (0 until rv.adapter!!.itemCount).map {
        row(rv, it).let { r -> text(r, R.id.audio_list_song_title) + "|" + text(r, R.id.audio_list_song_artist) }
    }
    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()
    /**
     * The drawable resource the ImageView's current drawable was created from, as recorded by its
     * shadow.
     */
    private fun icon(v: ImageView) = shadowOf(v.drawable).createdFromResId
    /**
     * Only the most recent toast, so each check follows right after the action that shows it.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    /** Waits for Room's threads, which write and reload off the main looper. */
    private fun eventually(cond: () -> Boolean) {
        // The limit is 10 s of wall-clock time. Each loop sleeps 20 ms of real time so Room's
        // threads can work, then steps 20 ms so whatever they posted reaches the main looper.
        val end = System.currentTimeMillis() + 10_000
        while (!cond()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20); step(20)
        }
    }

    /**
     * Null both when no AudioPlayerService runs and when more than one does.
     */
    private fun service() = host.services.map { it.get() }.filterIsInstance<AudioPlayerService>().singleOrNull()
    private fun player(): MediaPlayer? = service()?.let {
        // Reads the service's private field mediaPlayer by reflection; renaming that field makes
        // this throw NoSuchFieldException at run time.
        AudioPlayerService::class.java.getDeclaredField("mediaPlayer").apply { isAccessible = true }.get(it) as MediaPlayer?
    }
    /** The title of the song the service's player is playing, or null when nothing plays. */
    private fun playing(): String? = player()?.takeIf { it.isPlaying }
        ?.let { p -> songs.single { DataSource.toDataSource(it.path) == shadowOf(p).dataSource }.title }
    private fun notified(): View {
        // The notification's bigContentView is a RemoteViews; applying it inflates a real view
        // tree, so titles can be read and buttons clicked as on a device.
        val n = shadowOf(service()!!).lastForegroundNotification
        return n.bigContentView.apply(app, FrameLayout(app))
    }

    /**
     * Calls getDatabase on every access instead of holding an instance.
     */
    private val db get() = FavouriteDatabase.getDatabase(app)
    private fun playlist(vararg songs: Song) = runBlocking {
        // Each song is written with id 0 and its uri, title, artist, path and duration string, in
        // argument order; runBlocking returns only after the block has finished.
        songs.forEach { db.audioPlaylistDao().addToPlaylist(AudioPlaylistModel(0, it.uri.toString(), it.title, it.artist, it.path, it.dur)) }
    }
    private fun favourites(vararg songs: Song) = runBlocking {
        songs.forEach { db.audioFavDao().addToFav(AudioFavModel(0, it.uri.toString(), it.title, it.artist, it.path, it.dur)) }
    }
    /** Answers "Yes" in the remove dialog. */
    private fun confirm() = tap((ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
    /**
     * Waits until the adapter holds n items and, when n is above zero, until the last row is laid
     * out, so row() and rows() can reach every row. For n == 0 there is no last row, so the count
     * alone decides.
     */
    private fun loaded(rv: RecyclerView, n: Int) = eventually { rv.adapter?.itemCount == n && (n == 0 || rv.layoutManager!!.findViewByPosition(n - 1) != null) }

    private fun main() = host.start(Intent(app, MainActivity::class.java))
    /**
     * Tab 0 of the audio section is the Songs page.
     */
    private fun songsPage(): AudioList { main(); openTab("nav_audio", R.id.audio_tab, 0); return fragment() }
    private fun bar(f: AudioList) = f.binding.audioLayout

    @Test
    fun songsPageListsTheDeviceMp3sNewestFirst() {
        // Five songs are inserted, but the assertion below expects only Three, Two and One:
        // tone.mp3 and the audio/ogg entry are left out, and the artist "<unknown>" shows as
        // empty.
        song("One", "A", "one.mp3"); song("Two", "<unknown>", "two.mp3"); song("tone", "B", "tone.mp3")
        song("Ogg", "B", "ogg.ogg", mime = "audio/ogg"); song("Three", "C", "three.mp3")
        val leaks = mutableListOf<Throwable>()
        val reporter = CloseGuard.getReporter()
        // The reporter is replaced so it records only CloseGuard reports whose allocation stack
        // passes through getAllSongs; any other report is dropped while it is installed.
        CloseGuard.setReporter { _, site -> if (site.stackTrace.any { it.methodName == "getAllSongs" }) synchronized(leaks) { leaks += site } }
        val list = songsPage()
        assertEquals(listOf("Three|C", "Two|", "One|A"), rows(list.binding.audioListRecycler))
        assertEquals(View.GONE, list.binding.audioListEmptyText.visibility)
        repeat(3) { System.gc(); System.runFinalization() } // a dropped cursor that was never closed reports here
        // The original reporter is put back before the assertion, so later tests get it whether or
        // not this one fails.
        CloseGuard.setReporter(reporter)
        assertEquals(listOf<Throwable>(), synchronized(leaks) { leaks.toList() })
    }

    @Test
    fun tappingASongPlaysItInTheServiceWithNotificationAndMiniBar() {
        threeSongs()
        val list = songsPage()
        // Newest first, so row 0 is Three.
        tap(row(list.binding.audioListRecycler, 0).findViewById(R.id.audio_list_container))
        assertEquals("Three", playing())
        notified().let { assertEquals("Three", text(it, R.id.songTitle)); assertEquals("C", text(it, R.id.songArtist)) }
        val bar = bar(list)
        assertEquals(View.VISIBLE, list.binding.audioFrame.visibility)
        // "3:5" is Three's 185_000 ms length.
        assertEquals("Three C", bar.textView.shown); assertEquals("3:5", bar.totalDur.shown)
        assertEquals(R.drawable.ic_baseline_pause_24, icon(bar.audioListPlayBtn))
        tap(bar.audioListPlayBtn)
        assertNull(playing()); assertEquals(R.drawable.ic_baseline_play_arrow_24, icon(bar.audioListPlayBtn))
        tap(bar.audioListPlayBtn)
        assertEquals("Three", playing()); assertEquals(R.drawable.ic_baseline_pause_24, icon(bar.audioListPlayBtn))
        // next and previous move service and bar together; after the last song next wraps to the first
        for ((button, expected) in listOf(bar.btnMoveForward to "Two B", bar.btnMoveBackward to "Three C", bar.btnMoveForward to "Two B",
                bar.btnMoveForward to "One A", bar.btnMoveForward to "Three C", bar.btnMoveForward to "Two B")) {
            tap(button)
            assertEquals(expected, bar.textView.shown); assertEquals(expected.substringBefore(' '), playing())
        }
        // 2_100 ms is past Two's 2_000 ms length, so the shadow completes it and the service moves
        // on to One.
        step(2_100) // Two ends: the next one plays
        assertEquals("One", playing()); assertEquals("One A", bar.textView.shown); assertEquals("3:5", bar.totalDur.shown)
    }

    @Test
    fun fullScreenPlayerFollowsAndDrivesTheService() {
        val (one, _, _) = threeSongs()
        // One goes into the playlist so the Playlist page has a row to load before the Songs page
        // is used.
        playlist(one)
        val list = songsPage()
        // the Playlist page, once opened, hears every step of the service but leaves this list's alone
        tap(activity().findViewById<TabLayout>(R.id.audio_tab).getTabAt(1)!!.view, 1000)
        loaded(fragment<AudioPlaylist>().binding.audioPlaylistRecyclerview, 1)
        tap(activity().findViewById<TabLayout>(R.id.audio_tab).getTabAt(0)!!.view, 1000)
        // The 3_000 ms wait after the tap lets progress reach at least 3_000, which the seek bar
        // check below depends on.
        tap(row(list.binding.audioListRecycler, 0).findViewById(R.id.audio_list_container), 3_000)
        tap(bar(list).btnMoveScreen, 500)
        val full = host.current as AudioFullScreen
        val b = full.binding
        assertEquals("Three C", b.songTitle.shown); assertEquals("3:5", b.totalDuartionMediaPlayer.shown)
        // The ring's maximum is the song length in ms, here 185_000.
        assertEquals(185_000f, b.circularSeekbar.max, 0f); assertTrue(b.circularSeekbar.progress >= 3_000f)
        drag(b.circularSeekbar)
        val target = b.circularSeekbar.progress.toInt()
        // A quarter turn of 185_000 is about 46_000 ms, well above 10_000. The player must land
        // within 1_000 ms of the ring's value.
        assertTrue(target > 10_000); assertEquals(target.toDouble(), player()!!.currentPosition.toDouble(), 1_000.0)
        tap(b.playSong); assertNull(playing()); assertEquals(R.drawable.ic_play_song, icon(b.playSong))
        tap(b.playSong); assertEquals("Three", playing()); assertEquals(R.drawable.ic_pause, icon(b.playSong))
        tap(b.nextSong); assertEquals("Two", playing()); assertEquals("Two B", b.songTitle.shown); assertEquals("0:2", b.totalDuartionMediaPlayer.shown)
        tap(b.prevSong); assertEquals("Three", playing()); assertEquals("Three C", b.songTitle.shown)
        tap(b.shuffleSong); assertTrue(AudioFullScreen.isShuffling); assertEquals(R.drawable.ic_loop_selected, icon(b.shuffleSong))
        tap(b.shuffleSong); assertFalse(AudioFullScreen.isShuffling); assertEquals(R.drawable.ic_loop, icon(b.shuffleSong))
        tap(b.reapeatSong); assertTrue(player()!!.isLooping); assertEquals(R.drawable.ic_repeat_selected, icon(b.reapeatSong))
        tap(b.reapeatSong); assertFalse(player()!!.isLooping); assertEquals(R.drawable.ic_repeat, icon(b.reapeatSong))
        tap(b.bigmusicFavouriteImg); assertEquals("Added Successfully", toast())
        // Polls until the DAO sees Three, because the write happens on Room's thread.
        eventually { db.audioFavDao().SearchSong("Three") }
        assertEquals(R.drawable.ic_redheart, icon(b.bigmusicFavouriteImg))
        tap(b.bigmusicFavouriteImg); assertEquals("Removed From Favourite", toast())
        assertFalse(db.audioFavDao().SearchSong("Three"))
        // the heart acts on the song shown: Three stored again, next to Two, the heart adds Two
        tap(b.bigmusicFavouriteImg); tap(b.nextSong)
        tap(b.bigmusicFavouriteImg); assertEquals("Added Successfully", toast())
        eventually { db.audioFavDao().SearchSong("Two") }
        // shuffled steps: the Songs bar shows the song the service picked
        tap(b.shuffleSong)
        // With shuffle on, each of five nexts must leave the Songs bar showing the same title as
        // the full screen.
        repeat(5) { tap(b.nextSong); assertEquals(b.songTitle.shown, bar(list).textView.shown) }
        tap(b.bigmusicBackImg)
        assertTrue(host.current is MainActivity)
        assertTrue(playing() != null) // back on the main screen, the music plays on
    }

    /** Drags the seek bar's thumb a quarter turn along its ring, as a finger would. */
    private fun drag(bar: CircularSeekBar) {
        // The radius is half the bar's smaller side minus 12 dp in pixels, so every touch lands on
        // the ring and not at its outer edge.
        val r = minOf(bar.width, bar.height) / 2f - 12 * app.resources.displayMetrics.density
        val (cx, cy) = bar.width / 2f to bar.height / 2f
        // The touches go from the top of the ring through about 45° (0.7 is close to cos 45°) to
        // the right side: a clockwise quarter turn.
        for ((action, x, y) in listOf(Triple(MotionEvent.ACTION_DOWN, cx, cy - r), Triple(MotionEvent.ACTION_MOVE, cx + r * 0.7f, cy - r * 0.7f),
                Triple(MotionEvent.ACTION_MOVE, cx + r, cy), Triple(MotionEvent.ACTION_UP, cx + r, cy)))
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        // One step lets the seek reach the player before the caller reads its position.
        step()
    }

    @Test
    fun notificationButtonsDriveTheServiceAndStopEndsIt() {
        threeSongs()
        val list = songsPage()
        tap(row(list.binding.audioListRecycler, 0).findViewById(R.id.audio_list_container))
        // Each notification button is found on a freshly applied notification view, because the
        // service posts a new notification as its state changes.
        tap(notified().findViewById(R.id.notification_btn_pause))
        assertNull(playing()); assertEquals(R.drawable.ic_baseline_play_arrow_24, icon(bar(list).audioListPlayBtn))
        tap(notified().findViewById(R.id.notification_btn_play))
        assertEquals("Three", playing()); assertEquals(R.drawable.ic_baseline_pause_24, icon(bar(list).audioListPlayBtn))
        tap(notified().findViewById(R.id.noti_next))
        assertEquals("Two", playing()); assertEquals("Two", text(notified(), R.id.songTitle)); assertEquals("Two B", bar(list).textView.shown)
        tap(notified().findViewById(R.id.noti_prev))
        assertEquals("Three", playing()); assertEquals("Three C", bar(list).textView.shown)
        tap(notified().findViewById(R.id.notification_btn_stop))
        // After stop, the service is gone, the Songs page's bar is hidden and no notification is
        // left.
        assertNull(service()); assertEquals(View.GONE, list.binding.audioFrame.visibility)
        assertEquals(0, shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager).allNotifications.size)
        // Row 2 is One; the tap must start a new service after the stop.
        tap(row(list.binding.audioListRecycler, 2).findViewById(R.id.audio_list_container)) // plays again after stop
        assertEquals("One", playing()); assertEquals("One A", bar(list).textView.shown)
        // The player is captured before stopping, so its shadow state can still be checked after
        // the service has released it.
        val paused = player()!!.also { tap(notified().findViewById(R.id.notification_btn_pause)) }
        tap(notified().findViewById(R.id.notification_btn_stop)) // stopped while paused, the player is let go too
        assertNull(service()); assertEquals(ShadowMediaPlayer.State.END, shadowOf(paused).state)
    }

    @Test
    fun stopAfterTheFullScreenAskedForProgressLeavesNoTimerToCrash() {
        threeSongs()
        val list = songsPage()
        tap(row(list.binding.audioListRecycler, 0).findViewById(R.id.audio_list_container))
        tap(notified().findViewById(R.id.notification_btn_pause))
        tap(notified().findViewById(R.id.notification_btn_play)) // resuming starts the per-second progress timer
        // a short sound takes the focus and gives it back while the user plays on: each resume starts a timer
        val focus = shadowOf(app.getSystemService(Context.AUDIO_SERVICE) as AudioManager).lastAudioFocusRequest.listener
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT); step()
        tap(notified().findViewById(R.id.notification_btn_play))
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN); step()
        tap(bar(list).btnMoveScreen, 300) // the full screen asks for progress, which starts another timer
        val crashes = mutableListOf<Throwable>()
        val system = Thread.getDefaultUncaughtExceptionHandler()
        // The default handler is replaced so exceptions thrown on timer threads are collected
        // instead of lost; the finally block restores it for later tests.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e } // on a device any of these ends the app
        try {
            tap(notified().findViewById(R.id.notification_btn_stop))
            // More than a second of real time passes, so any per-second timer that is still
            // scheduled fires before the check.
            Thread.sleep(1_500); step()
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(system)
        }
        assertNull(service()); assertEquals(listOf<Throwable>(), crashes)
    }

    private fun sheet(rv: RecyclerView, i: Int): Dialog {
        // Tapping a row's more icon opens the bottom sheet, which is then the latest dialog.
        tap(row(rv, i).findViewById(R.id.audiolist_icon_more))
        return ShadowDialog.getLatestDialog()
    }
    private fun shared(): Uri? = host.otherIntents.last().let {
        // The last of host.otherIntents must be a chooser; the shared uri is read from the
        // EXTRA_STREAM of the intent it wraps.
        assertEquals(Intent.ACTION_CHOOSER, it.action)
        @Suppress("DEPRECATION") (it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
    }
    /**
     * Reads name, artist, duration and location from the latest dialog, in that order.
     */
    private fun details() = ShadowDialog.getLatestDialog().let { d ->
        listOf(R.id.tv_details_song_name, R.id.tv_details_song_artist, R.id.tv_song_detail_duration, R.id.tv_song_detail_location)
            .map { d.findViewById<TextView>(it).text.toString() }
    }

    @Test
    fun rowMenuSharesShowsDetailsAndAddsOnce() {
        val (one, _, _) = threeSongs()
        val rv = songsPage().binding.audioListRecycler
        // Row 2 is One, the oldest song.
        assertEquals("One A", text(sheet(rv, 2).window!!.decorView, R.id.bottom_mp3_song_name))
        tap(ShadowDialog.getLatestDialog(), R.id.share_bottom_icon)
        assertEquals(one.uri, shared())
        tap(sheet(rv, 2), R.id.information_bottom_LL)
        assertEquals(listOf("One", "A", "3:5", one.path), details())
        // Each menu item is tapped twice: the first tap stores the song, and once the DAO sees it
        // the second tap only reports "Already Added".
        for ((item, exists) in listOf(R.id.add_to_favoutite_LL to { db.audioFavDao().SearchSong("One") },
                R.id.add_to_playlist_linearL to { db.audioPlaylistDao().SearchSong("One") })) {
            tap(sheet(rv, 2), item); assertEquals("Added Successfully", toast())
            eventually(exists)
            tap(sheet(rv, 2), item); assertEquals("Already Added", toast())
        }
    }

    private fun playlistPage(): AudioPlaylist { main(); openTab("nav_audio", R.id.audio_tab, 1); return fragment() }

    @Test
    fun playlistPagePlaysItsSongsAndItsMenuRemovesSharesAndShowsDetails() {
        val (one, two, three) = threeSongs()
        playlist(one, two, three)
        val page = playlistPage()
        val rv = page.binding.audioPlaylistRecyclerview
        loaded(rv, 3)
        assertEquals(View.GONE, page.binding.audioPlaylistEmpty.visibility)
        assertEquals(listOf("One|A", "Two|B", "Three|C"), rows(rv))
        // Row 1 is Two, and this tap starts the service.
        tap(row(rv, 1).findViewById(R.id.audio_list_container))
        val first = player()!!
        tap(row(rv, 0).findViewById(R.id.audio_list_container)) // the running service takes this one by broadcast
        // The earlier player must reach END, released, once the service switches to One.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).state)
        val bar = page.binding.audioPlaylistFrame
        assertEquals("One", playing()); assertEquals("One A", bar.textView.shown); assertEquals("3:5", bar.totalDur.shown)
        tap(bar.audioListPlayBtn); assertNull(playing())
        tap(bar.audioListPlayBtn); assertEquals("One", playing())
        tap(bar.btnMoveForward); assertEquals("Two", playing()); assertEquals("Two B", bar.textView.shown)
        tap(bar.btnMoveBackward); assertEquals("One", playing()); assertEquals("One A", bar.textView.shown)
        tap(sheet(rv, 2), R.id.share_bottom_icon); assertEquals(three.uri, shared())
        tap(sheet(rv, 2), R.id.information_bottom_LL); assertEquals(listOf("Three", "C", "3:5", three.path), details())
        // On this page the playlist item removes the row, after the "Yes" in confirm().
        tap(sheet(rv, 2), R.id.add_to_playlist_linearL); confirm()
        loaded(rv, 2)
        assertEquals(listOf("One|A", "Two|B"), rows(rv)); assertEquals("One", playing())
        tap(bar.btnMoveScreen, 300)
        assertEquals("One A", (host.current as AudioFullScreen).binding.songTitle.shown)
        tap((host.current as AudioFullScreen).binding.bigmusicBackImg)
        // removing the song that plays stops playback and hides the bar
        tap(sheet(rv, 0), R.id.add_to_playlist_linearL); confirm()
        loaded(rv, 1)
        assertNull(service()); assertEquals(View.GONE, page.binding.audioPlaylistLayout.visibility)
        assertEquals(listOf("Two|B"), rows(rv))
    }

    @Test
    fun playlistNextAfterTheLastWrapsBarAndServiceTogether() {
        val (one, _, three) = threeSongs()
        playlist(one, three)
        val page = playlistPage()
        val rv = page.binding.audioPlaylistRecyclerview
        loaded(rv, 2)
        // The playlist holds One then Three, so row 1 is Three. Forward wraps to One, then goes to
        // Three, and the third forward wraps to One again, which the full screen must show.
        tap(row(rv, 1).findViewById(R.id.audio_list_container))
        val bar = page.binding.audioPlaylistFrame
        tap(bar.btnMoveForward); assertEquals("One", playing()); assertEquals("One A", bar.textView.shown)
        tap(bar.btnMoveForward); assertEquals("Three", playing()); assertEquals("Three C", bar.textView.shown)
        tap(bar.btnMoveForward); tap(bar.btnMoveScreen, 300)
        assertEquals("One A", (host.current as AudioFullScreen).binding.songTitle.shown)
    }

    /** The rows whose title is highlighted as the one playing. */
    private fun lit(rv: RecyclerView) = (0 until rv.adapter!!.itemCount).filter {
        // A row counts as lit when its title is drawn in R.color.new_color.
        row(rv, it).findViewById<TextView>(R.id.audio_list_song_title).currentTextColor == ContextCompat.getColor(app, R.color.new_color)
    }

    /** Plays the page's third song, removes its first and opens the full screen from the bar. */
    private fun removeAbove(rv: RecyclerView, screen: View) {
        loaded(rv, 3)
        tap(row(rv, 2).findViewById(R.id.audio_list_container))
        // Removing row 0 moves the playing Three from index 2 to 1, so the highlight must follow
        // it to row 1.
        tap(sheet(rv, 0), R.id.add_to_playlist_linearL); confirm()
        loaded(rv, 2)
        assertEquals("Three", playing()); assertEquals(listOf(1), lit(rv))
        tap(screen, 300)
        assertEquals("Three C", (host.current as AudioFullScreen).binding.songTitle.shown)
        tap((host.current as AudioFullScreen).binding.bigmusicBackImg)
    }

    @Test
    fun removingASongAboveTheOnePlayingKeepsHighlightAndFullScreenOnIt() {
        val (one, two, three) = threeSongs()
        // Both stores hold all three songs, so the same helper can run on the Favourites page and
        // then on the Playlist page.
        favourites(one, two, three); playlist(one, two, three)
        val fav = favouritesPage()
        removeAbove(fav.binding.audioFavRecycler, fav.binding.favAudioLayout.btnMoveScreen)
        openTab("nav_audio", R.id.audio_tab, 1)
        val list = fragment<AudioPlaylist>()
        removeAbove(list.binding.audioPlaylistRecyclerview, list.binding.audioPlaylistFrame.btnMoveScreen)
    }

    private fun favouritesPage(): AudioFavourites { main(); openTab("nav_favourite", R.id.fav_tab, 1); return fragment() }

    @Test
    fun favouritesPagePlaysTitleAndArtistAndItsMenuRemoves() {
        val (one, two, _) = threeSongs()
        favourites(one, two)
        val page = favouritesPage()
        val rv = page.binding.audioFavRecycler
        loaded(rv, 2)
        assertEquals(listOf("One|A", "Two|B"), rows(rv))
        tap(row(rv, 0).findViewById(R.id.audio_list_container))
        val bar = page.binding.favAudioLayout
        assertEquals("One", playing()); assertEquals("One A", bar.textView.shown); assertEquals("3:5", bar.totalDur.shown)
        tap(bar.audioListPlayBtn); assertNull(playing())
        tap(bar.audioListPlayBtn); assertEquals("One", playing())
        // Two favourites: forward gives Two, forward wraps to One, forward gives Two, and back
        // gives One.
        for ((button, expected) in listOf(bar.btnMoveForward to "Two B", bar.btnMoveForward to "One A",
                bar.btnMoveForward to "Two B", bar.btnMoveBackward to "One A")) {
            tap(button)
            assertEquals(expected, bar.textView.shown); assertEquals(expected.substringBefore(' '), playing())
        }
        tap(sheet(rv, 1), R.id.share_bottom_icon); assertEquals(two.uri, shared())
        tap(sheet(rv, 1), R.id.information_bottom_LL); assertEquals(listOf("Two", "B", "0:2", two.path), details())
        // Removes Two, which is not the song playing, so One plays on.
        tap(sheet(rv, 1), R.id.add_to_playlist_linearL); confirm()
        loaded(rv, 1)
        assertEquals(listOf("One|A"), rows(rv)); assertEquals("One", playing())
        tap(bar.btnMoveScreen, 300)
        assertEquals("One A", (host.current as AudioFullScreen).binding.songTitle.shown)
        tap((host.current as AudioFullScreen).binding.bigmusicBackImg)
        // Removing the last favourite, which is also the one playing, stops the service and shows
        // the empty text.
        tap(sheet(rv, 0), R.id.add_to_playlist_linearL); confirm()
        loaded(rv, 0)
        assertNull(service()); assertEquals(View.GONE, page.binding.favAudioFrame.visibility)
        assertEquals(View.VISIBLE, page.binding.audioFavEmpty.visibility)
    }

    @Test
    fun pickerAddsTheSelectedSongsToFavourites() {
        val (one, _, _) = threeSongs()
        favourites(one)
        val page = favouritesPage()
        loaded(page.binding.audioFavRecycler, 1)
        tap(page.binding.imgAudioaddThroughFav, 500)
        val picker = host.current as AddtoFavActivity
        // The audio picker is started with AUDIOVIDEOCHECK 2; the video picker in VideoPlayerTest
        // gets 1.
        assertEquals(2, picker.intent.getIntExtra("AUDIOVIDEOCHECK", 0))
        val rv = picker.AudioVideorecylcer
        loaded(rv, 3)
        // No CloseGuard error may carry a stack frame from AddtoFavActivity.
        assertTrue(ShadowCloseGuard.getErrors().none { e -> e.stackTrace.any { it.className == AddtoFavActivity::class.java.name } })
        assertEquals(listOf("One|A", "Two|B", "Three|C"), rows(rv))
        tap(picker.confirm_img); assertSame(picker, host.current) // nothing selected: the screen stays
        // Rows 0 and 2 are One and Three. One is already stored, and the result must still list it
        // only once.
        tap(row(rv, 0).findViewById(R.id.audio_list_container)); tap(row(rv, 2).findViewById(R.id.audio_list_container))
        assertEquals(R.drawable.ic_confirm_enable, icon(picker.confirm_img))
        tap(picker.confirm_img)
        assertTrue(picker.isFinishing); assertTrue(host.current is MainActivity)
        loaded(page.binding.audioFavRecycler, 2)
        assertEquals(listOf("One|A", "Three|C"), rows(page.binding.audioFavRecycler))
    }

    @Test
    fun losingAudioFocusPausesPlayback() {
        threeSongs()
        val list = songsPage()
        tap(row(list.binding.audioListRecycler, 0).findViewById(R.id.audio_list_container))
        assertEquals("Three", playing())
        val am = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Acts as the system taking focus for a short while; the app must pause and show the play
        // icon.
        shadowOf(am).lastAudioFocusRequest.listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT)
        step()
        assertNull(playing()); assertEquals(R.drawable.ic_baseline_play_arrow_24, icon(bar(list).audioListPlayBtn))
    }

    @Test
    fun withNothingStoredEachPageShowsItsEmptyText() {
        // With no songs and no stored rows, each of the three pages must show its empty text; the
        // Room-backed pages are polled.
        val list = songsPage()
        assertEquals(View.VISIBLE, list.binding.audioListEmptyText.visibility)
        openTab("nav_audio", R.id.audio_tab, 1)
        fragment<AudioPlaylist>().binding.let { b -> eventually { b.audioPlaylistEmpty.visibility == View.VISIBLE } }
        openTab("nav_favourite", R.id.fav_tab, 1)
        fragment<AudioFavourites>().binding.let { b -> eventually { b.audioFavEmpty.visibility == View.VISIBLE } }
    }
}
