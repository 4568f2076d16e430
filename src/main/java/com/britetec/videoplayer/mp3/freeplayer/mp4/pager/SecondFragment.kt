/*
 * Writes the audio player page's title and body into the intro_title and intro_text views of
 * fragment_intro, which the Fragment constructor inflates, so no inflation code is needed here.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4.pager

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.britetec.videoplayer.mp3.freeplayer.mp4.R

/**
 * Second intro page of DotActivity: the audio player.
 */
class SecondFragment : Fragment(R.layout.fragment_intro) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.intro_title).text = "Audio Player"
        view.findViewById<TextView>(R.id.intro_text).text =
            "Listen to all your songs, with playback controls in the notification."
    }
}
