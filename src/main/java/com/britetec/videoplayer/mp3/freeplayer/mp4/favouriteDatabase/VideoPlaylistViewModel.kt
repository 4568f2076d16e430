/*
 * Screen-facing layer for the playlist. On creation it builds a repository over the shared
 * database's playlist DAO. Adds and removes are launched on the IO dispatcher without waiting for
 * them. Title lookups run on whatever thread calls them.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4.favouriteDatabase

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VideoPlaylistViewModel (application: Application):AndroidViewModel(application) {
    val readAllPlaylist : LiveData<List<VideoPlaylistModel>>
    var repository: VideoPlaylistRepository

    /**
     * readAllPlaylist comes from the DAO directly, not through repository.readAllPlaylist, but
     * both run the same query.
     */
    init{
        val dao = FavouriteDatabase.getDatabase(application).videoplaylistDao()
        repository = VideoPlaylistRepository(dao)
        readAllPlaylist = dao.readAllPlaylist()
    }
    fun addtoPlaylist(model: VideoPlaylistModel){
        // Runs in viewModelScope, so pending writes are cancelled once the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            repository.addToPlaylist(model)
        }
    }
    fun removeFromPlaylist(model: VideoPlaylistModel){
        viewModelScope.launch(Dispatchers.IO) {
            repository.removeFromPlaylist(model)
        }
    }
    /**
     * Blocks the caller until the exists query returns.
     */
    fun searchSong(context: Context, title: String): Boolean {
        return repository.isExist(context, title)

    }

}
