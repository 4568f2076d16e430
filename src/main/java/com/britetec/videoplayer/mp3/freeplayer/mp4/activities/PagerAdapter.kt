/*
 * Supplies ViewPager2 with fragments from a fixed list: the count is the list size, and each
 * position returns the fragment already built at that index.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4.activities

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.util.ArrayList

class PagerAdapter(val item : ArrayList<Fragment>, activity: AppCompatActivity)
    : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int {
        return item.size
    }

    override fun createFragment(position: Int): Fragment {
        return item[position]
    }
}
