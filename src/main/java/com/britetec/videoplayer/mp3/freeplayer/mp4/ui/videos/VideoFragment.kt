/*
 * Shows a paged set of video lists under a tab strip and picks which page opens first. onCreate
 * builds the TinyDB store that onCreateView reads: a saved last click of "playlist" opens the
 * second page. onResume does the same once for the companion flag openPlaylistTab, then clears it.
 * Tab labels come from Constants.TAB_TITLES by position. onResume and onPause both set
 * VideoList.isPaused to true.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4.ui.videos

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.britetec.videoplayer.mp3.freeplayer.mp4.TinyDB
import com.britetec.videoplayer.mp3.freeplayer.mp4.activities.MainActivity
import com.britetec.videoplayer.mp3.freeplayer.mp4.constants.Constants
import com.britetec.videoplayer.mp3.freeplayer.mp4.databinding.FragmentVideoBinding
import com.britetec.videoplayer.mp3.freeplayer.mp4.pagerAdapter.VideosPagerAdapter
import com.google.android.material.tabs.TabLayoutMediator

class VideoFragment : Fragment() {
    lateinit var binding: FragmentVideoBinding
    companion object {
        /**
         * Shared by every instance of this fragment; any nonzero value asks for one switch to the
         * second page at the next onResume.
         */
        var openPlaylistTab = 0

    }
    private lateinit var tinyDB: TinyDB
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tinyDB = TinyDB(requireContext())
        MainActivity.setTitle("Video Media Player")


    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVideoBinding.inflate(layoutInflater)

        // Only the exact value "playlist" changes the starting page further down.
        val saveLastClick = tinyDB.getSaveLastClick()


        binding.videoVp.adapter = VideosPagerAdapter(requireActivity())

        // here we are changing tabLayout divider colour
        val layout = (binding.videoTab.getChildAt(0) as LinearLayout)
        // The cast expects the tab layout's first child to be a LinearLayout and throws otherwise;
        // the tabs are then split by grey 2x1 pixel dividers inset by 20 pixels.
        layout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        val drawable = GradientDrawable()
        drawable.setColor(Color.GRAY)
        drawable.setSize(2, 1)
        layout.dividerPadding = 20
        layout.dividerDrawable = drawable


        // Runs after the adapter is set, so each adapter page gets one tab, labelled by its index
        // into TAB_TITLES.
        TabLayoutMediator(binding.videoTab, binding.videoVp) { tab, position ->
            tab.text = Constants.TAB_TITLES[position]
        }.attach()

        if (saveLastClick.equals("playlist")) {
            // Index 1 is the second page, reached with an animated scroll.
            binding.videoVp.setCurrentItem(1, true)

        }

        return binding.root
    }
    override fun onResume() {
        super.onResume()
        VideoList.isPaused = true
        // a pending request to open the second tab is consumed once, here rather than in
        // onCreateView, which runs before MainActivity.onCreate sets it
        if(openPlaylistTab != 0){
            // openPlaylistTab lives in the companion and outlives this view, so later recreations
            // would otherwise jump tabs again.
            openPlaylistTab = 0
            binding.videoVp.setCurrentItem(1, true)
        }
    }
    override fun onPause() {
        super.onPause()
        VideoList.isPaused = true
        if(!VideoList.pausedPath.equals("")){
            VideoList.isPaused = true
        }
    }
}
