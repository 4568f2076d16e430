/*
 * Writes the favourites and playlists page's title and body into fragment_intro's two text views
 * in onViewCreated; the layout comes from the Fragment constructor argument, so the views already
 * exist when these lookups run.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4.pager

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.britetec.videoplayer.mp3.freeplayer.mp4.R

/**
 * Third (last) intro page of DotActivity: favourites and playlists.
 */
class ThirdFragment : Fragment(R.layout.fragment_intro) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.intro_title).text = "Favourites & Playlists"
        view.findViewById<TextView>(R.id.intro_text).text =
            "Keep the videos and songs you love in favourites and playlists."
    }
}
