/*
 * One playlist row; an id of 0 lets Room generate the key on insert.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4.favouriteDatabase

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "videoplaylist_table")
data class VideoPlaylistModel(
    @PrimaryKey(autoGenerate = true)var id:Int,

    var thumb: String,
    var uri: String,
    var songTitle: String,
    var songPath: String,
    var songDuration: String
)
