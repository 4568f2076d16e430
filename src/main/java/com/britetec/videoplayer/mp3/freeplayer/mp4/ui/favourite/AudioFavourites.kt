/*
 * Shows the stored favourite audio tracks in a list and drives a mini player bar for them. A
 * LiveData observer from AudioFavViewModel rebuilds the list and its adapter whenever the
 * favourites change. A row tap starts playback: if AudioPlayerService is not running it is started
 * with the whole list, otherwise a local broadcast on "songIntent" carries the list and index.
 * Replies come back on the same action to a receiver that moves the highlighted row and the bar's
 * text. The current index lives in the companion's _position and is mirrored into static fields of
 * AudioList, AudioFullScreen and AudioFavAdapter, so the bar and the full-screen player show the
 * same track.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4.ui.favourite

import android.app.ActivityManager
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.britetec.videoplayer.mp3.freeplayer.mp4.R
import com.britetec.videoplayer.mp3.freeplayer.mp4.activities.AddtoFavActivity
import com.britetec.videoplayer.mp3.freeplayer.mp4.activities.AudioFullScreen
import com.britetec.videoplayer.mp3.freeplayer.mp4.adapters.AudioFavAdapter
import com.britetec.videoplayer.mp3.freeplayer.mp4.adapters.AudioListAdapter
import com.britetec.videoplayer.mp3.freeplayer.mp4.adapters.AudioPlaylistAdapter
import com.britetec.videoplayer.mp3.freeplayer.mp4.databinding.FragmentAudioFavouritesBinding
import com.britetec.videoplayer.mp3.freeplayer.mp4.favouriteDatabase.AudioFavModel
import com.britetec.videoplayer.mp3.freeplayer.mp4.favouriteDatabase.AudioFavViewModel
import com.britetec.videoplayer.mp3.freeplayer.mp4.interfaces.OnItemClick
import com.britetec.videoplayer.mp3.freeplayer.mp4.services.AudioPlayerService
import com.britetec.videoplayer.mp3.freeplayer.mp4.ui.audio.AudioList
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import java.io.File

class AudioFavourites : Fragment(), OnItemClick {
    /**
     * Kept in the companion, so the values outlive a recreated fragment. Because _position starts
     * at 0, pressing play before any row tap starts the first favourite.
     */
    companion object {
        /**
         * Index into list of the track the bar shows. It is set by onItemClick, nextSong and
         * prevSong, and lowered by one when a row above it is removed.
         */
        var _position = 0
        /**
         * Path of the track last chosen here. The remove action compares it with the row's path to
         * decide whether the track being deleted is the selected one, which also closes the
         * service.
         */
        var favaudioselectedPath = ""
    }
    lateinit var binding: FragmentAudioFavouritesBinding
    lateinit var viewModel: AudioFavViewModel
    lateinit var adapter:AudioFavAdapter
    lateinit var toast: Toast
    var checkpremium: Boolean = false
    /**
     * Favourites as last delivered by the observer. Every handler indexes into it with _position
     * or a row position.
     */
    var list:MutableList<AudioFavModel> = mutableListOf()
     /**
      * The same object as list, cast to ArrayList because putParcelableArrayListExtra takes an
      * ArrayList. startTask sends it so the service receives the whole queue.
      */
     var songArraylist :ArrayList<AudioFavModel> = arrayListOf()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAudioFavouritesBinding.inflate(layoutInflater)
        // The AndroidViewModelFactory is built from the application, and the view model is scoped
        // to this fragment, so it survives configuration changes of the fragment.
        viewModel = ViewModelProvider(this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(
                requireActivity().application
            )
        ).get(AudioFavViewModel::class.java)
        // Tied to viewLifecycleOwner, so updates stop with the view. Each emission replaces list,
        // songArraylist and the adapter with new ones built over the new data.
        viewModel.readAllFavAudio.observe(viewLifecycleOwner){
            // An empty list also hides the player bar. A non-empty list leaves the bar's
            // visibility as it was, so the bar only appears after a row tap or in onResume.
            if(it.isEmpty()){
                binding.audioFavEmpty.visibility = View.VISIBLE
                binding.favAudioFrame.visibility = View.GONE
            }else{
                binding.audioFavEmpty.visibility=View.GONE
            }
            list = it as MutableList<AudioFavModel>
            songArraylist = list as ArrayList<AudioFavModel>
            // The adapter gets this fragment as its OnItemClick, so row taps and option taps come
            // back to onItemClick and onOptionsClick.
            adapter = AudioFavAdapter(it,this,requireContext())
            binding.audioFavRecycler.adapter = adapter
            binding.audioFavRecycler.layoutManager = LinearLayoutManager(requireContext())
        }
        // Registered here in onCreateView and unregistered in onDestroyView. Each key sent on
        // "songIntent" reaches every receiver registered for that action.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(receiver, IntentFilter("songIntent"))
        // The button has three cases. If something is playing, it pauses. If the service is alive
        // but paused, it resumes. Otherwise it starts the list at _position, for example at row 0
        // on first launch.
        binding.favAudioLayout.audioListPlayBtn.setOnClickListener {
            if (AudioList.isPlaying){
                pause()
            }
            else if (isAudioPlayerServiceRunning()){
                resume()
            }
            else{
                startTask(_position)
            }
        }
        binding.favAudioLayout.btnMoveScreen.setOnClickListener {
            // Passes the current track's fields and the play flag so the full-screen screen can
            // show them directly. It uses the same "playAudioFav" key that startTask sends for
            // this list.
            val intent= Intent(requireContext(), AudioFullScreen::class.java)
            intent.putExtra("songKey","playAudioFav")
            intent.putExtra("songName",list[_position].songTitle)
            intent.putExtra("songArtist",list[_position].songArtist)
            intent.putExtra("song_uri",list[_position].uri.toString())
            intent.putExtra("songPath",list[_position].songPath)
            intent.putExtra("songDur",list[_position].songDur)
            intent.putExtra("isPlaying",AudioList.isPlaying)
            startActivity(intent)
        }
        // Forward and back leave _position unchanged here. The index only moves when a reply such
        // as nextSongBroadcast reaches the receiver with the new position.
        binding.favAudioLayout.btnMoveForward.setOnClickListener {
            val broadcastIntent = Intent("songIntent")
            broadcastIntent.putExtra("songKey","audioFavNext")
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(broadcastIntent)
        }
        binding.favAudioLayout.btnMoveBackward.setOnClickListener {
            val broadcastIntent = Intent("songIntent")
            broadcastIntent.putExtra("songKey","audioFavPrev")
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(broadcastIntent)
        }
        binding.imgAudioaddThroughFav.setOnClickListener{
            // Opens the add screen with AUDIOVIDEOCHECK set to 2.
            val intent = Intent(requireContext(),AddtoFavActivity::class.java)
            intent.putExtra("AUDIOVIDEOCHECK",2)
            requireActivity().overridePendingTransition(0,0)
            startActivity(intent)
        }
        return binding.root
    }

    /**
     * Sets the static isClick flags of both AudioListAdapter and AudioPlaylistAdapter to 2 and
     * records the tapped row. It then fills the bar's title and duration and starts playback at
     * that row.
     */
    override fun onItemClick(position: Int) {
        AudioListAdapter.isClick=2
        AudioPlaylistAdapter.isClick=2
        _position = position
        binding.favAudioLayout.audioListPlayBtn.setImageResource(R.drawable.ic_baseline_pause_24)
        favaudioselectedPath = list[position].songPath
        binding.favAudioLayout.textView.setText("${list[position].songTitle} ${list[position].songArtist} ")
        // Also stored in AudioList so that onResume can restore the title.
        AudioList.getselectedTitle = "${list[_position].songTitle} ${list[_position].songArtist} " // to display on resume
        binding.favAudioLayout.totalDur.text = list[position].songDur
        binding.favAudioLayout.textView.isSelected = true
        // Both branches start playback. The only difference is that a hidden bar is revealed
        // first.
        if (binding.favAudioFrame.visibility == View.GONE)
        {binding.favAudioFrame.visibility=View.VISIBLE
            startTask(position)
        }
        else{
            startTask(position)
        }
    }

    override fun onOptionsClick(position: Int, view: View) {
        // The options menu for a row is the bottom sheet built in BottomSheet.
        BottomSheet(position)

    }
    private fun pause(){
        // The flag and icon change before the broadcast is sent, so the bar updates at once. The
        // service's later "paused" reply sets the same values again.
        AudioList.isPlaying = false
        binding.favAudioLayout.audioListPlayBtn.setImageResource(R.drawable.ic_baseline_play_arrow_24)
        val broadcastIntent = Intent("songIntent")
        broadcastIntent.putExtra("songKey","pauseSong")
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(broadcastIntent)
    }
    private fun resume(){
        AudioList.isPlaying = true
        binding.favAudioLayout.audioListPlayBtn.setImageResource(R.drawable.ic_baseline_pause_24)
        val broadcastIntent = Intent("songIntent")
        broadcastIntent.putExtra("songKey","resumeSong")
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(broadcastIntent)
    }

    private fun startTask(position: Int) {
        // The flag is set before either route. In both routes the service gets the full list and
        // the index, for example position 2 of 5 favourites.
        AudioList.isPlaying = true
        if(isAudioPlayerServiceRunning()){
            val broadcastIntent = Intent("songIntent")
            broadcastIntent.putExtra("songKey","playAudioFav")
            broadcastIntent.putExtra("songPosition",position)
            broadcastIntent.putParcelableArrayListExtra("audioFav",songArraylist)
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(broadcastIntent)
        }
        else {
            // Without a running service no receiver exists for a broadcast, so the service is
            // started with the same data in the intent and the action "playAudioFav".
            val serviceIntent = Intent(requireContext(), AudioPlayerService::class.java)
            serviceIntent.action = "playAudioFav"
            serviceIntent.putExtra("songPosition",position)
            serviceIntent.putParcelableArrayListExtra("audioFav",songArraylist)
            requireActivity().startService(serviceIntent)
        }
    }
    /**
     * Scans the running services for one whose class name equals AudioPlayerService's.
     * Int.MAX_VALUE as the limit puts no cap on how many are listed.
     */
    private fun isAudioPlayerServiceRunning(): Boolean {
        val manager: ActivityManager = requireContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (AudioPlayerService::class.java.name == service.service.className) {
                return true
            }
        }
        return false
    }
    /**
     * Registered for the same action this fragment sends on, so it also receives its own keys such
     * as pauseSong, audioFavNext and nextSongCompleted. These match no branch and are ignored.
     */
    private var receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A missing intent throws here. Missing extras give a null key, which matches no
            // branch.
            val songKey = intent!!.extras?.getString("songKey")
            when (songKey) {
                "songCompleted" -> {
                    // A finished track advances to _position + 1, with no index from the service.
                    // nextSong wraps to 0 after the last row.
                    nextSong()
                }
                // only the service's steps in this list, at the position it played
                "nextSongBroadcast" -> {
                    if (intent.extras!!.getString("songIntent") == "playAudioFav") nextSong(intent.extras!!.getInt("songPosition"))
                }
                "closeService" -> {
                    // Clears the shared playing flag and hides the bar. The list itself stays as
                    // it is.
                    AudioList.isPlaying = false
                    binding.favAudioFrame.visibility = View.GONE
                }
                "prevSongBroadcast" -> {
                    // Same rule as the next-step branch: only steps taken in the "playAudioFav"
                    // list move this screen, at the index the service sends.
                    if (intent.extras!!.getString("songIntent") == "playAudioFav") prevSong(intent.extras!!.getInt("songPosition"))
                }
                "resumed" -> {
                    // "resumed" and "paused" confirm a state change. They update the icon and the
                    // flag without sending anything back.
                    binding.favAudioLayout.audioListPlayBtn.setImageResource(R.drawable.ic_baseline_pause_24)
                    AudioList.isPlaying = true
                }
                "paused" ->{
                    binding.favAudioLayout.audioListPlayBtn.setImageResource(R.drawable.ic_baseline_play_arrow_24)
                    AudioList.isPlaying = false
                }
            }
        }
    }
    /**
     * Shows the favourite at position, the next one unless the service names it, and wraps to the
     * first one after the last. With 3 items, position 2 becomes 3, which is out of range, so it
     * resets to 0. On an empty list nothing is updated, but _position stays at position.
     */
    private fun nextSong(position: Int = _position + 1) {
        // The index is stored before the range check. An out-of-range value is then either
        // replaced by 0 or, on an empty list, left in place.
        _position = position
        if (_position >= 0 && _position < list.size) {
            Log.d("FAVAUDIOLIST_SIZE", "nextSong: $_position")
            favaudioselectedPath = list[_position].songPath
            binding.favAudioLayout.textView.text = "${list[_position].songTitle} ${list[_position].songArtist} "
            AudioList.getselectedTitle = "${list[_position].songTitle} ${list[_position].songArtist} " // to display on resume
            binding.favAudioLayout.totalDur.text = list[_position].songDur
            binding.favAudioLayout.textView.isSelected = true
            binding.favAudioLayout.audioListPlayBtn.setImageResource(R.drawable.ic_baseline_pause_24)
            // The full-screen player's static fields are updated too, so a full-screen view that
            // is open or opened later shows this track.
            AudioFullScreen.songUri = list[_position].uri.toString()
            AudioFullScreen.songPath = list[_position].songPath
            AudioFullScreen.songName = list[_position].songTitle
            AudioFullScreen.songArtist = list[_position].songArtist
            AudioFullScreen.songDURATION = list[_position].songDur
            // row_index tells the adapter which row to highlight. A full redraw is used because
            // both the old and the new highlighted rows change.
            AudioFavAdapter.row_index = _position
            binding.audioFavRecycler.adapter?.notifyDataSetChanged()
            val broadcastIntent = Intent("songIntent")
            // Sent after all state is updated. This fragment's own receiver has no branch for this
            // key.
            broadcastIntent.putExtra("songKey", "nextSongCompleted")
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(broadcastIntent)
        } else {
            // Same updates as above, for the first row. An empty list skips everything, so the bar
            // keeps showing the previous track.
            if (list.isNotEmpty()) {
                _position = 0
                favaudioselectedPath = list[_position].songPath
                binding.favAudioLayout.textView.text = "${list[_position].songTitle} ${list[_position].songArtist} "
                AudioList.getselectedTitle = "${list[_position].songTitle} ${list[_position].songArtist} " // to display on resume
                binding.favAudioLayout.totalDur.text = list[_position].songDur
                binding.favAudioLayout.textView.isSelected = true
                binding.favAudioLayout.audioListPlayBtn.setImageResource(R.drawable.ic_baseline_pause_24)
                AudioFullScreen.songUri = list[_position].uri.toString()
                AudioFullScreen.songPath = list[_position].songPath
                AudioFullScreen.songName = list[_position].songTitle
                AudioFullScreen.songArtist = list[_position].songArtist
                AudioFullScreen.songDURATION = list[_position].songDur
                AudioFavAdapter.row_index = _position
                binding.audioFavRecycler.adapter?.notifyDataSetChanged()
                val broadcastIntent = Intent("songIntent")
                broadcastIntent.putExtra("songKey", "nextSongCompleted")
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(broadcastIntent)
            }
        }
    }
    /**
     * Shows the favourite at the position the service played. Going before the first item resets
     * to 0 rather than wrapping to the last: -1 is out of range, so it becomes 0 again.
     */
    private fun prevSong(position: Int) {
        // Stored before the range check, as in nextSong. A negative index from the service is
        // replaced by 0 only when the list has items.
        _position = position
        if (_position >= 0 && _position < list.size) {
            favaudioselectedPath = list[_position].songPath
            binding.favAudioLayout.textView.text  = "${list[_position].songTitle} ${list[_position].songArtist} "
            AudioList.getselectedTitle = "${list[_position].songTitle} ${list[_position].songArtist} " // to display on resume
            binding.favAudioLayout.totalDur.text = list[_position].songDur
            binding.favAudioLayout.textView.isSelected = true
            binding.favAudioLayout.audioListPlayBtn.setImageResource(R.drawable.ic_baseline_pause_24)
            AudioFullScreen.songUri = list[_position].uri.toString()
            AudioFullScreen.songPath = list[_position].songPath
            AudioFullScreen.songName = list[_position].songTitle
            AudioFullScreen.songArtist = list[_position].songArtist
            AudioFullScreen.songDURATION = list[_position].songDur
            AudioFavAdapter.row_index = _position
            binding.audioFavRecycler.adapter?.notifyDataSetChanged()
            val broadcastIntent = Intent("songIntent")
            // Mirrors nextSong but reports "prevSongCompleted", which this fragment's receiver
            // does not handle.
            broadcastIntent.putExtra("songKey", "prevSongCompleted")
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(broadcastIntent)
        } else {
            if (list.isNotEmpty()) {
                _position = 0
                favaudioselectedPath = list[_position].songPath
                binding.favAudioLayout.textView.text = "${list[_position].songTitle} ${list[_position].songArtist} "
                AudioList.getselectedTitle = "${list[_position].songTitle} ${list[_position].songArtist} " // to display on resume
                binding.favAudioLayout.totalDur.text = list[_position].songDur
                binding.favAudioLayout.textView.isSelected = true
                binding.favAudioLayout.audioListPlayBtn.setImageResource(R.drawable.ic_baseline_pause_24)
                AudioFullScreen.songUri = list[_position].uri.toString()
                AudioFullScreen.songPath = list[_position].songPath
                AudioFullScreen.songName = list[_position].songTitle
                AudioFullScreen.songArtist = list[_position].songArtist
                AudioFullScreen.songDURATION = list[_position].songDur
                AudioFavAdapter.row_index = _position
                binding.audioFavRecycler.adapter?.notifyDataSetChanged()
                val broadcastIntent = Intent("songIntent")
                broadcastIntent.putExtra("songKey", "prevSongCompleted")
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(broadcastIntent)
            }
        }

    }
    /**
     * The pending toast is cancelled so it does not outlive the screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (::toast.isInitialized) {
            toast.cancel()
        }
    }
    /**
     * This is paired with the registration in onCreateView, so a view built again registers once.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver)
    }
    override fun onResume() {
        super.onResume()
        // AudioFavAdapter.isClick is set to 2 when the selected track is removed, and while it is
        // 2 the bar stays hidden on return. Otherwise, if the shared flag says something is
        // playing, the bar is shown with AudioList.getselectedTitle, which another screen may have
        // set. When neither holds, the bar keeps its current state.
        if (AudioFavAdapter.isClick== 2) {
            binding.favAudioFrame.visibility = View.GONE
            binding.audioFavRecycler.adapter?.notifyDataSetChanged()
        } else if (AudioList.isPlaying) {
            binding.favAudioFrame.visibility = View.VISIBLE
            binding.favAudioLayout.textView.text = AudioList.getselectedTitle
            binding.favAudioLayout.textView.isSelected = true
            binding.audioFavRecycler.adapter?.notifyDataSetChanged()
        }

    }
    fun refresh(){
        // Only hides the player bar. The list and the playback state are untouched.
        binding.favAudioFrame.visibility = View.GONE
    }
    /**
     * Cancels any earlier toast before showing the new one, so rapid calls replace each other
     * instead of queueing. The latest toast stays in toast so that onDestroy can cancel it.
     */
    fun showToast(message:String,toastLength:Int = Toast.LENGTH_SHORT){
        if (::toast.isInitialized){
            toast.cancel()
            toast = Toast.makeText(requireContext(), message, toastLength)
            toast.show()
        }
        else{
            toast = Toast.makeText(requireContext(), message, toastLength)
            toast.show()
        }

    }
    // Finds the MediaStore uri of the file, inserting the file into MediaStore if it is not indexed yet
    private fun getAudioContentUri(context: Context, audioFile: File): Uri? {
        val filePath = audioFile.absolutePath
        val values = ContentValues()
        values.put(MediaStore.Audio.Media.DATA, filePath)
        val cursor = context.contentResolver.query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Audio.Media._ID),
            MediaStore.Audio.Media.DATA + "=? ",
            arrayOf(filePath), null)
        val uri: Uri?
        if (cursor != null && cursor.moveToFirst()) {
            val id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID))
            val baseUri = Uri.parse("content://media/external/audio/media")
            uri = Uri.withAppendedPath(baseUri, "" + id)
        } else if (audioFile.exists()) {
            // A file that is not yet indexed is inserted only if it exists on disk. insert returns
            // the URI of the new row.
            uri = context.contentResolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values)
        } else {
            uri = null
        }
        cursor!!.close()
        return uri
    }
    /**
     * Reuses menu_bottom_sheet, with the playlist row relabelled as a remove action with a delete
     * icon and the add-to-favourites row hidden. position must be a valid index in list, because
     * every action reads list[position].
     */
    fun BottomSheet(position: Int) {
        val dialog = BottomSheetDialog(requireContext())
        val view = layoutInflater.inflate(R.layout.menu_bottom_sheet, null)
        dialog.window?.setBackgroundDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.color.transparent
            )
        );
        val audioname = view.findViewById<TextView>(R.id.bottom_mp3_song_name)
        val playlistTextView = view.findViewById<TextView>(R.id.removefromTextBottom)
        val playlistImageview = view.findViewById<ImageView>(R.id.removefromIconBottom)
        val share = view.findViewById<LinearLayout>(R.id.share_bottom_icon)
        val info = view.findViewById<LinearLayout>(R.id.information_bottom_LL)
        val addToFav = view.findViewById<LinearLayout>(R.id.add_to_favoutite_LL)
        val addTOPlayList = view.findViewById<LinearLayout>(R.id.add_to_playlist_linearL)
        dialog.setContentView(view)
        playlistImageview.setImageResource(R.drawable.ic_delete)
        playlistTextView.text = "Remove From Favourites"
        addToFav.visibility = View.GONE
        audioname.text = list[position].songTitle
        share.setOnClickListener {
            val share = Intent()
                .setAction(Intent.ACTION_SEND)
                .setType("audio/*")
                .setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            share.putExtra(Intent.EXTRA_STREAM, getAudioContentUri(requireContext(),File(list[position].songPath)))
            startActivity(Intent.createChooser(share, resources.getString(R.string.share_song)))
            dialog.dismiss()
        }
        addTOPlayList.setOnClickListener {
            // Removal is confirmed first. The sheet is dismissed right away, while the
            // confirmation dialog stays open.
            val builder = AlertDialog.Builder(requireContext())
            builder.setTitle("Are You Sure to Remove From Favourites?")
            builder.setPositiveButton("Yes") { _, _ ->
                if (favaudioselectedPath == list[position].songPath) {
                    pause()
                    refresh()
                    AudioFavAdapter.isClick = 2
                    viewModel.DeleteSong(requireContext(), list[position].songTitle)
                    viewModel.removeFromFav(adapter.removeAt(position))
                    adapter.notifyItemChanged(position)
                    showToast("Deleted Successfully")
                    val serviceIntent =
                        Intent(requireContext(), AudioPlayerService::class.java)
                    serviceIntent.action = "closeService"
                    requireContext().startService(serviceIntent)
                } else {
                    // When a different track is removed, playback continues. The observer later
                    // delivers the updated list and rebuilds the adapter.
                    viewModel.DeleteSong(requireContext(), list[position].songTitle)
                    viewModel.removeFromFav(adapter.removeAt(position))
                    adapter.notifyItemChanged(position)
                    showToast("Deleted Successfully")
                    if (position!=0){
                        list.removeAt(position)
                    }
                    // After removing another song, the highlight is reset to the position that is
                    // still playing, one up when the removed song stood above it.
                    if (position < _position) _position -= 1
                    // For example, with row 3 playing, removing row 1 makes _position 2, and that
                    // row is highlighted. Removing row 5 leaves it at 3.
                    AudioFavAdapter.row_index = _position
                    binding.audioFavRecycler.adapter?.notifyDataSetChanged()
                }

            }
            builder.setNegativeButton("No") { _, _ ->
            }
            builder.setIcon(R.drawable.warning_icon)
            builder.create().show()
            dialog.dismiss()
        }
        info.setOnClickListener {
            // Opens the details dialog with the row's title, artist, duration and path.
            ShowSongDetails(
                list[position].songTitle,
                list[position].songArtist,
                list[position].songDur,
                list[position].songPath
            )
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * The dialog is shown first, because builder.show returns the dialog that the close button
     * needs to dismiss. The text fields of the inflated view are filled afterwards.
     */
    private fun ShowSongDetails(title: String, artist: String, duartion: String, path: String) {
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.song_detail_dialog, null)
        val builder = MaterialAlertDialogBuilder(requireContext(),androidx.appcompat.R.style.Theme_AppCompat_Dialog).setView(view)
        builder.setBackground(
            AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.dialog_design
            )
        )
        val dialog = builder.show()
        val imgClose: ImageView = view.findViewById(R.id.dialog_img_close)
        val audioSongName: TextView = view.findViewById(R.id.tv_details_song_name)
        val artistName: TextView = view.findViewById(R.id.tv_details_song_artist)
        val songduration: TextView = view.findViewById(R.id.tv_song_detail_duration)
        val songpath: TextView = view.findViewById(R.id.tv_song_detail_location)
        audioSongName.text = title
        artistName.text = artist
        songduration.text = duartion
        songpath.text = path
        imgClose.setOnClickListener {
            dialog.dismiss()
        }
    }

}
