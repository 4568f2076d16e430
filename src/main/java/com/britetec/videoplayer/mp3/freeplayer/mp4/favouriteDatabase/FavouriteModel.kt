/*
 * Room entity for the "users" table, one favourite per row. It is keyed by an id the caller
 * supplies, sorted by songTitle and matched on songPath.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4.favouriteDatabase

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "users")
data class FavouriteModel(
    @PrimaryKey
    var id: Int,
    var thumb: String,
    var uri: String,
    @ColumnInfo(name = "songTitle")
    var songtitle: String,
    @ColumnInfo(name = "songPath")
    var songPath: String, @ColumnInfo(name = "songDurations")
    var songDuration: String)
