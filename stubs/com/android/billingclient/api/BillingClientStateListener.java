/*
 * Stand-in for the Google Play Billing Library (com.android.billingclient:billing): replaces BillingClientStateListener.
 * The real library is an AAR that talks to the Play Store app (and needs a newer androidx.core than
 * this build can use); no Play Store or Play billing service is reachable here, so the app compiles
 * against these classes instead. The stand-in BillingClient only ever calls onBillingSetupFinished with BILLING_UNAVAILABLE.
 */
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
