/*
 * Hands audio playlist inserts, deletes and the live list to the DAO passed in, with the list
 * fetched once at construction. The title check gets the shared database from a Context and
 * queries that database's own audio playlist DAO.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4.favouriteDatabase

import android.content.Context

import androidx.lifecycle.LiveData

class AudioPlaylistRepository(val dao: AudioPlaylistDao) {
    var favouriteDB: FavouriteDatabase? = null
    val readAllPlaylist: LiveData<List<AudioPlaylistModel>> = dao.readAllPlaylist()
    fun initializeDB(context: Context): FavouriteDatabase {
        return FavouriteDatabase.getDatabase(context)
    }

    suspend fun addToPlaylist(model: AudioPlaylistModel) {
        dao.addToPlaylist(model)
    }

    suspend fun removeFromPlaylist(model: AudioPlaylistModel) {
        dao.removeFromPlaylist(model)
    }

    fun isExist(context: Context, title: String): Boolean {
        // getDatabase returns the cached singleton after the first call, so repeated checks reuse
        // it.
        favouriteDB = initializeDB(context)
        return favouriteDB!!.audioPlaylistDao().SearchSong(title)
    }
}
