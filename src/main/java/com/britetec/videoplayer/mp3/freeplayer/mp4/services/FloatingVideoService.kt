/*
 * Plays a video in a draggable, resizable window drawn over other apps, taking the path, position
 * and play state that TinyDB holds. onCreate adds the overlay, loads the video, wires the play,
 * close, full-screen, grow and shrink buttons and a drag listener, then starts checkTask on the
 * main looper. checkTask asks for audio focus every second while the video plays, and any focus
 * loss that reaches onAudioFocusChange pauses it. Closing or going full screen removes the window,
 * stops the task and stops the service, whose onDestroy gives the focus back.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4.services

import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioFocusRequest.Builder
import android.media.AudioManager
import android.media.AudioManager.AUDIOFOCUS_GAIN
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManager.LayoutParams
import android.widget.Toast
import android.widget.VideoView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.motion.widget.MotionLayout

import com.britetec.videoplayer.mp3.freeplayer.mp4.R
import com.britetec.videoplayer.mp3.freeplayer.mp4.TinyDB
import com.britetec.videoplayer.mp3.freeplayer.mp4.activities.MainActivity

class FloatingVideoService : Service(), AudioManager.OnAudioFocusChangeListener {
    lateinit var videoView: VideoView
    private lateinit var playbtn: AppCompatImageView
    private lateinit var fullScreenBtn: AppCompatImageView
    var audioManager: AudioManager? = null
    var audioFocusRequest: AudioFocusRequest? = null
    lateinit var params: LayoutParams
    lateinit var windowManager: WindowManager
    lateinit var mFloatingView: View
    lateinit var containerParams: ViewGroup.LayoutParams
    private lateinit var tinyDB: TinyDB
    lateinit var handler: Handler
    var toast: Toast? = null

    /**
     * Reposts itself every 1000 ms until removeCallbacks runs in the close or full-screen listener
     * or in onDestroy; it uses handler, which onCreate assigns just before the first post.
     */
    private val checkTask: Runnable = object : Runnable {
        override fun run() {
            CheckAudio()
            handler.postDelayed(this, 1000)
        }
    }

    /**
     * Called each second by checkTask, so audio focus is requested once per tick with this service
     * as listener, but only while the video plays: a paused window leaves the focus to others.
     */
    private fun CheckAudio() {
        if (!videoView.isPlaying) return
        audioManager =
            getSystemService(Context.AUDIO_SERVICE) as AudioManager?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A new request object replaces the field on every tick, so onDestroy abandons only
            // the latest one; accepting delayed gain lets the system grant focus later instead of
            // refusing it.
            @Suppress("DEPRECATION")
            audioFocusRequest = Builder(AUDIOFOCUS_GAIN)
                .setAudioAttributes(
                    AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build()
                )
                .setAcceptsDelayedFocusGain(true)
                .setOnAudioFocusChangeListener(this)
                .build()
            audioManager?.requestAudioFocus(audioFocusRequest!!)
        } else {
            // Before API 26 focus is keyed by the listener itself, which is why onDestroy passes
            // this to abandonAudioFocus.
            @Suppress("DEPRECATION") audioManager?.requestAudioFocus(
                this,
                AudioManager.STREAM_MUSIC,
                AUDIOFOCUS_GAIN
            )
        }
    }

    override fun onAudioFocusChange(focusChange: Int) {
        //IF LOSS THEN PAUSE VIDEO/AUDIO
        if (focusChange <= 0) {
            // Focus gains are positive and fall through, so playback is not restarted when focus
            // comes back.
            playbtn.setImageResource(R.drawable.ic_paused)
            videoView.pause()
        }
    }

    override fun onCreate() {
        super.onCreate()

        //Inflate the floating view layout we created
        mFloatingView = LayoutInflater.from(this).inflate(R.layout.floating_play_layout, null)
        playbtn = mFloatingView.findViewById(R.id.float_playbtn)
        val add: AppCompatImageButton = mFloatingView.findViewById(R.id.add_btn)
        val min: AppCompatImageButton = mFloatingView.findViewById(R.id.min_btn)

        //Add the view to the window.
        val LAYOUT_FLAG: Int =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Both overlay types need the draw-over-other-apps permission before addView is
                // called.
                LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                @Suppress("DEPRECATION")
                LayoutParams.TYPE_PHONE
            }

        videoView = mFloatingView.findViewById(R.id.floating_video)
        min.isClickable = false

        // FLAG_NOT_FOCUSABLE keeps key input and the keyboard with the window behind, while
        // touches on the overlay still reach it.
        params = LayoutParams(
            width,  //width
            height, //height
            LAYOUT_FLAG,
            LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )

        //Specify the view position
        params.gravity = Gravity.TOP or Gravity.LEFT
        // With TOP|LEFT gravity these are pixel offsets from the top-left corner, and the drag
        // listener rewrites these same fields.
        params.x = 0
        params.y = 100

        windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.addView(mFloatingView, params)

        tinyDB = TinyDB(applicationContext)

        // Both branches load the path and seek to the saved position; only a stored isPlaying of
        // true starts playback, otherwise the button shows the paused icon.
        val data: String = tinyDB.getString("floatVideoPath")
        val position = tinyDB.getInt("floatVideoPosition")
        if (tinyDB.getBoolean("isPlaying")) {
            videoView.setVideoPath(data)
            videoView.seekTo(position)
            videoView.start()
        } else {
            videoView.setVideoPath(data)
            videoView.seekTo(position)
            playbtn.setImageResource(R.drawable.ic_paused)
        }

        // The overlay is removed and checkTask stopped before stopSelf, whose onDestroy cancels
        // the tick again and abandons audio focus.
        mFloatingView.findViewById<AppCompatImageView>(R.id.close_btn).setOnClickListener {
            tinyDB.clear()
            windowManager.removeView(mFloatingView)
            handler.removeCallbacks(checkTask)
            stopSelf()
            toast?.cancel()
        }
        playbtn.setOnClickListener {
            pauseVideo()
        }

        // At the end of the clip the button is shown with the paused icon, so its next tap goes to
        // pauseVideo's start branch.
        videoView.setOnCompletionListener {
            playbtn.visibility = View.VISIBLE
            playbtn.setImageResource(R.drawable.ic_paused)
            if (videoView.isPlaying) {
                videoView.pause()
            }
        }

        fullScreenBtn = mFloatingView.findViewById(R.id.fullscreen_btn)
        fullScreenBtn.setOnClickListener {
            windowManager.removeView(mFloatingView)
            handler.removeCallbacks(checkTask)
            // A Service has no activity task, so starting MainActivity from it needs
            // FLAG_ACTIVITY_NEW_TASK; the launcher action and category match the intent the home
            // screen sends.
            Intent().apply {
                this.action = Intent.ACTION_MAIN
                this.addCategory(Intent.CATEGORY_LAUNCHER)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                component = ComponentName(
                    applicationContext.packageName,
                    MainActivity::class.java.name
                )
                startActivity(this)
            }
            stopSelf()
        }


        val container = mFloatingView.findViewById<MotionLayout>(R.id.floating_container)
        // This is the container's own LayoutParams object; the grow and shrink listeners change
        // its height and width in place and then assign it back.
        containerParams = container.layoutParams

        add.setOnClickListener {
            // Each press adds 10 to height and 20 to width; the limit needs both at or past 310
            // and 620, so 300 by 600 becomes 310 by 620 and the next press shows the toast.
            if ((containerParams.height >= 310) && containerParams.width >= 620) {
                showToast("Maximum Size")
            } else {
                containerParams.height += 10
                Log.i("TAG", "heigth is: ${containerParams.height}")

                containerParams.width += 20
                Log.i("TAG", "width is: ${containerParams.width}")

                container.layoutParams = containerParams
                windowManager.updateViewLayout(container, containerParams)
            }
        }
        min.setOnClickListener {
            // Each press takes 10 from height and 20 from width until both are at or under 350 and
            // 600; 360 by 620 becomes 350 by 600 and the next press shows the toast.
            if ((containerParams.height <= 350) && containerParams.width <= 600) {
                showToast("Minimum Size")
            } else {
                containerParams.height -= 10
                Log.i("TAG", "heigth is: ${containerParams.height}")

                containerParams.width -= 20
                Log.i("TAG", "width is: ${containerParams.width}")

                container.layoutParams = containerParams
                windowManager.updateViewLayout(container, containerParams)
            }
        }

        // Dragging the container moves the whole overlay window; every branch returns false, so
        // this listener never marks the event as consumed.
        container.setOnTouchListener(object : View.OnTouchListener {
            private var initialX = 0
            private var initialY = 0
            private var initialTouchX = 0f
            private var initialTouchY = 0f
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        //remember the initial position.
                        initialX = params.x
                        initialY = params.y
                        //get the touch location
                        initialTouchX = event.rawX
                        initialTouchY = event.rawY
                        return false
                    }
                    MotionEvent.ACTION_UP -> return false
                    MotionEvent.ACTION_MOVE -> {
                        //Calculate the X and Y coordinates of the view.
                        params.x = initialX + (event.rawX - initialTouchX).toInt()
                        params.y = initialY + (event.rawY - initialTouchY).toInt()
                        //Update the layout with new X & Y coordinates
                        windowManager.updateViewLayout(mFloatingView, params)
                        return false
                    }
                }
                return false
            }
        })

        // Main-looper handler so checkTask touches the VideoView on the UI thread; post runs the
        // first check at once, then it repeats each second.
        handler = Handler(Looper.getMainLooper())
        handler.post(checkTask)
    }


    /**
     * Toggles playback; the icon is ic_paused while stopped and ic_play while running, the same
     * pairing that onCreate, completion and focus loss use.
     */
    private fun pauseVideo() {
        if (videoView.isPlaying) {
            videoView.pause()
            playbtn.setImageResource(R.drawable.ic_paused)
        } else {
            videoView.start()
            playbtn.setImageResource(R.drawable.ic_play)
        }
    }

    override fun onBind(intent: Intent): IBinder? = null

    /**
     * Cancelling the previous toast first keeps repeated limit presses from queueing a backlog of
     * messages.
     */
    fun showToast(text: String) {
        toast?.cancel()
        toast = Toast.makeText(this, text, Toast.LENGTH_SHORT)
        toast?.show()
    }

    override fun onDestroy() {
        toast?.cancel()
        handler.removeCallbacks(checkTask)
        // Gives back the audio focus CheckAudio asked for.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioFocusRequest?.let { audioManager?.abandonAudioFocusRequest(it) }
        } else {
            @Suppress("DEPRECATION") audioManager?.abandonAudioFocus(this)
        }
        super.onDestroy()
    }

    /**
     * Read only when onCreate builds the window params, so a change affects the next overlay
     * created, not one already shown.
     */
    companion object {
        // Set the width of the floating layout
        var width = 550

        //Set the height of the floating layout
        var height = 450
    }

}
