/*
 * Carries one audio track's uri, title, artist, path and duration text between components as a
 * Parcelable.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4.ui.audio

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class AudioModel(
    var uri: Uri,
    var songTitle: String,
    var songArtist: String,
    var songPath: String,
    var songDur: String,
    ) :Parcelable{
    /**
     * Reads the fields in exactly the order writeToParcel writes them; a null uri or string read
     * back makes the !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(Uri::class.java.classLoader)!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(uri, flags)
        parcel.writeString(songTitle)
        parcel.writeString(songArtist)
        parcel.writeString(songPath)
        parcel.writeString(songDur)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Parcelable framework finds it when rebuilding an AudioModel or an array
     * of them.
     */
    companion object CREATOR : Parcelable.Creator<AudioModel> {
        override fun createFromParcel(parcel: Parcel): AudioModel {
            return AudioModel(parcel)
        }

        override fun newArray(size: Int): Array<AudioModel?> {
            return arrayOfNulls(size)
        }
    }
}
