/*
 * Exposes favourite videos to the UI through a Repository built on the shared database's favourite
 * DAO. The list arrives as LiveData. Adds and removes are launched on the IO dispatcher in
 * viewModelScope, so callers return before the database changes.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4.favouriteDatabase

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FavVideoViewModel(application: Application) :
    AndroidViewModel(application) {
    private val repository: Repository
    val readAllVideos: LiveData<List<FavouriteModel>>

    fun addToFavourite(model: FavouriteModel) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.addToFavourite(model)
        }
    }

    fun removeVideo(model: FavouriteModel) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.removeFromFavourite(model)
        }
    }

    /**
     * Blocking call made on the caller's thread, unlike the launched writes above.
     */
    fun searchSong(context: Context, title: String): Boolean {
        return repository.isExist(context, title)
    }

    init {
        val dao = FavouriteDatabase.getDatabase(application).favouriteDao()
        repository = Repository(dao)
        readAllVideos = repository.readAllFavouriteVideos
    }
}
