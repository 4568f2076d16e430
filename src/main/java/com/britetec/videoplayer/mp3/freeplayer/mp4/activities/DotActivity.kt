/*
 * Runs a three-page onboarding pager with a spring dots indicator and one continue button. The
 * page callback copies the shown position into selectedPage and relabels the button. The click
 * handler either advances the pager or, on the last page, leaves for AllowPermissionActivity or
 * MainActivity, depending on whether MainActivity.GUIDANCE_CHECK equals 1.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.britetec.videoplayer.mp3.freeplayer.mp4.R
import com.britetec.videoplayer.mp3.freeplayer.mp4.pager.FirstFragment
import com.britetec.videoplayer.mp3.freeplayer.mp4.pager.SecondFragment
import com.britetec.videoplayer.mp3.freeplayer.mp4.pager.ThirdFragment
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator

class DotActivity : AppCompatActivity() {
    lateinit var viewpager: ViewPager2
    lateinit var btn_continue: Button
    lateinit var btn_finish: Button
    lateinit var spring_dots_indicator: SpringDotsIndicator
    /**
     * Mirrors the pager position from onPageSelected; 0 matches the first page shown.
     */
    var selectedPage = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dot)
        viewpager = findViewById(R.id.view_pager)
        btn_continue = findViewById(R.id.btn_continue)
        spring_dots_indicator = findViewById(R.id.spring_dots_indicator)
        btn_continue.setOnClickListener(View.OnClickListener {
            // Both targets finish this activity, but the code below still runs once and relabels
            // the button on page 2.
            if (selectedPage == 2 && MainActivity.GUIDANCE_CHECK != 1) {
                startActivity(
                    Intent(
                        this,
                        AllowPermissionActivity::class.java
                    )
                )
                finish()
            } else if (selectedPage == 2 && MainActivity.GUIDANCE_CHECK == 1) {
                startActivity(
                    Intent(
                        this,
                        MainActivity::class.java
                    )
                )
                finish()
            }
            // Advances by exactly one page per tap. Example: on page 0 a tap sets the label to
            // Next and scrolls to page 1; onPageSelected then sets selectedPage to 1.
            if (viewpager.currentItem == 2) {
                if (MainActivity.GUIDANCE_CHECK == 1) {
                    btn_continue.setText("Finish")
                } else {
                    btn_continue.setText("Start")
                }
            } else if (viewpager.currentItem == 0) {
                btn_continue.setText("Next")
                viewpager.setCurrentItem(1, true)
            } else if (viewpager.currentItem == 1) {
                btn_continue.setText("Next")
                viewpager.setCurrentItem(2, true)
            }
        })
        // The three fragment instances are built once here and handed to the adapter in page
        // order.
        val fragmentList = arrayListOf<Fragment>(
            FirstFragment(), SecondFragment(), ThirdFragment()
        )
        val adapter = PagerAdapter(
            fragmentList, this
        )
        viewpager.adapter = adapter
        spring_dots_indicator.setViewPager2(viewpager)
        viewpager.registerOnPageChangeCallback(object : OnPageChangeCallback() {
            // The scroll and scroll-state callbacks only defer to the base class.
            override fun onPageScrolled(
                position: Int, positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
            }

            // Fires for swipes as well as taps, so the label stays in step with the page: position
            // 2 gives Finish when GUIDANCE_CHECK is 1 and Start otherwise, while positions 0 and 1
            // give Next.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                selectedPage = position
                if (position == 2) {
                    if (MainActivity.GUIDANCE_CHECK == 1) {
                        btn_continue.setText("Finish")
                    } else {
                        btn_continue.setText("Start")
                    }
                } else {
                    btn_continue.setText("Next")
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)

            }
        })
    }
}
