/*
 * Stand-in for the Google Play Billing Library (com.android.billingclient:billing): replaces SkuDetails.
 * The real library is an AAR that talks to the Play Store app (and needs a newer androidx.core than
 * this build can use); no Play Store or Play billing service is reachable here, so the app compiles
 * against these classes instead. No instance can be made: the stand-in product query always returns an empty list.
 */
package com.android.billingclient.api;

public final class SkuDetails {

    private SkuDetails() {
    }
}
