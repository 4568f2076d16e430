/*
 * Lists the device's MP3 tracks from MediaStore, hands playback to AudioPlayerService, and drives
 * a mini player bar for the current track. getAllSongs fills the shared companion audioList and
 * builds the adapter. A row tap goes through onItemClick to startTask, which either starts the
 * service or broadcasts to the running one. The service reports back through local broadcasts on
 * the "songIntent" action, and receiver uses them to update the bar, _position and the
 * AudioFullScreen fields. The companion flags outlive the view, so onResume can rebuild the bar
 * after the fragment is recreated.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4.ui.audio

import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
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
import com.britetec.videoplayer.mp3.freeplayer.mp4.databinding.FragmentAudioListBinding
import com.britetec.videoplayer.mp3.freeplayer.mp4.favouriteDatabase.AudioFavModel
import com.britetec.videoplayer.mp3.freeplayer.mp4.favouriteDatabase.AudioFavViewModel
import com.britetec.videoplayer.mp3.freeplayer.mp4.favouriteDatabase.AudioPlaylistModel
import com.britetec.videoplayer.mp3.freeplayer.mp4.favouriteDatabase.AudioPlaylistViewModel
import com.britetec.videoplayer.mp3.freeplayer.mp4.interfaces.OnItemClick
import com.britetec.videoplayer.mp3.freeplayer.mp4.services.AudioPlayerService
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.io.File

/**
 * Row taps come in through onItemClick and overflow-menu taps through onOptionsClick, both called
 * by AudioListAdapter with an index into audioList.
 */
class AudioList : Fragment(), OnItemClick {

    var list: List<AudioFavModel> = listOf()
    var songArraylist = ArrayList<AudioFavModel>()

    var adapter: AudioListAdapter? = null
    /**
     * Index into audioList of the current track. It starts at 0, so pressing play before choosing
     * a row starts the first listed track.
     */
    private var _position: Int = 0
    lateinit var binding: FragmentAudioListBinding
    private lateinit var viewModel: AudioPlaylistViewModel
    private lateinit var favViewModel: AudioFavViewModel
    var title: String? = null

    companion object {
        /**
         * Shared by every instance of the fragment. getAllSongs clears and refills it, and each
         * index sent to the service or stored in _position refers to this list in its reversed
         * order.
         */
        val audioList = ArrayList<AudioModel>()
        /**
         * Set both by the local buttons and by replies from the service. onResume reads them to
         * decide how to redraw the bar.
         */
        var isPlaying = false
        var isPaused = false
        /**
         * Holds the "title artist" text, which onResume puts back into the bar after the view is
         * rebuilt.
         */
        var getselectedTitle = ""
        /**
         * onResume shows the bar with a play icon when this is 1. onDestroy and onDestroyView
         * reset it to 0.
         */
        var check  =  0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflated with the fragment's own layoutInflater and not attached to the container; the
        // root is returned at the end of onCreateView.
        binding = FragmentAudioListBinding.inflate(layoutInflater)
        // Both view models go through AndroidViewModelFactory because they take the Application,
        // and both are scoped to this fragment.
        viewModel = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
        )[AudioPlaylistViewModel::class.java]
        favViewModel = ViewModelProvider(this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
        )[AudioFavViewModel::class.java]

        // A three-way choice. While playing, the button pauses. Otherwise a running service is
        // told to resume, and with no service a fresh one is started at _position.
        binding.audioLayout.audioListPlayBtn.setOnClickListener {
            // We will handle All Play Pause Logic here...
            if(isPlaying){
               pause()
            }
            else{
                if (isAudioPlayerServiceRunning()) {
                    resume()
                } else {
                    startTask(_position)
                }
            }
        }

        // Starting an OnClick when user Wanted to play at Full Screen Mode.... For Audio Files...

        binding.audioLayout.btnMoveScreen.setOnClickListener {
            val intent = Intent(requireContext(), AudioFullScreen::class.java)
            // Opens full screen only when _position is a valid index. The current track's fields
            // and the isPlaying flag go along as extras.
            if ((_position >= 0) && (_position < audioList.size)) {
                intent.putExtra("songKey", "playAudioList")
                intent.putExtra("songName", audioList[_position].songTitle)
                intent.putExtra("songArtist", audioList[_position].songArtist)
                intent.putExtra("song_uri", audioList[_position].uri.toString())
                intent.putExtra("songPath", audioList[_position].songPath)
                intent.putExtra("songDur", audioList[_position].songDur)
                intent.putExtra("isPlaying", AudioList.isPlaying)
                startActivity(intent)

            }


        }

        binding.audioLayout.btnMoveForward.setOnClickListener {
            // Next and back do not move _position here. The service answers with nextSongBroadcast
            // or prevSongBroadcast, and receiver applies the position it carries.
            val i = Intent("songIntent")
            i.putExtra("songKey", "audioListNext")
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(i)
        }
        binding.audioLayout.btnMoveBackward.setOnClickListener {

            val i = Intent("songIntent")
            i.putExtra("songKey", "audioListPrev")
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(i)
        }

        // Registered on every onCreateView and paired with the unregister in onDestroyView.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(receiver, IntentFilter("songIntent"))


        // Runs the MediaStore query on the main thread each time the view is created.
        getAllSongs()

        return binding.root
    }
    /**
     * Builds one AudioModel per MediaStore row whose MIME type matches the type mapped from "mp3".
     * The list is then reversed and a new adapter is attached. When the query returns no rows, the
     * whole block is skipped, so neither the adapter nor the empty-text visibility is touched.
     */
    private fun getAllSongs() {
        if (audioList.isNotEmpty()) {
            audioList.clear()
        }

        // From Android Q on, the external volume's audio collection comes from
        // getContentUri(VOLUME_EXTERNAL); on older versions it is the EXTERNAL_CONTENT_URI
        // constant.
        val collection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Audio.Media.getContentUri(
                MediaStore.VOLUME_EXTERNAL
            )

        }else{
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI }

        val extension = "mp3"
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        // An exact match on MIME_TYPE, so only rows stored with exactly that type are returned.
        val selection = "${MediaStore.Audio.Media.MIME_TYPE}=?"
        val selectionArgs = arrayOf(mimeType)

        // A null projection returns all columns, and null sort order leaves the order to the
        // provider.
        val cursor = requireContext().contentResolver.query(
            collection, null ,selection, selectionArgs, null)
        // use closes the cursor on every path once the rows are read.
        cursor?.use {
            // The first moveToNext both tests for rows and positions on row one, so the do/while
            // that follows reads every row starting from the first. The column indices are looked
            // up once.
            if (cursor.moveToNext()) {
                val song = cursor.getColumnIndex(MediaStore.Audio.AudioColumns.TITLE)
                val artist = cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST)
                val path = cursor.getColumnIndex(MediaStore.Audio.Media.DATA)
                val dur = cursor.getColumnIndex(MediaStore.Audio.Media.DURATION)
                do {

                    val songTitle = cursor.getString(song)
                    val songArtist = cursor.getString(artist)
                    val songPath = cursor.getString(path)
                    // DURATION is in milliseconds. For example, 215000 gives 215 seconds, so
                    // durSec is 35, durMin is 3, and the text is "3:35". Seconds are not
                    // zero-padded (62000 gives "1:2"), and minutes wrap at 60 (3720000 gives
                    // "2:0").
                    val durSec = ((cursor.getInt(dur) / 1000) ) % 60 // seconds
                    val durMin =  ((cursor.getInt(dur) / 1000) / 60) % 60 // minutes
                    val songDur = "$durMin:$durSec" // duration as "minutes:seconds"
                    // A row with a null title, artist or path is dropped.
                    if((songPath!=null)&&(songArtist!=null)&&(songTitle!=null)){

                        // Rows titled "tone" are dropped by both branches. A row whose artist
                        // equals "<unknown>" is still kept, but with an empty artist string.
                        if(songArtist!="<unknown>"&&songTitle!="tone") {

                            // Each model gets the collection URI, not a per-item URI. The apply
                            // block then assigns the same values the constructor already received
                            // before adding the model.
                            val model = AudioModel(collection, songTitle, songArtist, songPath, songDur)

                            model.apply {
                                this.uri = collection
                                this.songTitle = songTitle
                                this.songArtist = songArtist
                                this.songPath = songPath
                                audioList.add(model)
                            }

                        } else if(songTitle!="tone"){

                            val modelUnknown = AudioModel(collection, songTitle, "", songPath, songDur)
                            modelUnknown.apply {
                                this.uri = collection
                                this.songTitle = songTitle
                                this.songArtist = ""
                                this.songPath = songPath
                                audioList.add(modelUnknown)
                            }
                        }

                    }

                }while (cursor.moveToNext())
                if (audioList.isEmpty()) {
                    binding.audioListEmptyText.visibility = View.VISIBLE
                } else {
                    binding.audioListEmptyText.visibility = View.GONE
                }

                // Reverses the provider's order. The adapter, _position and the service all index
                // the reversed list.
                audioList.reverse()
                // A new adapter is created on every call, with this fragment as its click
                // callback.
                adapter = AudioListAdapter(audioList, this, requireContext())
                binding.audioListRecycler.layoutManager = LinearLayoutManager(requireContext())
                binding.audioListRecycler.adapter = adapter

            }


        }

    }

    /**
     * Sets isClick on the playlist and favourite adapters to 2, fills the bar for the tapped row,
     * stores the position and starts playback. The pause icon is shown before the service
     * confirms. adapter is non-null here because taps only come from the adapter that getAllSongs
     * attached.
     */
    override fun onItemClick(position: Int) {
        AudioPlaylistAdapter.isClick = 2
        AudioFavAdapter.isClick = 2
        // Title and artist separated by a single space. nextSong and prevSong store the same text
        // with a trailing space.
        getselectedTitle = audioList[position].songTitle + " " + audioList[position].songArtist
        binding.audioLayout.textView.text =
            audioList[position].songTitle + " " + audioList[position].songArtist
        binding.audioLayout.totalDur.text = audioList[position].songDur
        binding.audioLayout.textView.isSelected = true
        binding.audioLayout.audioListPlayBtn.setImageResource(R.drawable.ic_baseline_pause_24)
        _position = position
        binding.audioFrame.visibility = View.VISIBLE
        startTask(position)
        // Redraws every row so the adapter can reflect the new selection.
        adapter!!.notifyDataSetChanged()
    }

    override fun onOptionsClick(position: Int, view: View) {
        BottomSheet(position)
    }


    /**
     * Fills a custom dialog layout with the given strings and shows it through
     * MaterialAlertDialogBuilder with a drawable background. Nothing is reformatted; the duration
     * appears as the "m:s" text built in getAllSongs.
     */
    private fun ShowSongDetails(title: String, artist: String, duartion: String , path: String) {
        val view = LayoutInflater.from(requireContext())
            .inflate(R.layout.song_detail_dialog, null)
        val builder =
            MaterialAlertDialogBuilder(requireContext(), R.style.Theme_AppCompat_Dialog)
                .setView(view)
        builder.background =
            AppCompatResources.getDrawable(requireContext(), R.drawable.dialog_design)
        // show() returns the dialog, which the close image's listener needs in order to dismiss
        // it.
        val dialog = builder.show()

        val closeImage = view.findViewById<ImageView>(R.id.dialog_img_close)
        val songDetailName = view.findViewById<TextView>(R.id.tv_details_song_name)
        val songArtist = view.findViewById<TextView>(R.id.tv_details_song_artist)
        val songDuration = view.findViewById<TextView>(R.id.tv_song_detail_duration)
        val songLocation = view.findViewById<TextView>(R.id.tv_song_detail_location)

        songDetailName.text = title
        songArtist.text = artist
        songDuration.text = duartion
        songLocation.text = path
        closeImage.setOnClickListener {
            dialog.dismiss()
        }
    }


    /**
     * Scans the running services for AudioPlayerService by class name; Integer.MAX_VALUE places no
     * cap on how many are listed. On newer Android versions getRunningServices still reports the
     * caller's own services, which is all this check looks for.
     */
    private fun isAudioPlayerServiceRunning() : Boolean{
        val activityManager = requireContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for(services in activityManager.getRunningServices(Integer.MAX_VALUE)){
            if(AudioPlayerService::class.java.name == services.service.className){
                return true
            }
        }
        return false
    }

    /**
     * Retrieve Content Uri
     * @param context Context
     * @param audioFile  A file
     *
     */
    private fun getAudioContentUri(context: Context, audioFile: File): Uri? {
        // Looks up the _ID of the audio row whose DATA equals the file's absolute path. With a
        // match, it returns the base audio URI with that id as the last segment (id 42 gives
        // ".../media/42"). With no match and an existing file, it inserts a row holding only DATA
        // and returns the URI from insert. With no match and no file, it returns null.
        val filePath = audioFile.absolutePath
        val cursor = context.contentResolver.query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Audio.Media._ID),
            MediaStore.Audio.Media.DATA + "=? ",
            arrayOf(filePath), null
        )

        return if (cursor != null && cursor.moveToFirst()) {
            val id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID))
            val baseUri = Uri.parse("content://media/external/audio/media")
            Uri.withAppendedPath(baseUri, "" + id)
        } else {
            if (audioFile.exists()) {
                val values = ContentValues()
                values.put(MediaStore.Audio.Media.DATA, filePath)
                context.contentResolver.insert(
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    values
                )
            } else {
                null
            }
        }.also {
            // Runs after whichever branch produced the result, so the cursor is closed on every
            // path that reaches it.
            cursor!!.close()
        }

    }

    /**
     * The receiver keeps the play button, isPlaying and _position in step with the service's
     * state. Next and previous are shown only when the service names this list, at the position it
     * played.
     */
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Dispatches on songKey. The keys this fragment itself sends on the same action
        // (playAudioList, resumeSong, pauseSong, audioListNext, audioListPrev) also arrive here
        // and match no branch.
        override fun onReceive(context: Context, intent: Intent) {
            // A broadcast without extras is ignored.
            val extras = intent.extras
            if (extras != null) {
                when (extras.getString("songKey")) {
                    "resumed" -> {
                        binding.audioLayout.audioListPlayBtn.setImageResource(R.drawable.ic_baseline_pause_24)
                        isPlaying = true
                        return
                    }
                    "paused" -> {
                        binding.audioLayout.audioListPlayBtn.setImageResource(R.drawable.ic_baseline_play_arrow_24)
                        isPlaying = false
                        return
                    }
                    "prevSongBroadcast" -> {
                        // Acts only when the songIntent extra equals "playAudioList"; any other
                        // value leaves this fragment's state unchanged.
                        if (extras.getString("songIntent") == "playAudioList") prevSong(extras.getInt("songPosition"))
                        return
                    }
                    "songCompleted" -> {
                        // Uses nextSong's default argument, _position + 1, whatever the songIntent
                        // extra holds.
                        nextSong()
                        return
                    }
                    "nextSongBroadcast" -> {
                        if (extras.getString("songIntent") == "playAudioList") nextSong(extras.getInt("songPosition"))
                        return
                    }
                    "closeService" -> {
                        // Hides the bar and clears isPlaying. The icon and isPaused are left as
                        // they were.
                        isPlaying = false
                        binding.audioFrame.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Sets isPlaying before the service has confirmed anything. The position and the whole
     * audioList go either in a broadcast to the running service or in the start intent with action
     * "playAudioList". putParcelableArrayListExtra requires AudioModel to be Parcelable.
     */
    private fun startTask(position: Int) {

        isPlaying = true

        if(isAudioPlayerServiceRunning()){
            val intent = Intent("songIntent")
            intent.putExtra(
                "songKey",
                "playAudioList"
            )
            intent.putExtra("songPosition", position)
            intent.putParcelableArrayListExtra("audioList", audioList)

            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
        } else{
            val intent = Intent(requireContext(), AudioPlayerService::class.java)
            intent.action = "playAudioList"
            intent.putExtra("songPosition", position)
            intent.putParcelableArrayListExtra("audioList", audioList)
            requireActivity().startService(intent)
        }


    }

    /**
     * Updates the flags and icon at once and asks the service to resume. The "resumed" reply from
     * the service sets the same state again.
     */
    private fun resume() {

        isPlaying = true
        isPaused = false
        binding.audioLayout.audioListPlayBtn.setImageResource(R.drawable.ic_baseline_pause_24)

        val intent = Intent("songIntent")
        intent.putExtra(
            "songKey",
            "resumeSong"
        )

        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)

    }

    /**
     * The mirror of resume. The "paused" reply from the service repeats the same icon and flag.
     */
    private fun pause() {

        isPaused = true
        isPlaying = false
        binding.audioLayout.audioListPlayBtn.setImageResource(R.drawable.ic_baseline_play_arrow_24)


        val intent = Intent("songIntent")
        intent.putExtra(
            "songKey",
            "pauseSong"
        )

        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)

    }

    /**
     * Repeats the cleanup from onDestroyView: it resets check and AudioListAdapter.isClick to 0,
     * unregisters the receiver and hides the bar.
     */
    override fun onDestroy() {
        super.onDestroy()
        toast?.cancel()
        check = 0

        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver)

        AudioListAdapter.isClick = 0
        binding.audioFrame.visibility = View.GONE

    }

    /**
     * Only updates the bar, the AudioFullScreen fields and the adapter's row_index; the service
     * does the playing. An index at or past the end wraps to 0, so with 10 tracks and _position 9,
     * the next index 10 becomes 0. The wrap path reads audioList[0], so the list must not be
     * empty.
     */
    private fun nextSong(position: Int = _position + 1) {

        isPlaying = true
        _position = position
        if (_position < audioList.size) {
            binding.audioLayout.textView.text =
                "${audioList[_position].songTitle} ${audioList[_position].songArtist} "
            getselectedTitle = "${audioList[_position].songTitle} ${audioList[_position].songArtist} "
            binding.audioLayout.totalDur.text = audioList[_position].songDur
            binding.audioLayout.textView.isSelected = true
            binding.audioLayout.audioListPlayBtn.setImageResource(R.drawable.ic_baseline_pause_24)



             // for fullscreen
            AudioFullScreen.songUri = audioList[_position].uri.toString()
            AudioFullScreen.songPath = audioList[_position].songPath
            AudioFullScreen.songName = audioList[_position].songTitle
            AudioFullScreen.songArtist = audioList[_position].songArtist
            AudioFullScreen.songDURATION = audioList[_position].songDur

            // Shares the current index with AudioListAdapter through its companion field, then
            // redraws the list.
            AudioListAdapter.row_index = _position
            binding.audioListRecycler.adapter?.notifyDataSetChanged()

        }
        else {
            // Wraps to the first track after the last one.
            _position = 0
            binding.audioLayout.textView.text =
                "${audioList[_position].songTitle} ${audioList[_position].songArtist} "
            getselectedTitle = "${audioList[_position].songTitle} ${audioList[_position].songArtist} "
            binding.audioLayout.totalDur.text = audioList[_position].songDur
            binding.audioLayout.textView.isSelected = true
            binding.audioLayout.audioListPlayBtn.setImageResource(R.drawable.ic_baseline_pause_24)

            // for fullscreen
            AudioFullScreen.songUri = audioList[_position].uri.toString()
            AudioFullScreen.songPath = audioList[_position].songPath
            AudioFullScreen.songName = audioList[_position].songTitle
            AudioFullScreen.songArtist = audioList[_position].songArtist
            AudioFullScreen.songDURATION = audioList[_position].songDur

            AudioListAdapter.row_index = _position
            binding.audioListRecycler.adapter?.notifyDataSetChanged()

        }

    }

    /**
     * Only the lower bound is checked. A position of 0 or below resets to 0, so -1 and 0 both end
     * on the first track with no wrap to the end. A position from the service is expected to be
     * below audioList.size.
     */
    private fun prevSong(position: Int) {

        isPlaying = true
        _position = position
        if (_position > 0) {
            binding.audioLayout.textView.text =
                "${audioList[_position].songTitle} ${audioList[_position].songArtist} "
            getselectedTitle = "${audioList[_position].songTitle} ${audioList[_position].songArtist} "
            binding.audioLayout.totalDur.text = audioList[_position].songDur
            binding.audioLayout.textView.isSelected = true
            binding.audioLayout.audioListPlayBtn.setImageResource(R.drawable.ic_baseline_pause_24)

            // for fullscreen
            AudioFullScreen.songUri = audioList[_position].uri.toString()
            AudioFullScreen.songPath = audioList[_position].songPath
            AudioFullScreen.songName = audioList[_position].songTitle
            AudioFullScreen.songArtist = audioList[_position].songArtist
            AudioFullScreen.songDURATION = audioList[_position].songDur

            AudioListAdapter.row_index = _position
            binding.audioListRecycler.adapter?.notifyDataSetChanged()
        } else {
            // Covers both 0 and negative positions.
            _position = 0
            binding.audioLayout.textView.text =
                "${audioList[_position].songTitle} ${audioList[_position].songArtist} "
            getselectedTitle = "${audioList[_position].songTitle} ${audioList[_position].songArtist} "
            binding.audioLayout.totalDur.text = audioList[_position].songDur
            binding.audioLayout.textView.isSelected = true
            binding.audioLayout.audioListPlayBtn.setImageResource(R.drawable.ic_baseline_pause_24)

            // for fullscreen
            AudioFullScreen.songUri = audioList[_position].uri.toString()
            AudioFullScreen.songPath = audioList[_position].songPath
            AudioFullScreen.songName = audioList[_position].songTitle
            AudioFullScreen.songArtist = audioList[_position].songArtist
            AudioFullScreen.songDURATION = audioList[_position].songDur

            AudioListAdapter.row_index = _position
            binding.audioListRecycler.adapter?.notifyDataSetChanged()
        }

    }

    var toast: Toast? = null

    /**
     * showToast cancels the previous toast before making a new one, so quick repeated messages
     * replace each other instead of queueing.
     */
    lateinit var _toast: Toast

    fun showToast(message: String, toastLength: Int = Toast.LENGTH_SHORT) {

        if (this::_toast.isInitialized) _toast.cancel()

        _toast = Toast.makeText(requireContext(), message, toastLength)
        _toast.show()

    }

    /**
     * Rebuilds the bar from the companion state that outlived the view. If no branch matches, the
     * bar keeps the visibility it was inflated with.
     */
    override fun onResume() {
        super.onResume()

        // The order of these checks matters. An AudioListAdapter.isClick of 2 hides the bar even
        // while something is playing.
        if (AudioListAdapter.isClick == 2) {
            binding.audioFrame.visibility = View.GONE
            binding.audioListRecycler.adapter?.notifyDataSetChanged()
        } else if (isPlaying) {

            binding.audioFrame.visibility = View.VISIBLE
            binding.audioLayout.textView.text = getselectedTitle
            binding.audioListRecycler.adapter?.notifyDataSetChanged()
        } else if (isPaused) {

            // The paused branch and the check branch set the play icon explicitly, because the
            // view was inflated fresh.
            binding.audioLayout.audioListPlayBtn.setImageResource(R.drawable.ic_baseline_play_arrow_24)
            binding.audioFrame.visibility = View.VISIBLE
            binding.audioLayout.textView.text = getselectedTitle
            binding.audioListRecycler.adapter?.notifyDataSetChanged()
        } else if(check==1){

            binding.audioLayout.audioListPlayBtn.setImageResource(R.drawable.ic_baseline_play_arrow_24)
            binding.audioFrame.visibility = View.VISIBLE
            binding.audioLayout.textView.text = getselectedTitle
            binding.audioListRecycler.adapter?.notifyDataSetChanged()

        }

    }

    /**
     * Builds the overflow sheet for one row. Every listener reads audioList[position] when tapped,
     * so it acts on whatever entry sits at that index at that moment.
     */
    fun BottomSheet(position: Int){

        val dialog = BottomSheetDialog(requireContext())
        val view = layoutInflater.inflate(R.layout.menu_bottom_sheet,null)
        val window = dialog.window
        if(window!= null)
        {

            // A transparent window background leaves only the inflated layout's own background
            // visible.
            window.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(),R.color.transparent))
        }
        val songName = view.findViewById<TextView>(R.id.bottom_mp3_song_name)
        val shareLinear =  view.findViewById<LinearLayout>(R.id.share_bottom_icon)
        val informationLinear = view.findViewById<LinearLayout>(R.id.information_bottom_LL)
        val addFavLinear = view.findViewById<LinearLayout>(R.id.add_to_favoutite_LL)
        val addPlaylistLinear = view.findViewById<LinearLayout>(R.id.add_to_playlist_linearL)


        dialog.setContentView(view)
        songName.text  =  "${audioList[position].songTitle} ${audioList[position].songArtist}"

        shareLinear.setOnClickListener {
            //share

            val shareIntent =
                Intent().setAction(Intent.ACTION_SEND).setType("audio/*")
                    .setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // Shares a content URI rather than a file path, and FLAG_GRANT_READ_URI_PERMISSION
            // lets the chosen app read it. If getAudioContentUri returns null, EXTRA_STREAM is
            // null.
            val newUri = getAudioContentUri(
                requireContext(), File(audioList[position].songPath)
            )

            shareIntent.putExtra(Intent.EXTRA_STREAM, newUri)

            val title = resources.getString(R.string.share_song)
            val chooser = Intent.createChooser(shareIntent, title)

            startActivity(chooser)
            dialog.dismiss()
        }

        informationLinear.setOnClickListener {
            //information
             ShowSongDetails(audioList[position].songTitle,audioList[position].songArtist
                 ,audioList[position].songDur,audioList[position].songPath)
            dialog.dismiss()

        }
        addFavLinear.setOnClickListener {
            // Passes 0 as the id. Duplicates are judged by title alone, so two different files
            // with the same title count as already added.
            val model = AudioFavModel(
                0, audioList[position].uri.toString(),
                audioList[position].songTitle, audioList[position].songArtist,
                audioList[position].songPath, audioList[position].songDur
            )
            if (!favViewModel.searchSong(requireContext(), model.songTitle)) {
            favViewModel.addToAudioFav(model)
            showToast("Added Successfully")
            } else {
             showToast("Already Added")
             }

            dialog.dismiss()
         }
        addPlaylistLinear.setOnClickListener {
            // Follows the same rule as favourites: the playlist check is by songTitle only, and 0
            // is passed as the id.
            val playlistModel = AudioPlaylistModel(0,audioList[position].uri.toString(), audioList[position].songTitle, audioList[position].songArtist,
                audioList[position].songPath, audioList[position].songDur)
            if(!viewModel.searchSong(requireContext(),playlistModel.songTitle)){
                viewModel.addToPlaylist(playlistModel)
                showToast("Added Successfully")
            } else{
                showToast("Already Added")
            }
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Cancels any visible toast so it does not linger over the next screen.
     */
    override fun onPause() {
        super.onPause()
        if (this::_toast.isInitialized)
            _toast.cancel()
    }

    /**
     * Balances the registerReceiver in onCreateView and resets check, isClick and the bar's
     * visibility.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        toast?.cancel()
        check = 0

        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver)

        AudioListAdapter.isClick = 0
        binding.audioFrame.visibility = View.GONE

    }


}
