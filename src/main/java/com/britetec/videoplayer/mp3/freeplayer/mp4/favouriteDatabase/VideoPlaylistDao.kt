/*
 * Room queries for videoplaylist_table: one observable read of all rows, one existence check by
 * title, and suspend insert and delete.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4.favouriteDatabase

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface VideoPlaylistDao {

    @Query("select * from videoplaylist_table")
    fun readAllPlaylist(): LiveData<List<VideoPlaylistModel>>

    /**
     * SQL exists yields 1 or 0, which Room maps to true or false. This is not a suspend function,
     * so it runs on the calling thread.
     */
    @Query("select exists(select * from videoplaylist_table where songTitle = :songTitle)")
    fun SearchSong(songTitle: String?): Boolean

    /**
     * An insert whose id matches a stored row replaces that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addToPlaylist(video: VideoPlaylistModel)

    @Delete
    suspend fun deletFromPlaylist(video: VideoPlaylistModel)
}
