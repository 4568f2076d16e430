/*
 * Mirrors the favourites repository for playlist rows. The list LiveData comes from the injected
 * DAO, and add and remove pass straight to it. isExist reopens the database from a context and
 * queries its playlist DAO.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4.favouriteDatabase

import android.content.Context
import androidx.lifecycle.LiveData

class VideoPlaylistRepository(val dao: VideoPlaylistDao) {
    val readAllPlaylist : LiveData<List<VideoPlaylistModel>> = dao.readAllPlaylist()
    var favouriteDB: FavouriteDatabase? = null


    fun initializeDB(context: Context): FavouriteDatabase {
        return FavouriteDatabase.getDatabase(context)
    }

    suspend fun addToPlaylist(model: VideoPlaylistModel){
        dao.addToPlaylist(model)
    }
    suspend fun removeFromPlaylist(model: VideoPlaylistModel){
        dao.deletFromPlaylist(model)
    }

    /**
     * favouriteDB is reassigned on every call; the title must match songTitle exactly.
     */
    fun isExist(context: Context,title:String): Boolean {
        favouriteDB = initializeDB(context)
        return favouriteDB!!.videoplaylistDao().SearchSong(title)
    }
}
