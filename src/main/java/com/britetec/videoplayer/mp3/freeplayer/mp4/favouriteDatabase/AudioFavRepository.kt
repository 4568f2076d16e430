/*
 * Wraps AudioFavDao for the view model. Additions and removals pass through to the injected dao as
 * suspend calls, and the favourites LiveData is taken once, when the repository is built.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4.favouriteDatabase

import android.content.Context
import androidx.lifecycle.LiveData

/**
 * readAllFavAudio uses the injected dao. isExist and deleteSong instead get a dao from
 * getDatabase(context) on every call.
 */
class AudioFavRepository(val dao : AudioFavDao) {


    val readAllFavAudio: LiveData<List<AudioFavModel>> = dao.readAllFavAudio()
    var favouriteDB: FavouriteDatabase? = null



    fun initializeDB(context: Context): FavouriteDatabase {
        return FavouriteDatabase.getDatabase(context)
    }


    suspend fun addToFav(model: AudioFavModel){
        dao.addToFav(model)
    }

    suspend fun removeFromFav(model: AudioFavModel){
        dao.removeFromFav(model)
    }


    /**
     * Overwrites favouriteDB on each call before querying, and returns true when any row has this
     * exact songTitle.
     */
    fun isExist(context:Context,title:String):Boolean{
        favouriteDB = initializeDB(context)
        return favouriteDB!!.audioFavDao().SearchSong(title)
    }


    fun deleteSong(context:Context,title:String){
        favouriteDB = initializeDB(context)
        favouriteDB!!.audioFavDao().DeleteSong(title)
    }
}
