/*
 * Exposes favourites to the UI. init builds the dao and repository and caches the repository's
 * LiveData. Add and remove run on the IO dispatcher inside viewModelScope, so they are cancelled
 * when the view model is cleared, while search and delete by title run on the calling thread.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4.favouriteDatabase

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AudioFavViewModel(application: Application) : AndroidViewModel(application) {


    private val repository: AudioFavRepository
    val readAllFavAudio: LiveData<List<AudioFavModel>>


    init {
        val dao = FavouriteDatabase.getDatabase(application).audioFavDao()
        repository = AudioFavRepository(dao)
        readAllFavAudio = repository.readAllFavAudio
    }



    fun addToAudioFav(model: AudioFavModel) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.addToFav(model)
        }
    }

    fun removeFromFav(model: AudioFavModel) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.removeFromFav(model)
        }
    }

    /**
     * Answers synchronously, so an add launched just before may not yet be visible in the result.
     */
    fun searchSong(context:Context, title: String):Boolean {
        return repository.isExist(context,title)
    }


    fun DeleteSong(context:Context, title: String) {
       repository.deleteSong(context,title)
    }


}
