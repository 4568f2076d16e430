package com.britetec.videoplayer.mp3.freeplayer.mp4.constants

import java.util.Locale

object Constants {
    /** Tab titles of VideoFragment, in VideosPagerAdapter order. */
    val TAB_TITLES = arrayOf("Videos", "Playlist")

    /** Tab titles of AudioFragment, in AudioPagerAdapter order. */
    val AUDIO_TABS = arrayOf("Songs", "Playlist")

    /** Tab titles of FavouriteFragment, in FavouritePagerAdapter order (videos first). */
    val FAV_TABS = arrayOf("Videos", "Audios")

    /** Milliseconds as "mm:ss", or "h:mm:ss" from one hour up. Negative values show as "00:00". */
    fun timeConversion(millis: Int): String = timeConversion(millis.toLong())

    fun timeConversion(millis: Long): String {
        val totalSeconds = if (millis > 0) millis / 1000 else 0
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60
        return if (hours > 0) {
            String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(Locale.US, "%02d:%02d", minutes, seconds)
        }
    }
}
