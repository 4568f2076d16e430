/*
 * Stand-in for the Google Play Billing Library (com.android.billingclient:billing): replaces BillingResult.
 * The real library is an AAR that talks to the Play Store app (and needs a newer androidx.core than
 * this build can use); no Play Store or Play billing service is reachable here, so the app compiles
 * against these classes instead. Only the stand-in BillingClient makes these, and always with BILLING_UNAVAILABLE.
 */
package com.android.billingclient.api;

public final class BillingResult {
    private final int responseCode;
    private final String debugMessage;

    BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return debugMessage;
    }
}
