/*
 * Sets up the favourites screen: a ViewPager driven by FavouritePagerAdapter, a tab strip with
 * gray dividers, tab labels taken from Constants.FAV_TABS by page index, and the main activity
 * title.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4.ui.favourite

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.britetec.videoplayer.mp3.freeplayer.mp4.activities.MainActivity
import com.britetec.videoplayer.mp3.freeplayer.mp4.constants.Constants
import com.britetec.videoplayer.mp3.freeplayer.mp4.databinding.FragmentFavourteBinding
import com.britetec.videoplayer.mp3.freeplayer.mp4.pagerAdapter.FavouritePagerAdapter
import com.google.android.material.tabs.TabLayoutMediator

class FavouriteFragment : Fragment() {

    lateinit var binding: FragmentFavourteBinding
    lateinit var adapter: FavouritePagerAdapter


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = FragmentFavourteBinding.inflate(layoutInflater)
        adapter = FavouritePagerAdapter(requireActivity())
        binding.favVp.adapter = adapter
        // Uses the same divider setup as the audio screen: the tab strip is the TabLayout's first
        // child, and each divider is a 2 by 1 pixel gray shape padded 20 pixels at its ends.
        val linearLayout = binding.favTab.getChildAt(0) as LinearLayout
        linearLayout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        val drawable = GradientDrawable()
        drawable.setColor(Color.GRAY)
        drawable.setSize(2,1)
        linearLayout.dividerPadding = 20
        linearLayout.dividerDrawable = drawable


        // attach() links tab selection to page swipes; FAV_TABS needs one label for each adapter
        // page.
        TabLayoutMediator(binding.favTab,binding.favVp){tab, position ->
          tab.text = Constants.FAV_TABS[position]
        }.attach()

        MainActivity.setTitle("Media Player")

        return binding.root
    }


}
