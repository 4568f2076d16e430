/*
 * Runs background audio playback as a started foreground service with a custom media notification.
 * Commands arrive two ways, and both feed the same play, pause, resume, next and previous helpers.
 * Service intents arrive through onStartCommand, with the action naming the step; they come from
 * screens or from notification buttons. Local broadcasts arrive on the "songIntent" action, with a
 * "songKey" extra naming the step. The shared state is one MediaPlayer, three track lists
 * (songIntent picks which one songPosition indexes), the notification's RemoteViews and builder,
 * and a Timer that pushes position updates back out on that same broadcast action. Starting a
 * track goes through playSong, which prepares asynchronously; onPrepared then starts it and
 * onCompletion advances through nextSong. The shuffle flag lives in AudioFullScreen's companion,
 * so that screen and this service read and write the same value.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.IBinder
import android.util.Log
import android.view.View
import android.widget.RemoteViews

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.britetec.videoplayer.mp3.freeplayer.mp4.R
import com.britetec.videoplayer.mp3.freeplayer.mp4.activities.AudioFullScreen.Companion.isShuffling
import com.britetec.videoplayer.mp3.freeplayer.mp4.activities.MainActivity
import com.britetec.videoplayer.mp3.freeplayer.mp4.favouriteDatabase.AudioFavModel
import com.britetec.videoplayer.mp3.freeplayer.mp4.favouriteDatabase.AudioPlaylistModel
import com.britetec.videoplayer.mp3.freeplayer.mp4.ui.audio.AudioModel

import java.util.Random
import java.util.Timer
import java.util.TimerTask

/**
 * Implements the focus, completion and prepared listeners itself, so `this` is what gets passed
 * wherever the platform needs one of those callbacks.
 */
class AudioPlayerService : Service(), AudioManager.OnAudioFocusChangeListener,
    MediaPlayer.OnCompletionListener,
    MediaPlayer.OnPreparedListener {
    /**
     * Created in onCreate and set to null by close and by the playlist branch of the receiver.
     * playSong rebuilds it when null, while most other steps use !! and expect one to exist.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Fetched by CheckAudio on each start command and kept so onDestroy can abandon focus through
     * the same manager.
     */
    var audioManager: AudioManager? = null
    /**
     * Built once in onCreate. Button visibility and text are changed on this object and show up
     * only when the builder is rebuilt, since createNotification hands this same instance to
     * setCustomBigContentView.
     */
    private lateinit var remoteViews: RemoteViews
    private lateinit var notificationManager: NotificationManager
    private lateinit var builder: NotificationCompat.Builder
    /**
     * Index into whichever list songIntent selects. nextSong wraps it to 0 past the end, and
     * prevSong clamps it at 0.
     */
    private var songPosition: Int = 0
    /**
     * onStartCommand fills one of these three lists and clears the other two, while the broadcast
     * receiver replaces one list and leaves the others as they are.
     */
    var audioList: ArrayList<AudioModel> = ArrayList()
    var audioFav: ArrayList<AudioFavModel> = ArrayList()
    var audioPlaylist: ArrayList<AudioPlaylistModel> = ArrayList()
    /**
     * Metadata of the track picked by the last play command; nextSong and prevSong read titles
     * straight from the lists and do not update these fields.
     */
    var songTitle: String = ""
    var songArtist: String = ""
    private var channelId: String = ""
    var songPath: String = ""
    /**
     * Holds "playAudioList", "playAudioFav" or "playAudioPlaylist" and decides which list nextSong
     * and prevSong step through. With any other value, neither of them changes the track.
     */
    var songIntent: String = ""
    /**
     * Set only on API 26 and later. The last request built by CheckAudio is the one onDestroy
     * abandons.
     */
    var audioFocusRequest: AudioFocusRequest? = null
    /**
     * Replaced rather than reused after cancel, because a cancelled java.util.Timer rejects new
     * tasks with IllegalStateException.
     */
    internal lateinit var timer: Timer

    /**
     * Sets up the player, notification pieces and timer before any start command arrives, and
     * registers the receiver for local broadcasts on "songIntent"; onDestroy unregisters it.
     */
    override fun onCreate() {
        super.onCreate()


        mediaPlayer = MediaPlayer()
        remoteViews = RemoteViews(packageName, R.layout.layout_notification)
        notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Gives pause and onDestroy a timer to cancel even before resume or sendProgress has
        // created one.
        timer = Timer()
        builder = NotificationCompat.Builder(this, "Audio Player Channel")
        // Notification channels exist only from API 26. Below that, channelId stays empty and the
        // compat builder does not use it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelId = createNotificationChannel()
        }
        builder = NotificationCompat.Builder(this, "Audio Player Channel")
        // This receiver also hears the service's own outgoing broadcasts on the same action. Keys
        // such as "paused" or "progressBroadcast" match no branch there and are dropped.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(receiver, IntentFilter("songIntent"))
    }

    /**
     * Dispatches on the intent action; the three play actions carry a parcelable track list and a
     * start index in the extras. After every action, pause and close included, audio focus is
     * requested again.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {


        when (intent!!.action) {
            "playAudioList" -> {
                // Clearing the other two lists leaves a single active source, matching the
                // songIntent value set just below.
                if (audioFav.isNotEmpty())
                    audioFav.clear()
                if (audioPlaylist.isNotEmpty())
                    audioPlaylist.clear()
                val intentObj = intent.extras!!
                songIntent = "playAudioList"
                // getParcelableArrayList returns the list unpacked from the extras, and !! throws
                // if the key is absent. With 4 tracks, songPosition 2 plays index 2, while an
                // index of 4 or more throws IndexOutOfBoundsException here, outside any catch.
                audioList = intentObj.getParcelableArrayList("audioList")!!
                songPosition = intentObj.getInt("songPosition")
                songTitle = audioList[songPosition].songTitle
                songArtist = audioList[songPosition].songArtist
                songPath = audioList[songPosition].songPath
                // playSong returns before any sound plays; createNotification then promotes the
                // service to the foreground.
                playSong(songPath)
                createNotification(songTitle, songArtist)

            }
            "pauseSong" -> {
                pause()
            }
            "nextSong" -> {
                nextSong()
            }
            "prevSong" -> {
                prevSong()
            }
            "resumeSong" -> {
                resume()
            }
            "closeService" -> {
                close()
            }
            "playAudioFav" -> {
                if (audioPlaylist.isNotEmpty())
                    audioPlaylist.clear()
                if (audioList.isNotEmpty())
                    audioList.clear()
                val intentObj = intent.extras!!
                songIntent = "playAudioFav"
                audioFav = intentObj.getParcelableArrayList("audioFav")!!
                songPosition = intentObj.getInt("songPosition")
                songTitle = audioFav[songPosition].songTitle
                songArtist = audioFav[songPosition].songArtist
                songPath = audioFav[songPosition].songPath
                playSong(songPath)
                createNotification(songTitle, songArtist)
            }
            "playAudioPlaylist" -> {
                if (audioFav.isNotEmpty())
                    audioFav.clear()
                if (audioList.isNotEmpty())
                    audioList.clear()
                val intentObj = intent.extras!!
                songIntent = "playAudioPlaylist"
                audioPlaylist = intentObj.getParcelableArrayList("audioPlaylist")!!
                songPosition = intentObj.getInt("songPosition")
                songTitle = audioPlaylist[songPosition].songTitle
                songArtist = audioPlaylist[songPosition].songArtist
                songPath = audioPlaylist[songPosition].songPath
                playSong(songPath)
                createNotification(songTitle, songArtist)
            }

        }
        CheckAudio()

        // START_NOT_STICKY tells the system not to recreate the service after killing it, so
        // playback does not restart on its own.
        return START_NOT_STICKY
    }


    /**
     * Wires each button of the custom layout to a service intent, so a tap re-enters
     * onStartCommand with that action. It then sets title and artist and posts the notification
     * through startForeground. It runs for every new track, re-posting under the same id so the
     * text follows the current track.
     */
    private fun createNotification(songTitle: String, songArtist: String) {
        // All five service PendingIntents share request code 0 yet stay distinct, because their
        // actions differ and the action is part of intent equality. FLAG_IMMUTABLE gives the
        // mutability that API 31 and later insist on.
        val iPause = Intent(this, AudioPlayerService::class.java).setAction("pauseSong")
        val iPlay =
            Intent(this, AudioPlayerService::class.java).setAction("resumeSong")
        val iNext =
            Intent(this, AudioPlayerService::class.java).setAction("nextSong")
        val iBack =
            Intent(this, AudioPlayerService::class.java).setAction("prevSong")
        val iCLose =
            Intent(this, AudioPlayerService::class.java).setAction("closeService")
        val iMainActivity = Intent(this, MainActivity::class.java)
        val piIntent = PendingIntent.getActivity(this, 0, iMainActivity, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        val pendingNext = PendingIntent.getService(this, 0, iNext, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        val pendingPrev = PendingIntent.getService(this, 0, iBack, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        val pendingPause = PendingIntent.getService(this, 0, iPause, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        val pendingPlay =
            PendingIntent.getService(this, 0, iPlay, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        val pendingClose = PendingIntent.getService(this, 0, iCLose, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        remoteViews.setOnClickPendingIntent(R.id.notification_btn_pause, pendingPause)
        remoteViews.setOnClickPendingIntent(R.id.notification_btn_play, pendingPlay)
        remoteViews.setOnClickPendingIntent(R.id.notification_btn_stop, pendingClose)
        remoteViews.setOnClickPendingIntent(R.id.noti_next, pendingNext)
        remoteViews.setOnClickPendingIntent(R.id.noti_prev, pendingPrev)
        remoteViews.setOnClickPendingIntent(R.id.notification_layout, piIntent)
        remoteViews.setTextViewText(R.id.songTitle, songTitle)
        remoteViews.setTextViewText(R.id.songArtist, songArtist)
        // Tapping the notification body opens MainActivity, as the layout click set above does.
        val piNotification: PendingIntent =
            PendingIntent.getActivity(
                this, 0, Intent(this, MainActivity::class.java),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )


        // The channel is set again because the builder was created with a fixed id string; on API
        // 26 and later both values equal the channel made by createNotificationChannel.
        builder
            .setSmallIcon(R.drawable.application_icon)
            .setChannelId(channelId)
            .setAutoCancel(true)
            .setCustomBigContentView(remoteViews)
            .setColor(ContextCompat.getColor(this, R.color.black))
            .setColorized(true)
            .setContentIntent(piNotification)

        // Id 123 is shared with updateNotification, so later notify calls replace this
        // notification instead of adding a second one.
        startForeground(123, builder.build())

    }

    /**
     * Rebuilds from the builder so that RemoteViews changes made by pause and resume are shown. An
     * IllegalArgumentException from notify is printed and that update is skipped.
     */
    private fun updateNotification() {
        try {
            notificationManager.notify(123, builder.build())
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    /**
     * IMPORTANCE_LOW posts without sound. The returned id is the same string the builder was
     * constructed with.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun createNotificationChannel(): String {
        val channel = NotificationChannel(
            "Audio Player Channel",
            "Audio Notification Channel",
            NotificationManager.IMPORTANCE_LOW
        )

        // VISIBILITY_PRIVATE shows the notification on a secure lock screen with its content
        // hidden.
        channel.lockscreenVisibility = NotificationCompat.VISIBILITY_PRIVATE
        // Overwrites the handle onCreate assigned just before; both come from the same system
        // service.
        notificationManager = getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager
        notificationManager.createNotificationChannel(channel)
        return channel.id
    }


    /**
     * Swaps the notification to show pause, restarts playback and broadcasts "resumed". It then
     * starts a one-second progress broadcast that, unlike sendProgress, has no stall check and
     * runs until the timer is cancelled.
     */
    private fun resume() {
        try {
            remoteViews.setViewVisibility(R.id.notification_btn_play, View.GONE)
            remoteViews.setViewVisibility(R.id.notification_btn_pause, View.VISIBLE)
            updateNotification()
            // start() is valid only in the prepared, started, paused or completed states. An
            // IllegalStateException here jumps to the catch and skips the broadcast and timer that
            // follow.
            mediaPlayer!!.start()
            LocalBroadcastManager.getInstance(this)
                .sendBroadcast(Intent("songIntent").putExtra("songKey", "resumed"))
            // A cancelled Timer cannot take new tasks, and pause() cancels the current one, so
            // resume needs a fresh Timer before scheduling; a running one is cancelled first.
            timer.cancel()
            timer = Timer()
            // With delay 0 and period 1000 ms, the first update goes out at once and then every
            // second. Positions and durations are the milliseconds MediaPlayer reports.
            timer.schedule(object : TimerTask() {
                override fun run() {
                    val intentProgress = Intent("songIntent").putExtra(
                        "songKey",
                        "progressBroadcast"
                    )
                    intentProgress.putExtra("currentProgress", mediaPlayer!!.currentPosition)
                    intentProgress.putExtra("maxProgress", mediaPlayer!!.duration)
                    LocalBroadcastManager.getInstance(this@AudioPlayerService)
                        .sendBroadcast(intentProgress)
                }
            }, 0, 1000)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Cancels the progress timer, flips the notification to show play and broadcasts "paused". The
     * broadcast goes out even when nothing was playing.
     */
    private fun pause() {
        timer.cancel()
        remoteViews.setViewVisibility(R.id.notification_btn_pause, View.GONE)
        remoteViews.setViewVisibility(R.id.notification_btn_play, View.VISIBLE)
        val broadIntent =
            Intent("songIntent")
                .putExtra("songKey", "paused")
        updateNotification()
        // The ?. and the isPlaying check make this a no-op on a null or idle player, where
        // MediaPlayer.pause could otherwise throw.
        mediaPlayer?.apply {
            if (isPlaying) {
                pause()
            }
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(broadIntent)
    }

    /**
     * stopForeground(true) also removes the notification. A playing player is stopped first; the
     * player is released and nulled either way.
     */
    private fun close() {

        stopForeground(true)
        // stopSelf only asks for destruction and onDestroy runs later, so the player below is
        // still released within this call.
        stopSelf()

        // After the first close sets mediaPlayer to null, a second closeService command throws at
        // this !!.
        with(mediaPlayer!!) {
            if (isPlaying) {
                pause()
                stop()
            }
            release()
            mediaPlayer = null
        }
        // Tells screens the service is shutting down; the receiver stays registered until
        // onDestroy.
        LocalBroadcastManager.getInstance(this)
            .sendBroadcast(Intent("songIntent").putExtra("songKey", "closeService"))

    }

    /**
     * Undoes what onCreate and CheckAudio set up: the timer, the receiver and the focus request.
     * API 26 and later abandon the stored request object; older versions abandon by listener,
     * which is this service.
     */
    override fun onDestroy() {
        timer.cancel()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) audioFocusRequest?.let { audioManager?.abandonAudioFocusRequest(it) }
        else audioManager?.abandonAudioFocus(this)
        super.onDestroy()
    }

    /**
     * Loads the path into the player and prepares it asynchronously, so this returns before any
     * sound; onPrepared starts playback and onCompletion moves on. A null player is rebuilt here,
     * which is how the playlist branch of the receiver gets a fresh one.
     */
    private fun playSong(songPath: String) {
        try {
            if (mediaPlayer != null) {
                if (mediaPlayer!!.isPlaying) {
                    // stopPlay moves a playing player to stopped. reset then returns it to idle,
                    // the only state where setDataSource is allowed.
                    stopPlay()
                    mediaPlayer!!.reset()
                    mediaPlayer!!.setDataSource(songPath)
                    mediaPlayer!!.setOnPreparedListener(this)
                    mediaPlayer!!.setOnCompletionListener(this)
                    mediaPlayer!!.prepareAsync()
                } else {
                    // A player that is not playing may be prepared, paused, stopped, completed or
                    // idle, and reset accepts each of these.
                    mediaPlayer!!.reset()
                    mediaPlayer!!.setDataSource(songPath)
                    mediaPlayer!!.setOnPreparedListener(this)
                    mediaPlayer!!.setOnCompletionListener(this)
                    mediaPlayer!!.prepareAsync()
                }
            } else {
                mediaPlayer = MediaPlayer().apply {
                    setDataSource(songPath)
                    setOnPreparedListener(this@AudioPlayerService)
                    setOnCompletionListener(this@AudioPlayerService)
                    prepareAsync()
                }
            }
        } catch (e: Exception) {
            // A bad path or a player in the wrong state ends here. The trace is printed and
            // nothing plays, while callers still go on to update the notification.
            e.printStackTrace()
        }
    }

    /**
     * Moves forward within the list songIntent selects, or picks a random index when shuffling. It
     * then restarts playback, refreshes the notification and broadcasts "nextSongBroadcast" with
     * the new position, title and artist. onCompletion, the notification button and the receiver
     * all lead here, and any exception is printed by the outer catch.
     */
    private fun nextSong() {
        try {
            when (songIntent) {
                "playAudioList" -> {
                    remoteViews.setViewVisibility(R.id.notification_btn_play, View.GONE)
                    remoteViews.setViewVisibility(R.id.notification_btn_pause, View.VISIBLE)

                    songPosition = if (isShuffling) {
                        val random = Random()
                        // nextInt(size) gives an index from 0 to size - 1, so a list of 5 yields
                        // 0..4. An empty list throws IllegalArgumentException, which the
                        // surrounding catch logs.
                        random.nextInt(audioList.size)

                    } else
                        songPosition + 1
                    // With 5 tracks and no shuffle, songPosition 4 becomes 5, fails 5 < 5 and
                    // wraps to index 0; songPosition 2 becomes 3 and that track plays.
                    if (songPosition < audioList.size) {
                        // Both branches run the same steps; this one leaves stopping a playing
                        // player to the isPlaying check inside playSong.
                        if (mediaPlayer!!.isPlaying) {
                            playSong(audioList[songPosition].songPath)
                            createNotification(
                                audioList[songPosition].songTitle,
                                audioList[songPosition].songArtist
                            )
                        } else {

                            playSong(audioList[songPosition].songPath)
                            createNotification(
                                audioList[songPosition].songTitle,
                                audioList[songPosition].songArtist
                            )
                        }
                    } else {
                        songPosition = 0
                        if (mediaPlayer!!.isPlaying) {
                            stopPlay()
                            playSong(audioList[songPosition].songPath)
                            createNotification(
                                audioList[songPosition].songTitle,
                                audioList[songPosition].songArtist
                            )
                        } else {
                            playSong(audioList[songPosition].songPath)
                            createNotification(
                                audioList[songPosition].songTitle,
                                audioList[songPosition].songArtist
                            )
                        }
                    }
                    // Sent after the wrap, so receivers get the index actually played, for example
                    // 0 after the end of the list.
                    LocalBroadcastManager.getInstance(this).sendBroadcast(
                        Intent("songIntent")
                            .putExtra("songKey", "nextSongBroadcast")
                            .putExtra("songIntent", "playAudioList")
                            .putExtra("songPosition", songPosition)
                            .putExtra("songName", audioList[songPosition].songTitle)
                            .putExtra("songArtist", audioList[songPosition].songArtist)
                    )
                }
                "playAudioFav" -> {
                    remoteViews.setViewVisibility(R.id.notification_btn_play, View.GONE)
                    remoteViews.setViewVisibility(R.id.notification_btn_pause, View.VISIBLE)


                    // Shuffle can return the current index again, since nextInt does not exclude
                    // any value.
                    songPosition = if (isShuffling) {
                        val random = Random()
                        random.nextInt(audioFav.size)
                    } else
                        songPosition + 1
                    // Same wrap rule as the song list: an index equal to the favourites' size
                    // restarts at 0.
                    if (songPosition < audioFav.size) {
                        if (mediaPlayer!!.isPlaying) {
                            stopPlay()
                            playSong(audioFav[songPosition].songPath)
                            createNotification(
                                audioFav[songPosition].songTitle,
                                audioFav[songPosition].songArtist
                            )
                        } else {

                            playSong(audioFav[songPosition].songPath)
                            createNotification(
                                audioFav[songPosition].songTitle,
                                audioFav[songPosition].songArtist
                            )
                        }
                    } else {
                        songPosition = 0
                        if (mediaPlayer!!.isPlaying) {
                            stopPlay()
                            playSong(audioFav[songPosition].songPath)
                            createNotification(
                                audioFav[songPosition].songTitle,
                                audioFav[songPosition].songArtist
                            )
                        } else {
                            playSong(audioFav[songPosition].songPath)
                            createNotification(
                                audioFav[songPosition].songTitle,
                                audioFav[songPosition].songArtist
                            )
                        }
                    }
                    LocalBroadcastManager.getInstance(this).sendBroadcast(
                        Intent("songIntent")
                            .putExtra("songKey", "nextSongBroadcast")
                            .putExtra("songIntent", "playAudioFav")
                            .putExtra("songPosition", songPosition)
                            .putExtra("songName", audioFav[songPosition].songTitle)
                            .putExtra("songArtist", audioFav[songPosition].songArtist)
                    )
                }
                "playAudioPlaylist" -> {
                    remoteViews.setViewVisibility(R.id.notification_btn_play, View.GONE)
                    remoteViews.setViewVisibility(R.id.notification_btn_pause, View.VISIBLE)

                    songPosition = if (isShuffling) {
                        val random = Random()
                        random.nextInt(audioPlaylist.size)
                    } else
                        songPosition + 1
                    // Same wrap rule for playlist tracks; a one-track playlist always returns to
                    // index 0.
                    if (songPosition < audioPlaylist.size) {
                        if (mediaPlayer!!.isPlaying) {
                            stopPlay()
                            playSong(audioPlaylist[songPosition].songPath)
                            createNotification(
                                audioPlaylist[songPosition].songTitle,
                                audioPlaylist[songPosition].songArtist
                            )
                        } else {
                            playSong(audioPlaylist[songPosition].songPath)
                            createNotification(
                                audioPlaylist[songPosition].songTitle,
                                audioPlaylist[songPosition].songArtist
                            )
                        }
                    } else {
                        songPosition = 0
                        if (mediaPlayer!!.isPlaying) {
                            stopPlay()
                            playSong(audioPlaylist[songPosition].songPath)
                            createNotification(
                                audioPlaylist[songPosition].songTitle,
                                audioPlaylist[songPosition].songArtist
                            )
                        } else {
                            playSong(audioPlaylist[songPosition].songPath)
                            createNotification(
                                audioPlaylist[songPosition].songTitle,
                                audioPlaylist[songPosition].songArtist
                            )
                        }
                    }
                    LocalBroadcastManager.getInstance(this).sendBroadcast(
                        Intent("songIntent")
                            .putExtra("songKey", "nextSongBroadcast")
                            .putExtra("songIntent", "playAudioPlaylist")
                            .putExtra("songPosition", songPosition)
                            .putExtra("songName", audioPlaylist[songPosition].songTitle)
                            .putExtra("songArtist", audioPlaylist[songPosition].songArtist)
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Steps back within the list songIntent selects, or picks a random index when shuffling, then
     * plays, refreshes the notification and broadcasts "prevSongBroadcast". It has no surrounding
     * catch, so an index or empty-list exception reaches its caller.
     */
    private fun prevSong() {
        // The buttons are switched before the when, so they change even if songIntent matches no
        // branch.
        remoteViews.setViewVisibility(R.id.notification_btn_play, View.GONE)
        remoteViews.setViewVisibility(R.id.notification_btn_pause, View.VISIBLE)

        when (songIntent) {
            "playAudioList" -> {
                songPosition = if (isShuffling) {
                    val random = Random()
                    random.nextInt(audioList.size)
                } else
                    songPosition - 1
                // Anything not above 0 is clamped to index 0, with no wrap to the last track. From
                // 3 it plays index 2. From 1 the result 0 falls to the else branch and plays index
                // 0, and from 0 the result -1 also plays index 0.
                if (songPosition > 0) {
                    if (mediaPlayer!!.isPlaying) {
                        stopPlay()
                        playSong(audioList[songPosition].songPath)
                        createNotification(
                            audioList[songPosition].songTitle,
                            audioList[songPosition].songArtist
                        )
                    } else {
                        playSong(audioList[songPosition].songPath)
                        createNotification(
                            audioList[songPosition].songTitle,
                            audioList[songPosition].songArtist
                        )
                    }
                } else {
                    songPosition = 0
                    if (mediaPlayer!!.isPlaying) {
                        stopPlay()
                        playSong(audioList[songPosition].songPath)
                        createNotification(
                            audioList[songPosition].songTitle,
                            audioList[songPosition].songArtist
                        )
                    } else {
                        playSong(audioList[songPosition].songPath)
                        createNotification(
                            audioList[songPosition].songTitle,
                            audioList[songPosition].songArtist
                        )
                    }
                }
                LocalBroadcastManager.getInstance(this).sendBroadcast(
                    Intent("songIntent")
                        .putExtra("songKey", "prevSongBroadcast")
                        .putExtra("songIntent", "playAudioList")
                        .putExtra("songPosition", songPosition)
                        .putExtra("songName", audioList[songPosition].songTitle)
                        .putExtra("songArtist", audioList[songPosition].songArtist)
                )
            }
            "playAudioFav" -> {
                songPosition = if (isShuffling) {
                    val random = Random()
                    random.nextInt(audioFav.size)
                } else
                    songPosition - 1
                // Same clamp as the song list: a result of 0 or less plays the first favourite.
                if (songPosition > 0) {
                    if (mediaPlayer!!.isPlaying) {
                        stopPlay()
                        playSong(audioFav[songPosition].songPath)
                        createNotification(
                            audioFav[songPosition].songTitle,
                            audioFav[songPosition].songArtist
                        )

                    } else {
                        playSong(audioFav[songPosition].songPath)
                        createNotification(
                            audioFav[songPosition].songTitle,
                            audioFav[songPosition].songArtist
                        )
                    }
                } else {
                    songPosition = 0
                    if (mediaPlayer!!.isPlaying) {
                        stopPlay()
                        playSong(audioFav[songPosition].songPath)
                        createNotification(
                            audioFav[songPosition].songTitle,
                            audioFav[songPosition].songArtist
                        )
                    } else {
                        playSong(audioFav[songPosition].songPath)
                        createNotification(
                            audioFav[songPosition].songTitle,
                            audioFav[songPosition].songArtist
                        )
                    }
                }
                LocalBroadcastManager.getInstance(this).sendBroadcast(
                    Intent("songIntent")
                        .putExtra("songKey", "prevSongBroadcast")
                        .putExtra("songIntent", "playAudioFav")
                        .putExtra("songPosition", songPosition)
                        .putExtra("songName", audioFav[songPosition].songTitle)
                        .putExtra("songArtist", audioFav[songPosition].songArtist)
                )
            }
            "playAudioPlaylist" -> {
                songPosition = if (isShuffling) {
                    val random = Random()
                    random.nextInt(audioPlaylist.size)
                } else
                    songPosition - 1
                // Same clamp for playlist tracks; a random pick of 0 under shuffle also lands in
                // the else branch.
                if (songPosition > 0) {
                    if (mediaPlayer!!.isPlaying) {
                        stopPlay()
                        playSong(audioPlaylist[songPosition].songPath)
                        createNotification(
                            audioPlaylist[songPosition].songTitle,
                            audioPlaylist[songPosition].songArtist
                        )

                    } else {
                        playSong(audioPlaylist[songPosition].songPath)
                        createNotification(
                            audioPlaylist[songPosition].songTitle,
                            audioPlaylist[songPosition].songArtist
                        )
                    }
                } else {
                    songPosition = 0
                    if (mediaPlayer!!.isPlaying) {
                        stopPlay()
                        playSong(audioPlaylist[songPosition].songPath)
                        createNotification(
                            audioPlaylist[songPosition].songTitle,
                            audioPlaylist[songPosition].songArtist
                        )
                    } else {
                        playSong(audioPlaylist[songPosition].songPath)
                        createNotification(
                            audioPlaylist[songPosition].songTitle,
                            audioPlaylist[songPosition].songArtist
                        )
                    }
                }
                LocalBroadcastManager.getInstance(this).sendBroadcast(
                    Intent("songIntent")
                        .putExtra("songKey", "prevSongBroadcast")
                        .putExtra("songIntent", "playAudioPlaylist")
                        .putExtra("songPosition", songPosition)
                        .putExtra("songName", audioPlaylist[songPosition].songTitle)
                        .putExtra("songArtist", audioPlaylist[songPosition].songArtist)
                )
            }

        }
    }

    /**
     * MediaPlayer does not report completion while isLooping is true, so a looping track repeats
     * and never reaches nextSong from here.
     */
    override fun onCompletion(mp: MediaPlayer?) {
        nextSong()
    }

    /**
     * pause then stop moves a started player to stopped. Every caller checks isPlaying first,
     * because stop is invalid on an idle player.
     */
    private fun stopPlay() {
        mediaPlayer!!.apply {
            pause()
            stop()
        }
    }

    /**
     * Sends one progress update at once, then one per second from the timer. Each call cancels the
     * timer it replaces, so no earlier timer keeps running.
     */
    fun sendProgress(mp: MediaPlayer?) {
        timer.cancel()
        timer = Timer()
        // Starts at 0, so if the first timer tick still reads position 0 (for example while the
        // player is preparing), the task cancels itself. That tick runs at once. Only the
        // immediate broadcast above has then been sent.
        var curentPos = 0
        // The !! on mp throws NullPointerException for a null player; the timer has already been
        // replaced by then, but no task is scheduled.
        LocalBroadcastManager.getInstance(this).sendBroadcast(
            Intent("songIntent")
                .putExtra("songKey", "progressBroadcast")
                .putExtra("currentProgress", mp!!.currentPosition).putExtra(
                    "maxProgress",
                    mp.duration
                )
        )
        timer.schedule(object : TimerTask() {
            override fun run() {
                try {
                    val intentProgress: Intent
                    // Keeps broadcasting while the position advances, stops once it stalls
                    if (mp.currentPosition != curentPos) {
                        Log.d(
                            "PROGRESSCHECK",
                            "not CANCEL: CURRENT ${mp.currentPosition} AND $curentPos"
                        )
                        intentProgress = Intent("songIntent")
                        // Stored before sending, so the next tick compares against this reading. A
                        // track that moves from 1200 ms to 2210 ms keeps updating; one stuck at
                        // 2210 ms stops.
                        curentPos = mp.currentPosition

                        intentProgress.putExtra("songKey", "progressBroadcast")
                        intentProgress.putExtra("currentProgress", mp.currentPosition)
                        intentProgress.putExtra("maxProgress", mp.duration)
                        LocalBroadcastManager.getInstance(this@AudioPlayerService)
                            .sendBroadcast(intentProgress)
                    } else {
                        // A stall means a paused or finished track; the same position twice, one
                        // second apart, ends this task's updates, not a newer timer's.
                        cancel()
                    }
                } catch (e: IllegalStateException) {
                    // An IllegalStateException from reading the player is printed, and the task
                    // stays scheduled for its next tick.
                    e.printStackTrace()
                }

            }
        }, 0, 1000)

    }

    /**
     * Focus-loss codes are negative (loss, transient loss, and transient loss that may duck), so
     * any loss pauses, while gains are positive. A gain resumes only when the player already
     * reports playing, so a track paused by a loss stays paused.
     */
    override fun onAudioFocusChange(focusChange: Int) {
        if (focusChange <= 0) {
            pause()
        } else {
            if (mediaPlayer != null) {
                Log.e("RESUME_CHECK", "onAudioFocusChange: mediaPlayer != null")
                if (mediaPlayer!!.isPlaying) {
                    resume()
                }
            } else {
                Log.e("RESUME_CHECK", "onAudioFocusChange: mediaPlayer == null")
            }
        }
    }

    /**
     * Requests focus for music playback after every start command. On API 26 and later each call
     * builds a fresh request, replacing the one onDestroy will abandon.
     */
    private fun CheckAudio() {
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioFocusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setAudioAttributes(
                    AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build()
                )
                .setAcceptsDelayedFocusGain(true)
                .setOnAudioFocusChangeListener(this)
                .build()
            // Playback already started by playSong does not wait on the result of this call.
            audioManager?.requestAudioFocus(audioFocusRequest!!)
        } else
            audioManager?.requestAudioFocus(
                this,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN
            )
    }

    /**
     * The parameter shadows the field and is the player that finished prepareAsync, so whichever
     * player reported ready is the one started.
     */
    override fun onPrepared(mediaPlayer: MediaPlayer?) {
        mediaPlayer!!.start()
    }

    /**
     * Handles commands that screens send as local broadcasts; songKey picks the step, and other
     * extras carry lists, indexes or a seek target. Keys with no branch, including the service's
     * own outgoing ones, have no effect.
     */
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val songKey = intent.extras?.getString("songKey")
            when (songKey) {
                "playAudioList" -> {
                    remoteViews.setViewVisibility(R.id.notification_btn_play, View.GONE)
                    remoteViews.setViewVisibility(R.id.notification_btn_pause, View.VISIBLE)
                    songIntent = "playAudioList"
                    audioList = intent.extras!!.getParcelableArrayList("audioList")!!
                    // When shuffling, the index sent by the screen is ignored and a random track
                    // from the new list plays instead.
                    songPosition =
                        if (isShuffling) {
                            val random = Random()
                            random.nextInt(audioList.size)
                        } else
                            intent.extras!!.getInt("songPosition")
                    songTitle = audioList[songPosition].songTitle
                    songPath = audioList[songPosition].songPath
                    songArtist = audioList[songPosition].songArtist
                    // Both branches end in playSong; the playing case stops the player first, and
                    // the other lists are left as they are.
                    if (mediaPlayer!!.isPlaying) {
                        stopPlay()
                        playSong(songPath)
                    } else {
                        playSong(songPath)
                    }
                    createNotification(songTitle, songArtist)
                }
                "reqProgress" -> {
                    // Replaces any running progress timer with the stall-checking one from
                    // sendProgress.
                    sendProgress(mediaPlayer!!)
                }

                "progressChanged" -> {
                    if (mediaPlayer!!.isPlaying) {
                        // The float extra is truncated to whole milliseconds, so 15342.7 seeks to
                        // 15342. While paused, the seek request is ignored.
                        mediaPlayer!!.seekTo(intent.extras!!.getFloat("updatedProgress").toInt())
                    }
                }
                "playAudioFav" -> {
                    remoteViews.setViewVisibility(R.id.notification_btn_play, View.GONE)
                    remoteViews.setViewVisibility(R.id.notification_btn_pause, View.VISIBLE)

                    songIntent = "playAudioFav"
                    audioFav = intent.extras!!.getParcelableArrayList("audioFav")!!
                    songPosition = if (isShuffling) {
                        val random = Random()
                        random.nextInt(audioFav.size)
                    } else
                        intent.extras!!.getInt("songPosition")
                    songTitle = audioFav[songPosition].songTitle
                    songPath = audioFav[songPosition].songPath
                    songArtist = audioFav[songPosition].songArtist
                    // With no player, nothing plays, but the notification still shows the chosen
                    // track.
                    if (mediaPlayer != null) {
                        if (mediaPlayer!!.isPlaying) stopPlay()
                        playSong(songPath)
                    }
                    createNotification(songTitle, songArtist)
                }
                "playAudioPlaylist" -> {
                    songIntent = "playAudioPlaylist"
                    remoteViews.setViewVisibility(R.id.notification_btn_play, View.GONE)
                    remoteViews.setViewVisibility(R.id.notification_btn_pause, View.VISIBLE)
                    audioPlaylist = intent.extras!!.getParcelableArrayList("audioPlaylist")!!
                    songPosition = if (isShuffling) {
                        val random = Random()
                        random.nextInt(audioPlaylist.size)
                    } else
                        intent.extras!!.getInt("songPosition")
                    songTitle = audioPlaylist[songPosition].songTitle
                    songPath = audioPlaylist[songPosition].songPath
                    songArtist = audioPlaylist[songPosition].songArtist
                    // Releasing and dropping the old player, and the progress timer reading it,
                    // makes playSong build a new one, so the track starts from a fresh MediaPlayer.
                    if (mediaPlayer != null) {
                        timer.cancel()
                        mediaPlayer!!.release()
                        mediaPlayer = null
                        playSong(songPath)
                    }
                    createNotification(songTitle, songArtist)
                }
                "requestUnloop" -> {
                    // Looping is turned off and confirmed only while the track is playing; when
                    // paused, no "unloopAccepted" reply is sent.
                    if (mediaPlayer!!.isPlaying) {
                        mediaPlayer!!.isLooping = false
                        LocalBroadcastManager.getInstance(this@AudioPlayerService)
                            .sendBroadcast(
                                Intent("songIntent")
                                    .putExtra("songKey", "unloopAccepted")
                            )
                    }
                }
                "requestLooping" -> {
                    // Looping is set and confirmed in any state, so the end of the track then
                    // replays it instead of calling nextSong.
                    mediaPlayer!!.isLooping = true
                    LocalBroadcastManager.getInstance(this@AudioPlayerService)
                        .sendBroadcast(
                            Intent("songIntent")
                                .putExtra("songKey", "loopingAccepted")
                        )
                }
                "requestShuffle" -> {
                    // Writes AudioFullScreen's shared companion flag, which nextSong, prevSong and
                    // the play branches read on their next call.
                    isShuffling = true
                    LocalBroadcastManager.getInstance(this@AudioPlayerService)
                        .sendBroadcast(
                            Intent("songIntent")
                                .putExtra("songKey", "shuffleAccepted")
                        )
                }
                "requestUnshuffle" -> {
                    isShuffling = false
                    LocalBroadcastManager.getInstance(this@AudioPlayerService)
                        .sendBroadcast(
                            Intent("songIntent")
                                .putExtra("songKey", "unshuffleAccepted")
                        )
                }

                "audioListNext" -> {
                    // These keys choose which list next or previous works on before moving,
                    // without replacing the list itself.
                    songIntent = "playAudioList"
                    nextSong()
                }
                "audioFavNext" -> {
                    songIntent = "playAudioFav"
                    nextSong()
                }
                "audioPlaylistNext" -> {
                    songIntent = "playAudioPlaylist"
                    nextSong()
                }

                "audioListPrev" -> {
                    songIntent = "playAudioList"
                    prevSong()
                }
                "audioFavPrev" -> {
                    songIntent = "playAudioFav"
                    prevSong()
                }
                "audioPlaylistPrev" -> {
                    songIntent = "playAudioPlaylist"
                    prevSong()
                }

                "pauseSong" -> {
                    // Uses the same helpers as the notification buttons, so screens and the
                    // notification stay in step through the broadcasts those helpers send.
                    pause()
                }
                "resumeSong" -> {
                    resume()
                }
            }

        }
    }

    /**
     * Returning null means binding is not offered; clients drive the service only through start
     * intents and local broadcasts.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
