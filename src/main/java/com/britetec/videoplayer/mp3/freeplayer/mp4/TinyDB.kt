package com.britetec.videoplayer.mp3.freeplayer.mp4

import android.content.Context
import android.content.SharedPreferences

/**
 * Small key-value store over the app's SharedPreferences, shared by activities, fragments and
 * services to hand paths, positions and flags to each other. Missing keys read as false, 0 and "".
 */
class TinyDB(context: Context) {
    private val preferences: SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    fun getBoolean(key: String): Boolean = preferences.getBoolean(key, false)

    fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    fun getInt(key: String): Int = preferences.getInt(key, 0)

    fun putInt(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    fun getString(key: String): String = preferences.getString(key, "") ?: ""

    /** A null value removes the key, so it reads back as "". */
    fun putString(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }

    /** Removes every key, FirstTime and isAutoPlaying included. */
    fun clear() {
        preferences.edit().clear().apply()
    }

    /** Which screen opened the floating window: "favourite" or "playlist". */
    fun SaveLastClick(value: String) {
        putString(LAST_CLICK, value)
    }

    fun getSaveLastClick(): String = getString(LAST_CLICK)

    /** Path of the video handed to the floating window. */
    fun SaveOverlayPath(path: String) {
        putString(OVERLAY_PATH, path)
    }

    fun getOverlayPath(): String = getString(OVERLAY_PATH)

    /** Playback position (milliseconds, as decimal text) handed to the floating window. */
    fun SaveOverlayPosition(position: String) {
        putString(OVERLAY_POSITION, position)
    }

    /** "0" when nothing is saved, so callers can always parse it as a number. */
    fun getOverlayPosition(): String = preferences.getString(OVERLAY_POSITION, null) ?: "0"

    /** Path of the video the VideoList mini player showed when it was paused. */
    fun SaveNotiCheck(path: String) {
        putString(NOTI_CHECK, path)
    }

    val saveNotiCheck: String
        get() = getString(NOTI_CHECK)

    private companion object {
        const val LAST_CLICK = "LASTCLICK"
        const val OVERLAY_PATH = "OVERLAYPATH"
        const val OVERLAY_POSITION = "OVERLAYPOS"
        const val NOTI_CHECK = "NOTICHECK"
    }
}
