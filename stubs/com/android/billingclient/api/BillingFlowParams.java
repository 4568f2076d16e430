/*
 * Stand-in for the Google Play Billing Library (com.android.billingclient:billing): replaces BillingFlowParams.
 * The real library is an AAR that talks to the Play Store app (and needs a newer androidx.core than
 * this build can use); no Play Store or Play billing service is reachable here, so the app compiles
 * against these classes instead. It only carries the request; the stand-in launchBillingFlow launches nothing.
 */
package com.android.billingclient.api;

public final class BillingFlowParams {
    private final SkuDetails skuDetails;

    private BillingFlowParams(SkuDetails skuDetails) {
        this.skuDetails = skuDetails;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private SkuDetails skuDetails;

        private Builder() {
        }

        public Builder setSkuDetails(SkuDetails skuDetails) {
            this.skuDetails = skuDetails;
            return this;
        }

        public BillingFlowParams build() {
            return new BillingFlowParams(skuDetails);
        }
    }
}
