/*
 * Room entity for one playlist track, also passed between components as a Parcelable. Parceling
 * carries the six constructor fields in declaration order, and the parcel constructor reads them
 * back in that same order.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4.favouriteDatabase

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "audio_playlist_table")
data class AudioPlaylistModel(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    var uri: String,
    var songTitle: String,
    var songArtist: String,
    var songPath: String,
    var songDur: String
) : Parcelable {


    /**
     * Neither a column nor written to the parcel, so both loaded rows and unparceled copies start
     * with it false.
     */
    @Ignore
    var isAddedToPlaylist = false

    /**
     * Each readString()!! throws if the parcel holds a null string at that position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(uri)
        parcel.writeString(songTitle)
        parcel.writeString(songArtist)
        parcel.writeString(songPath)
        parcel.writeString(songDur)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AudioPlaylistModel> {
        override fun createFromParcel(parcel: Parcel): AudioPlaylistModel {
            return AudioPlaylistModel(parcel)
        }

        override fun newArray(size: Int): Array<AudioPlaylistModel?> {
            return arrayOfNulls(size)
        }
    }
}
