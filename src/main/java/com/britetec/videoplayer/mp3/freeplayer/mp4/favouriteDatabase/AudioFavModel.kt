/*
 * Room entity for one favourite track that also travels between Android components as a
 * Parcelable. The constructor fields map to columns, and id is generated when left at 0. The
 * parcel constructor and writeToParcel must keep the same field order, since the fields are read
 * back by position.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4.favouriteDatabase

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "favourite_table")
data class AudioFavModel(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    var uri: String,
    var songTitle: String,
    var songArtist: String,
    var songPath: String,
    var songDur: String,
) : Parcelable {


    /**
     * Held only in memory: Room keeps no column for it, so rows loaded from the database start
     * with it false.
     */
    @Ignore
    var isAddedToFav = false

    /**
     * Each readString()!! throws if the parcel holds a null string at that position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
    ) {
        // Any non-zero byte reads back as true; writeToParcel writes 1 or 0.
        isAddedToFav = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(uri)
        parcel.writeString(songTitle)
        parcel.writeString(songArtist)
        parcel.writeString(songPath)
        parcel.writeString(songDur)
        parcel.writeByte(if (isAddedToFav) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AudioFavModel> {
        override fun createFromParcel(parcel: Parcel): AudioFavModel {
            return AudioFavModel(parcel)
        }

        override fun newArray(size: Int): Array<AudioFavModel?> {
            return arrayOfNulls(size)
        }
    }


}
