/*
 * Shows the saved audio playlist as a list and runs its playback through a mini player bar. It
 * talks to AudioPlayerService by starting it with intents and by local broadcasts on the
 * "songIntent" action. Each emission of the view model's playlist LiveData replaces songList and
 * songArraylist and builds a new adapter. A row tap stores the row in the shared _position and
 * hands the whole list plus that index to the service. The service reports pause, resume,
 * completion and next or previous steps back on the same action, and the receiver turns these into
 * mini player updates, while static fields on AudioList, AudioFullScreen and the adapters carry
 * playing state across screens.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4.ui.audio

import android.app.ActivityManager
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.ContentValues
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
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
import com.britetec.videoplayer.mp3.freeplayer.mp4.activities.AudioFullScreen
import com.britetec.videoplayer.mp3.freeplayer.mp4.adapters.AudioFavAdapter
import com.britetec.videoplayer.mp3.freeplayer.mp4.adapters.AudioListAdapter
import com.britetec.videoplayer.mp3.freeplayer.mp4.adapters.AudioPlaylistAdapter
import com.britetec.videoplayer.mp3.freeplayer.mp4.databinding.FragmentAudioPlaylistBinding
import com.britetec.videoplayer.mp3.freeplayer.mp4.favouriteDatabase.AudioPlaylistModel
import com.britetec.videoplayer.mp3.freeplayer.mp4.favouriteDatabase.AudioPlaylistViewModel
import com.britetec.videoplayer.mp3.freeplayer.mp4.interfaces.OnItemClick
import com.britetec.videoplayer.mp3.freeplayer.mp4.services.AudioPlayerService
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import java.io.File

/**
 * Also serves as the adapter's click listener: row taps arrive through onItemClick and the options
 * icon through onOptionsClick, each with the adapter position of the row.
 */
class AudioPlaylist : Fragment(),OnItemClick {
    lateinit var binding: FragmentAudioPlaylistBinding
    private lateinit var viewModel: AudioPlaylistViewModel
    lateinit var adapter: AudioPlaylistAdapter
    /**
     * Backing list for the adapter and the index space for _position; it is replaced on each
     * playlist emission, not updated in place.
     */
    var songList: MutableList<AudioPlaylistModel> = mutableListOf()
    /**
     * Holds the same emitted list as songList, typed as an ArrayList so it can go into intents
     * with putParcelableArrayListExtra.
     */
    var songArraylist: ArrayList<AudioPlaylistModel> = arrayListOf()
    /**
     * Last toast shown, kept so the next toast, onPause and onDestroy can cancel it.
     */
    lateinit var toast: Toast

    companion object {
        /**
         * Index into songList of the song the mini player shows. It lives in the companion, so
         * every instance of this fragment shares it and it outlives any single view.
         */
        private var _position = 0
        /**
         * Path of the song last picked here. Removing a row compares that row's path against it to
         * tell whether the removed song is the selected one.
         */
        var audioselectedSongPath = ""
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with the fragment's own layoutInflater rather than the passed inflater, and
        // attached to no container; the root is returned at the end.
        binding = FragmentAudioPlaylistBinding.inflate(layoutInflater)
        // The view model is scoped to this fragment but built with the application-level
        // AndroidViewModel factory, so it needs the hosting activity's application.
        viewModel = ViewModelProvider(this,ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)).get(AudioPlaylistViewModel::class.java)
        // Observed with the view lifecycle owner, so delivery stops once the view is destroyed.
        // Every emission builds a new adapter and layout manager instead of refreshing the old
        // ones.
        viewModel.readAllPlaylist.observe(viewLifecycleOwner){list->
            if(list.isNullOrEmpty())binding.audioPlaylistEmpty.visibility = View.VISIBLE else binding.audioPlaylistEmpty.visibility = View.GONE
            // Both casts point songList and songArraylist at the emitted list object itself, not
            // at copies, so a removal through either one is seen by the other.
            songList = list as MutableList<AudioPlaylistModel>
            songArraylist = list as ArrayList<AudioPlaylistModel>
            adapter = AudioPlaylistAdapter(songList,this,requireContext())
            binding.audioPlaylistRecyclerview.adapter = adapter
            binding.audioPlaylistRecyclerview.layoutManager = LinearLayoutManager(requireContext())
        }

        // The play button picks one of three actions. It pauses when a song is marked playing,
        // resumes when the service is alive but paused, and otherwise starts the service at the
        // stored _position, which is 0 before any row tap.
        binding.audioPlaylistFrame.audioListPlayBtn.setOnClickListener{
            if (AudioList.isPlaying){
                 pause()
            }else if (isAudioPlayerServiceRunning()){
                resume()
            }else{
               startTask(_position)
            }
        }
        // Opens the full screen player with the song at _position; songList[_position] needs a
        // non-empty list with _position inside its range.
        binding.audioPlaylistFrame.btnMoveScreen.setOnClickListener {
            startActivity(Intent(requireContext(),AudioFullScreen::class.java)
                .putExtra("songKey", "playAudioPlaylist")
                .putExtra("songName", songList[_position].songTitle)
                .putExtra("songArtist",songList[_position].songArtist)
                .putExtra("song_uri", songList[_position].uri.toString())
                .putExtra("songPath",songList[_position].songPath)
                .putExtra("songDur",songList[_position].songDur)
                .putExtra("isPlaying", AudioList.isPlaying))
        }
        // Next and previous only ask the service to step. The mini player changes when the service
        // answers with nextSongBroadcast or prevSongBroadcast.
        binding.audioPlaylistFrame.btnMoveForward.setOnClickListener {
            Intent("songIntent").also{
                it.putExtra("songKey", "audioPlaylistNext")
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(it)
            }
        }
        binding.audioPlaylistFrame.btnMoveBackward.setOnClickListener {
            Intent("songIntent").also{
                it.putExtra("songKey", "audioPlaylistPrev")
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(it)
            }
        }
        // The fragment also receives its own "songIntent" broadcasts. Keys with no branch in the
        // receiver, such as audioPlaylistNext or pauseSong, are ignored here. This registration is
        // paired with the unregister in onDestroyView.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(receiver, IntentFilter("songIntent"))
        return binding.root

    }

    /**
     * Handles a row tap. It sets the isClick flags of the other two list adapters to 2, fills the
     * mini player from the row, records the row as the selected path and position, then plays it
     * through startTask.
     */
    override fun onItemClick(position: Int) {
        AudioListAdapter.isClick = 2
        AudioFavAdapter.isClick = 2
        // Title and artist are joined with a trailing space. Storing the text in getselectedTitle
        // lets onResume restore the same text later.
        AudioList.getselectedTitle = songList[position].songTitle + " " +  songList[position].songArtist + " "
         binding.audioPlaylistFrame.textView.text = songList[position].songTitle + " " +  songList[position].songArtist + " "
         binding.audioPlaylistFrame.totalDur.text = songList[position].songDur
        // A title given marquee ellipsizing in the layout only scrolls while its TextView is
        // selected.
        binding.audioPlaylistFrame.textView.isSelected = true
        audioselectedSongPath = songList[position].songPath
        // The pause icon is shown at once, before the service confirms that playback started.
        binding.audioPlaylistFrame.audioListPlayBtn.setImageResource(R.drawable.ic_baseline_pause_24)
        _position = position
        // Both branches play the row. The first also reveals the mini player, which is hidden on
        // first use and after refresh.
        if (binding.audioPlaylistLayout.visibility == View.GONE){
            binding.audioPlaylistLayout.visibility = View.VISIBLE
            startTask(position)
        }else{
            startTask(position)
        }

    }

    /**
     * The options icon opens the bottom sheet menu for that row.
     */
    override fun onOptionsClick(position: Int, view: View) {
        BottomSheet(position)
    }
    /**
     * Hides the mini player. It is called when the selected song is removed from the playlist.
     */
    fun refresh(){
        binding.audioPlaylistLayout.visibility = View.GONE
    }

    // Looks up the MediaStore uri of the file, inserting the file when it is not indexed yet.
    private fun getAudioContentUri(context: Context, audiofile: File): Uri? {
        // The lookup matches the DATA column against the file's absolute path exactly.
        val filePath = audiofile.absolutePath
        val cursor = context.contentResolver.query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Audio.Media._ID),
            MediaStore.Audio.Media.DATA + "=? ",
            arrayOf(filePath), null
        )
        val uri: Uri?
        if (cursor != null && cursor.moveToFirst()) {
            // When several rows share the path, only the first matching row is used.
            var id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID))
            val baseUri = Uri.parse("content://media/external/audio/media")
            uri = Uri.withAppendedPath(baseUri, "" + id)
        } else if (audiofile.exists()) {
            // A file on disk that has no index entry is inserted with only its path, and the uri
            // returned by the insert is used.
            val values = ContentValues()
            values.put(MediaStore.Audio.Media.DATA, filePath)
            uri = context.contentResolver.insert(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values
            )
        } else {
            // With no index entry and no file the result is null, which then goes into the share
            // intent as the stream.
            uri = null
        }
        cursor!!.close()
        return uri
    }
    /**
     * Sends the full playlist and the index to play. A running service gets a local broadcast with
     * songKey "playAudioPlaylist". Otherwise the service is started with that same string as its
     * action, carrying the same extras.
     */
    private fun startTask(position: Int){
        // isPlaying is set before the service reports back, so the next tap on the play button
        // goes to pause.
        AudioList.isPlaying = true
        if (isAudioPlayerServiceRunning()){
            Intent("songIntent").also{
                it.putExtra("songKey", "playAudioPlaylist")
                it.putExtra("songPosition", position)
                // songArraylist is used here because putParcelableArrayListExtra takes an
                // ArrayList.
                it.putParcelableArrayListExtra("audioPlaylist", songArraylist)
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(it)
            }

        }else{
            Intent(requireContext(), AudioPlayerService::class.java).also {
                it.action = "playAudioPlaylist"
                it.putExtra("songPosition", position)
                it.putParcelableArrayListExtra("audioPlaylist", songArraylist)
                requireActivity().startService(it)
            }
        }
    }
    /**
     * Scans the running services for AudioPlayerService's class name; Integer.MAX_VALUE requests
     * the list with no cap. From Android O the call returns only the caller's own services, which
     * still includes this app's service.
     */
    private fun isAudioPlayerServiceRunning(): Boolean {
        val activityManager = requireContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in activityManager.getRunningServices(Integer.MAX_VALUE)) {
            if (AudioPlayerService::class.java.name == service.service.className) {
                return true
            }
        }
        return false
    }
    /**
     * Marks playback stopped, swaps to the play icon and asks the service to pause. The service's
     * "paused" answer repeats the same two updates in the receiver.
     */
    private fun pause(){
        AudioList.isPlaying = false
        binding.audioPlaylistFrame.audioListPlayBtn.setImageResource(R.drawable.ic_baseline_play_arrow_24)
        Intent("songIntent").also{
            it.putExtra("songKey", "pauseSong")
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(it)
        }
    }
    /**
     * Counterpart of pause: marks playback on, shows the pause icon and broadcasts "resumeSong".
     */
    private fun resume(){
        AudioList.isPlaying = true
        binding.audioPlaylistFrame.audioListPlayBtn.setImageResource(R.drawable.ic_baseline_pause_24)
        Intent("songIntent").also{
            it.putExtra("songKey", "resumeSong")
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(it)
        }
    }
    /**
     * Shows the song at position, one past _position unless the service names it. Wraps after the
     * last song: with 3 songs and _position 2, the step gives 3, and the branch below resets
     * _position to 0 and shows the first song.
     */
    private fun nextSong(position: Int = _position + 1){
        _position = position
        if (_position < songList.size){
            if (_position < songList.size){
                 binding.audioPlaylistFrame.textView.text = songList[_position].songTitle +" " + songList[_position].songArtist + " "
                binding.audioPlaylistFrame.totalDur.text = songList[_position].songDur
                binding.audioPlaylistFrame.textView.isSelected = true
                binding.audioPlaylistFrame.audioListPlayBtn.setImageResource(R.drawable.ic_baseline_pause_24)
                // AudioFullScreen's static song fields are kept in step with the mini player on
                // every step.
                AudioFullScreen.songUri = songList[_position].uri.toString()
                AudioFullScreen.songPath = songList[_position].songPath
                AudioFullScreen.songName = songList[_position].songTitle
                AudioFullScreen.songArtist = songList[_position].songArtist
                AudioFullScreen.songDURATION = songList[_position].songDur
                // The adapter's shared row_index is set to the new position before all rows are
                // rebound.
                AudioPlaylistAdapter.row_index = _position
                binding.audioPlaylistRecyclerview.adapter?.notifyDataSetChanged()
                audioselectedSongPath = songList[_position].songPath
                // "nextSongCompleted" announces the step to other listeners on songIntent; this
                // fragment's receiver has no branch for it.
                Intent("songIntent").also{
                    it.putExtra("songKey", "nextSongCompleted")
                    LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(it)
                }}
        }else {
            _position = 0
            // With an empty list the mini player stays as it is and no broadcast goes out.
            if (songList.size != 0){
                 binding.audioPlaylistFrame.textView.text = songList[_position].songTitle + " " + songList[_position].songArtist + " "
                binding.audioPlaylistFrame.totalDur.text = songList[_position].songDur
                 binding.audioPlaylistFrame.textView.isSelected = true
                 binding.audioPlaylistFrame.audioListPlayBtn.setImageResource(R.drawable.ic_baseline_pause_24)
                 AudioFullScreen.songUri = songList[_position].uri.toString()
                 AudioFullScreen.songPath = songList[_position].songPath
                 AudioFullScreen.songName = songList[_position].songTitle
                 AudioFullScreen.songArtist = songList[_position].songArtist
                 AudioFullScreen.songDURATION = songList[_position].songDur
                 audioselectedSongPath = songList[_position].songPath
                 AudioPlaylistAdapter.row_index = _position
                 binding.audioPlaylistRecyclerview.adapter?.notifyDataSetChanged()
                 Intent("songIntent").also{
                     it.putExtra("songKey", "nextSongCompleted")
                     LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(it)
                 }
             }
       }
    }
      /**
       * Shows the song at the position the service played. An empty list makes this a no-op. The
       * first song is a floor: position 0 or -1 lands in a branch that sets _position to 0 and
       * shows the first song.
       */
      private fun prevSong(position: Int){
         if (songList.isNotEmpty()){
             // _position is stored before the checks, so both fallback branches below overwrite it
             // with 0.
             _position = position
             if (_position != -1) {
                if (_position > 0){
                     binding.audioPlaylistFrame.textView.text = songList[_position].songTitle +" " + songList[_position].songArtist + " "
                    binding.audioPlaylistFrame.totalDur.text = songList[_position].songDur
                     binding.audioPlaylistFrame.textView.isSelected = true
                     binding.audioPlaylistFrame.audioListPlayBtn.setImageResource(R.drawable.ic_baseline_pause_24)
                     AudioFullScreen.songUri = songList[_position].uri.toString()
                     AudioFullScreen.songPath = songList[_position].songPath
                     AudioFullScreen.songName = songList[_position].songTitle
                     AudioFullScreen.songArtist = songList[_position].songArtist
                     AudioFullScreen.songDURATION = songList[_position].songDur
                    audioselectedSongPath = songList[_position].songPath
                     AudioPlaylistAdapter.row_index = _position
                     binding.audioPlaylistRecyclerview.adapter?.notifyDataSetChanged()
                     // Unlike "nextSongCompleted", "prevSongCompleted" carries the song's name,
                     // path, artist and duration.
                     Intent("songIntent").also{
                         it.putExtra("songKey", "prevSongCompleted")
                         it.putExtra("songName", songList[_position].songTitle )
                         it.putExtra("songPath", songList[_position].songPath )
                         it.putExtra("songArtist", songList[_position].songArtist )
                         it.putExtra("songDur", songList[_position].songDur )
                         LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(it)
                     }
                 }else if (songList.isNotEmpty()){
                    _position = 0
                     binding.audioPlaylistFrame.textView.text = songList[_position].songTitle + " " + songList[_position].songArtist + " "
                    binding.audioPlaylistFrame.totalDur.text = songList[_position].songDur
                     binding.audioPlaylistFrame.textView.isSelected = true
                     binding.audioPlaylistFrame.audioListPlayBtn.setImageResource(R.drawable.ic_baseline_pause_24)
                     AudioFullScreen.songUri = songList[_position].uri.toString()
                     AudioFullScreen.songPath = songList[_position].songPath
                     AudioFullScreen.songName = songList[_position].songTitle
                     AudioFullScreen.songArtist = songList[_position].songArtist
                     AudioFullScreen.songDURATION = songList[_position].songDur
                    audioselectedSongPath = songList[_position].songPath
                     AudioPlaylistAdapter.row_index = _position
                     binding.audioPlaylistRecyclerview.adapter?.notifyDataSetChanged()
                     Intent("songIntent").also{
                         it.putExtra("songKey", "prevSongCompleted")
                         it.putExtra("songName", songList[_position].songTitle )
                         it.putExtra("songPath", songList[_position].songPath )
                         it.putExtra("songArtist", songList[_position].songArtist )
                         it.putExtra("songDur", songList[_position].songDur )
                         LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(it)
                     }
                 }
             } else if (songList.isNotEmpty()){
                 _position = 0
                 binding.audioPlaylistFrame.textView.text = songList[_position].songTitle+ " " + songList[_position].songArtist + " "
                 binding.audioPlaylistFrame.totalDur.text = songList[_position].songDur
                 binding.audioPlaylistFrame.textView.isSelected = true
                 binding.audioPlaylistFrame.audioListPlayBtn.setImageResource(R.drawable.ic_baseline_pause_24)
                 AudioFullScreen.songUri = songList[_position].uri.toString()
                 AudioFullScreen.songPath = songList[_position].songPath
                 AudioFullScreen.songName = songList[_position].songTitle
                 AudioFullScreen.songArtist = songList[_position].songArtist
                 AudioFullScreen.songDURATION = songList[_position].songDur
                audioselectedSongPath = songList[_position].songPath
                 AudioPlaylistAdapter.row_index = _position
                 binding.audioPlaylistRecyclerview.adapter?.notifyDataSetChanged()
                 Intent("songIntent").also{
                     it.putExtra("songKey", "prevSongCompleted")
                     it.putExtra("songName", songList[_position].songTitle )
                     it.putExtra("songPath", songList[_position].songPath )
                     it.putExtra("songArtist", songList[_position].songArtist )
                     it.putExtra("songDur", songList[_position].songDur )
                     LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(it)
                 }
             }
         }
         }
    /**
     * Turns service reports into mini player state. "paused" and "resumed" set the icon and
     * AudioList.isPlaying, "songCompleted" advances one song locally, the two step keys follow the
     * service's index, and "closeService" hides the bar.
     */
    private val receiver  = object : BroadcastReceiver(){
        override fun onReceive(context: Context?, intent: Intent?) {
            val bundle = intent!!.extras
            // An intent with no extras has no effect.
            if (bundle!=null){
                when(bundle.getString("songKey")){
                    "paused" ->{
                        binding.audioPlaylistFrame.audioListPlayBtn.setImageResource(R.drawable.ic_baseline_play_arrow_24)
                        AudioList.isPlaying = false
                    }
                    "resumed" ->{
                        binding.audioPlaylistFrame.audioListPlayBtn.setImageResource(R.drawable.ic_baseline_pause_24)
                        AudioList.isPlaying  = true
                    }
                    "songCompleted" -> {
                        // Called with no argument, nextSong steps from _position, so completion
                        // follows list order and wraps to the first song after the last.
                        nextSong()
                    }
                    // only the service's steps in this list, at the position it played
                    "nextSongBroadcast" -> if (bundle.getString("songIntent") == "playAudioPlaylist") nextSong(bundle.getInt("songPosition"))
                    "prevSongBroadcast" -> if (bundle.getString("songIntent") == "playAudioPlaylist") prevSong(bundle.getInt("songPosition"))
                    "closeService"->{
                        // After "closeService", a tap on the play button goes to resume or
                        // startTask, depending on whether the service is still listed as running.
                        AudioList.isPlaying = false
                        binding.audioPlaylistLayout.visibility = View.GONE
                    }

                }}
        }
    }

    /**
     * The previous toast is cancelled first, so rapid messages replace each other instead of
     * queueing.
     */
    fun showToast(message: String, toastLength: Int = Toast.LENGTH_SHORT) {
        if (this::toast.isInitialized) {
            toast.cancel()
        }
        toast = Toast.makeText(requireContext(), message, toastLength)
        toast.show()
    }

    /**
     * Cancels any toast still showing, so it does not outlive the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (this::toast.isInitialized){
            toast.cancel()
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in onCreateView, so each created view holds exactly one
        // registration of the receiver.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver)
    }
    override fun onResume() {
        super.onResume()
        // AudioPlaylistAdapter.isClick equal to 2, which this fragment sets when the selected song
        // is removed, hides the mini player. Otherwise, if something is marked playing, the bar is
        // shown with the title saved in AudioList.getselectedTitle.
        if(AudioPlaylistAdapter.isClick == 2){
            binding.audioPlaylistLayout.visibility = View.GONE
            binding.audioPlaylistRecyclerview.adapter?.notifyDataSetChanged()
        }else if (AudioList.isPlaying){
            binding.audioPlaylistLayout.visibility = View.VISIBLE
             binding.audioPlaylistFrame.textView.text = AudioList.getselectedTitle
             binding.audioPlaylistFrame.textView.isSelected = true
             binding.audioPlaylistRecyclerview.adapter?.notifyDataSetChanged()
         }
    }

    /**
     * The same cancel on pause keeps a toast from lingering over whatever screen comes next.
     */
    override fun onPause() {
        super.onPause()
        if (this::toast.isInitialized){
            toast.cancel()
        }
    }

    /**
     * Builds the options sheet for a row from the shared menu layout, relabels one entry as remove
     * and hides add to favourite. Each listener reads songList[position] when tapped, so it uses
     * whatever list is current at that moment.
     */
    fun BottomSheet(position: Int){
        val dialog = BottomSheetDialog(requireContext())
        val view_sheet = layoutInflater.inflate(R.layout.menu_bottom_sheet,null)
        // The window background is set to the transparent colour resource, so the sheet layout's
        // own background shows.
        dialog.window?.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.color.transparent))
        val bottom_song_name = view_sheet.findViewById<TextView>(R.id.bottom_mp3_song_name)
        val removefomPlaylist = view_sheet.findViewById<TextView>(R.id.removefromTextBottom)
        val removefomPlaylistIcon = view_sheet.findViewById<ImageView>(R.id.removefromIconBottom)
        val BottomShare = view_sheet.findViewById<LinearLayout>(R.id.share_bottom_icon)
        val BottomInfo = view_sheet.findViewById<LinearLayout>(R.id.information_bottom_LL)
        val addTofavourite = view_sheet.findViewById<LinearLayout>(R.id.add_to_favoutite_LL)
        val removeFromPlaylistLayout = view_sheet.findViewById<LinearLayout>(R.id.add_to_playlist_linearL)
        dialog.setContentView(view_sheet)
        removefomPlaylistIcon.setImageResource(R.drawable.ic_delete)
        removefomPlaylist.text = "Remove From PlayList"
        addTofavourite.visibility = View.GONE
        bottom_song_name.text = songList[position].songTitle + " " + songList[position].songArtist
        BottomInfo.setOnClickListener{
            ShowSongDetails(songList[position].songTitle,songList[position].songArtist,songList[position].songDur,songList[position].songPath)
            dialog.dismiss()
        }
        // Shares the file as an audio stream through a chooser. Read permission is granted on the
        // uri that getAudioContentUri returns.
        BottomShare.setOnClickListener{
            startActivity(
                Intent.createChooser(
                    Intent()
                        .setAction(Intent.ACTION_SEND)
                        .setType("audio/*")
                        .setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        .putExtra(
                            Intent.EXTRA_STREAM,
                            getAudioContentUri(
                                requireContext(),
                                File(songList[position].songPath)
                            )
                        ),
                    resources.getString(R.string.share_song)
                )
            )
            dialog.dismiss()
        }
        // The entry with id add_to_playlist_linearL acts as the remove action here, and it asks
        // for confirmation before changing anything.
        removeFromPlaylistLayout.setOnClickListener{
            val builder = AlertDialog.Builder(requireContext())
            builder.setTitle("Are You Sure to Remove From Playlist?")
            builder.setPositiveButton("Yes") { _: DialogInterface, _: Int ->
                if (audioselectedSongPath == songList[position].songPath){
                    pause()
                    refresh()
                    AudioPlaylistAdapter.isClick = 2
                    // adapter.removeAt returns the removed model, and the view model then removes
                    // that model from the stored playlist.
                    viewModel.removeFromPlaylist(adapter.removeAt(position))
                    adapter.notifyItemChanged(position)
                    showToast("Deleted Successfully")
                    // "closeService" is delivered as the service's start action, the same channel
                    // startTask uses when the service is not running.
                    Intent(requireContext(), AudioPlayerService::class.java)
                        .setAction("closeService").also{
                             requireContext().startService(it)
                        }
                }else{
                    viewModel.removeFromPlaylist(adapter.removeAt(position))
                    adapter.notifyItemChanged(position)
                    showToast("Deleted Successfully")
                    if (position != 0) {
                        songList.removeAt(position)
                    }
                    // The song playing moves one up when the removed song stood above it.
                    if (position < _position) _position -= 1
                    // The adapter's row_index is kept equal to the adjusted _position. For
                    // example, removing row 1 while _position is 3 makes both 2.
                    AudioPlaylistAdapter.row_index = _position
                }
            }
            // Answering No closes the alert with no changes.
            builder.setNegativeButton("No") { _: DialogInterface, _: Int ->

            }
            builder.setIcon(R.drawable.warning_icon)
            builder.create().show()
            // The sheet is dismissed as soon as the alert is shown, before the user answers it.
            dialog.dismiss()
        }
        dialog.show()
    }
    /**
     * Shows a details dialog with the given title, artist, duration and path. The close icon
     * dismisses the dialog that show() returned.
     */
    private fun ShowSongDetails(title:String,artist:String,duartion:String,path:String){
        var viewDialog = LayoutInflater.from(requireContext()).inflate(R.layout.song_detail_dialog,null)
        val builder = MaterialAlertDialogBuilder(requireContext(), R.style.Theme_AppCompat_Dialog).setView(viewDialog)
        builder.background = AppCompatResources.getDrawable(requireContext(),R.drawable.dialog_design)
        val dialog  = builder.show()
        val btn_cancel = viewDialog.findViewById<ImageView>(R.id.dialog_img_close)
        val songName = viewDialog.findViewById<TextView>(R.id.tv_details_song_name)
        val songArtist = viewDialog.findViewById<TextView>(R.id.tv_details_song_artist)
        val songDur = viewDialog.findViewById<TextView>(R.id.tv_song_detail_duration)
        val songPath = viewDialog.findViewById<TextView>(R.id.tv_song_detail_location)
        songName.text = title
        songArtist.text = artist
        songDur.text = duartion
        songPath.text = path
        btn_cancel.setOnClickListener{
            dialog.dismiss()
        }
    }

}
