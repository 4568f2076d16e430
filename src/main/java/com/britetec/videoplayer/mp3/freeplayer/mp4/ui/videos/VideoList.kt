/*
 * Lists the device's videos from MediaStore in a RecyclerView and plays the chosen one in an
 * embedded mini player, with play/pause, next/previous, seeking and a once-a-second ticker that
 * copies the VideoView position onto the seekbar and time labels. getAllVideos fills the shared
 * static videoList, and onItemClick, nextVideo, prevVideo and the completion listener all index
 * into it through videoIndex before calling playVideo. Companion flags and TinyDB keys carry
 * playback state across lifecycle events: onPause saves the shown path and position, and onResume
 * restores either that video or a path handed back under songPath. The same state feeds the
 * hand-offs to LandscapePlay and FloatingVideoService, while a bottom sheet per row shares a
 * video, shows its details or adds it to favourites or a playlist through the two view models.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4.ui.videos

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.britetec.videoplayer.mp3.freeplayer.mp4.R
import com.britetec.videoplayer.mp3.freeplayer.mp4.TinyDB
import com.britetec.videoplayer.mp3.freeplayer.mp4.activities.LandscapePlay
import com.britetec.videoplayer.mp3.freeplayer.mp4.adapters.VideoListAdapter
import com.britetec.videoplayer.mp3.freeplayer.mp4.constants.Constants
import com.britetec.videoplayer.mp3.freeplayer.mp4.databinding.FragmentVideoListBinding
import com.britetec.videoplayer.mp3.freeplayer.mp4.favouriteDatabase.FavVideoViewModel
import com.britetec.videoplayer.mp3.freeplayer.mp4.favouriteDatabase.FavouriteModel
import com.britetec.videoplayer.mp3.freeplayer.mp4.favouriteDatabase.VideoPlaylistModel
import com.britetec.videoplayer.mp3.freeplayer.mp4.favouriteDatabase.VideoPlaylistViewModel
import com.britetec.videoplayer.mp3.freeplayer.mp4.interfaces.OnItemClick
import com.britetec.videoplayer.mp3.freeplayer.mp4.services.FloatingVideoService
import com.britetec.videoplayer.mp3.freeplayer.mp4.ui.audio.AudioList
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The fragment is the list's OnItemClick callback, so the adapter's row taps and option taps
 * arrive in onItemClick and onOptionsClick with a row position, which is an index into videoList.
 */
class VideoList : Fragment(), OnItemClick {
    lateinit var binding: FragmentVideoListBinding
    private lateinit var favVideoViewModel: FavVideoViewModel
    private lateinit var playListViewModel: VideoPlaylistViewModel
    lateinit var adapter: VideoListAdapter
    lateinit var handler: Handler
    /**
     * Latest playlist rows pushed by the observer set up in onCreateView; empty until the first
     * emission.
     */
    private var videoPlaylistModel= listOf<VideoPlaylistModel>()
    lateinit var toast:Toast
    private lateinit var tinyDB: TinyDB
    /**
     * Path of the video loaded in the mini player; null until something is played or restored, and
     * onPause stores its toString, so a null here is saved as the text null.
     */
    private var videoPath: String? = null
    var currentTime = 0
    /**
     * Position in videoList of the current video; next, previous, autoplay and the landscape
     * hand-off all read it, and onResume resets it from the saved path or from LandscapePlay.
     */
    var videoIndex = 0

    /**
     * Static state shared by every instance and reachable from other classes, so it outlives a
     * recreated fragment; videoList is the one list the adapter is given, and getAllVideos clears
     * and refills it in place.
     */
    companion object {
        lateinit var songPath: String
        lateinit var uri: Uri
        var isPaused = false
        var isAddedToPlaylist = false
        var isAddedToFav = false
        /**
         * Path of the video last played or paused; startService copies it as the floating player's
         * path and onDestroy empties it.
         */
        var pausedPath = ""
        var counter = 0
        var videoisPlaying = false
        /**
         * Millisecond position captured in onPause and used by onResume to seek the restored
         * video.
         */
        private var pausedPosition = 0
        val videoList = ArrayList<VideoModel>()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentVideoListBinding.inflate(inflater, container, false)
        tinyDB = TinyDB(requireContext())
        // A main-looper handler, so the ticker below touches views on the UI thread; onDestroyView
        // removes its callbacks.
        handler = Handler(Looper.getMainLooper())


        //SET CURRENT DURATION OF VIDEO
        requireActivity().runOnUiThread(object : Runnable {
            override fun run() {
                currentTime = binding.videoView.currentPosition
                binding.startTime.text = Constants.timeConversion(currentTime.toLong())
                binding.videoSeekbar.progress = currentTime
                // The max is reset every tick because the duration is only known once a path is
                // loaded, and each video can differ.
                binding.videoSeekbar.max = binding.videoView.duration
                binding.totalTime.text =
                    Constants.timeConversion(binding.videoView.duration.toLong())
                handler.postDelayed(this, 1000)
            }
        })

        // ON CLICK LISTENER OF SEEKBAR
        binding.videoSeekbar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                // Only user drags seek the video; the ticker's own progress writes arrive with
                // fromUser false, so they never feed back into seekTo.
                if (fromUser) {
                    currentTime = progress
                    binding.startTime.text = Constants.timeConversion(progress.toLong())
                    binding.videoView.seekTo(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        // Videos are loaded before the listeners are wired, so videoList and the adapter exist
        // when a row or button is first used.
        getAllVideos()
        // PLAY PAUSE BUTTON
        binding.btnPlay.setOnClickListener {
            pauseVideo()
        }

        binding.videoView.setOnCompletionListener {
            // With autoplay on, playback wraps: with 5 videos, finishing index 4 raises it to 5,
            // which is not below 5, so index 0 plays next. With it off the player only shows the
            // paused icon and stops.
            if (tinyDB.getBoolean("isAutoPlaying")) {
                this.videoIndex++
                if (this.videoIndex < videoList.size) {//checking that player should not be the last video
                    playVideo(this.videoIndex)
                } else {
                    this.videoIndex = 0
                    playVideo(0)
                }
            } else {
                binding.btnPlay.setImageResource(R.drawable.ic_paused)
                if (binding.videoView.isPlaying) {
                    binding.videoView.stopPlayback()
                }
            }
        }

        // NEXT BUTTON
        binding.btnNext.setOnClickListener {
            nextVideo()
        }

        // PREVIOUS BUTTON
        binding.btnPrevious.setOnClickListener {
            prevVideo()
        }

//ON CLICK LISTENER OF SCREEN ORIENTATION BUTTON
        binding.changeOrientation.setOnClickListener {
            // When no video has been played in this view, the path saved in TinyDB by onPause is
            // used instead; in both cases LandscapePlay gets the path, the index, the title read
            // from videoList and the current position in milliseconds.
            if (!videoPath.isNullOrEmpty()) {
                Log.d("LANDSCAPE", "MAIN: $videoIndex")
                val intent = Intent(requireContext(), LandscapePlay::class.java)
                intent.putExtra("songIntent", "videoListIntent")
                intent.putExtra("videoPath", videoPath)
                intent.putExtra("VIDEO_INDEX", videoIndex)
                intent.putExtra("VIDEO_NAME", videoList[videoIndex].songtitle)
                intent.putExtra("currentPosition", binding.videoView.currentPosition)
                startActivity(intent)
            } else {
                Log.d("LANDSCAPE", "MAIN: $videoIndex")

                videoPath = tinyDB.saveNotiCheck
                val intent = Intent(requireContext(), LandscapePlay::class.java)
                intent.putExtra("songIntent", "videoListIntent")
                intent.putExtra("videoPath", videoPath)
                intent.putExtra("VIDEO_INDEX", videoIndex)
                intent.putExtra("VIDEO_NAME", videoList[videoIndex].songtitle)
                intent.putExtra("currentPosition", binding.videoView.currentPosition)
                startActivity(intent)
            }
        }


        // The favourite and playlist flags are read back from TinyDB; BottomSheet writes
        // isAddedToFav when a favourite is added.
        isAddedToFav = tinyDB.getBoolean("isAddedToFav")
        isAddedToPlaylist = tinyDB.getBoolean("isAddedToPlaylist")

        // START FLOATING VIDEO SCREEN
        binding.floatWindow.setOnClickListener {
            // Drawing the floating window needs the overlay permission; without it callToAction
            // opens the system settings page, and the result callback starts the service on
            // success.
            if (!Settings.canDrawOverlays(requireContext())) {
                callToAction()
            } else {
                startService()
            }
        }

        // Both view models are keyed to this fragment and built with the application, so they live
        // as long as the fragment rather than its view.
        favVideoViewModel = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
        )[FavVideoViewModel::class.java]

        playListViewModel = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
        )[VideoPlaylistViewModel::class.java]

        // Observing with viewLifecycleOwner ties the subscription to the view, so a recreated view
        // registers a fresh observer instead of stacking on the old one.
        playListViewModel.readAllPlaylist.observe(viewLifecycleOwner) { playlistModel ->
            this.videoPlaylistModel = playlistModel
        }

        return binding.root
    }

    // ON ITEM CLICK OF VIDEOS ARRAY
    override fun onItemClick(position: Int) {
        // If audio is playing, a local broadcast with action songIntent and songKey pauseSong is
        // sent and AudioList's flags are cleared before the video starts; otherwise the same steps
        // run without the broadcast.
        if (AudioList.isPlaying) {
            val intent = Intent("songIntent")
            intent.putExtra("songKey", "pauseSong")
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)

            AudioList.isPlaying = false
            AudioList.isPaused = false
            counter++
            videoIndex = position
            pausedPath = videoList[position].songPath
            playVideo(videoIndex) // CALLING PLAY VIDEO METHOD
        } else {
            counter++
            videoIndex = position
            pausedPath = videoList[position].songPath
            playVideo(videoIndex) // CALLING PLAY VIDEO METHOD
        }
    }

    // ON Options Click of VIDEO ARRAY
    override fun onOptionsClick(position: Int, view: View) {
        BottomSheet(position)
    }

    // FOR DATE AND TIME CONVERSION
    fun getDate(value: Long): String {
        // DATE_ADDED is in seconds and Date takes milliseconds, so 90 becomes 90000 ms; the
        // pattern is formatted in the device's default time zone.
        val date = Date(value * 1000)
        return SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(date)
    }

    // FETCH ALL VIDEOS IN DEVICE
    @SuppressLint("Recycle")
    private fun getAllVideos() {
        // The shared list is cleared first so a reload from onResume replaces the rows rather than
        // appending to them.
        videoList.clear()
        // From API level Q the content URI is requested by volume name; older releases use the
        // fixed external URI.
        uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Video.Media.getContentUri(
                MediaStore.VOLUME_EXTERNAL
            )
        } else {
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI!!
        }

        // A null projection returns all columns, and null selection and sort order return every
        // video row in the provider's own order.
        val cursor = requireActivity().contentResolver.query(
            uri,
            null,
            null,
            null,
            null
        )
        // The first moveToNext moves onto the first row. When the query returns no rows, nothing
        // in this block runs, so the adapter keeps its previous state and the empty text, which
        // the layout shows from the start, stays.
        if (cursor != null && cursor.moveToNext()) {

            val titleColumn: Int = cursor.getColumnIndexOrThrow(
                MediaStore.Video.Media.TITLE
            )
            // Duration uses getColumnIndex rather than the throwing form; rows whose duration
            // string is null are skipped in the loop.
            val durationColumn: Int = cursor.getColumnIndex(
                MediaStore.Video.Media.DURATION
            )

            // Path, thumbnail and location all read the DATA column, so each VideoModel holds the
            // file path in all three, and favourites later check duplicates on thumb, which is
            // that path.
            val pathColumn: Int = cursor.getColumnIndexOrThrow(
                MediaStore.Video.Media.DATA
            )

            val thumbColumn: Int = cursor.getColumnIndexOrThrow(
                MediaStore.Video.Media.DATA
            )

            val locationColumn: Int = cursor.getColumnIndexOrThrow(
                MediaStore.Video.Media.DATA
            )
            val size: Int = cursor.getColumnIndexOrThrow(
                MediaStore.Video.Media.SIZE
            )
            val dateAdded: Int = cursor.getColumnIndexOrThrow(
                MediaStore.Video.Media.DATE_ADDED
            )
            do {
                // A row with a null duration adds nothing; a non-numeric duration would make
                // toLong throw NumberFormatException.
                val duration: String? = cursor.getString(durationColumn)
                if (duration != null) {
                    val dateVideo: String = getDate(cursor.getLong(dateAdded))

                    // The companion songPath is overwritten on every row, so after the loop it
                    // holds the path of the last row read.
                    songPath = cursor.getString(pathColumn)
                    val thumbnail = cursor.getString(thumbColumn)
                    val videoUri = uri
                    val videosName = cursor.getString(titleColumn)
                    val videoLoc = cursor.getString(locationColumn)
                    val videoDuration = Constants.timeConversion(duration.toLong())
                    val videoSize = cursor.getLong(size).toString()
                    val videoObj = VideoModel(
                        thumbnail!!,
                        videoUri,
                        videosName,
                        videoLoc,
                        videoDuration,
                        videoSize,
                        dateVideo
                    )

                    videoObj.thumb = cursor.getString(thumbColumn)
                    videoObj.uri = uri
                    videoObj.songtitle = cursor.getString(titleColumn)
                    videoObj.songPath = songPath
                    videoObj.songDuration = Constants.timeConversion(duration.toLong())
                    videoObj.dateTime = getDate(cursor.getLong(dateAdded))
                    videoList.add(videoObj)
                }
            } while (cursor.moveToNext())


            // No sort order was requested, so reversing flips whatever order the provider gave
            // rather than sorting by date.
            videoList.reverse()
            // adding to adapter

            binding.videoListRecycler.visibility = View.VISIBLE
            binding.videoListgridRecycler.visibility = View.GONE
            binding.videoListRecycler.layoutManager = LinearLayoutManager(
                requireContext()
            )
            // The adapter is handed videoList itself, so later clear and refill calls change what
            // it shows once it is notified.
            adapter = VideoListAdapter(
                videoList, this, requireContext(), 1

            )
            binding.videoListRecycler.adapter = adapter

            // The list can still be empty here when every row lacked a duration.
            if (videoList.isEmpty()) {
                binding.videoListEmpty.visibility = View.VISIBLE
            } else {
                binding.videoListEmpty.visibility = View.GONE
            }

        }
        // Closing sits outside the if so a cursor with no rows is closed too.
        cursor?.close()
    }

    // PLAY VIDEO METHOD
    private fun playVideo(index: Int) {
        // The first play reveals the mini-player layout. In both branches ic_play is the icon
        // shown while a video plays and ic_paused the one shown while paused. pausedPath follows
        // the video playing, for the float button.
        pausedPath = videoList[index].songPath
        // Both branches load and start the path at index the same way; videoPath is what onPause
        // saves and the landscape button passes on. An index outside videoList throws before
        // anything changes.
        if (binding.constraintLayout.visibility == View.GONE) {
            binding.constraintLayout.visibility = View.VISIBLE
            videoisPlaying = true
            videoPath = videoList[index].songPath
            binding.videoView.setVideoPath(videoPath)
            binding.videoView.start()

            binding.btnPlay.setImageResource(R.drawable.ic_play)
        } else {
            videoisPlaying = true
            videoPath = videoList[index].songPath
            binding.videoView.setVideoPath(videoPath)
            binding.videoView.start()

            binding.btnPlay.setImageResource(R.drawable.ic_play)
        }
    }

    // PAUSE VIDEO METHOD
    private fun pauseVideo() {
        // Works as a toggle: a playing video is paused with the ic_paused icon, a stopped or
        // paused one is started with ic_play. When audio is playing, the pauseSong broadcast goes
        // out first and AudioList's flags are cleared.
        if (AudioList.isPlaying) {
            val intent = Intent("songIntent")
            intent.putExtra("songKey", "pauseSong")
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(
                intent
            )

            AudioList.isPlaying = false
            AudioList.isPaused = false
            // videoisPlaying is set false up front and only turned back on in the start branch, so
            // it ends matching what the VideoView was told to do.
            videoisPlaying = false
            if (binding.videoView.isPlaying) {
                binding.videoView.pause()
                binding.btnPlay.setImageResource(R.drawable.ic_paused)
            } else {
                binding.videoView.start()
                videoisPlaying = true
                binding.btnPlay.setImageResource(R.drawable.ic_play)
            }
        } else {
            videoisPlaying = false
            if (binding.videoView.isPlaying) {

                binding.videoView.pause()

                binding.btnPlay.setImageResource(R.drawable.ic_paused)
            } else {
                binding.videoView.start()
                videoisPlaying = true
                binding.btnPlay.setImageResource(R.drawable.ic_play)
            }
        }
    }

    // NEXT BUTTON
    private fun nextVideo() {
        // Going past the end wraps: with 3 videos, index 2 becomes 3, fails the size check and
        // resets to 0. row_index and notifyDataSetChanged are how the adapter learns which row to
        // mark.
        this.videoIndex++
        VideoListAdapter.row_index = this.videoIndex
        adapter.notifyDataSetChanged()
        if (this.videoIndex < videoList.size) {//checking that player should not be the last video
            playVideo(this.videoIndex)
        } else {
            this.videoIndex = 0
            VideoListAdapter.row_index = this.videoIndex
            playVideo(0)
        }
    }

    // PREVIOUS BUTTON
    private fun prevVideo() {
        // Going before the start clamps instead of wrapping: from 0 the index becomes -1 and is
        // reset to 0, and from 1 it becomes 0, which also lands in the else branch and plays index
        // 0.
        this.videoIndex--
        VideoListAdapter.row_index = this.videoIndex

        adapter.notifyDataSetChanged()
        if (this.videoIndex > 0) {//checking that player should not go before the first video
            playVideo(this.videoIndex)
        } else {
            this.videoIndex = 0
            VideoListAdapter.row_index = this.videoIndex
            adapter.notifyDataSetChanged()
            playVideo(this.videoIndex)
        }
    }


    // REQUEST OVERLAY PERMISSION FOR FLOATING VIDEO SCREEN
    fun callToAction() {
        // The package: URI opens the overlay settings page for this app rather than the list of
        // all apps.
        val intent = Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse(
                "package:" + requireContext().packageName
            )
        )
        activityLauncher.launch(intent)
    }

    /**
     * Registered as a property initializer, so the launcher exists before the fragment is created,
     * as registerForActivityResult requires; a RESULT_OK return starts the floating service,
     * anything else shows a toast.
     */
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == AppCompatActivity.RESULT_OK) {
                startService()
            } else {
                showToast("OverlayPermissions Required to Open Mini Player")
            }
        }

    // START FLOATING VIDEO SCREEN START SERVICE

    private fun startService() {
        // Position, path and play state go to TinyDB under floatVideoPosition, floatVideoPath and
        // isPlaying before the service starts and the host activity is finished, while the
        // VideoView can still report its position.
        videoPath = pausedPath
        tinyDB.putInt("floatVideoPosition", binding.videoView.currentPosition)
        tinyDB.putString("floatVideoPath", videoPath)
        tinyDB.putBoolean("isPlaying", videoisPlaying)
        requireActivity().startService(
            Intent(
                requireContext(),
                FloatingVideoService::class.java
            )
        )
        requireActivity().finish()
    }

    //GET CONTENT FROM A INDEX URI FOR SHARING VIDEO
    fun getVideoContentUri(context: Context, videoFile: File): Uri? {
        val filePath = videoFile.absolutePath
        val cursor = context.contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Video.Media._ID),
            MediaStore.Video.Media.DATA + "=? ",
            arrayOf(filePath),
            null
        )
        return if (cursor != null && cursor.moveToFirst()) {
            val id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID))
            val baseUri = Uri.parse("content://media/external/video/media")
            Uri.withAppendedPath(baseUri, "" + id)
        } else if (videoFile.exists()) {
            val values = ContentValues()
            values.put(MediaStore.Video.Media.DATA, filePath)
            context.contentResolver.insert(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                values
            )
        } else {
            null
        }.also { cursor!!.close() }
    }

    @SuppressLint("LogNotTimber")
    override fun onPause() {
        super.onPause()
        Log.e("PAUSESVIDEOS", "onPause: ")
        // The player is paused on every pause. When the mini player is showing, its path goes to
        // TinyDB through SaveNotiCheck; a null videoPath is stored as the text null, which is not
        // empty, so isPaused is still set and onResume has to test for that text.
        binding.videoView.pause()

        // if the mini player is visible, remember its path and position
        if (binding.constraintLayout.visibility == View.VISIBLE) {
            pausedPath = videoPath.toString()
            tinyDB.SaveNotiCheck(pausedPath)
            if (pausedPath != "") {
                isPaused = true
                pausedPosition = binding.videoView.currentPosition
            }
        }
    }

    /**
     * Everything runs inside one try, so any exception, such as an index out of range, is printed
     * and the remaining resume steps are skipped without crashing the fragment.
     */
    override fun onResume() {
        super.onResume()
        try {
            if (isPaused) {
                binding.videoView.pause()
            }
            // A PIP_CHECK extra of 1 on the host activity's intent hands off straight to the
            // floating service; otherwise videos are reloaded and the mini player is restored from
            // saved state.
            if (requireActivity().intent.getIntExtra("PIP_CHECK",0)==1){

               startLandScapeService()
            }
            else {
                // TinyDB is recreated and songPath and songPosition are read before any branch, so
                // checkPath keeps its value even after those keys are removed below.
                tinyDB = TinyDB(requireContext())
                val checkPath = tinyDB.getString("songPath")
                val songPosition = tinyDB.getInt("songPosition")

                getAllVideos()
                // ViewModelProvider returns the same instance for the same owner and class, so
                // this does not create a second view model.
                playListViewModel = ViewModelProvider(
                    this, ViewModelProvider.AndroidViewModelFactory.getInstance(
                        requireActivity().application
                    )
                )[VideoPlaylistViewModel::class.java]

                // Nothing plays in the list on resume: the player is paused here, and pauseVideo
                // is not called, so its "pauseSong" does not stop the music.
                videoisPlaying = false
                if (binding.videoView.isPlaying) {
                    binding.videoView.pause()
                }
                Log.e(
                    "VERIFYRESUME",
                    "onResume IsPaused: $isPaused AND SongPath: $checkPath"
                )

                // A pending hand-back from full screen (songPath) wins over the saved video.
                if (isPaused && checkPath == "") {
                    binding.videoView.pause()
                    pausedPath = tinyDB.saveNotiCheck
                    // Empty, null and the literal text null, which onPause stores for a null
                    // videoPath, all count as no saved video, and the mini player is hidden.
                    if (pausedPath.equals("") || pausedPath.equals(null) || pausedPath.equals("null")) {
                        if (binding.constraintLayout.visibility == View.VISIBLE) {
                            binding.constraintLayout.visibility = View.GONE
                            if (binding.videoView.isPlaying) {
                                binding.videoView.stopPlayback()
                            }
                        }
                    } else {
                        Log.d(
                            "MINI_PLAYER",
                            "AFTERonResume: $isPaused AND PAUSED_PATH $pausedPath "
                        )
                        videoPath = pausedPath
                        // indexOfFirst gives -1 when the saved path is no longer in the reloaded
                        // list.
                        videoIndex = videoList.indexOfFirst { it.songPath == pausedPath }
                        // If the player was hidden it is shown and resumed from pausedPosition; if
                        // it was already showing, the video is loaded and sought but left paused
                        // with the ic_paused icon.
                        if (binding.constraintLayout.visibility == View.GONE) {
                            binding.constraintLayout.visibility = View.VISIBLE
                            Log.d("CHECKPATHMAIN", "FIRST: PAUSED_PATH $pausedPath ")
                            binding.videoView.setVideoPath(pausedPath)
                            binding.videoView.seekTo(pausedPosition)
                            binding.videoView.start()

                            binding.btnPlay.setImageResource(R.drawable.ic_play)
                        } else if (pausedPath.equals("null")) {
                            binding.constraintLayout.visibility = View.GONE
                        } else {
                            binding.constraintLayout.visibility = View.VISIBLE
                            Log.d("CHECKPATHMAIN", "SECOND: PAUSED_PATH $pausedPath")
                            binding.videoView.setVideoPath(pausedPath)
                            binding.videoView.seekTo(pausedPosition)

                            binding.btnPlay.setImageResource(R.drawable.ic_paused)
                        }
                    }
                } else {

                    // A non-empty songPath is a path handed back for the mini player; the video is
                    // loaded at songPosition and both keys are removed, so the hand-back is used
                    // once.
                    if (checkPath != "") {
                        if (binding.constraintLayout.visibility == View.GONE) {
                            binding.constraintLayout.visibility = View.VISIBLE
                        }

                        if (binding.videoView.isPlaying) {
                            binding.videoView.stopPlayback()
                            Log.d("CHECKPATHMAIN", "THIRD: SONG_PATH $checkPath ")
                            binding.videoView.setVideoPath(checkPath)
                            binding.videoView.seekTo(songPosition)
                            pausedPath = checkPath
                            binding.btnPlay.setImageResource(R.drawable.ic_paused)
                            tinyDB.remove("songPath")
                            tinyDB.remove("songPosition")

                        } else {
                            // songPath is read again here before its removal below, so it still
                            // equals checkPath.
                            binding.videoView.setVideoPath(tinyDB.getString("songPath"))
                            binding.videoView.seekTo(songPosition)
                            Log.d("CHECKPATHMAIN", "FOURTH: SONG_PATH $checkPath ")
                            pausedPath = tinyDB.getString("songPath")
                            binding.btnPlay.setImageResource(R.drawable.ic_play)
                            tinyDB.remove("songPath")
                            tinyDB.remove("songPosition")
                        }
                        videoPath = pausedPath
                        // The index comes from LandscapePlay rather than from a search of
                        // videoList.
                        videoIndex = LandscapePlay.getVideoIndex

                    } else {

                        // With no saved pause and no hand-back, the mini player is hidden and any
                        // playback stopped.
                        Log.d("CHECKPATHMAIN", "FIFTH: SONG_PATH $checkPath ")
                        if (binding.constraintLayout.visibility == View.VISIBLE) {
                            binding.constraintLayout.visibility = View.GONE
                            if (binding.videoView.isPlaying) {
                                binding.videoView.stopPlayback()
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun startLandScapeService(){
        // isPaused and pausedPath are cleared so a later onResume does not restore the video;
        // finishAffinity then closes this activity and those below it in the same task, while the
        // started service keeps running.
        binding.constraintLayout.visibility = View.GONE
        binding.videoView.pause()
        binding.videoView.stopPlayback()
        isPaused=false
        pausedPath=""
        requireActivity().startService(
            Intent(
                requireContext(),
                FloatingVideoService::class.java
            )
        )
        requireActivity().finishAffinity()
    }

    //To Show Toast Quickly without stopping
    fun showToast(message: String, toastLength: Int = Toast.LENGTH_SHORT) {
        // Any toast still showing is cancelled first, so rapid calls replace the message instead
        // of queuing; the lateinit check covers the first call.
        if (::toast.isInitialized) {
            toast.cancel()
        }
        toast = Toast.makeText(requireContext(), message, toastLength)
        toast.show()
    }

    override fun onDestroyView() {
        // the ticker started in onCreateView stops with its view
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onDestroy() {
        // pausedPath lives in the companion object, so it is emptied here to keep it from
        // outliving the fragment.
        pausedPath = ""
        binding.videoView.pause()
        if (::toast.isInitialized) {
            toast.cancel()
        }
        super.onDestroy()
    }

    override fun onAttach(context: Context) {
        Log.d("VIDEO_FRAGMENT", "onAttach: ")
        super.onAttach(context)

    }
    /**
     * Opens the row menu for position, an index into videoList; each action reads the row when
     * tapped and dismisses the sheet afterwards.
     */
    fun BottomSheet(position: Int) {
        val dialog = BottomSheetDialog(requireContext())
        val view = layoutInflater.inflate(R.layout.menu_bottom_sheet, null)
        dialog.window?.setBackgroundDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.color.transparent
            )
        )
        val songNameBottom: TextView = view.findViewById(R.id.bottom_mp3_song_name)
        val share: LinearLayout = view.findViewById(R.id.share_bottom_icon)
        val detail: LinearLayout = view.findViewById(R.id.information_bottom_LL)
        val addToFav: LinearLayout = view.findViewById(R.id.add_to_favoutite_LL)
        val addToPlayList: LinearLayout = view.findViewById(R.id.add_to_playlist_linearL)

        dialog.setContentView(view)

        detail.visibility = View.VISIBLE

        songNameBottom.text = videoList[position].songtitle

        share.setOnClickListener {
            // FLAG_GRANT_READ_URI_PERMISSION lets the chosen app read the content URI, which comes
            // from getVideoContentUri and may insert a MediaStore row if none matches the path.
            val shareIntent =
                Intent().setAction(Intent.ACTION_SEND).setType("video/*").setFlags(
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
            startActivity(
                Intent.createChooser(
                    shareIntent.putExtra(
                        Intent.EXTRA_STREAM,
                        getVideoContentUri(
                            requireContext(),
                            File(videoList[position].songPath)
                        )
                    ), resources.getString(R.string.share_video)
                )
            )
            dialog.dismiss()
        }
        addToFav.setOnClickListener {
            val favouriteUri : String = videoList[position].uri.toString()
            val favouriteSongName : String = videoList[position].songtitle
            val favouriteSongPath :String = videoList[position].songPath
            val favouriteSongDuration : String = videoList[position].songDuration

            // The first argument is passed as 0; searchSong is given thumb, which holds the DATA
            // file path, so the favourites duplicate check works by path.
            val favVideo = FavouriteModel(
                0,
                videoList[position].thumb,
                favouriteUri,
                favouriteSongName,
                favouriteSongPath,
                favouriteSongDuration
             )
            val favVideoResponse = favVideoViewModel.searchSong(
                requireContext(),
                videoList[position].thumb
            )

            // Only a new favourite sets isAddedToFav and persists it to TinyDB; a duplicate just
            // shows a toast.
            if (!favVideoResponse) {
                favVideoViewModel.addToFavourite(favVideo)
                showToast("Added Successfully")
                VideoList.isAddedToFav = true
                tinyDB.putBoolean("isAddedToFav", VideoList.isAddedToFav)
            } else {
                showToast("Already Added")

            }
            dialog.dismiss()
        }


        addToPlayList.setOnClickListener {
            val favouriteUri = videoList[position].uri.toString()
            val favouriteSongName = videoList[position].songtitle
            val favouriteSongPath = videoList[position].songPath
            val favouriteSongDuration = videoList[position].songDuration

            // Built from the same row fields as the favourite, also with 0 as the first argument.
            val playListVideo = VideoPlaylistModel(
               0,
                videoList[position].thumb,
                favouriteUri,
                favouriteSongName,
                favouriteSongPath,
                favouriteSongDuration
            )
            // The playlist's duplicate check matches the title (its DAO query compares songTitle).
            val playListFound = playListViewModel.searchSong(
                requireContext(),
                videoList[position].songtitle
            )
            if (!playListFound) {
                playListViewModel.addtoPlaylist(playListVideo)
                showToast("Added Successfully")
            } else {
                showToast("Already Added")

            }

            dialog.dismiss()
        }
        detail.setOnClickListener {

            // Title, duration text and file path are passed; the details dialog shows no size or
            // date.
            ShowVideoDetails(
                videoList[position].songtitle,
                videoList[position].songDuration ,  videoList[position].songPath
            )


            dialog.dismiss()
        }

        dialog.show()
    }
    /**
     * Reuses the song detail layout: the artist line and the remove action are hidden, and the
     * type label always reads mp4 whatever the file's format.
     */
    private fun ShowVideoDetails(title: String?, duartion: String?,path:String?) {
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.song_detail_dialog, null)
        val builder = MaterialAlertDialogBuilder(
            requireContext(),
            R.style.Theme_AppCompat_Dialog
        ).setView(view)


        builder.setBackground(AppCompatResources.getDrawable(requireContext(), R.drawable.dialog_design))
        // show is called before the fields are filled; the views are set afterwards on the same
        // inflated layout, so the values still appear in the open dialog.
        val dialog: AlertDialog = builder.show()
        val btnClose: ImageView = view.findViewById(R.id.dialog_img_close)
        val videoTitle: TextView = view.findViewById(R.id.tv_details_song_name)
        val videoArtist: TextView = view.findViewById(R.id.tv_details_song_artist)
        val videoDuration: TextView = view.findViewById(R.id.tv_song_detail_duration)
        val videoLocation: TextView = view.findViewById(R.id.tv_song_detail_location)
        val removeFrom: TextView = view.findViewById(R.id.main_remove)
        videoTitle.text = title
        videoArtist.visibility=View.GONE
        removeFrom.visibility=View.GONE
        val typevideo: TextView = view.findViewById(R.id.type_video)
        val heading: TextView = view.findViewById(R.id.textView11)
        videoDuration.setText(duartion)
        videoLocation.setText(path)
        typevideo.setText("mp4")
        heading.setText("Video Detail")
        btnClose.setOnClickListener(View.OnClickListener { dialog.dismiss() })
    }
}
