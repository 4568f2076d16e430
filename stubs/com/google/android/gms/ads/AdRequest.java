/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): replaces AdRequest.
 * The real library is an AAR that needs Google Play services, a newer androidx.core than this
 * build can use, and a reachable ad network; none of that exists here, so the app compiles
 * against this class instead. A request carries nothing: every load made with it fails.
 */
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
