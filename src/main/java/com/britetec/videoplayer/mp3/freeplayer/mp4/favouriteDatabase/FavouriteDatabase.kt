/*
 * Defines the single Room database "favdatabase", which holds four entity tables and gives out one
 * DAO per table. Callers reach it through getDatabase, which builds it once and then returns the
 * cached instance.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4.favouriteDatabase

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(
    entities = [FavouriteModel::class, VideoPlaylistModel::class, AudioPlaylistModel::class, AudioFavModel::class],
    version = 1,
    exportSchema = false
)
abstract class FavouriteDatabase : RoomDatabase() {
    abstract fun favouriteDao(): FavouriteDao
    abstract fun videoplaylistDao(): VideoPlaylistDao
    abstract fun audioPlaylistDao(): AudioPlaylistDao
    abstract fun audioFavDao(): AudioFavDao

    companion object {
        /**
         * Volatile lets a thread see an instance that another thread has just published, without
         * taking the lock.
         */
        @Volatile
        private var INSTANCE: FavouriteDatabase? = null

        fun getDatabase(context: Context): FavouriteDatabase {
            val tempInstance = INSTANCE
            // Fast path: once built, the lock is skipped entirely.
            if (tempInstance != null) return tempInstance

            synchronized(this) {
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    FavouriteDatabase::class.java,
                    "favdatabase"
                )
                    .allowMainThreadQueries().build()
                INSTANCE = instance
                return instance
            }
        }
    }
}
