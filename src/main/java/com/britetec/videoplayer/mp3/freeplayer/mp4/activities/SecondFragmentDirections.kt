/*
 * Builds the NavDirections for the SecondFragment-to-FirstFragment action; the private constructor
 * makes the companion function the only entry point.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4.activities

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.britetec.videoplayer.mp3.freeplayer.mp4.R

class SecondFragmentDirections private constructor() {
    companion object {
        fun actionSecondFragmentToFirstFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_SecondFragment_to_FirstFragment)
    }
}
