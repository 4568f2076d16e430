/*
 * Room DAO for the "users" favourites table, with a live list sorted by title, inserts and
 * deletes, and a blocking existence check.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4.favouriteDatabase

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface FavouriteDao {
    @Query("Select * from users order by songTitle ASC")
    fun readFavouriteVideos(): LiveData<List<FavouriteModel>>

    /**
     * A row whose id already exists is kept unchanged rather than overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun addToFavourite(model: FavouriteModel)

    @Delete
    suspend fun removeFromFav(model: FavouriteModel)

    /**
     * Compares against songPath, not songTitle, and is true if any row matches.
     */
    @Query("SELECT EXISTS(SELECT * FROM users WHERE songPath=:title)")
    fun SearchSong(title: String): Boolean
}
