/*
 * Wraps the favourites DAO so callers can observe every favourite video and add or remove one
 * through suspend calls. isExist works apart from the constructor's DAO: it fetches the database
 * from the given context, stores it in favouriteDB and asks that database's favourites DAO for the
 * title.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4.favouriteDatabase

import android.content.Context
import androidx.lifecycle.LiveData

class Repository(val dao: FavouriteDao) {
    val readAllFavouriteVideos : LiveData<List<FavouriteModel>> = dao.readFavouriteVideos()
    var favouriteDB: FavouriteDatabase? = null


    fun initializeDB(context: Context): FavouriteDatabase {
        return FavouriteDatabase.getDatabase(context)
    }

    suspend fun addToFavourite(model: FavouriteModel){
        dao.addToFavourite(model)
    }
    suspend fun removeFromFavourite(model: FavouriteModel){
        dao.removeFromFav(model)
    }

    /**
     * Runs synchronously on the caller's thread and returns whatever SearchSong reports for the
     * exact title given.
     */
    fun isExist(context: Context,title:String): Boolean {
        favouriteDB = initializeDB(context)
        return favouriteDB!!.favouriteDao().SearchSong(title)
    }
}
