/*
 * Stand-in for the Google Play Billing Library (com.android.billingclient:billing): replaces BillingClient.
 * The real library is an AAR that talks to the Play Store app (and needs a newer androidx.core than
 * this build can use); no Play Store or Play billing service is reachable here, so the app compiles
 * against these classes instead. Every request is answered BILLING_UNAVAILABLE: the client never becomes ready, queries return no products and no purchases, launchBillingFlow launches nothing, and PurchasesUpdatedListener is never called, so nothing can ever be bought or granted.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

public final class BillingClient {
    private static final String UNAVAILABLE =
            "Play billing is not available in this build (stand-in BillingClient)";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private BillingClient() {
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /** Always false: there is no billing service to connect to. */
    public boolean isReady() {
        return false;
    }

    public void startConnection(final BillingClientStateListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onBillingSetupFinished(unavailable());
            }
        });
    }

    public void endConnection() {
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, final SkuDetailsResponseListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSkuDetailsResponse(unavailable(), Collections.<SkuDetails>emptyList());
            }
        });
    }

    /** Launches nothing; the purchases listener is not called. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        return unavailable();
    }

    public void queryPurchasesAsync(String skuType, final PurchasesResponseListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onQueryPurchasesResponse(unavailable(), Collections.<Purchase>emptyList());
            }
        });
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params,
            final AcknowledgePurchaseResponseListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAcknowledgePurchaseResponse(unavailable());
            }
        });
    }

    private static BillingResult unavailable() {
        return new BillingResult(BillingResponseCode.BILLING_UNAVAILABLE, UNAVAILABLE);
    }

    public static final class Builder {
        private Builder() {
        }

        /** The listener is kept nowhere: this stand-in never reports a purchase. */
        public Builder setListener(PurchasesUpdatedListener listener) {
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient();
        }
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_ALREADY_OWNED = 7;

        private BillingResponseCode() {
        }
    }

    public static final class SkuType {
        public static final String SUBS = "subs";

        private SkuType() {
        }
    }
}
