/*
 * Builds the audio screen in onCreateView: it inflates the view binding, fills a ViewPager from
 * AudioPagerAdapter, draws thin gray dividers between the tab labels, links tabs to pages so each
 * tab takes its label from Constants.AUDIO_TABS by page index, and sets the main activity's title.
 * A recreated view gets a fresh adapter, TinyDB and mediator.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4.ui.audio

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
import com.britetec.videoplayer.mp3.freeplayer.mp4.databinding.FragmentAudioBinding
import com.britetec.videoplayer.mp3.freeplayer.mp4.pagerAdapter.AudioPagerAdapter
import com.google.android.material.tabs.TabLayoutMediator

class AudioFragment : Fragment() {
    lateinit var binding : FragmentAudioBinding
    lateinit var tinyDB: TinyDB
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentAudioBinding.inflate(layoutInflater)

        val adapter = AudioPagerAdapter(requireActivity())
        binding.audioVp.adapter = adapter
        tinyDB = TinyDB(requireContext())

        // The TabLayout's first child is the strip that holds the tab views; casting it to
        // LinearLayout lets dividers be drawn between them.
        val linearLayout = binding.audioTab.getChildAt(0) as LinearLayout
        linearLayout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        val drawable = GradientDrawable()
        drawable.setColor(Color.GRAY)
        // The divider is a 2 by 1 pixel gray shape, and a dividerPadding of 20 pixels trims it at
        // both ends.
        drawable.setSize(2,1)
        linearLayout.dividerPadding = 20
        linearLayout.dividerDrawable = drawable

        // AUDIO_TABS needs an entry for every page the adapter reports, or the lookup throws for
        // the missing index.
        TabLayoutMediator(binding.audioTab, binding.audioVp) { tab, position ->
            tab.text = Constants.AUDIO_TABS[position]
        }.attach()

        MainActivity.setTitle("Audio Media Player")

        return binding.root
    }

    override fun onResume() {
        super.onResume()
    }

}
