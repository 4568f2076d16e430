/*
 * Tests the four Room-backed view models (video favourites, video playlist, audio favourites,
 * audio playlist): adding rows, reading them back as LiveData, searching and deleting, then which
 * table each DAO writes and that rows outlive closing the file. Before each test the static
 * database singleton is cleared so getDatabase opens a database for the new application. LiveData
 * results are read through waitFor, which runs the main looper until a condition holds.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4.favouriteDatabase

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FavouriteDatabaseTest {
    private lateinit var app: Application

    @Before
    fun freshDatabase() {
        // Robolectric gives each test a new application and data folder; without clearing
        // INSTANCE, getDatabase would return the previous test's database.
        forgetDatabase()
        app = RuntimeEnvironment.getApplication()
    }

    private fun forgetDatabase() {
        FavouriteDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    /** Room computes LiveData on its own threads and posts the result to the main looper. */
    private fun <T> waitFor(live: LiveData<List<T>>, cond: (List<T>) -> Boolean): List<T> {
        // The observer keeps only the newest list; each pass runs the main looper for 20 ms so
        // posted results arrive, then sleeps 20 ms so Room's threads can work. Lists that fail
        // cond, such as one row of an expected two, are skipped; after 10 s it fails with the last
        // list seen, and the finally removes the observer in every case.
        var seen: List<T>? = null
        val observer = androidx.lifecycle.Observer<List<T>> { seen = it }
        live.observeForever(observer)
        val end = System.currentTimeMillis() + 10_000
        try {
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                seen?.let { if (cond(it)) return it }
                Thread.sleep(20)
            }
        } finally {
            live.removeObserver(observer)
        }
        throw AssertionError("timed out; last value $seen")
    }

    @Test
    fun videoFavouritesAddListSearchRemove() {
        val model = FavVideoViewModel(app)
        model.addToFavourite(FavouriteModel(0, "/v/a.mp4", "content://media/1", "a", "/v/a.mp4", "1000"))
        model.addToFavourite(FavouriteModel(0, "/v/b.mp4", "content://media/2", "b", "/v/b.mp4", "2000"))
        val rows = waitFor(model.readAllVideos) { it.size == 2 }
        assertEquals(listOf("a", "b"), rows.map { it.songtitle }.sorted())
        // Video favourite search takes a path; the video playlist and audio searches below match
        // on the title.
        assertTrue(model.searchSong(app, "/v/a.mp4"))
        assertFalse(model.searchSong(app, "/v/none.mp4"))
        // The rows read back, not the inserted objects, are removed: both were inserted with id 0,
        // and only the stored rows carry their distinct ids.
        model.removeVideo(rows.first { it.songtitle == "a" })
        assertEquals(listOf("b"), waitFor(model.readAllVideos) { it.size == 1 }.map { it.songtitle })
    }

    @Test
    fun videoPlaylistAddListSearchRemove() {
        val model = VideoPlaylistViewModel(app)
        model.addtoPlaylist(VideoPlaylistModel(0, "/v/a.mp4", "content://media/1", "a", "/v/a.mp4", "1000"))
        model.addtoPlaylist(VideoPlaylistModel(0, "/v/b.mp4", "content://media/2", "b", "/v/b.mp4", "2000"))
        val rows = waitFor(model.readAllPlaylist) { it.size == 2 }
        assertTrue(model.searchSong(app, "a"))
        assertFalse(model.searchSong(app, "c"))
        model.removeFromPlaylist(rows.first { it.songTitle == "a" })
        assertEquals(listOf("b"), waitFor(model.readAllPlaylist) { it.size == 1 }.map { it.songTitle })
    }

    @Test
    fun audioFavouritesAddListSearchDeleteByTitleAndRemove() {
        val model = AudioFavViewModel(app)
        model.addToAudioFav(AudioFavModel(0, "content://media/1", "one", "x", "/m/1.mp3", "100"))
        model.addToAudioFav(AudioFavModel(0, "content://media/2", "two", "y", "/m/2.mp3", "200"))
        model.addToAudioFav(AudioFavModel(0, "content://media/3", "three", "z", "/m/3.mp3", "300"))
        val rows = waitFor(model.readAllFavAudio) { it.size == 3 }
        assertTrue(model.searchSong(app, "one"))
        assertFalse(model.searchSong(app, "four"))
        // searchSong straight after DeleteSong already misses one, so the delete by title is done
        // before it returns; removing two by row then leaves three alone.
        model.DeleteSong(app, "one")
        assertFalse(model.searchSong(app, "one"))
        model.removeFromFav(rows.first { it.songTitle == "two" })
        assertEquals(listOf("three"), waitFor(model.readAllFavAudio) { it.size == 1 }.map { it.songTitle })
    }

    @Test
    fun audioPlaylistAddListSearchRemove() {
        val model = AudioPlaylistViewModel(app)
        model.addToPlaylist(AudioPlaylistModel(0, "content://media/1", "one", "x", "/m/1.mp3", "100"))
        model.addToPlaylist(AudioPlaylistModel(0, "content://media/2", "two", "y", "/m/2.mp3", "200"))
        val rows = waitFor(model.readAllPlaylist) { it.size == 2 }
        assertTrue(model.searchSong(app, "two"))
        assertFalse(model.searchSong(app, "three"))
        model.removeFromPlaylist(rows.first { it.songTitle == "one" })
        assertEquals(listOf("two"), waitFor(model.readAllPlaylist) { it.size == 1 }.map { it.songTitle })
    }

    /** The rows go to the tables and columns that the entities declare, as Room lays out the file. */
    @Test
    fun eachDaoWritesTheTableItsEntityDeclares() {
        FavVideoViewModel(app).addToFavourite(FavouriteModel(0, "/v/t.jpg", "content://media/1", "v", "/v/v.mp4", "1"))
        AudioFavViewModel(app).addToAudioFav(AudioFavModel(0, "content://media/2", "fav", "x", "/m/f.mp3", "2"))
        AudioPlaylistViewModel(app).addToPlaylist(AudioPlaylistModel(0, "content://media/3", "list", "y", "/m/l.mp3", "3"))
        // All three inserts are awaited before the raw queries, so each table already holds its
        // row.
        waitFor(AudioPlaylistViewModel(app).readAllPlaylist) { it.size == 1 }
        waitFor(AudioFavViewModel(app).readAllFavAudio) { it.size == 1 }
        waitFor(FavVideoViewModel(app).readAllVideos) { it.size == 1 }
        assertTrue(FavVideoViewModel(app).searchSong(app, "/v/v.mp4"))  // by songPath, not thumb
        val db = FavouriteDatabase.getDatabase(app).openHelper.readableDatabase
        // Reads each row's first column as a string; moveToNext comes first because a cursor
        // starts before the first row.
        fun rows(sql: String) = db.query(sql).use { c -> List(c.count) { c.moveToNext(); c.getString(0) } }
        // Video favourites land in users, audio favourites in favourite_table and the audio
        // playlist in audio_playlist_table; each query joins two columns, so the one video row
        // reads v:1.
        assertEquals(listOf("v:1"), rows("SELECT songTitle || ':' || songDurations FROM users"))
        assertEquals(listOf("fav:x"), rows("SELECT songTitle || ':' || songArtist FROM favourite_table"))
        assertEquals(listOf("list:y"), rows("SELECT songTitle || ':' || songArtist FROM audio_playlist_table"))
    }

    @Test
    fun rowsSurviveClosingAndReopeningTheFile() {
        FavVideoViewModel(app).addToFavourite(FavouriteModel(0, "/v/kept.mp4", "content://media/9", "kept", "/v/kept.mp4", "9"))
        AudioPlaylistViewModel(app).addToPlaylist(AudioPlaylistModel(0, "u", "kept song", "a", "/m/k.mp3", "1"))
        waitFor(FavouriteDatabase.getDatabase(app).favouriteDao().readFavouriteVideos()) { it.size == 1 }
        waitFor(FavouriteDatabase.getDatabase(app).audioPlaylistDao().readAllPlaylist()) { it.size == 1 }
        // Closing and clearing the singleton makes the next view models open the file afresh, so
        // finding both rows shows they were written to the file.
        FavouriteDatabase.getDatabase(app).close()
        forgetDatabase()
        assertTrue(FavVideoViewModel(app).searchSong(app, "/v/kept.mp4"))
        assertTrue(AudioPlaylistViewModel(app).searchSong(app, "kept song"))
    }
}
