/*
 * Stand-in for the Google Play Billing Library (com.android.billingclient:billing): replaces AcknowledgePurchaseParams.
 * The real library is an AAR that talks to the Play Store app (and needs a newer androidx.core than
 * this build can use); no Play Store or Play billing service is reachable here, so the app compiles
 * against these classes instead. It only carries the token; the stand-in BillingClient answers BILLING_UNAVAILABLE.
 */
package com.android.billingclient.api;

public final class AcknowledgePurchaseParams {
    private final String purchaseToken;

    private AcknowledgePurchaseParams(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String purchaseToken;

        private Builder() {
        }

        public Builder setPurchaseToken(String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }

        public AcknowledgePurchaseParams build() {
            return new AcknowledgePurchaseParams(purchaseToken);
        }
    }
}
