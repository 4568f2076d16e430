/*
 * Plays one video full screen with its own controls: play and pause, a seek bar, 5-second swipes
 * and double taps, brightness swipes on the left area, volume swipes on the right, next and
 * previous through one of three shared lists, rotation, and a hand-off to a floating player.
 * Playback state lives in companion fields, so it outlives the activity being rebuilt for a new
 * orientation; posChange marks that rebuild so onCreate keeps those values instead of rereading
 * the extras. onCreate binds views through initialization, loads the video, wires every listener
 * and starts a once-a-second refresh on handler, which onDestroy cancels. The back button stores a
 * resume point in TinyDB under keys chosen by the source list, then reopens MainActivity with an
 * ACTIVITY_CHECK extra. The pop-out button asks for overlay permission when needed before handing
 * off.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import android.widget.VideoView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.britetec.videoplayer.mp3.freeplayer.mp4.R
import com.britetec.videoplayer.mp3.freeplayer.mp4.TinyDB
import com.britetec.videoplayer.mp3.freeplayer.mp4.constants.Constants
import com.britetec.videoplayer.mp3.freeplayer.mp4.constants.TouchScreenListner
import com.britetec.videoplayer.mp3.freeplayer.mp4.ui.favourite.VideoFavourites
import com.britetec.videoplayer.mp3.freeplayer.mp4.ui.videos.VideoList
import com.britetec.videoplayer.mp3.freeplayer.mp4.ui.videos.VideoPlaylist

/**
 * The screen's views are bound only in initialization, so every view field is unset until onCreate
 * has called it.
 */
class LandscapePlay : AppCompatActivity() {

    /**
     * These fields are static for the process, not tied to one instance, so a rebuilt activity
     * reads the values its predecessor left.
     */
    companion object {
        /**
         * Control visibility flag: 0 means the controls are shown and the buttons and seek bar
         * respond; 1 means they are transparent and those handlers ignore input. Each tap on the
         * video or the full-screen overlay flips it.
         */
        var alpha: Int = 0
        /**
         * The file now loaded in the video view. Next and prev replace it, and each exit path sets
         * it back to null.
         */
        var path: String? = null
        /**
         * Written by onPause, and only while the video is playing. onResume reloads it when it
         * equals previousPath.
         */
        var pausedPath: String = ""
        var previousPath: String = ""
        var SONGINTENT = ""
        var songTitle = ""

        /**
         * Set to 1 just before a rotation is requested. While it is 1, onCreate keeps the
         * companion's path, title, index, position and play state instead of the extras, and
         * onResume skips its restore, then sets it back to 0.
         */
        var posChange = 0
        /**
         * The position read on the latest refresh tick, in milliseconds.
         */
        var currentTime: Int = 0
        /**
         * Picks the layout in initialization and the orientation the rotate button asks for. It
         * starts true and is flipped on each rotation request.
         */
        var isPortrait = true
        var pausedPosition = 0
        /**
         * Index into whichever shared list the song intent selects. Next and prev move it and read
         * it.
         */
        var getVideoIndex: Int = 0
        /**
         * Start position for loading the video. It comes from the extras, or from the view just
         * before a rotation.
         */
        var currentPosition: Int = 0
        var isPlaying = false

    }

    /**
     * Bound from either layout by the same ids, so both layouts must contain all of these views.
     */
    lateinit var landscape_video_view: VideoView
    lateinit var play_startTime: AppCompatTextView
    lateinit var play_totalTime: AppCompatTextView
    lateinit var landscape_vid_title: AppCompatTextView
    lateinit var play_seekbar: AppCompatSeekBar
    lateinit var back_btn: AppCompatImageView
    lateinit var backvideoBtn: AppCompatImageView
    lateinit var forwardBtn: AppCompatImageView
    lateinit var landscapeBtn: AppCompatImageView
    lateinit var popScreenBtn: AppCompatImageView
    lateinit var playBtn: AppCompatImageView
    lateinit var seekBarvol: SeekBar
    lateinit var seekBarBright: SeekBar
    lateinit var imageone: ImageView
    lateinit var imagetwo: ImageView
    lateinit var main_layout: ConstraintLayout
    lateinit var tv_main_landscape: TextView
    lateinit var one: RelativeLayout
    lateinit var three: RelativeLayout

    lateinit var context: Context
    lateinit var handler: Handler
    /**
     * Brightness on the 0–255 scale that the left-area swipes step through. It is seeded from the
     * system setting in onCreate.
     */
    var brightness: Int = 0
    /**
     * Set by the completion listener. The back button reads it to drop the saved resume point
     * instead of storing one.
     */
    var isVideoCompleted=false
    /**
     * The "songIntent" extra, kept for onBackPressed. It stays empty when the extra is absent.
     */
    var getsongintent=""

    private lateinit var tinyDB: TinyDB
    /**
     * Created lazily by showToast. Every use checks isInitialized first.
     */
    lateinit var toast: Toast

    /**
     * Must run before any view field is touched. isPortrait picks between two layouts that share
     * ids, so the rest of the class works the same on either.
     */
    fun initialization(){
        if (isPortrait) {
            setContentView(R.layout.activity_landscape_play)
            main_layout = findViewById(R.id.main_layout)
            landscape_video_view = findViewById(R.id.landscape_video_view)
            play_startTime = findViewById(R.id.play_startTime)
            play_totalTime = findViewById(R.id.play_totalTime)
            landscape_vid_title = findViewById(R.id.landscape_vid_title)
            play_seekbar = findViewById(R.id.play_seekbar)
            back_btn = findViewById(R.id.back_btn)
            backvideoBtn = findViewById(R.id.backvideoBtn)
            forwardBtn = findViewById(R.id.forwardBtn)
            landscapeBtn = findViewById(R.id.landscapeBtn)
            popScreenBtn = findViewById(R.id.popScreenBtn)
            playBtn = findViewById(R.id.playBtn)
            seekBarvol = findViewById(R.id.seekBarvol)
            seekBarBright = findViewById(R.id.seekBarBright)
            imageone = findViewById(R.id.imageone)
            imagetwo = findViewById(R.id.imagetwo)
            tv_main_landscape = findViewById(R.id.tv_main_landscape)
            one = findViewById(R.id.one)
            three = findViewById(R.id.three)
        } else {
            setContentView(R.layout.activity_landscape_convertion)
            main_layout = findViewById(R.id.main_layout)
            landscape_video_view = findViewById(R.id.landscape_video_view)
            play_startTime = findViewById(R.id.play_startTime)
            play_totalTime = findViewById(R.id.play_totalTime)
            landscape_vid_title = findViewById(R.id.landscape_vid_title)
            play_seekbar = findViewById(R.id.play_seekbar)
            back_btn = findViewById(R.id.back_btn)
            backvideoBtn = findViewById(R.id.backvideoBtn)
            forwardBtn = findViewById(R.id.forwardBtn)
            landscapeBtn = findViewById(R.id.landscapeBtn)
            popScreenBtn = findViewById(R.id.popScreenBtn)
            playBtn = findViewById(R.id.playBtn)
            seekBarvol = findViewById(R.id.seekBarvol)
            seekBarBright = findViewById(R.id.seekBarBright)
            imageone = findViewById(R.id.imageone)
            imagetwo = findViewById(R.id.imagetwo)
            tv_main_landscape = findViewById(R.id.tv_main_landscape)
            one = findViewById(R.id.one)
            three = findViewById(R.id.three)
        }
    }

    /**
     * Runs after onCreate and whenever the screen comes back. The check skips rotation rebuilds
     * and runs only when the video that was playing at the last onPause is the one this screen was
     * opened or switched to. It then shows that video paused at the saved point.
     */
    override fun onResume() {
        super.onResume()
        Log.e("LANDSCAPE", "onResume: $posChange")

        if (posChange == 0 && previousPath==pausedPath && pausedPath!="") {
            landscape_video_view.setVideoPath(pausedPath)
            landscape_video_view.seekTo(pausedPosition)
            landscape_video_view.pause()
            playBtn.setImageResource(R.drawable.ic_paused)
        }
        // Clearing here ends the rotation window, so later pauses and resumes take the restore
        // path again.
        posChange = 0
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Launching without extras makes the !! below throw. When posChange is 0, a missing
        // "songIntent" extra also throws, at the SONGINTENT assignment.
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        tinyDB=TinyDB(applicationContext)
        // Hides the status and navigation bars. The sticky flag lets an edge swipe show them
        // briefly without leaving immersive mode.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

        context=this
        initialization()
        handler = Handler(Looper.getMainLooper())
        val bundle = intent.extras!!

        val songIntent = bundle.getString("songIntent")
        if (songIntent != null) getsongintent = songIntent
        // Skipped after a rotation, so the item chosen with next or prev, and the point reached
        // in it, survive instead of reverting to the ones in the launch extras.
        if (posChange == 0) {
            currentPosition = bundle.getInt("currentPosition")
            path = bundle.getString("videoPath")
            // A missing "videoPath" extra becomes the text "null" here rather than null, which
            // then never equals pausedPath in onResume.
            previousPath = bundle.getString("videoPath").toString()
            getVideoIndex = bundle.getInt("VIDEO_INDEX")
            SONGINTENT = songIntent!!


            if (bundle.getString("VIDEO_NAME") != null)
                songTitle = bundle.getString("VIDEO_NAME").toString()
        }
        // Shows either the title from the extras or the one kept across a rotation.
        landscape_vid_title.text = songTitle

        //Change Orientation
        landscapeBtn.setOnClickListener {
            // Saves the live position and play state before the request, so the rebuilt screen
            // resumes at the same point. For example, at 42000 ms while playing, it reopens at
            // 42000 ms and starts.
            if (alpha == 0) {
                posChange = 1
                currentPosition = landscape_video_view.currentPosition
                isPlaying = landscape_video_view.isPlaying
                Log.e("CHECK_PORTRAIT", "CLICK: $isPortrait")
                requestedOrientation =
                    if (isPortrait)
                        ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                    else
                        ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                // Flipping after the request means the rebuilt activity's initialization loads the
                // layout for the new orientation.
                isPortrait = !isPortrait
            }
        }


        //ForwardBtn
        forwardBtn.setOnClickListener {
            // The list is chosen by the "songIntent" extra; any other value leaves the button
            // doing nothing.
            if (alpha == 0 && songIntent!=null) {
                when (songIntent) {
                    "videoPlayListIntent" -> playNextVideoPlayList()
                    "videoListIntent" -> playNextVideoVideoList()
                    "videoFavIntent" -> playNextFavourite()
                }
            }
        }

        //backVideoBtn
        backvideoBtn.setOnClickListener {
            if (alpha == 0 && songIntent!=null) {
                when (songIntent) {
                    "videoPlayListIntent" -> prevVideoPlayList()
                    "videoListIntent" -> prevVideoVideoList()
                    "videoFavIntent" -> prevVideoFavourite()
                }
            }
        }

        //for intent value of playBtn
        if (posChange == 0) isPlaying = bundle.getBoolean("isPlaying")
        // isPlaying comes from the extras on a fresh launch, or stays as the rotate button left
        // it. Both branches load and seek; only a playing state calls start and shows the ic_play
        // icon.
        if (isPlaying) {
            landscape_video_view.setVideoPath(path)
            landscape_video_view.seekTo(currentPosition)
            landscape_video_view.start()
            playBtn.setImageResource(R.drawable.ic_play)
        } else {
            landscape_video_view.setVideoPath(path)
            landscape_video_view.seekTo(currentPosition)
            playBtn.setImageResource(R.drawable.ic_paused)
        }

        //Refreshes the time labels and seekbar every second
        this.runOnUiThread(object : Runnable{
            // runOnUiThread runs this at once, because onCreate is already on the main thread.
            // After that it reposts itself through handler every 1000 ms until onDestroy removes
            // it. The seek bar max is reset on every tick, so it follows whichever video next or
            // prev has loaded.
            override fun run() {
                currentTime=landscape_video_view.currentPosition
                play_startTime.text=Constants.timeConversion(currentTime)
                play_seekbar.progress=currentTime
                play_seekbar.max=landscape_video_view.duration
                play_totalTime.text=Constants.timeConversion(landscape_video_view.duration)
                handler.postDelayed(this,1000)
            }
        })

        //Back Button
        back_btn.setOnClickListener {
            // Hidden controls make this button ignore taps, like the others.
            if (alpha==0){
                // After a finished video, the saved resume point under "videoPath" and
                // "currentPosition" is dropped instead of stored; the companion fields are
                // cleared as below.
                if (isVideoCompleted){
                    tinyDB.remove("videoPath")
                    tinyDB.remove("currentPosition")
                    path = null
                    pausedPath=""
                    previousPath=""
                    posChange = 0
                    songTitle=""
                    // Calling super goes straight to the base class, so this class's onBackPressed
                    // override does not run on this path.
                    super.onBackPressed()
                }else{
                    // A local reading that shadows the companion currentPosition and is the value
                    // saved below.
                    val currentPosition = landscape_video_view.currentPosition

                    // The list is matched on this launch's extra or on the companion copy. Each
                    // branch saves path and position under its own pair of keys, clears the shared
                    // state and reopens MainActivity with ACTIVITY_CHECK 1 for the video list, 2
                    // for playlists and 3 for favourites.
                    if (songIntent == "videoListIntent" || SONGINTENT== "videoListIntent") {
                        VideoList.isPaused = false
                        tinyDB.putString("songPath", path)
                        tinyDB.putInt("songPosition", currentPosition)
                        path = null
                        pausedPath=""
                        previousPath=""
                        posChange = 0
                        songTitle=""
                        val mIntent = Intent(this, MainActivity::class.java)
                        mIntent.putExtra("ACTIVITY_CHECK", 1)
                        startActivity(mIntent)
                    }
                    else if (songIntent == "videoPlayListIntent" || SONGINTENT== "videoPlayListIntent") {
                        VideoPlaylist.isPaused = false
                        tinyDB.putString("PlaylistSongPath", path)
                        tinyDB.putInt("PlaylistSongPos", currentPosition)
                        path = null
                        pausedPath=""
                        previousPath=""
                        posChange = 0
                        songTitle=""
                        val lIntent = Intent(this, MainActivity::class.java)
                        lIntent.putExtra("ACTIVITY_CHECK", 2)
                        startActivity(lIntent)
                    }
                    else if (songIntent == "videoFavIntent" || SONGINTENT== "videoFavIntent") {
                        VideoFavourites.isPaused = false
                        tinyDB.putString("videoPath", path)
                        tinyDB.putInt("currentPosition", currentPosition)
                        path = null
                        pausedPath=""
                        previousPath=""
                        posChange = 0
                        songTitle=""
                        val nIntent = Intent(this, MainActivity::class.java)
                        nIntent.putExtra("ACTIVITY_CHECK", 3)
                        startActivity(nIntent)
                    }

                    super.onBackPressed()
                }
            }
        }

        //For PlayBtn
        playBtn.setOnClickListener {
            // Toggles between play and pause through pauseVideo, but only while the controls are
            // shown.
            if (alpha==0) {
                pauseVideo()
            }
        }

        //Full Screen
        tv_main_landscape.setOnTouchListener(object : TouchScreenListner(this){
            // Only ACTION_DOWN toggles the controls. Every event is still passed to the base
            // listener so its swipe callbacks keep firing.
            override fun onTouch(v: View?,event: MotionEvent?): Boolean {
                if(event!!.action== MotionEvent.ACTION_DOWN){
                    if (alpha==0){
                        play_seekbar.alpha=0f
                        play_startTime.alpha=0f
                        play_totalTime.alpha=0f
                        playBtn.alpha=0f
                        back_btn.alpha=0f
                        backvideoBtn.alpha=0f
                        forwardBtn.alpha=0f
                        landscapeBtn.alpha=0f
                        landscape_vid_title.alpha=0f
                        popScreenBtn.alpha=0f
                        alpha=1
                    }else{
                        play_seekbar.alpha=1f
                        play_startTime.alpha=1f
                        play_totalTime.alpha=1f
                        playBtn.alpha=1f
                        back_btn.alpha=1f
                        backvideoBtn.alpha=1f
                        forwardBtn.alpha=1f
                        landscapeBtn.alpha=1f
                        landscape_vid_title.alpha=1f
                        popScreenBtn.alpha=1f
                        alpha=0
                    }

                }

                return super.onTouch(v, event)
            }

            override fun onSwipeRight() {
                super.onSwipeRight()
                val currentPosition=landscape_video_view.currentPosition
                // Seeks by a fixed 5000 ms from the current point; for example, 12000 goes to
                // 17000. The left-swipe callback mirrors this with 12000 going to 7000.
                landscape_video_view.seekTo(currentPosition + 5000)
            }

            override fun onSwipeLeft() {
                super.onSwipeLeft()
                val currentPosition=landscape_video_view.currentPosition
                landscape_video_view.seekTo(currentPosition - 5000)
            }

        })

        //topTool Visibility
        landscape_video_view.setOnClickListener {
            // The same toggle as the full-screen overlay. It hides or shows the same ten controls
            // and sets alpha to match.
            if (alpha == 0){
                play_seekbar.alpha=0f
                play_startTime.alpha=0f
                play_totalTime.alpha=0f
                playBtn.alpha=0f
                back_btn.alpha=0f
                backvideoBtn.alpha=0f
                forwardBtn.alpha=0f
                landscapeBtn.alpha=0f
                landscape_vid_title.alpha=0f
                popScreenBtn.alpha=0f
                alpha=1
            }else{
                play_seekbar.alpha=1f
                play_startTime.alpha=1f
                play_totalTime.alpha=1f
                playBtn.alpha=1f
                back_btn.alpha=1f
                backvideoBtn.alpha=1f
                forwardBtn.alpha=1f
                landscapeBtn.alpha=1f
                landscape_vid_title.alpha=1f
                popScreenBtn.alpha=1f
                alpha=0
            }
        }

        //On completion
        landscape_video_view.setOnCompletionListener {
            // Leaves the view paused at the end and shows the paused icon. The flag changes what
            // the back button saves.
            isVideoCompleted=true
            if (landscape_video_view.isPlaying){
                landscape_video_view.pause()
            }
            playBtn.setImageResource(R.drawable.ic_paused)
        }

        play_seekbar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            // Only drags by the user seek the video. The refresh tick also sets progress, but with
            // fromUser false, so it never triggers a seek.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (alpha==0){
                    if(fromUser){
                        play_startTime.text = Constants.timeConversion(progress)
                        landscape_video_view.seekTo(progress)
                    }
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        // Used by the right-area swipes. adjustVolume changes whichever stream the system finds
        // relevant, while the bar shows the music stream's level.
        val audioManager =applicationContext.getSystemService(AUDIO_SERVICE) as AudioManager

        // Swipes go on from the screen's own brightness, on the same 0–255 scale.
        brightness = Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS, 0)

        //Left area: brightness swipes, double tap rewinds
        one.setOnTouchListener(object : TouchScreenListner(this){
            // Lifting the finger hides the brightness bar that the swipes showed.
            override fun onTouch(v: View?,event: MotionEvent?): Boolean {
                if(event!!.action== MotionEvent.ACTION_UP){
                    seekBarBright.visibility = View.INVISIBLE
                }
                return super.onTouch(v, event)
            }

            override fun onSwipeUp() {
                super.onSwipeUp()
                Log.e("LANDSCAPE", "onSwipeUp: ", )
                seekBarBright.visibility = View.VISIBLE
                // Each swipe up adds 21 on the 0–255 scale used by screenBrightness, up to 255. For
                // example, 100 becomes 121, which is about 0.47 of full.
                if(brightness <= 255){
                    brightness = minOf(brightness + 21, 255)
                    screenBrightness(brightness.toDouble())
                    seekBarBright.progress = brightness
                }
            }

            override fun onSwipeDown() {
                super.onSwipeDown()
                Log.e("LANDSCAPE", "onSwipeDown: ", )
                seekBarBright.visibility = View.VISIBLE
                // At 20 or below, the window is set to 20 of 255 (about 0.08) and the stored value
                // is left unchanged. Above that, each swipe takes away 21; for example, 100
                // becomes 79.
                if(brightness<=20){
                    seekBarBright.progress = brightness
                    screenBrightness(20.0)
                }else{
                    brightness -= 20
                    brightness -= 1
                    screenBrightness(brightness.toDouble())
                    seekBarBright.progress = brightness
                }
            }

            override fun onSwipeRight() {
                super.onSwipeRight()
                Log.d("SWIPE", "onSwipeRIGHT: ")
                val currentPosition=landscape_video_view.currentPosition
                landscape_video_view.seekTo(currentPosition + 5000)
            }

            override fun onSwipeLeft() {
                super.onSwipeLeft()
                Log.e("LANDSCAPE", "onSwipeLeft: ", )
                Log.d("SWIPE", "onSwipeLeft: ")
                val currentPosition=landscape_video_view.currentPosition
                landscape_video_view.seekTo(currentPosition - 5000)
            }

            // Rewinds 5000 ms and shows imageone for one second as feedback. The handler here is a
            // local one, so onDestroy's removal does not cancel this hide.
            override fun DoubleTap() {
                super.DoubleTap()
                Log.e("LANDSCAPE", "DoubleTap: ", )

                imageone.visibility = View.VISIBLE
                val currentPosition=landscape_video_view.currentPosition
                landscape_video_view.seekTo(currentPosition - 5000)
                Log.e("DOUBLETAP", "DoubleTapONE: $currentPosition")
                val handler= Handler(Looper.getMainLooper())
                handler.postDelayed({
                    imageone.visibility = View.INVISIBLE
                },1000)
            }

        })


        //Right area: volume swipes, double tap skips forward
        three.setOnTouchListener(object : TouchScreenListner(this){
            // Lifting the finger hides the volume bar that the swipes showed.
            override fun onTouch(v: View?,event: MotionEvent?): Boolean {
                if(event!!.action== MotionEvent.ACTION_UP){
                    seekBarvol.visibility = View.INVISIBLE
                }
                return super.onTouch(v, event)
            }

            override fun onSwipeUp() {
                super.onSwipeUp()
                    seekBarvol.visibility = View.VISIBLE
                    // Raises by one step with the system sound. The bar then reads back the music
                    // stream's level, so it shows what the system actually set.
                    audioManager.adjustVolume(AudioManager.ADJUST_RAISE, AudioManager.FLAG_PLAY_SOUND)
                    val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                    seekBarvol.progress = currentVolume
            }

            override fun onSwipeDown() {
                super.onSwipeDown()
                seekBarvol.visibility = View.VISIBLE
                audioManager.adjustVolume(AudioManager.ADJUST_LOWER, AudioManager.FLAG_PLAY_SOUND)
                val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                seekBarvol.progress = currentVolume
            }

            override fun onSwipeRight() {
                super.onSwipeRight()
                val currentPosition=landscape_video_view.currentPosition
                landscape_video_view.seekTo(currentPosition + 5000)
            }

            override fun onSwipeLeft() {
                super.onSwipeLeft()
                val currentPosition=landscape_video_view.currentPosition
                landscape_video_view.seekTo(currentPosition - 5000)
            }

            // Skips 5000 ms ahead and shows imagetwo for one second, mirroring the left area's
            // rewind.
            override fun DoubleTap() {
                super.DoubleTap()
                imagetwo.visibility = View.VISIBLE
                val currentPosition=landscape_video_view.currentPosition
                landscape_video_view.seekTo(currentPosition + 5000)
                Log.e("DOUBLETAP", "DoubleTapTHREE: $currentPosition")
                val handler= Handler(Looper.getMainLooper())
                handler.postDelayed({
                    imagetwo.visibility = View.INVISIBLE
                },1000)
            }

        })

        //For popUp Screen
        popScreenBtn.setOnClickListener {
            // Works only while the controls are shown, and only on API 23 and up. Without overlay
            // permission it opens the permission screen first; below API 23 the button does
            // nothing.
            if (alpha==0){
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if(!Settings.canDrawOverlays(this)) {
                        callToAction()
                    }else{
                        startService()
                    }
                }
            }
        }

    }

    //for ScreenBrightness
    fun screenBrightness(new_brightness_value: Double) {
        // Converts 0–255 to the 0–1 range that screenBrightness takes; for example, 255 gives 1.0
        // and 128 gives about 0.5. It changes only this window, not the system setting.
        val lp = window.attributes
        lp.screenBrightness = new_brightness_value.toFloat() / 255f
        window.attributes = lp
    }

    //for pause video
    private fun pauseVideo() {
        // Flips between playing and paused. It shows ic_paused when paused and ic_play when
        // playing, and keeps the companion isPlaying in step.
        if(landscape_video_view.isPlaying){
            landscape_video_view.pause()
            playBtn.setImageResource(R.drawable.ic_paused)
            isPlaying = false
        }else{
            landscape_video_view.start()
            playBtn.setImageResource(R.drawable.ic_play)
            isPlaying = true
        }
    }

    //on pause()
    override fun onPause() {
        // Records a resume point only when a video is loaded and playing. A paused video leaves
        // the earlier pausedPath and pausedPosition in place.
        if (path != null && landscape_video_view.isPlaying) {
            pausedPath = path!!
            pausedPosition = landscape_video_view.currentPosition
        }
        super.onPause()
    }

    //VideoList Activity
    private fun playVideoVideoList(videoIndex: Int) {
        // Loads and starts the item at videoIndex without seeking, so it plays from the start. Any
        // exception, such as an index outside the list, is caught and printed, and nothing plays.
        try {

            landscape_video_view.stopPlayback()
            // Also updates pausedPath and previousPath, which onResume reads.
            path = VideoList.videoList[videoIndex].songPath
            pausedPath = path!!
            previousPath = path!!
            songTitle = VideoList.videoList[videoIndex].songtitle
            landscape_video_view.setVideoPath(VideoList.videoList[videoIndex].songPath)
            landscape_vid_title.text = VideoList.videoList[videoIndex].songtitle
            landscape_video_view.start()
            playBtn.setImageResource(R.drawable.ic_play)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun playNextVideoVideoList() {
        try {
            landscape_video_view.stopPlayback()
            // Wraps to the first item after the last. For example, with 5 items, index 4 becomes
            // 5, which fails the size check and resets to 0.
            getVideoIndex++
            if (getVideoIndex < VideoList.videoList.size) {
                playVideoVideoList(getVideoIndex)
            } else {
                getVideoIndex = 0
                playVideoVideoList(getVideoIndex)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun prevVideoVideoList() {
        try {
            landscape_video_view.stopPlayback()
            // Never goes below 0 and does not wrap to the end. From 3 it plays 2; from 1 or 0 it
            // lands on 0, because the check needs an index above 0.
            getVideoIndex--
            if (getVideoIndex > 0) {
                playVideoVideoList(getVideoIndex)
            } else {
                getVideoIndex = 0
                playVideoVideoList(getVideoIndex)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    //VideoPlaylist Activity
    private fun playVideoPlayList(videoIndex: Int) {
        // Unlike the video-list variant, this one has no try/catch and leaves pausedPath and
        // previousPath unchanged.
        landscape_video_view.stopPlayback()
        path = VideoPlaylist.list[videoIndex].songPath
        landscape_video_view.setVideoPath(VideoPlaylist.list[videoIndex].songPath)
        landscape_vid_title.text= VideoPlaylist.list[videoIndex].songTitle
        songTitle= VideoPlaylist.list[videoIndex].songTitle
        landscape_video_view.start()
        playBtn.setImageResource(R.drawable.ic_play)
    }

    private fun playNextVideoPlayList() {
        // Wraps to index 0 after the last playlist item, like the video-list version.
        getVideoIndex++
        if (getVideoIndex <= VideoPlaylist.list.size - 1) {
            playVideoPlayList(getVideoIndex)
        } else {
            getVideoIndex = 0
            playVideoPlayList(getVideoIndex)
        }
    }

    private fun prevVideoPlayList() {
        Log.d("PREVIOUS", "prevVideo: $getVideoIndex")
        // Clamps at index 0 the same way as the video-list version: from 1 or 0 it plays index 0.
        getVideoIndex--
        if (getVideoIndex > 0) {
            playVideoPlayList(getVideoIndex)
        } else {
            getVideoIndex = 0
            playVideoPlayList(getVideoIndex)
        }
    }

    //VideoFavourite Activity
    private fun playVideoFavourite(videoIndex: Int) {
        // Follows the same steps as the playlist version but reads VideoFavourites.list and its
        // songtitle field.
        landscape_video_view.stopPlayback()
        path = VideoFavourites.list[videoIndex].songPath
        landscape_video_view.setVideoPath(VideoFavourites.list[videoIndex].songPath)
        landscape_vid_title.text= VideoFavourites.list[videoIndex].songtitle
        songTitle= VideoFavourites.list[videoIndex].songtitle
        landscape_video_view.start()
        playBtn.setImageResource(R.drawable.ic_play)
    }

    private fun playNextFavourite() {
        // Wraps to index 0 after the last favourite.
        getVideoIndex++
        if (getVideoIndex < VideoFavourites.list.size) {
            playVideoFavourite(getVideoIndex)
        } else {
            getVideoIndex = 0
            playVideoFavourite(getVideoIndex)
        }
    }

    private fun prevVideoFavourite() {
        Log.d("PREVIOUS", "prevVideo: $getVideoIndex")
        // Clamps at index 0: from 1 or 0 it plays index 0 rather than the last favourite.
        getVideoIndex--
        if (getVideoIndex > 0) {
            playVideoFavourite(getVideoIndex)
        } else {
            getVideoIndex = 0
            playVideoFavourite(getVideoIndex)
        }
    }

    //Device Back
    override fun onBackPressed() {
        // The system back path clears the same shared fields as the back button, so the next
        // launch reads its extras fresh.
        super.onBackPressed()
        path = null
        pausedPath=""
        previousPath=""
        posChange = 0
        songTitle=""

        when (getsongintent) {
            "videoPlayListIntent" -> {
                prevVideoPlayList()
            }
            "videoListIntent" -> {
                prevVideoVideoList()
            }
            "videoFavIntent" -> {
                prevVideoFavourite()
            }
        }
        // Cancels any toast still showing so it does not outlive the screen.
        if(this::toast.isInitialized){
            toast.cancel()
        }
    }


    /**
     * Registered as a field initializer, which runs during construction, because the Activity
     * Result API needs the launcher registered before the activity is started. Only RESULT_OK goes
     * on to the floating player; any other result shows the toast.
     */
    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            startService()
        }else{
            showToast("OverlayPermissions Required to Open Mini Player")
        }
    }

    /**
     * Opens the system screen that grants the draw-over-other-apps permission for this package.
     * The reply arrives in activityLauncher.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    fun callToAction() {
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:" + packageName))
        activityLauncher.launch(intent)
    }

    //Helping Function
    fun showToast(message: String, toastLength: Int = Toast.LENGTH_SHORT) {
        // Cancels the previous toast first, so repeated calls replace the message instead of
        // queueing.
        if (this::toast.isInitialized)
            toast.cancel()
        toast = Toast.makeText(this, message, toastLength)
        toast.show()
    }

    //Floating Window
    private fun startService() {
        // Starts no service itself. It stores the current position and path, with isPlaying forced
        // to true, under the float keys, then opens MainActivity with PIP_CHECK 1 in a new,
        // cleared task and finishes this screen.
        tinyDB.putInt("floatVideoPosition",landscape_video_view.currentPosition)
        tinyDB.putString("floatVideoPath", path)
        tinyDB.putBoolean("isPlaying",true)

        val mIntent = Intent(this, MainActivity::class.java)
        mIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        mIntent.putExtra("PIP_CHECK", 1)
        startActivity(mIntent)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the one-second refresh, the only thing posted on handler.
        handler.removeCallbacksAndMessages(null)
        // Cancels a toast that is still showing so it does not outlive the activity.
        if(this::toast.isInitialized)
            toast.cancel()
    }
}
