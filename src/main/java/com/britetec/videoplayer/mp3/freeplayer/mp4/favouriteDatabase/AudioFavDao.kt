/*
 * Room access to favourite_table: suspend insert and delete by entity, blocking lookup and delete
 * by songTitle, and a LiveData list ordered by id that Room re-emits when the table changes.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4.favouriteDatabase

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface AudioFavDao {

    /**
     * A row whose primary key already exists is skipped, not replaced.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun addToFav(model: AudioFavModel)

    @Delete
    suspend fun removeFromFav(model: AudioFavModel)

    @Query("Select * from favourite_table order by id ASC")
    fun readAllFavAudio(): LiveData<List<AudioFavModel>>


    @Query("DELETE FROM favourite_table WHERE songTitle = :title")
    fun DeleteSong(title: String)


    /**
     * Returns true when at least one row has exactly this songTitle.
     */
    @Query("SELECT EXISTS(SELECT * FROM favourite_table WHERE songTitle = :title)")
    fun SearchSong(title: String): Boolean
}
