/*
 * Feeds a two-page ViewPager2 where page 0 is a new VideoFavourites fragment and page 1 a new
 * AudioFavourites fragment.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4.pagerAdapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.britetec.videoplayer.mp3.freeplayer.mp4.ui.favourite.AudioFavourites
import com.britetec.videoplayer.mp3.freeplayer.mp4.ui.favourite.VideoFavourites

class FavouritePagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = 2
    override fun createFragment(position: Int): Fragment {
        // The plain Fragment is returned only for positions other than 0 and 1, and a count of 2
        // keeps the pager from asking for those.
        var fragment: Fragment = Fragment()
        when (position) {
            0 -> {
                fragment = VideoFavourites()
            }
            1 -> {
                fragment = AudioFavourites()
            }
        }
        return fragment
    }
}
