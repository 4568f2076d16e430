/*
 * Builds the NavDirections for the FirstFragment-to-SecondFragment action; the private constructor
 * leaves the companion function as the only way in.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4.activities

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.britetec.videoplayer.mp3.freeplayer.mp4.R

class FirstFragmentDirections private constructor() {
    companion object {
        fun actionFirstFragmentToSecondFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_FirstFragment_to_SecondFragment)
    }
}
