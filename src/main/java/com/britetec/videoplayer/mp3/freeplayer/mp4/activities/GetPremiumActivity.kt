/*
 * Shows three subscription plans on top of MyBillingClass. Tapping a plan layout stores its index
 * in getPremium and highlights it. The subscribe button passes that index to the inherited
 * purchaseProduct, and skip opens MainActivity and closes this screen.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import com.britetec.videoplayer.mp3.freeplayer.mp4.R
import com.britetec.videoplayer.mp3.freeplayer.mp4.inapppurchase.MyBillingClass

class GetPremiumActivity : MyBillingClass() {
   lateinit var layout_3month : LinearLayout
   lateinit var layout_6month : LinearLayout
   lateinit var layout_12month : LinearLayout
   lateinit var btn_premium_subscribe: Button
   lateinit var btn_premium_skip: Button
    /**
     * Plan index: 0 for the 3-month layout, 1 for 6 months and 2 for 12. It stays 0 if subscribe
     * is tapped before any plan is chosen.
     */
    var getPremium = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_get_premium)

        btn_premium_subscribe = findViewById(R.id.btn_premium_subscribe)
        btn_premium_skip = findViewById(R.id.btn_premium_skip)
        layout_3month = findViewById(R.id.layout_3month)
        layout_6month = findViewById(R.id.layout_6month)
        layout_12month = findViewById(R.id.layout_12month)

        // Each plan listener sets its own selected background and resets the other two, so only
        // one plan is highlighted at a time.
        layout_3month.setOnClickListener(View.OnClickListener {
            getPremium = 0
            layout_3month.setBackgroundResource(R.drawable.selected_subscribed)
            layout_6month.setBackgroundResource(R.drawable.unselected_subscribe)
            layout_12month.setBackgroundResource(R.drawable.unselected_subscribe)
        })
        layout_6month.setOnClickListener(View.OnClickListener {
            getPremium = 1
            layout_3month.setBackgroundResource(R.drawable.unselected_subscribe)
            layout_6month.setBackgroundResource(R.drawable.selected_subscribed)
            layout_12month.setBackgroundResource(R.drawable.unselected_subscribe)
        })
        layout_12month.setOnClickListener(View.OnClickListener {
            getPremium = 2
            layout_3month.setBackgroundResource(R.drawable.unselected_subscribe)
            layout_6month.setBackgroundResource(R.drawable.unselected_subscribe)
            layout_12month.setBackgroundResource(R.drawable.selected_subscribed)
        })

        btn_premium_subscribe.setOnClickListener(View.OnClickListener {
            // Example: after the 12-month layout is tapped, purchaseProduct receives 2.
            purchaseProduct(getPremium)
        })

        btn_premium_skip.setOnClickListener(View.OnClickListener {
            // finish() removes this screen, so Back from MainActivity does not return here.
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        })

    }

}
