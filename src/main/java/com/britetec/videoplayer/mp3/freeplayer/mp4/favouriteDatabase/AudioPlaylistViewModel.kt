/*
 * Gives screens an audio playlist store that survives configuration changes. Construction opens
 * the shared database, wraps its audio playlist DAO in a repository and republishes that
 * repository's LiveData list. Writes run on the IO dispatcher in viewModelScope, so they are
 * cancelled when the ViewModel is cleared.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4.favouriteDatabase

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AudioPlaylistViewModel(application: Application) :
    AndroidViewModel(application) {
    internal val repository: AudioPlaylistRepository
    val readAllPlaylist: LiveData<List<AudioPlaylistModel>>

    fun addToPlaylist(model: AudioPlaylistModel) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.addToPlaylist(model)
        }
    }

    fun removeFromPlaylist(model: AudioPlaylistModel) {
        viewModelScope.launch(Dispatchers.IO) {
            viewModelScope.launch(Dispatchers.IO) {
                repository.removeFromPlaylist(model)
            }
        }
    }

    /**
     * Runs synchronously on the caller's thread; the database allows main-thread queries, so
     * calling this from the UI does not throw.
     */
    fun searchSong(context: Context, title: String): Boolean {
        return repository.isExist(context, title)
    }

    /**
     * readAllPlaylist is assigned after repository because it reads the repository's list.
     */
    init {
        val dao = FavouriteDatabase.getDatabase(application).audioPlaylistDao()
        repository = AudioPlaylistRepository(dao)
        readAllPlaylist = repository.readAllPlaylist
    }
}
