/*
 * Fills the fragment_intro layout, passed to the Fragment constructor, with the video player
 * page's title and body once the view exists; the other intro pages fill the same two views with
 * other strings.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4.pager

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.britetec.videoplayer.mp3.freeplayer.mp4.R

/**
 * First intro page of DotActivity: the video player.
 */
class FirstFragment : Fragment(R.layout.fragment_intro) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.intro_title).text = "Video Player"
        view.findViewById<TextView>(R.id.intro_text).text =
            "Play every video on your phone, full screen or in a floating window."
    }
}
