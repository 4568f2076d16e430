/*
 * Runs the full-screen audio player screen, which drives playback only through local broadcasts on
 * the "songIntent" action and tags every message with a "songKey" extra. onCreate reads the
 * current track from the launching Intent, wires the buttons and the circular seek bar, and
 * registers the receiver last. Button handlers update the icons at once and send command keys. The
 * receiver applies replies such as progress, mode confirmations, track changes and pause or
 * resume. Track details and the play and shuffle flags live in the companion object, so they are
 * shared by every instance of this screen.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.britetec.videoplayer.mp3.freeplayer.mp4.R
import com.britetec.videoplayer.mp3.freeplayer.mp4.databinding.ActivityAudioFullScreenBinding
import com.britetec.videoplayer.mp3.freeplayer.mp4.favouriteDatabase.AudioFavModel
import com.britetec.videoplayer.mp3.freeplayer.mp4.favouriteDatabase.AudioFavViewModel
import me.tankery.lib.circularseekbar.CircularSeekBar

class AudioFullScreen : AppCompatActivity()
{
    private lateinit var favViewModel: AudioFavViewModel
    /**
     * Per instance and starts false on each new screen, unlike isShuffling. The shuffle and repeat
     * handlers read it to keep the two modes from being on together.
     */
    private var isLooping:Boolean =false
    lateinit var binding: ActivityAudioFullScreenBinding
    /**
     * Holds the launching "songKey" value, such as "playAudioList", "playAudioPlaylist" or
     * "playAudioFav". nextSong and prevSong use it to pick which command to broadcast.
     */
    private var songIntent: String = ""
    /**
     * Mirrors whether the current song is in favourites. The heart click handler reads it to
     * decide between adding and deleting.
     */
    var checkfav:Boolean = false
    companion object {
        /**
         * Companion fields live as long as the process, so a new AudioFullScreen starts with the
         * last values until onCreate overwrites them.
         */
        var isPlaying = false
        var isShuffling: Boolean = false
        var songUri: String = ""
        var songPath: String = ""
        var songName: String = ""
        var songArtist: String = ""
        var songDURATION: String = ""
    }

    lateinit var toast:Toast

    /**
     * Registered on the same "songIntent" action this screen sends on, so it also receives its own
     * commands. Keys such as "pauseSong" or "requestLooping" match no branch below and are
     * ignored.
     */
    private val receiver = object : BroadcastReceiver()
    {
        override fun onReceive(context: Context, intent: Intent)
        {
            val bundle = intent.extras


            bundle?.let {
                val act = it.getString("songKey")
                act?.let { actionReceived ->
                    when (actionReceived) {
                        "progressBroadcast" -> {
                            binding.circularSeekbar.max = bundle.getInt("maxProgress", 0).toFloat()
                            binding.circularSeekbar.progress = bundle.getInt("currentProgress", 0).toFloat()

                            // Converts milliseconds to minutes and seconds. For example, 125000
                            // gives 125000/1000%60 = 5 and 125000/60000%60 = 2, shown as "2:5"
                            // with no zero padding.
                            val currentPositionInSeconds = bundle.getInt("currentProgress", 0) / 1000 % 60
                            val currentPositionInMinutes = bundle.getInt("currentProgress", 0) / 60000 % 60
                            binding.RemainingDuartionMediaPlayer.text = "$currentPositionInMinutes:$currentPositionInSeconds"
                        }

                        "shuffleAccepted" ->
                        {
                            binding.shuffleSong.setImageResource(R.drawable.ic_loop_selected)
                        }

                        "unshuffleAccepted" ->
                        {
                            binding.shuffleSong.setImageResource(R.drawable.ic_loop)
                        }

                        "loopingAccepted" ->
                        {
                            binding.reapeatSong.setImageResource(R.drawable.ic_repeat_selected)
                        }

                        "unloopAccepted" ->
                        {
                            binding.reapeatSong.setImageResource(R.drawable.ic_repeat)
                        }

                        "closeService" ->
                        {
                            val intent = Intent(this@AudioFullScreen, MainActivity::class.java)
                            startActivity(intent)
                        }
                        "prevSongBroadcast" ->
                        {
                            // favViewModel is assigned in onCreate before the receiver is
                            // registered, so it is always set when this runs. The icon and
                            // checkfav are looked up by the shared songName.
                            if(!favViewModel.searchSong(applicationContext, songName)) {
                                checkfav = false
                                binding.bigmusicFavouriteImg.setImageResource(R.drawable.ic_heart)
                            }
                            else {
                                checkfav = true
                                binding.bigmusicFavouriteImg.setImageResource(R.drawable.ic_redheart)
                            }
                            // The title comes from the broadcast's own extras, while the total
                            // duration below reuses the stored songDURATION.
                            binding.songTitle.text = "${bundle.getString("songName")} ${bundle.getString("songArtist")}"
                            binding.songTitle.isSelected = true
                            binding.playSong.setImageResource(R.drawable.ic_pause)
                            binding.beatsAnimations.playAnimation()
                            isPlaying = true
                            binding.totalDuartionMediaPlayer.text = songDURATION
                            Log.d("PATH_URI", "OnCreate URI: $songUri AND PATH: $songPath AND DUR $songDURATION AND CURRENT currentProgress")

                        }

                        "nextSongBroadcast" ->
                        {
                            if(!favViewModel.searchSong(applicationContext, songName)) {
                                checkfav = false
                                binding.bigmusicFavouriteImg.setImageResource(R.drawable.ic_heart)
                            }
                            else {
                                checkfav = true
                                binding.bigmusicFavouriteImg.setImageResource(R.drawable.ic_redheart)
                            }
                            binding.songTitle.text = "${bundle.getString("songName")} ${bundle.getString("songArtist")}"
                            binding.songTitle.isSelected = true
                            binding.playSong.setImageResource(R.drawable.ic_pause)
                            binding.beatsAnimations.playAnimation()
                            isPlaying = true
                            binding.totalDuartionMediaPlayer.text = songDURATION
                            Log.d("PATH_URI", "OnCreate URI: $songUri AND PATH: $songPath AND DUR $songDURATION AND CURRENT currentProgress")

                        }
                        "paused" ->
                        {
                            binding.playSong.setImageResource(R.drawable.ic_play_song)
                            binding.beatsAnimations.pauseAnimation()
                            isPlaying = false

                        }
                        "resumed" ->
                        {
                            binding.playSong.setImageResource(R.drawable.ic_pause)
                            binding.beatsAnimations.playAnimation()
                            isPlaying = true
                        }
                    }
                }

            }

        }
    }

    /**
     * The order matters here. The receiver is registered at the end, after binding and
     * favViewModel exist, because onReceive touches both.
     */
    override fun onCreate(savedInstanceState: Bundle?)
    {

        super.onCreate(savedInstanceState)


        binding = ActivityAudioFullScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Asks the playback side to report progress so the seek bar can fill in without waiting
        // for the next update.
        sendProg()

        // The Intent must carry extras and the listed string keys. A missing one throws through
        // !!.
        val bundle = intent.extras!!

        isPlaying= bundle.getBoolean("isPlaying", false)
        songName = bundle.getString("songName")!!
        songArtist = bundle.getString("songArtist")!!
        songIntent = bundle.getString("songKey")!!
        // Uses toString instead of !!, so a missing "song_uri" becomes the text "null" rather than
        // a crash.
        songUri = bundle.getString("song_uri").toString()
        songPath = bundle.getString("songPath")!!
        songDURATION= bundle.getString("songDur")!!
        Log.d("PATH_URI", "OnCreate URI: $songUri AND PATH: $songPath AND DUR $songDURATION AND CURRENT currentProgress")

        if (isPlaying)
        {
            binding.beatsAnimations.playAnimation()
            binding.playSong.setImageResource(R.drawable.ic_pause)
        }
        else{
            binding.beatsAnimations.pauseAnimation()
            binding.playSong.setImageResource(R.drawable.ic_play_song)
        }


        binding.songTitle.text = "$songName $songArtist"
        binding.songTitle.isSelected = true
        binding.totalDuartionMediaPlayer.text = songDURATION

        // Reads the shared isPlaying, which the receiver keeps in step with "paused" and "resumed"
        // broadcasts.
        binding.playSong.setOnClickListener {
                if (isPlaying) pause() else resume()
        }
        binding.nextSong.setOnClickListener { nextSong()}
        binding.prevSong.setOnClickListener { prevSong()}

        val favViewModelFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        favViewModel = ViewModelProvider(this, favViewModelFactory).get(AudioFavViewModel::class.java)

        // Sets the heart icon and checkfav from the database before the click handler can toggle
        // them.
        if(!favViewModel.searchSong(this, songName)) {
            checkfav = false
            binding.bigmusicFavouriteImg.setImageResource(R.drawable.ic_heart)
        }
        else {
            checkfav = true
            binding.bigmusicFavouriteImg.setImageResource(R.drawable.ic_redheart)
        }

        binding.bigmusicFavouriteImg.setOnClickListener {

            // Updates the icon and checkfav first and then the database, so the state flips even
            // before the add or delete finishes.
            if(!checkfav) {
                checkfav = true
                binding.bigmusicFavouriteImg.setImageResource(R.drawable.ic_redheart)
                val audioFav = AudioFavModel(
                    id = 0, uri = songUri, songTitle = songName,
                    songArtist = songArtist, songPath = songPath, songDur = songDURATION
                )
                favViewModel.addToAudioFav(audioFav)
                showToast("Added Successfully")
            } else {
                checkfav = false
                binding.bigmusicFavouriteImg.setImageResource(R.drawable.ic_heart)
                // Removes by title, so any favourite entries sharing songName are targeted the
                // same way.
                favViewModel.DeleteSong(this, songName)
                showToast("Removed From Favourite")
            }

        }

        // When repeat is on, it is turned off first and shuffle is then toggled, so this screen
        // never leaves both modes on at once.
        binding.shuffleSong.setOnClickListener {
            if (isLooping) {
                unLoop()
                if(isShuffling) unShuffle()
                else shuffle()
            }
            else {
                if(isShuffling) unShuffle()
                else shuffle()
            }
        }

        binding.circularSeekbar.setOnSeekBarChangeListener(object : CircularSeekBar.OnCircularSeekBarChangeListener {
            override fun onProgressChanged(seekBar: CircularSeekBar, progress: Float, fromUser: Boolean) {
                // Only drags by the user are forwarded. The programmatic progress set from
                // "progressBroadcast" therefore does not echo back as a seek request.
                if (fromUser) {

                    val sendProgg = Intent("songIntent")
                    sendProgg.putExtra("songKey", "progressChanged")
                    // Sent as a Float, in the same units as the max and progress taken from
                    // "maxProgress" and "currentProgress".
                    sendProgg.putExtra("updatedProgress", progress)
                    LocalBroadcastManager.getInstance(this@AudioFullScreen).sendBroadcast(sendProgg)

                }
            }

            override fun onStartTrackingTouch(seekBar: CircularSeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: CircularSeekBar) {
            }
        })

        // Mirrors the shuffle handler: it turns shuffle off first, then toggles repeat.
        binding.reapeatSong.setOnClickListener {
            if (isShuffling) {
                unShuffle()
                if(isLooping) unLoop()
                else  loopSong()
            }
            else {
                if(isLooping) unLoop()
                else {
                    loopSong()
                }
            }
        }

        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, IntentFilter("songIntent"))
        binding.bigmusicBackImg.setOnClickListener {
            finish()
        }

    }

    /**
     * Updates the UI and the shared flag right away, without waiting for a "paused" confirmation.
     */
    private fun pause()
    {
        isPlaying = false
        binding.playSong.setImageResource(R.drawable.ic_play_song)
        binding.beatsAnimations.pauseAnimation()
        val pauseSong = Intent("songIntent")
        pauseSong.putExtra("songKey", "pauseSong")
        LocalBroadcastManager.getInstance(this).sendBroadcast(pauseSong)
    }

    private fun resume()
    {
        isPlaying = true
        binding.playSong.setImageResource(R.drawable.ic_pause)
        binding.beatsAnimations.playAnimation()
        val resumedSong = Intent("songIntent")
        resumedSong.putExtra("songKey", "resumeSong")
        LocalBroadcastManager.getInstance(this).sendBroadcast(resumedSong)
    }

    /**
     * Turns repeat off before skipping, then shows the playing state and sends the next command
     * for the source list. If songIntent matches no branch, nothing is sent.
     */
    private fun nextSong()
    {
        when(songIntent)
        {
            "playAudioList" ->
            {
                isPlaying = true
                if (isLooping) { unLoop() }
                binding.beatsAnimations.playAnimation()
                binding.playSong.setImageResource(R.drawable.ic_pause)
                val next = Intent("songIntent")
                next.putExtra("songKey", "audioListNext")
                LocalBroadcastManager.getInstance(this).sendBroadcast(next)
            }
            "playAudioPlaylist" ->
            {
                isPlaying = true
                if (isLooping) { unLoop() }
                binding.beatsAnimations.playAnimation()
                binding.playSong.setImageResource(R.drawable.ic_pause)
                val next = Intent("songIntent")
                next.putExtra("songKey", "audioPlaylistNext")
                LocalBroadcastManager.getInstance(this).sendBroadcast(next)
            }
            "playAudioFav" ->
            {
                isPlaying = true
                if (isLooping) { unLoop() }
                binding.beatsAnimations.playAnimation()
                binding.playSong.setImageResource(R.drawable.ic_pause)
                val next = Intent("songIntent")
                next.putExtra("songKey", "audioFavNext")
                LocalBroadcastManager.getInstance(this).sendBroadcast(next)
            }
        }
    }

    /**
     * Same as nextSong but with the "Prev" keys.
     */
    private fun prevSong()
    {
        when(songIntent)
        {
            "playAudioList" ->
            {
                isPlaying = true
                if (isLooping) { unLoop() }
                binding.beatsAnimations.playAnimation()
                binding.playSong.setImageResource(R.drawable.ic_pause)
                val next = Intent("songIntent")
                next.putExtra("songKey", "audioListPrev")
                LocalBroadcastManager.getInstance(this).sendBroadcast(next)
            }
            "playAudioPlaylist" ->
            {
                isPlaying = true
                if (isLooping) { unLoop() }
                binding.beatsAnimations.playAnimation()
                binding.playSong.setImageResource(R.drawable.ic_pause)
                val next = Intent("songIntent")
                next.putExtra("songKey", "audioPlaylistPrev")
                LocalBroadcastManager.getInstance(this).sendBroadcast(next)
            }
            "playAudioFav" ->
            {
                isPlaying = true
                if (isLooping) { unLoop() }
                binding.beatsAnimations.playAnimation()
                binding.playSong.setImageResource(R.drawable.ic_pause)
                val next = Intent("songIntent")
                next.putExtra("songKey", "audioFavPrev")
                LocalBroadcastManager.getInstance(this).sendBroadcast(next)
            }
        }
        // Runs even when songIntent matched no branch, so the pause icon shows even though no
        // command was sent.
        binding.playSong.setImageResource(R.drawable.ic_pause)
    }

    /**
     * Unregistering pairs with the registration in onCreate. Without it, the local manager would
     * keep calling onReceive on a destroyed screen's binding.
     */
    override fun onDestroy()
    {
        super.onDestroy()
        // The lateinit toast exists only after showToast has run once, hence the isInitialized
        // check here and in the other lifecycle methods.
        if(this::toast.isInitialized) toast.cancel()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
    }

    /**
     * Sets the flag and sends the request but leaves the icon for the "loopingAccepted" reply.
     */
    private fun loopSong() {
        isLooping = true
        val loop = Intent("songIntent")
        loop.putExtra("songKey", "requestLooping")
        LocalBroadcastManager.getInstance(this).sendBroadcast(loop)
    }

    /**
     * Resets the repeat icon locally, unlike loopSong.
     */
    private fun unLoop() {
        isLooping = false
        val loop = Intent("songIntent")
        binding.reapeatSong.setImageResource(R.drawable.ic_repeat)
        loop.putExtra("songKey", "requestUnloop")
        LocalBroadcastManager.getInstance(this).sendBroadcast(loop)
    }

    /**
     * Sets the selected icon immediately, and "shuffleAccepted" sets it again when the reply
     * arrives.
     */
    private fun shuffle() {
        isShuffling = true
        val shuffle = Intent("songIntent")
        binding.shuffleSong.setImageResource(R.drawable.ic_loop_selected)
        shuffle.putExtra("songKey", "requestShuffle")
        LocalBroadcastManager.getInstance(this).sendBroadcast(shuffle)
    }

    private fun unShuffle() {
        isShuffling = false
        binding.shuffleSong.setImageResource(R.drawable.ic_loop)
        val shuffle = Intent("songIntent")
        shuffle.putExtra("songKey", "requestUnshuffle")
        LocalBroadcastManager.getInstance(this).sendBroadcast(shuffle)
    }

    /**
     * Public and sent from onCreate before the receiver is registered. The reply comes back as
     * "progressBroadcast".
     */
    fun sendProg() {
        val reqProg = Intent("songIntent")
        reqProg.putExtra("songKey", "reqProgress")
        LocalBroadcastManager.getInstance(this).sendBroadcast(reqProg)
    }

    /**
     * Cancels any toast still showing so rapid favourite taps replace the message instead of
     * queueing several.
     */
    fun showToast(message: String , toastLength: Int = Toast.LENGTH_SHORT ){

        if (this::toast.isInitialized)  toast.cancel()
        toast = Toast.makeText(this, message, toastLength)
        toast.show()

    }
    override fun onBackPressed() {

        super.onBackPressed()
        if (this::toast.isInitialized)  toast.cancel()
    }

    /**
     * Hides a pending toast once the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        if (this::toast.isInitialized)  toast.cancel()
    }
}
