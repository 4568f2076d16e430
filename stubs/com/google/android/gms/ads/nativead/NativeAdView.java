/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): replaces NativeAdView,
 * the root of res/layout/native_adview.xml (NativeAdviewBinding). No ad network is reachable here,
 * so no native ad is ever bound: this is a plain FrameLayout that layouts can inflate.
 */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
