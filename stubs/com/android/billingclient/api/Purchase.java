/*
 * Stand-in for the Google Play Billing Library (com.android.billingclient:billing): replaces Purchase.
 * The real library is an AAR that talks to the Play Store app (and needs a newer androidx.core than
 * this build can use); no Play Store or Play billing service is reachable here, so the app compiles
 * against these classes instead. No instance can be made (private constructor, no factory), so no purchase ever reaches the app.
 */
package com.android.billingclient.api;

public final class Purchase {

    private Purchase() {
    }

    public int getPurchaseState() {
        return PurchaseState.UNSPECIFIED_STATE;
    }

    public boolean isAcknowledged() {
        return false;
    }

    public String getPurchaseToken() {
        return "";
    }

    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;

        private PurchaseState() {
        }
    }
}
