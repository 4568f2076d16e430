/*
 * Stand-in for the Google Play Billing Library (com.android.billingclient:billing): replaces SkuDetailsResponseListener.
 * The real library is an AAR that talks to the Play Store app (and needs a newer androidx.core than
 * this build can use); no Play Store or Play billing service is reachable here, so the app compiles
 * against these classes instead. The stand-in BillingClient answers BILLING_UNAVAILABLE with an empty list.
 */
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
