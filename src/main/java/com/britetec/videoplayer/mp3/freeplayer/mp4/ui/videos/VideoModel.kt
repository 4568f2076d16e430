/*
 * Holds one video entry's display data, with duration, size and date kept as strings.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4.ui.videos

import android.net.Uri

data class VideoModel(
    var thumb: String,
    var uri: Uri,
    var songtitle: String,
    var songPath: String,
    var songDuration: String,
    val size: String,
    var dateTime : String
)
