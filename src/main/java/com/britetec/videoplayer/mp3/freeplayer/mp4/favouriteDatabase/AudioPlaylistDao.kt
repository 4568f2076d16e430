/*
 * Room access to audio_playlist_table: suspend insert and delete by entity, a blocking existence
 * check by songTitle, and a LiveData list ordered by id.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4.favouriteDatabase

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface AudioPlaylistDao {


    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun addToPlaylist(model: AudioPlaylistModel)

    @Delete
    suspend fun removeFromPlaylist(model: AudioPlaylistModel)


    /**
     * True when at least one row matches the title exactly.
     */
    @Query("SELECT EXISTS(SELECT * FROM audio_playlist_table WHERE songTitle = :title)")
    fun SearchSong(title: String): Boolean



    @Query("Select * from audio_playlist_table order by id ASC")
    fun readAllPlaylist(): LiveData<List<AudioPlaylistModel>>
}
