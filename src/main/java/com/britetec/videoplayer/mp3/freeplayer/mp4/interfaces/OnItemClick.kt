package com.britetec.videoplayer.mp3.freeplayer.mp4.interfaces

import android.view.View

/**
 * Row callbacks from the list adapters: a tap on a row, or a press on its options icon (view).
 */
interface OnItemClick {
    fun onItemClick(position: Int)

    fun onOptionsClick(position: Int, view: View)
}
