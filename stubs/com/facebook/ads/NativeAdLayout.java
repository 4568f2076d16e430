/*
 * Stand-in for the Meta Audience Network SDK (com.facebook.android:audience-network-sdk): replaces
 * NativeAdLayout, the type of MainActivity's (unused) native-ad field. The SDK is an AAR that needs
 * Google Play services and a reachable ad network, neither of which exists here, so no ad is ever
 * shown: this is a plain FrameLayout.
 */
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdLayout extends FrameLayout {
    public NativeAdLayout(Context context) {
        super(context);
    }

    public NativeAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeAdLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
