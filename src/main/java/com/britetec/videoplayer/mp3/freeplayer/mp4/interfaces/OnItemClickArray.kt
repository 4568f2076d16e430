package com.britetec.videoplayer.mp3.freeplayer.mp4.interfaces

/**
 * Multi-select callback from the add-to-favourites adapters: the positions selected so far.
 */
interface OnItemClickArray {
    fun onItemClick(selected: ArrayList<Int>)
}
