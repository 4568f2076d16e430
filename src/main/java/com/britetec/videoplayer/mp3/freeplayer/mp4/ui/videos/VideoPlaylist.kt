/*
 * Shows the saved video playlist from a view model as a list or two-column grid and plays the
 * chosen entry in an embedded VideoView with play/pause, next, previous and seek controls.
 * Playback can be handed to a landscape activity or to a floating overlay service. State is shared
 * across instances through companion fields and with other screens through TinyDB keys: onPause
 * records where playback stood, and onResume reads those keys back to restore a paused video, a
 * landscape handoff or an overlay return. A main-looper Handler refreshes the time labels and seek
 * bar every second from onCreateView until onDestroyView.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4.ui.videos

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
import android.util.Log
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
import com.britetec.videoplayer.mp3.freeplayer.mp4.activities.LandscapePlay
import com.britetec.videoplayer.mp3.freeplayer.mp4.adapters.PlaylistVideoAdapter
import com.britetec.videoplayer.mp3.freeplayer.mp4.constants.Constants
import com.britetec.videoplayer.mp3.freeplayer.mp4.databinding.FragmentVideoPlaylistBinding
import com.britetec.videoplayer.mp3.freeplayer.mp4.favouriteDatabase.VideoPlaylistModel
import com.britetec.videoplayer.mp3.freeplayer.mp4.favouriteDatabase.VideoPlaylistViewModel
import com.britetec.videoplayer.mp3.freeplayer.mp4.interfaces.OnItemClick
import com.britetec.videoplayer.mp3.freeplayer.mp4.services.FloatingVideoService
import com.britetec.videoplayer.mp3.freeplayer.mp4.ui.audio.AudioList
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.io.File

/**
 * Receives row taps and option taps from PlaylistVideoAdapter through OnItemClick, and routes
 * every playback change through playVideo and pauseVideo.
 */
class VideoPlaylist : Fragment(), OnItemClick {
    /**
     * Millisecond position saved in onPause when the player panel is visible and no overlay
     * handoff is pending; onResume seeks back to it when isPaused is set.
     */
    var pausedPosition = 0
    /**
     * Path of the video to reload after a pause; set by onItemClick, playVideo and onResume, and
     * cleared in onDestroy.
     */
    var pausedPath = ""

    lateinit var toast: Toast
    /**
     * Current video path, sent to LandscapePlay as the "videoPath" extra.
     */
    private var videoPath = ""
    lateinit var adapter: PlaylistVideoAdapter
    private lateinit var viewModel: VideoPlaylistViewModel
    lateinit var binding: FragmentVideoPlaylistBinding
    private lateinit var tinyDB: TinyDB
    /**
     * Mirrors play state as set by playVideo and pauseVideo; passed to LandscapePlay and stored in
     * TinyDB by startService.
     */
    private var isPlaying = false
    private lateinit var handler: Handler
 /**
  * Companion fields outlive any one fragment instance, so a recreated fragment still sees the last
  * list, index, selected path and pause or overlay flags.
  */
 companion object{
     var isPaused = false
     var videoIndex = 0
     var selectedSongPath = ""
     /**
      * Replaced on every emission of readAllPlaylist; videoIndex and adapter positions index into
      * it.
      */
     var list: List<VideoPlaylistModel> = listOf()
     /**
      * Set to 1 by startService so onPause saves overlay state; reset to 0 in onResume once the
      * "playlist" last-click marker is consumed.
      */
     var floatCheck=0
 }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVideoPlaylistBinding.inflate(layoutInflater)

        handler = Handler(Looper.getMainLooper())
        // refreshes the time labels and seek bar once a second
        val updateSongTime = object : Runnable {
            override fun run() {

                binding.startTimePlaylistVideo.text =
                    Constants.timeConversion(binding.videoViewPlaylistVideo.currentPosition)
                binding.videoSeekbarPlaylistVideo.progress =
                    binding.videoViewPlaylistVideo.currentPosition

                // The seek bar range is the duration in milliseconds, so progress maps straight to
                // seekTo; for a 90000 ms video, progress 45000 is the midpoint.
                binding.videoSeekbarPlaylistVideo.max =
                    binding.videoViewPlaylistVideo.duration

                binding.totalTimePlaylistVideo.text =
                    Constants.timeConversion(binding.videoViewPlaylistVideo.duration)

                // The runnable reposts itself on the main looper every 1000 ms, whether or not a
                // video is playing, until onDestroyView removes it.
                handler.postDelayed(this, 1000)
            }
        }
        // onCreateView runs on the main thread, so runOnUiThread runs the first tick at once and
        // later ticks follow through postDelayed.
        requireActivity().runOnUiThread(updateSongTime)







        // The AndroidViewModelFactory creates the view model scoped to this fragment.
        viewModel = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
        )[VideoPlaylistViewModel::class.java]



         // Bound to viewLifecycleOwner, so emissions stop after the view is destroyed; each
         // emission replaces the shared list and builds a fresh linear adapter, and an empty list
         // shows the placeholder text.
         viewModel.readAllPlaylist.observe(viewLifecycleOwner) {
             list = it

             if (list.isEmpty()) {

                 binding.playlistEmptytext.visibility = View.VISIBLE
             } else {
                 binding.playlistEmptytext.visibility = View.GONE
             }


             adapter = PlaylistVideoAdapter(requireContext(), list, this, layout_check = 1)
             binding.videoPlaylistRecyclerview.adapter = adapter


             binding.videoPlaylistRecyclerview.layoutManager =
                 LinearLayoutManager(requireContext())

         }



        // A single button toggles play and pause, based on whether the VideoView is playing.
        binding.btnPlayPlaylistVideo.setOnClickListener {

                 pauseVideo()

        }


        binding.btnNextPlaylistVideo.setOnClickListener {
            nextVideo()
        }


        binding.btnPreviousPlaylistVideo.setOnClickListener {
            prevVideo()
        }


        // The overlay needs the draw-over-other-apps permission; without it the user is sent to
        // its settings page and activityLauncher starts the service once the result returns.
        binding.floatWindowPlaylistVideo.setOnClickListener {
            if (!Settings.canDrawOverlays(requireContext())) {
                callToAction()

            }else{
                startService()
            }

        }

        // Sends the path, index, title, millisecond position and play flag to LandscapePlay;
        // videoIndex must point into list for the title lookup.
        binding.changeOrientationPlaylistVideo.setOnClickListener {
            val landIntent =
                Intent(requireContext(), LandscapePlay::class.java)
            landIntent.putExtra("songIntent", "videoPlayListIntent")
            landIntent.putExtra("videoPath", videoPath)
            landIntent.putExtra("VIDEO_INDEX", videoIndex)
            landIntent.putExtra("VIDEO_NAME", list[videoIndex].songTitle)
            landIntent.putExtra(
                "currentPosition",
                binding.videoViewPlaylistVideo.currentPosition
            )
            landIntent.putExtra("isPlaying", isPlaying)


            requireActivity().overridePendingTransition(0, 0)
            startActivity(landIntent)
        }



        // With the "isAutoPlaying" preference on, the index advances and wraps past the end: with
        // 3 videos at index 2, ++ gives 3, which is not below 3, so playback restarts at 0.
        // Otherwise only the icon changes to paused.
        binding.videoViewPlaylistVideo.setOnCompletionListener {
            val isAutoPlaying = tinyDB.getBoolean("isAutoPlaying")
            if (isAutoPlaying) {
                if (isAutoPlaying) {
                    if (++videoIndex < list.size) {
                        playVideo(videoIndex)
                    } else {
                        videoIndex = 0
                        playVideo(videoIndex)
                    }

                } else {
                    binding.btnPlayPlaylistVideo.setImageResource(R.drawable.ic_paused)
                    if (binding.videoViewPlaylistVideo.isPlaying) {
                        binding.videoViewPlaylistVideo.stopPlayback()
                    }
                }
            } else {
                binding.btnPlayPlaylistVideo.setImageResource(R.drawable.ic_paused)
            }


        }


        // Assigned before any listener above can fire, because listener callbacks run only after
        // onCreateView returns.
        tinyDB = TinyDB(requireContext())

        binding.videoSeekbarPlaylistVideo.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // The ticker's own progress updates arrive with fromUser false, so only drags seek
                // the video and the ticker never triggers a seek.
                if (fromUser) {

                    binding.startTimePlaylistVideo.text = Constants.timeConversion(progress)
                    binding.videoViewPlaylistVideo.seekTo(progress)
                }

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }

        })

        return binding.root
    }




    /**
     * Both branches set the highlighted row, paths and index, then play; when the audio player is
     * flagged as playing, a local "songIntent" broadcast with "pauseSong" is sent first and the
     * AudioList flags are cleared.
     */
    override fun onItemClick(position: Int) {

        if (AudioList.isPlaying) {
            val songIntent = Intent("songIntent")
            songIntent.putExtra("songKey", "pauseSong")
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(songIntent)
            AudioList.isPlaying = false
            AudioList.isPaused = false
            PlaylistVideoAdapter.row_index = position
            videoPath = list[position].songPath
            pausedPath = list[position].songPath
            videoIndex = position

            playVideo(position)
        }else{
            videoPath = list[position].songPath
            pausedPath = list[position].songPath
            videoIndex = position
            PlaylistVideoAdapter.row_index = position
            playVideo(position)

        }

    }

    /**
     * Opens the options bottom sheet for the tapped row.
     */
    override fun onOptionsClick(position: Int, view: View) {
        BottomSheet(position)
    }


    /**
     * Looks up the MediaStore row whose DATA column equals the file's absolute path. If none is
     * found but the file exists, it inserts a new row with that path. It returns null when neither
     * applies; the result is used as the share stream.
     */
    private fun getVideoContentUri(context: Context, videoFile: File): Uri? {
        val videoPath = videoFile.absolutePath
        val cursor = context.contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Video.Media._ID),
            MediaStore.Video.Media.DATA + "=?",
            arrayOf(videoPath), null
        )

        var uri: Uri? = null
        if (cursor != null && cursor.moveToFirst()) {
            // The content URI is the collection URI with the row id appended, so id 42 gives
            // EXTERNAL_CONTENT_URI followed by "/42".
            val id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID))
            uri = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "" + id)

        } else if (videoFile.exists()) {
            val values = ContentValues()
            values.put(MediaStore.Video.Media.DATA, videoPath)

            uri = context.contentResolver.insert(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values
            )
        }

        cursor!!.close()

        return uri
    }

    /**
     * Both branches load and start the video at position; the first also reveals the player panel.
     * The ic_play icon marks the playing state throughout this class and ic_paused the paused
     * state.
     */
    private fun playVideo(position: Int) {
        videoPath = list[position].songPath
        pausedPath = videoPath

        if (binding.videoplaylistMotionLayout.visibility == View.GONE) {
            binding.videoplaylistMotionLayout.visibility = View.VISIBLE
            // selectedSongPath is what startService hands to the overlay and what the remove
            // action compares against.
            selectedSongPath = list[position].songPath

            binding.videoViewPlaylistVideo.setVideoPath(list[position].songPath)
            binding.videoViewPlaylistVideo.start()
            binding.btnPlayPlaylistVideo.setImageResource(R.drawable.ic_play)
            isPlaying = true

        } else {
            selectedSongPath = list[position].songPath

            binding.videoViewPlaylistVideo.setVideoPath(list[position].songPath)
            binding.videoViewPlaylistVideo.start()
            binding.btnPlayPlaylistVideo.setImageResource(R.drawable.ic_play)
            isPlaying = true

        }
    }


    /**
     * Toggles based on the VideoView's own isPlaying rather than the isPlaying field, then keeps
     * the field and icon in step.
     */
    private fun pauseVideo() {

        if (binding.videoViewPlaylistVideo.isPlaying) {
            isPlaying = false
            binding.videoViewPlaylistVideo.pause()
            binding.btnPlayPlaylistVideo.setImageResource(R.drawable.ic_paused)
        } else {
            isPlaying = true

            binding.videoViewPlaylistVideo.start()
            binding.btnPlayPlaylistVideo.setImageResource(R.drawable.ic_play)
        }

    }

    /**
     * Advances the index and wraps to the first video past the end: with 4 videos at index 3, the
     * index becomes 4, which exceeds 3, so it resets to 0.
     */
    private fun nextVideo() {

        videoIndex++
        PlaylistVideoAdapter.row_index = videoIndex
        adapter.notifyDataSetChanged()
        Log.d("PLAYLIST", "nextVideo: ${videoIndex} ")
        if (videoIndex <= list.size - 1) {

            playVideo(videoIndex)
        } else {
            videoIndex = 0
            PlaylistVideoAdapter.row_index = videoIndex
            playVideo(videoIndex)
        }
    }

    /**
     * Steps back without wrapping. From index 2 it plays 1; from index 1 the result 0 takes the
     * else branch and plays 0; from 0 the result -1 is clamped back to 0.
     */
    private fun prevVideo() {
        videoIndex--

        PlaylistVideoAdapter.row_index = videoIndex
        adapter.notifyDataSetChanged()
        if (videoIndex > 0) {
            playVideo(videoIndex)
        } else {
            videoIndex = 0
            PlaylistVideoAdapter.row_index = videoIndex
            adapter.notifyDataSetChanged()
            playVideo(videoIndex)
        }
    }

    /**
     * The path, position and play flag are written to TinyDB under plain keys and the overlay keys
     * before the service starts. floatCheck makes the coming onPause save the overlay state again,
     * and the hosting activity is finished.
     */
    private fun startService() {
        tinyDB.putString("floatVideoPath", selectedSongPath)
        tinyDB.putInt("floatVideoPosition", binding.videoViewPlaylistVideo.currentPosition)
        tinyDB.putBoolean("isPlaying", isPlaying)
        floatCheck=1
        tinyDB.SaveLastClick("playlist")
        tinyDB.SaveOverlayPath(selectedSongPath)
        tinyDB.SaveOverlayPosition(binding.videoViewPlaylistVideo.currentPosition.toString())
        requireActivity().startService(Intent(requireContext(), FloatingVideoService::class.java))
        requireActivity().finish()
    }


    /**
     * Opens the overlay-permission settings screen for this app's package.
     */
    fun callToAction() {
        val iPackageData =
            Uri.parse("package:" + requireContext().packageName)
        val i = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, iPackageData)
        activityLauncher.launch(i)

    }

    /**
     * Registered in a property initializer so registration happens before the fragment is created,
     * which registerForActivityResult requires; RESULT_OK starts the service, and any other result
     * shows a toast.
     */
    private val activityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {

            startService()
    } else {
        showToast("OverlayPermissions Required to Open Mini Player")
    }
    }


    /**
     * During an overlay handoff it saves the latest overlay position and clears isPaused;
     * otherwise, with the player visible, it remembers the position for onResume.
     */
    override fun onPause() {

       if (floatCheck==1 ){
            isPaused=false
            tinyDB.SaveLastClick("playlist")
            tinyDB.SaveOverlayPath(selectedSongPath)
            tinyDB.SaveOverlayPosition(binding.videoViewPlaylistVideo.currentPosition.toString())
       } else if (binding.videoplaylistMotionLayout.visibility == View.VISIBLE) {
           isPaused=true
           pausedPosition=binding.videoViewPlaylistVideo.currentPosition
       }


        super.onPause()
    }

    /**
     * Rebuilds the adapter from the "GRIDLAYOUT" preference: 0 gives a linear list, 1 a two-column
     * grid, and both pause playback. It then restores playback in priority order: a saved pause,
     * then a "PlaylistSongPath" handoff, otherwise hiding the panel. Last comes an overlay return
     * marked by "playlist".
     */
    override fun onResume() {
        super.onResume()
        tinyDB = TinyDB(requireContext())
        if (tinyDB.getInt("GRIDLAYOUT") == 0) {
            adapter = PlaylistVideoAdapter(requireContext(), list, this, layout_check = 1)
            binding.videoPlaylistRecyclerview.adapter = adapter
            binding.videoPlaylistRecyclerview.layoutManager =
                LinearLayoutManager(requireContext())
            if (binding.videoViewPlaylistVideo.isPlaying) {
                binding.videoViewPlaylistVideo.pause()
                binding.btnPlayPlaylistVideo.setImageResource(R.drawable.ic_paused)

            }
        } else if (tinyDB.getInt("GRIDLAYOUT") == 1) {
            binding.videoPlaylistRecyclerview.layoutManager =
                GridLayoutManager(requireContext(), 2)
            adapter = PlaylistVideoAdapter(requireContext(), list, this, layout_check = 2)
            binding.videoPlaylistRecyclerview.adapter = adapter
            binding.videoViewPlaylistVideo.pause()
            binding.btnPlayPlaylistVideo.setImageResource(R.drawable.ic_paused)
        }

        val getPlaySongPath = tinyDB.getString("PlaylistSongPath")
        val getPlaySongPos = tinyDB.getInt("PlaylistSongPos")

        Log.e("PLAYLIST_CHECK", "onResume: ${isPaused} AND PATH ${floatCheck}")

        // Only loads and seeks without starting, so the video comes back paused at pausedPosition.
        if (isPaused){
            Log.e("PLAYLIST_CHECKING", "onResume: ${isPaused} AND PATH ${getPlaySongPath}")
            binding.videoViewPlaylistVideo.setVideoPath(pausedPath)
            binding.videoViewPlaylistVideo.seekTo(pausedPosition)
            isPaused = false
        }
      else  if (getPlaySongPath != "") {


            if (binding.videoplaylistMotionLayout.visibility == View.GONE) {
                binding.videoplaylistMotionLayout.visibility = View.VISIBLE
            }
            if (binding.videoViewPlaylistVideo.isPlaying) {
                binding.videoViewPlaylistVideo.stopPlayback()
                binding.videoViewPlaylistVideo.setVideoPath(getPlaySongPath)
                pausedPath=getPlaySongPath
                binding.videoViewPlaylistVideo.seekTo(getPlaySongPos)
                binding.btnPlayPlaylistVideo.setImageResource(R.drawable.ic_paused)
                tinyDB.remove("PlaylistSongPath")
                tinyDB.remove("PlaylistSongPos")

            } else {
                binding.videoViewPlaylistVideo.setVideoPath(tinyDB.getString("PlaylistSongPath"))
                binding.videoViewPlaylistVideo.seekTo(getPlaySongPos)
                pausedPath=tinyDB.getString("PlaylistSongPath")
                binding.btnPlayPlaylistVideo.setImageResource(R.drawable.ic_paused)
                tinyDB.remove("PlaylistSongPath")
                tinyDB.remove("PlaylistSongPos")

            }
            videoPath = pausedPath
            videoIndex = LandscapePlay.getVideoIndex
        } else {
            // With no pending state the player panel is hidden, playback stops and the adapter's
            // isClick marker is reset to 0.
            if (binding.videoplaylistMotionLayout.visibility == View.VISIBLE) {
                binding.videoplaylistMotionLayout.visibility = View.GONE
                PlaylistVideoAdapter.isClick = 0
                adapter.notifyDataSetChanged()
                if (binding.videoViewPlaylistVideo.isPlaying) {
                    binding.videoViewPlaylistVideo.stopPlayback()
                }
            } else {
                PlaylistVideoAdapter.isClick = 0
            }

        }

        // A "playlist" last-click marker means the overlay was opened from here; the marker and
        // overlay keys are removed so this restore runs once.
        if (tinyDB.getSaveLastClick()=="playlist"){
            tinyDB.remove("LASTCLICK")
            floatCheck=0
            Log.d("VIDPLAYLIST", "onResume: ")

            if (binding.videoplaylistMotionLayout.visibility == View.GONE) {
                binding.videoplaylistMotionLayout.visibility = View.VISIBLE

                binding.videoViewPlaylistVideo.setVideoPath(tinyDB.getOverlayPath())
                // The overlay position was stored as an Int's toString by startService or onPause,
                // so parseInt recovers the millisecond value.
                binding.videoViewPlaylistVideo.seekTo(Integer.parseInt(tinyDB.getOverlayPosition()))
                binding.videoViewPlaylistVideo.start()
                binding.btnPlayPlaylistVideo.setImageResource(R.drawable.ic_play)
            }
            videoPath=tinyDB.getOverlayPath()
            tinyDB.remove("OVERLAYPATH")
            tinyDB.remove("OVERLAYPOS")
        }
    }

    /**
     * Removing every callback stops the self-reposting ticker; without it the ticker would keep
     * reading the binding after the view is gone.
     */
    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * Clears pausedPath and cancels any toast still showing.
     */
    override fun onDestroy() {
        pausedPath=""
        if (::toast.isInitialized){
            toast.cancel()
        }

        super.onDestroy()
    }
    /**
     * Hides the player panel without stopping the VideoView.
     */
    fun refresh() {
        binding.videoplaylistMotionLayout.visibility = View.GONE
    }



    override fun onAttach(context: Context) {
        super.onAttach(context)
        Log.e("VIDEOPLAYLIST", "onAttach: " )
    }

    /**
     * The previous toast is cancelled first so repeated calls replace the message instead of
     * queueing it.
     */
    fun showToast(message : String, toastLength: Int = Toast.LENGTH_SHORT) {
        if (::toast.isInitialized){
            toast.cancel()
        }
        toast = Toast.makeText(requireContext(), message, toastLength)
        toast.show()
    }

    /**
     * Reuses the shared menu layout: the add-to-playlist row is relabelled as a remove action with
     * a delete icon, and the favourite row is hidden.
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

        val video_name = view.findViewById<TextView>(R.id.bottom_mp3_song_name)
        val bottomTV = view.findViewById<TextView>(R.id.removefromTextBottom)
        val bottomIma = view.findViewById<ImageView>(R.id.removefromIconBottom)
        val Share_videoLL = view.findViewById<LinearLayout>(R.id.share_bottom_icon)
        val Information_videoLL = view.findViewById<LinearLayout>(R.id.information_bottom_LL)
        val removePlaylistLL = view.findViewById<LinearLayout>(R.id.add_to_playlist_linearL)
        val removeVideloLL = view.findViewById<LinearLayout>(R.id.add_to_favoutite_LL)


        dialog.setContentView(view)

        bottomIma.setImageResource(R.drawable.ic_delete)
        bottomTV.text = "Remove From PlayList"
        removeVideloLL.visibility=View.GONE

        video_name.text = list[position].songTitle
        // Shares the file through ACTION_SEND with a MediaStore content URI and the
        // read-permission flag.
        Share_videoLL.setOnClickListener {
            val shareIntent = Intent().setAction(Intent.ACTION_SEND).setType("video/*")
                .setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .putExtra(
                    Intent.EXTRA_STREAM,
                    getVideoContentUri(
                        requireContext(), File(list[position].songPath)
                    )
                )
            startActivity(
                Intent.createChooser(
                    shareIntent,
                    resources.getString(R.string.share_video)
                )
            )
            dialog.dismiss()

        }
        removePlaylistLL.setOnClickListener {
            val builder = AlertDialog.Builder(requireContext())
            builder.setTitle("Are You Sure to Remove From Playlist?")
            // When the removed entry is the one playing, playback is paused if running, the panel
            // hidden and isClick set to 2 before removal. adapter.removeAt's result goes to the
            // view model, whose LiveData emission then rebuilds the list.
            builder.setPositiveButton("Yes") { _, _ ->
                if (selectedSongPath==list[position].songPath) {
                    if (binding.videoViewPlaylistVideo.isPlaying) pauseVideo()
                    refresh()
                    PlaylistVideoAdapter.isClick = 2
                    viewModel.removeFromPlaylist(adapter.removeAt(position))
                    adapter.notifyItemChanged(position)
                } else {
                    viewModel.removeFromPlaylist(adapter.removeAt(position))
                    adapter.notifyItemChanged(position)

                }
            }
            builder.setNegativeButton("No") { _, _ ->

            }
            builder.setIcon(R.drawable.warning_icon)
            val alertDialog = builder.create()
            alertDialog.show()

            dialog.dismiss()

        }

        // Shows title, duration and path of the row in the details dialog.
        Information_videoLL.setOnClickListener {
            ShowVideoDetails(
                list[position].songTitle,
                list[position].songDuration,
                list[position].songPath
            )
            dialog.dismiss()

        }


        dialog.show()
    }



    /**
     * Fills the song-details layout for a video: artist and remove controls are hidden, the
     * duration string is shown as stored, and the format label is always "mp4" whatever the file's
     * type.
     */
    private fun ShowVideoDetails(title: String, duartion: String, path: String) {
        val v = LayoutInflater.from(requireContext()).inflate(R.layout.song_detail_dialog, null)
        val alertDialog =
            MaterialAlertDialogBuilder(requireContext(), R.style.Theme_AppCompat_Dialog)
                .setView(v)
        alertDialog.background =
            AppCompatResources.getDrawable(requireContext(), R.drawable.dialog_design)
        val dialog = alertDialog.show()
        val closeDialog = v.findViewById<ImageView>(R.id.dialog_img_close)

        val subTitleSong = v.findViewById<TextView>(R.id.tv_details_song_name)
        val subTitleArtist = v.findViewById<TextView>(R.id.tv_details_song_artist)

        val tvDuration = v.findViewById<TextView>(R.id.tv_song_detail_duration)
        val tvPath = v.findViewById<TextView>(R.id.tv_song_detail_location)
        val tvRemove = v.findViewById<TextView>(R.id.main_remove)

        subTitleSong.text = title
        subTitleArtist.visibility = View.GONE
        tvRemove.visibility = View.GONE
        val videoType = v.findViewById<TextView>(R.id.type_video)
        val videoText = v.findViewById<TextView>(R.id.textView11)
        val videoformat = "mp4"

        tvDuration.text = duartion
        tvPath.text = path
        videoType.text = videoformat
        videoText.text = "Video Detail"


        closeDialog.setOnClickListener {
            dialog.dismiss()
        }


    }


}
