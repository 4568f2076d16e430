/*
 * Shows either the device's videos or its MP3 audio files from MediaStore in a RecyclerView,
 * chosen by the "AUDIOVIDEOCHECK" int extra (1 for video, 2 for audio). The adapter reports the
 * checked row positions through onItemClick, which stores them and toggles the confirm icon.
 * Tapping confirm turns those positions into FavouriteModel or AudioFavModel rows and hands them
 * to the matching view model, skipping ones it already finds. The activity then finishes, so
 * selection and saving happen in one pass.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4.activities

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.britetec.videoplayer.mp3.freeplayer.mp4.R
import com.britetec.videoplayer.mp3.freeplayer.mp4.adapters.AddAudioFavAdapter
import com.britetec.videoplayer.mp3.freeplayer.mp4.adapters.AddVideoFavAdapter
import com.britetec.videoplayer.mp3.freeplayer.mp4.constants.Constants
import com.britetec.videoplayer.mp3.freeplayer.mp4.favouriteDatabase.AudioFavModel
import com.britetec.videoplayer.mp3.freeplayer.mp4.favouriteDatabase.AudioFavViewModel
import com.britetec.videoplayer.mp3.freeplayer.mp4.favouriteDatabase.FavVideoViewModel
import com.britetec.videoplayer.mp3.freeplayer.mp4.favouriteDatabase.FavouriteModel
import com.britetec.videoplayer.mp3.freeplayer.mp4.interfaces.OnItemClickArray
import com.britetec.videoplayer.mp3.freeplayer.mp4.ui.audio.AudioModel
import com.britetec.videoplayer.mp3.freeplayer.mp4.ui.videos.VideoModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

class AddtoFavActivity : AppCompatActivity(), OnItemClickArray {
    lateinit var back_img_fav_audio: ImageView
    lateinit var confirm_img: ImageView
    lateinit var AudioVideorecylcer: RecyclerView
    lateinit var songPath: String
    /**
     * Mode flag read from the intent; any value other than 1 or 2 loads no list, creates no view
     * model and makes the confirm button do nothing.
     */
    var getcheck: Int = 0
    private lateinit var favViewModel: AudioFavViewModel
    private lateinit var favVideoViewModel: FavVideoViewModel
    var videoAdapter: AddVideoFavAdapter? = null
    var audioAdapter: AddAudioFavAdapter? = null
    private val getaudioList = ArrayList<AudioModel>()
    /**
     * Row positions into getvideolist or getaudioList, whichever the current mode loaded;
     * onItemClick replaces the reference with the adapter's own list rather than copying it.
     */
    var getSelectedAudioList: ArrayList<Int> = arrayListOf()
 /**
  * Collection URI for the video query, set in getAllVideos and stored into every VideoModel.
  */
 lateinit   var uri: Uri
    val getvideolist = ArrayList<VideoModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_addto_fav)
        confirm_img = findViewById(R.id.confirm_img)
        back_img_fav_audio = findViewById(R.id.back_img_fav_audio)
        AudioVideorecylcer = findViewById(R.id.AudioVideorecylcer)
        getcheck = intent.getIntExtra("AUDIOVIDEOCHECK", 0)
        if (getcheck == 1) {
            // Only the view model for the current mode is created, so the other lateinit stays
            // unset; the confirm listener checks getcheck before calling AddtoFavVideo or
            // AddtoFavAudio, which keeps each away from the uninitialised one.
            favVideoViewModel = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application)).get(FavVideoViewModel::class.java)
            getAllVideos()
        } else if (getcheck == 2) {
            favViewModel = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application)).get(AudioFavViewModel::class.java)
            getAllSongs()
        }
        confirm_img.setOnClickListener {
            if (getcheck == 2) {
                // With nothing selected the tap is ignored and the activity stays open.
                if (getSelectedAudioList.size != 0) {
                    AddtoFavAudio()
                }
            } else if (getcheck == 1) {
                if (getSelectedAudioList.size != 0) {
                    AddtoFavVideo()
                }
            }
        }

        back_img_fav_audio.setOnClickListener {
            overridePendingTransition(0, 0)
            finish()
        }


    }

    /**
     * Builds one FavouriteModel per selected position, always with 0 as its first argument, and
     * adds it unless searchSong already finds it. The activity finishes after the loop whether
     * anything was added or not.
     */
    private fun AddtoFavVideo() {


        for (i in getSelectedAudioList) {

            val favouriteModel = FavouriteModel(
                0,
                getvideolist[i].thumb,
                getvideolist[i].uri.toString(),
                getvideolist[i].songtitle,
                getvideolist[i].songPath,
                getvideolist[i].songDuration
            )
            // The lookup is keyed on thumb, which getAllVideos fills from the DATA column, so it
            // matches by file path.
            if (!favVideoViewModel.searchSong(this, getvideolist[i].thumb)) {
                favVideoViewModel.addToFavourite(favouriteModel)
                // showToast cancels the previous toast, so when several items are processed only
                // the last message stays visible.
                showToast("Added Successfully")
            } else {
                showToast("Already Added")
            }


        }
        finish()
    }

    /**
     * Same flow as AddtoFavVideo, but for the audio list and the audio favourites view model.
     */
    private fun AddtoFavAudio() {
        for (i in getSelectedAudioList) {


            val audioFavModel = AudioFavModel(
                0,
                getaudioList[i].uri.toString(),
                getaudioList[i].songTitle,
                getaudioList[i].songArtist,
                getaudioList[i].songPath,
                getaudioList[i].songDur
            )
            // The lookup is keyed on the title, so a different file with the same title as an
            // existing favourite is reported as "Already Added".
            if (!favViewModel.searchSong(this, audioFavModel.songTitle)) {
                favViewModel.addToAudioFav(audioFavModel)
                showToast("Added Successfully")
            } else {
                showToast("Already Added")
            }


        }
        finish()
    }


    /**
     * Clears the list, then reads every external audio row whose MIME type matches the mp3
     * extension. It builds AudioModel entries and attaches the adapter only when at least one row
     * came back.
     */
    private fun getAllSongs() {
        if (getaudioList.isNotEmpty()) getaudioList.clear()
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        } else
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI

        // Single placeholder selection; its argument is the MIME type MimeTypeMap returns for
        // "mp3".
        val selection = MediaStore.Audio.Media.MIME_TYPE + "=?"
        val mimeType = arrayOf(MimeTypeMap.getSingleton().getMimeTypeFromExtension("mp3"))

        val cursor =
            contentResolver.query(uri, null, selection, mimeType, null)
        if (cursor != null) {
            // On a fresh cursor this moves to the first row; an empty result skips the whole block
            // and leaves the RecyclerView without an adapter.
            if (cursor.moveToNext()) {
                // Column indices are looked up once, before the loop, and reused for every row.
                val title =
                    cursor.getColumnIndex(MediaStore.Audio.AudioColumns.TITLE)
                val artist =
                    cursor.getColumnIndex(MediaStore.Audio.AudioColumns.ARTIST)
                val songPath = cursor.getColumnIndex(MediaStore.Audio.AudioColumns.DATA)
                val songDur = cursor.getColumnIndex(MediaStore.Audio.AudioColumns.DURATION)

                do {
                    val songName = cursor.getString(title)
                    val songArtist = cursor.getString(artist)
                    val songPath = cursor.getString(songPath)
                    val songDuration = cursor.getString(songDur)

                    // Duration in ms is split without zero padding, and hours are dropped by the %
                    // 60. For example, 125000 ms gives Sec 5 and Mins 2, so "2:5". 3725000 ms is
                    // 62 minutes, so it shows as "2:5" too.
                    val Sec: Int = cursor.getInt(songDur) / 1000 % 60
                    val Mins = cursor.getInt(songDur) / (1000 * 60) % 60
                    val duration = "$Mins:$Sec"

                    Log.d("TIMEMINUTE", "getAllSongs: $Mins : $Sec")


                    Log.d("AUDIOFINAL", "getAllSongs: $songName")

                    // Rows titled "tone" are always left out; the "<unknown>" artist placeholder
                    // is stored as an empty string instead.
                    if (!songArtist.equals("<unknown>") && !songName.equals("tone")) {
                            val audioModel =
                                AudioModel(uri, songName, songArtist, songPath, duration)
                            audioModel.apply {
                                this.uri = uri
                                this.songTitle = songName
                                this.songArtist = songArtist
                                this.songPath = songPath
                            }
                            getaudioList.add(audioModel)

                    } else {
                            if (!songName.equals("tone")) {
                                val audioModel = AudioModel(uri, songName, "", songPath, duration)

                                audioModel.apply {
                                    this.uri = uri
                                    this.songTitle = songName
                                    this.songArtist = ""
                                    this.songPath = songPath
                                }
                                getaudioList.add(audioModel)
                            }

                    }


                } while (cursor.moveToNext())

                // A view cache as large as the list keeps every off-screen row view instead of
                // rebinding it.
                AudioVideorecylcer.setItemViewCacheSize(getaudioList.size)
                audioAdapter = AddAudioFavAdapter(getaudioList, this, this)
                AudioVideorecylcer.setLayoutManager(LinearLayoutManager(this))
                AudioVideorecylcer.setAdapter(audioAdapter)


            }
            cursor.close()
        }
    }

    /**
     * Adapter callback with the current set of checked positions; the confirm icon shows enabled
     * only while at least one is checked.
     */
    override fun onItemClick(selected: ArrayList<Int>) {
        getSelectedAudioList = selected
        if (selected.size != 0) {
            confirm_img.setImageResource(R.drawable.ic_confirm_enable)
        } else {
            confirm_img.setImageResource(R.drawable.ic_confirm_disable)

        }


    }

    /**
     * Holds the last toast shown so the next one, or onDestroy, can cancel it.
     */
    lateinit var _toast: Toast
    fun showToast(message: String, toastLength: Int = Toast.LENGTH_SHORT) {
        // lateinit throws if read before assignment, so the first call checks isInitialized.
        if (this::_toast.isInitialized) {
            _toast.cancel()
        }
        _toast = Toast.makeText(this, message, toastLength)
        _toast.show()
    }

    /**
     * Takes seconds, as MediaStore's DATE_ADDED stores them, and multiplies by 1000 for Date. For
     * example, 1700000000 becomes 1700000000000 ms. The output uses the default locale and time
     * zone.
     */
    fun getDate(value: Long): String {
        val seconds = value * 1000L
        return SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(Date(seconds))

    }

    /**
     * Queries all external video rows with no filter or sort and appends a VideoModel for each row
     * that has a duration. The list is not cleared first.
     */
    private fun getAllVideos() {
        uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        } else {
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI


        }
        val cursor =
            contentResolver.query(uri, null, null, null, null)

        if (cursor != null) {
            if (cursor.moveToNext()) {
                val title =
                    cursor.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE)
                val dura = cursor.getColumnIndex(MediaStore.Video.Media.DURATION)
                // data, path and thumb all resolve to the same DATA column, so a model's path and
                // thumb hold the same file path.
                val data =
                    cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
                val path =
                    cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
                val thumb =
                    cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
                val size =
                    cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)
                val datetime =
                    cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_ADDED)
                do {
                    val duration = cursor.getString(dura)

                    // Rows whose duration column is null are skipped entirely.
                    if (duration != null) {
                        val dateAdded = cursor.getLong(datetime)
                        // Written on each row, so after the loop the field holds the last included
                        // video's path.
                        songPath = cursor.getString(data)


                        val videoModel = VideoModel(
                            cursor.getString(path),
                            uri,
                            cursor.getString(title),
                            cursor.getString(thumb),
                            Constants.timeConversion(duration.toLong()),
                            cursor.getLong(size).toString(),
                            getDate(dateAdded)
                        )

                        // thumb and songPath are reassigned to the DATA path and dateTime to the
                        // formatted DATE_ADDED.
                        videoModel.apply {
                            this.thumb = cursor.getString(path)
                            this.uri = this@AddtoFavActivity.uri
                            this.songtitle = cursor.getString(title)
                            this.songPath = this@AddtoFavActivity.songPath
                            this.songDuration = Constants.timeConversion(duration.toLong())
                            dateTime = getDate(dateAdded)
                        }
                        // The File is only used to log the size in bytes and in KB (bytes / 1024).
                        val file = File(songPath)
                        Log.e("FILESIZE", "Length ${file.length()} getAllVideos: ${file.length() / 1024}")
                        getvideolist.add(videoModel)

                    }
                } while (cursor.moveToNext())
                AudioVideorecylcer.setItemViewCacheSize(getvideolist.size)
                videoAdapter = AddVideoFavAdapter(getvideolist, this, this)
                AudioVideorecylcer.setLayoutManager(LinearLayoutManager(this))
                // Setting fixed size tells RecyclerView that adapter changes don't alter its own
                // dimensions.
                AudioVideorecylcer.setHasFixedSize(true)
                AudioVideorecylcer.setAdapter(videoAdapter)

            }
            cursor.close()
        }
    }


    override fun onBackPressed() {
        super.onBackPressed()
        // Turns off the exit animation for the back navigation.
        overridePendingTransition(0, 0)
        finish()

    }

    /**
     * Cancels a toast still on screen so it doesn't outlive the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (this::_toast.isInitialized) {
            _toast.cancel()
        }

    }


}
