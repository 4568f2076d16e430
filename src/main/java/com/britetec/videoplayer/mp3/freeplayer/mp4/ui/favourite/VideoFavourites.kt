/*
 * Shows the user's favourite videos in a list or grid backed by FavVideoViewModel, and plays a
 * chosen one in a VideoView inside a motion layout panel. The panel has play/pause, previous,
 * next, a seek bar refreshed every second, a switch to LandscapePlay and a switch to the floating
 * window. The companion object keeps the index, paused path, position and current list, so they
 * outlive the fragment view and are read again in onResume. Playback state also passes through
 * TinyDB keys: onResume reads the overlay and videoPath keys, and the float button and
 * startService write keys before FloatingVideoService starts and the activity finishes.
 * onCreateView runs before onResume in the fragment lifecycle, so binding is set by the time
 * onResume uses it.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4.ui.favourite

import android.app.Activity
import android.app.AlertDialog
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.britetec.videoplayer.mp3.freeplayer.mp4.R
import com.britetec.videoplayer.mp3.freeplayer.mp4.TinyDB
import com.britetec.videoplayer.mp3.freeplayer.mp4.activities.AddtoFavActivity
import com.britetec.videoplayer.mp3.freeplayer.mp4.activities.LandscapePlay
import com.britetec.videoplayer.mp3.freeplayer.mp4.constants.Constants
import com.britetec.videoplayer.mp3.freeplayer.mp4.databinding.FragmentVideoFavouritesBinding
import com.britetec.videoplayer.mp3.freeplayer.mp4.favouriteDatabase.FavVideoViewModel
import com.britetec.videoplayer.mp3.freeplayer.mp4.favouriteDatabase.FavouriteModel
import com.britetec.videoplayer.mp3.freeplayer.mp4.interfaces.OnItemClick
import com.britetec.videoplayer.mp3.freeplayer.mp4.services.FloatingVideoService
import com.britetec.videoplayer.mp3.freeplayer.mp4.ui.audio.AudioList
import com.britetec.videoplayer.mp3.freeplayer.mp4.ui.videos.VideoPlaylist
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import java.io.File

/**
 * Receives row taps and option taps from FavVideoAdapter through OnItemClick, and the positions it
 * is given are used as indexes into the companion list.
 */
class VideoFavourites : Fragment(), OnItemClick {
    private lateinit var viewModel: FavVideoViewModel
    companion object {
        /**
         * Index into list of the loaded video: onItemClick sets it, nextVideo and prevVideo step
         * it, and onResume copies LandscapePlay.getVideoIndex into it when a saved path is
         * restored.
         */
        var videoIndex = 0
        /**
         * Set by onPause only when the panel was visible and a path was known, and onResume then
         * reloads pausedPath at pausedPosition instead of reading the videoPath key.
         */
        var isPaused = false
        /**
         * True after playVideo or a resume in pauseVideo and false after a pause; it is passed to
         * LandscapePlay and saved for the floating service.
         */
        private var isPlaying = false
        /**
         * Milliseconds read from VideoView.currentPosition in onPause.
         */
        var pausedPosition = 0
        /**
         * Path that onResume reloads after a pause, and it is cleared in onDestroy.
         */
        var pausedPath = ""
        /**
         * Path last handed to the VideoView by playVideo; the remove dialog compares against it to
         * tell whether the removed entry is the one in the panel.
         */
        var selectedPath = ""
        /**
         * Latest favourites from the view model, held in the companion so onResume can rebuild the
         * adapter with them.
         */
        var list: List<FavouriteModel> = emptyList()
    }
    /**
     * Path sent to LandscapePlay, saved for the overlay and saved for FloatingVideoService.
     */
    private var videoPath = ""
    private lateinit var adapter: FavVideoAdapter
    var binding: FragmentVideoFavouritesBinding? = null
    var checkpremium = false
    /**
     * Last position read by the seek bar ticker, in milliseconds.
     */
    var currentTime: Int = 0
    private lateinit var tinyDB: TinyDB
    /**
     * Last toast shown, kept so showToast and onDestroy can cancel it; being lateinit, both check
     * isInitialized first.
     */
    lateinit var toast: Toast
    private lateinit var mainHandler: Handler
    /**
     * Pauses the video and, if the panel is showing something, records where it stopped so
     * onResume can restore it.
     */
    override fun onPause() {
        binding!!.videoViewFavVideo.pause()
        if (binding!!.motionLayout.visibility == View.VISIBLE) {
            // When both paths are blank nothing has been loaded, so there is no position to keep.
            if (pausedPath != "" || videoPath != "") {
                isPaused = true
                pausedPosition = binding!!.videoViewFavVideo.currentPosition
            }
        }

        super.onPause()
    }

    /**
     * Rebuilds the adapter for the saved layout choice, then restores playback from one of three
     * sources in turn: an overlay path saved by the float button, a pause recorded by onPause, or
     * a videoPath key left in TinyDB.
     */
    override fun onResume() {
        super.onResume()
        tinyDB = TinyDB(requireContext())
        // A GRIDLAYOUT of 0 gives one column and 1 gives two; any other value leaves the recycler
        // as the observer last set it.
        if (tinyDB.getInt("GRIDLAYOUT") == 0) {
            binding!!.videoViewFavVideo.pause()
            // For 1 item Side by side view
            adapter = FavVideoAdapter(requireContext(), list, this, 1)
            binding!!.favVideoRecycler.adapter = adapter
            binding!!.favVideoRecycler.layoutManager = LinearLayoutManager(requireContext())
        } else if (tinyDB.getInt("GRIDLAYOUT") == 1) {
            binding!!.videoViewFavVideo.pause()
            // For 2 items Grid Form View
            adapter = FavVideoAdapter(requireContext(), list, this, 2)
            binding!!.favVideoRecycler.adapter = adapter
            binding!!.favVideoRecycler.layoutManager = GridLayoutManager(requireContext(), 2)
        }
        // LASTCLICK is saved as favourite by this screen's float button, so the overlay path and
        // position are loaded here and the keys removed so it is applied once.
        if (tinyDB.getSaveLastClick() == "favourite") {
            tinyDB.remove("LASTCLICK")
            // For MotionLayout
            if (binding!!.motionLayout.visibility == View.GONE) {
                binding!!.motionLayout.visibility = View.VISIBLE
                binding!!.videoViewFavVideo.setVideoPath(tinyDB.getOverlayPath())
                // The position was saved with toString, and it is turned into an Int for seekTo.
                binding!!.videoViewFavVideo.seekTo(tinyDB.getOverlayPosition().toInt())
                binding!!.videoViewFavVideo.start()
                // ic_play is the icon this class shows while the video runs, as pauseVideo does.
                binding!!.btnPlayFavVideo.setImageResource(R.drawable.ic_play)
            }
            videoPath = tinyDB.getOverlayPath()
            tinyDB.remove("OVERLAYPATH")
            tinyDB.remove("OVERLAYPOS")
        }
        // For Video Player
        val path = tinyDB.getString("videoPath")
        val position = tinyDB.getInt("currentPosition")
        // A pause recorded by onPause takes precedence, and the videoPath key is then not read or
        // removed.
        if (isPaused) {
            if (pausedPath != "") {
                // A hidden panel is shown and playback starts; a visible one only reloads the path
                // at the saved spot and stays paused.
                if (binding!!.motionLayout.visibility == View.GONE) {
                    binding!!.motionLayout.visibility = View.VISIBLE
                    binding!!.videoViewFavVideo.setVideoPath(pausedPath)
                    binding!!.videoViewFavVideo.seekTo(pausedPosition)
                    binding!!.videoViewFavVideo.start()
                    binding!!.btnPlayFavVideo.setImageResource(R.drawable.ic_play)
                } else {
                    binding!!.videoViewFavVideo.setVideoPath(pausedPath)
                    binding!!.videoViewFavVideo.seekTo(pausedPosition)
                    binding!!.btnPlayFavVideo.setImageResource(R.drawable.ic_paused)
                }
            }
        } else {
            // A non-blank videoPath key is loaded paused at currentPosition, and both keys are
            // removed so the same path is not applied again.
            if (path != "") {
                if (binding!!.motionLayout.visibility == View.GONE) {
                    binding!!.motionLayout.visibility = View.VISIBLE
                }
                if (binding!!.videoViewFavVideo.isPlaying) {
                    binding!!.videoViewFavVideo.stopPlayback()
                    binding!!.videoViewFavVideo.setVideoPath(path)
                    pausedPath = path
                    binding!!.videoViewFavVideo.seekTo(position)
                    binding!!.btnPlayFavVideo.setImageResource(R.drawable.ic_paused)
                    tinyDB.remove("videoPath")
                    tinyDB.remove("currentPosition")
                } else {
                    binding!!.videoViewFavVideo.setVideoPath(tinyDB.getString("videoPath"))
                    binding!!.videoViewFavVideo.seekTo(position)
                    pausedPath = tinyDB.getString("videoPath")
                    binding!!.btnPlayFavVideo.setImageResource(R.drawable.ic_paused)
                    tinyDB.remove("videoPath")
                    tinyDB.remove("currentPosition")
                }
                videoPath = pausedPath
                // The index is taken from LandscapePlay so that next and previous carry on from
                // the video played there.
                videoIndex = LandscapePlay.getVideoIndex
            } else {
                // With nothing to restore, the panel is hidden and any running playback is
                // stopped.
                if (binding!!.motionLayout.visibility == View.VISIBLE) {
                    binding!!.motionLayout.visibility = View.GONE
                    if (binding!!.videoViewFavVideo.isPlaying) {
                        binding!!.videoViewFavVideo.stopPlayback()
                    }
                }
            }
        }
    }

    /**
     * Inflates the binding, gets the view model, starts the one-second seek bar ticker and wires
     * every control; binding is assigned here and never cleared in this class, which the !! calls
     * throughout depend on.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVideoFavouritesBinding.inflate(layoutInflater)

        // The view model is scoped to this fragment through ViewModelProvider.
        viewModel = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application),
        )[FavVideoViewModel::class.java]

        // SeekBar CurrentPosition change based On Video
        mainHandler = Handler(Looper.getMainLooper())
        // runOnUiThread runs this at once on the main thread, and it then reposts itself through
        // mainHandler every 1000 ms until onDestroyView removes it. The seek bar max is reset to the
        // video duration on each tick, so progress and max are both in milliseconds.
        this.requireActivity().runOnUiThread(object : Runnable {
            override fun run() {
                // Example: at 65000 ms into a 180000 ms video the bar gets progress 65000 and max
                // 180000, and both labels come from Constants.timeConversion.
                currentTime = binding!!.videoViewFavVideo.currentPosition
                binding!!.startTimeFavVideo.text = Constants.timeConversion(currentTime)
                binding!!.videoSeekbarFavVideo.progress = currentTime
                binding!!.videoSeekbarFavVideo.max = binding!!.videoViewFavVideo.duration
                binding!!.totalTimeFavVideo.text =
                    Constants.timeConversion(binding!!.videoViewFavVideo.duration)
                mainHandler.postDelayed(this, 1000)
            }
        })

        // OnCompletion for Video
        binding!!.videoViewFavVideo.setOnCompletionListener {
            // With isAutoPlaying on, completion plays the next favourite and wraps after the last;
            // with 3 items, finishing index 2 makes videoIndex 3, which is not below 3, so index 0
            // plays.
            if (tinyDB.getBoolean("isAutoPlaying")) {
                videoIndex++
                if (videoIndex < list.size) {
                    playVideo(videoIndex)
                } else {
                    videoIndex = 0
                    playVideo(videoIndex)
                }
            } else {
                // With autoplay off, the pause icon is shown and playback is stopped if it is
                // still running.
                binding!!.btnPlayFavVideo.setImageResource(R.drawable.ic_paused)
                if (binding!!.videoViewFavVideo.isPlaying) binding!!.videoViewFavVideo.stopPlayback()
            }
        }

        // Seekbar change event
        binding!!.videoSeekbarFavVideo.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only user drags seek, because the ticker also sets progress every second and
                // would otherwise make the video seek to its own position.
                if (fromUser) {
                    binding!!.startTimeFavVideo.text = Constants.timeConversion(progress)
                    binding!!.videoViewFavVideo.seekTo(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })

        // Each emission replaces list and rebuilds a one-column adapter, so after a database
        // change the recycler shows one column until the next onResume applies GRIDLAYOUT again.
        viewModel.readAllVideos.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                binding!!.emptyText.visibility = View.GONE
            } else {
                binding!!.emptyText.visibility = View.VISIBLE
            }
            adapter = FavVideoAdapter(requireContext(), it, this, 1)

            binding!!.favVideoRecycler.adapter = adapter
            binding!!.favVideoRecycler.layoutManager = LinearLayoutManager(requireContext())
            list = it
        }

        // for muController
        binding!!.btnPlayFavVideo.setOnClickListener {
            // One button toggles both ways, and pauseVideo picks the direction from the VideoView
            // state.
            pauseVideo()
        }

        binding!!.btnPreviousFavVideo.setOnClickListener {
            prevVideo()
        }
        binding!!.btnNextFavVideo.setOnClickListener {
            nextVideo()
        }
        binding!!.changeOrientationFavVideo.setOnClickListener {
            // LandscapePlay gets the path, index, title, current time and playing flag of the
            // video in the panel.
            val intent = Intent(requireContext(), LandscapePlay::class.java)
            intent.putExtra("songIntent", "videoFavIntent")
            intent.putExtra("videoPath", videoPath) // path
            intent.putExtra("VIDEO_INDEX", videoIndex)
            intent.putExtra("VIDEO_NAME", list[videoIndex].songtitle)
            intent.putExtra("currentPosition", binding!!.videoViewFavVideo.currentPosition)
            intent.putExtra("isPlaying", isPlaying)
            startActivity(intent)
        }
        binding!!.floatWindowFavVideo.setOnClickListener {
            // Click, path and position are saved before the permission check, so onResume can
            // restore them whether or not the service starts.
            tinyDB.SaveLastClick("favourite")
            tinyDB.SaveOverlayPath(videoPath)
            tinyDB.SaveOverlayPosition(binding!!.videoViewFavVideo.currentPosition.toString())
            // Without overlay permission the settings page opens first, and activityLauncher
            // starts the service only when that page returns RESULT_OK.
            if (!Settings.canDrawOverlays(requireContext())) {
                callToAction()
            } else {
                startService()
            }
        }
        binding!!.imgAddThroughFav.setOnClickListener {
            val intent = Intent(requireContext(), AddtoFavActivity::class.java)
            intent.putExtra("AUDIOVIDEOCHECK", 1)
            requireActivity().overridePendingTransition(0, 0)
            startActivity(intent);
        }
        return binding!!.root
    }

    // Video Float View Change Code

    private val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Any other result code shows the toast, and the player stays on this screen.
                startService()
            } else {
                showToast("OverlayPermissions Required to Open Mini Player")
            }
        }

    /**
     * Opens the overlay permission page for this app's package and sends the outcome to
     * activityLauncher.
     */
    fun callToAction() {
        val intent = Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:" + requireContext().packageName)
        )
        activityLauncher.launch(intent)
    }

    /**
     * Both branches load and play the tapped row; the first also broadcasts pauseSong on
     * songIntent and clears the AudioList flags first, so the audio player is told to stop before
     * the video starts.
     */
    override fun onItemClick(position: Int) {
        if (AudioList.isPlaying) {
            val intent = Intent("songIntent")
            intent.putExtra("songKey", "pauseSong")
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
            AudioList.isPlaying = false
            AudioList.isPaused = false
            videoPath = list[position].songPath
            pausedPath = list[position].songPath
            FavVideoAdapter.row_index = position
            videoIndex = position
            playVideo(position)
        } else {
            videoPath = list[position].songPath
            pausedPath = list[position].songPath
            FavVideoAdapter.row_index = position
            videoIndex = position
            playVideo(position)
        }
    }

    override fun onOptionsClick(position: Int, view: View) {
        BottomSheet(position)
    }

    /**
     * Looks up the MediaStore id of the file by matching its DATA column and appends it to the
     * external video base Uri; with no row but an existing file it inserts one and returns the Uri
     * from insert, and otherwise returns null. The cursor is closed in also after either branch.
     */
    private fun getVideoContentUri(context: Context, videoFile: File): Uri? {
        val filePath = videoFile.absolutePath
        val cursor = context.contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Video.Media._ID),
            MediaStore.Video.Media.DATA + "=? ",
            arrayOf(filePath), null
        )
        return if (cursor != null && cursor.moveToFirst()) {
            val id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID))
            val baseUri = Uri.parse("content://media/external/video/media")
            Uri.withAppendedPath(baseUri, "" + id)
        } else {
            if (videoFile.exists()) {
                val values = ContentValues()
                values.put(MediaStore.Video.Media.DATA, filePath)
                context.contentResolver.insert(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values
                )
            } else {
                null
            }
        }.also { cursor?.close() }
    }

    /**
     * Loads list[position] and starts it, showing the panel first if hidden, and sets videoPath,
     * pausedPath and selectedPath to that path so onPause, the float and landscape buttons and the
     * remove dialog all refer to it. Only the branch with the panel already visible catches
     * exceptions.
     */
    private fun playVideo(position: Int) {
        videoPath = list[position].songPath
        pausedPath = videoPath
        if (binding!!.motionLayout.visibility == View.GONE) {
            binding!!.motionLayout.visibility = View.VISIBLE
            selectedPath = list[position].songPath
            binding!!.videoViewFavVideo.setVideoPath(selectedPath)
            binding!!.videoViewFavVideo.start()
            isPlaying = true
            binding!!.btnPlayFavVideo.setImageResource(R.drawable.ic_play)
        } else {
            try {
                selectedPath = list[position].songPath
                binding!!.videoViewFavVideo.setVideoPath(selectedPath)
                binding!!.videoViewFavVideo.start()
                isPlaying = true
                binding!!.btnPlayFavVideo.setImageResource(R.drawable.ic_play)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Toggles by the VideoView's own state, keeping isPlaying and the icon in step with it.
     */
    private fun pauseVideo() {
        if (binding!!.videoViewFavVideo.isPlaying) {
            binding!!.videoViewFavVideo.pause()
            isPlaying = false
            binding!!.btnPlayFavVideo.setImageResource(R.drawable.ic_paused)
        } else {
            binding!!.videoViewFavVideo.start()
            isPlaying = true
            binding!!.btnPlayFavVideo.setImageResource(R.drawable.ic_play)
        }
    }

    /**
     * Advances and wraps after the last item; with 3 items, from index 2 videoIndex becomes 3,
     * row_index briefly holds 3, then both are reset to 0 and index 0 plays.
     */
    private fun nextVideo() {
        videoIndex++
        FavVideoAdapter.row_index = videoIndex
        adapter.notifyDataSetChanged()
        if (videoIndex < list.size) {
            playVideo(videoIndex)
        } else {
            videoIndex = 0
            FavVideoAdapter.row_index = videoIndex
            playVideo(videoIndex)
        }
    }

    /**
     * Steps back; an index still above 0 plays directly, and anything else is reset to 0, so from
     * 1 it plays index 0 and from 0 it goes to -1 and is reset to 0 without wrapping to the end.
     */
    private fun prevVideo() {
        videoIndex--
        FavVideoAdapter.row_index = videoIndex
        adapter.notifyDataSetChanged()
        if (videoIndex > 0) {
            playVideo(videoIndex)
        } else {
            videoIndex = 0
            FavVideoAdapter.row_index = videoIndex
            adapter.notifyDataSetChanged()
            playVideo(videoIndex)
        }
    }

    /**
     * Saves position, path and isPlaying under the floating keys, starts FloatingVideoService and
     * finishes the host activity.
     */
    private fun startService() {
        tinyDB = TinyDB(requireContext())
        tinyDB.putInt("floatVideoPosition", binding!!.videoViewFavVideo.currentPosition)
        tinyDB.putString("floatVideoPath", videoPath)
        tinyDB.putBoolean("isPlaying", isPlaying)
        requireActivity().startService(Intent(requireContext(), FloatingVideoService::class.java))
        requireActivity().finish()
    }

    override fun onDestroyView() {
        // Removing every callback stops the ticker, which otherwise reposts itself every second
        // after the view is gone.
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Clearing pausedPath means a later instance of this fragment has no remembered video to
        // restore on resume.
        pausedPath = ""
        if (::toast.isInitialized) toast.cancel()
        super.onDestroy()
    }

    /**
     * Hides the panel, used when the video in it is removed from favourites.
     */
    fun refresh() {
        binding!!.motionLayout.visibility = View.GONE
    }

    /**
     * The previous toast is cancelled first, so a new message replaces it.
     */
    fun showToast(message: String, toastLength: Int = Toast.LENGTH_SHORT) {
        if (::toast.isInitialized) toast.cancel()
        toast = Toast.makeText(requireContext(), message, toastLength)
        toast.show()
    }


    /* BottomSheet Dialog*/
    fun BottomSheet(position: Int) {
        // Builds the per-item menu with share, remove and details; the add-to-favourite row is
        // hidden, and the row with id add_to_playlist_linearL is relabelled and wired as the
        // remove action.
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        val view =
            layoutInflater.inflate(R.layout.menu_bottom_sheet, null)
        bottomSheetDialog.window?.setBackgroundDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.color.transparent
            )
        )
        val song_name = view.findViewById<TextView>(R.id.bottom_mp3_song_name)
        val btn_remove_text = view.findViewById<TextView>(R.id.removefromTextBottom)
        val btn_remove_Icon = view.findViewById<ImageView>(R.id.removefromIconBottom)
        val share_bottom_icon = view.findViewById<LinearLayout>(R.id.share_bottom_icon)
        val information_bottom_LL = view.findViewById<LinearLayout>(R.id.information_bottom_LL)
        val linearBtnAddToFavorite = view.findViewById<LinearLayout>(R.id.add_to_favoutite_LL)
        val add_to_playlist_linearL = view.findViewById<LinearLayout>(R.id.add_to_playlist_linearL)
        bottomSheetDialog.setContentView(view)
        btn_remove_Icon.setImageResource(R.drawable.ic_delete)
        btn_remove_text.text = "Remove From Favourites"
        linearBtnAddToFavorite.visibility = View.GONE
        song_name.text = list[position].songtitle
        share_bottom_icon.setOnClickListener {
            val share = Intent().apply {
                action = Intent.ACTION_SEND
                type = "video/*"
                // FLAG_GRANT_READ_URI_PERMISSION lets the chosen app read the content Uri placed
                // in EXTRA_STREAM.
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            }
            startActivity(
                Intent.createChooser(
                    share.putExtra(
                        Intent.EXTRA_STREAM,
                        getVideoContentUri(
                            requireContext(), File(
                                list[position].songPath
                            )
                        )
                    ),
                    resources.getString(R.string.share_video)
                )
            )
            bottomSheetDialog.dismiss()
        }
        add_to_playlist_linearL.setOnClickListener() {
            val builder = AlertDialog.Builder(requireContext())
            builder.setTitle("Are You Sure to Remove From Favourites?")
            // On Yes, if the entry matches selectedPath it is paused when running and the panel
            // hidden; in both branches adapter.removeAt supplies the entry the view model removes,
            // and the observer then rebuilds list from the database.
            builder.setPositiveButton("Yes") { dialog, which ->
                if (selectedPath == list[position].songPath) {
                    if (binding!!.videoViewFavVideo.isPlaying) pauseVideo()
                    refresh()
                    FavVideoAdapter.row_index = position
                    viewModel.removeVideo(adapter.removeAt(position))
                    adapter.notifyItemChanged(position)
                } else {
                    viewModel.removeVideo(adapter.removeAt(position))
                    adapter.notifyItemChanged(position)
                }
            }
            builder.setNegativeButton("No") { dialog, which ->
            }
            builder.setIcon(R.drawable.warning_icon)
            val alertDialog = builder.create()
            alertDialog.show()
            // The bottom sheet closes at once while the confirmation dialog stays open.
            bottomSheetDialog.dismiss()
        }
        information_bottom_LL.setOnClickListener() {
            // Details take the title, duration and path of the same row.
            ShowVideoDetails(
                list[position].songtitle,
                list[position].songDuration,
                list[position].songPath
            )
        }

        bottomSheetDialog.show()
    }

    /**
     * Fills the shared detail layout with title, duration and path, hides the artist and remove
     * views, and labels the type mp4 for every file.
     */
    private fun ShowVideoDetails(title: String, duartion: String?, path: String?) {
        val view = LayoutInflater.from(requireContext())
            .inflate(R.layout.song_detail_dialog, null)
        val builder = MaterialAlertDialogBuilder(requireContext(), R.style.Theme_AppCompat_Dialog)
            .setView(view)
        builder.background =
            AppCompatResources.getDrawable(requireContext(), R.drawable.dialog_design)
        // The dialog is created by show(), so the close button is wired afterwards to dismiss that
        // same dialog.
        val alertDialog = builder.show()
        val songClose = view.findViewById<ImageView>(R.id.dialog_img_close)
        val name = view.findViewById<TextView>(R.id.tv_details_song_name)
        val artist = view.findViewById<TextView>(R.id.tv_details_song_artist)
        val duration = view.findViewById<TextView>(R.id.tv_song_detail_duration)
        val location = view.findViewById<TextView>(R.id.tv_song_detail_location)
        val removeText = view.findViewById<TextView>(R.id.main_remove)
        name.text = title
        artist.visibility = View.GONE
        removeText.visibility = View.GONE
        val type = view.findViewById<TextView>(R.id.type_video)
        val detailTitle = view.findViewById<TextView>(R.id.textView11)
        duration.text = duartion
        location.text = path
        type.text = "mp4"
        detailTitle.text = "Video Detail"
        songClose.setOnClickListener {
            alertDialog.dismiss()
        }
    }
}
