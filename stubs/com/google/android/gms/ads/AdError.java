/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): replaces AdError,
 * the error handed to FullScreenContentCallback. No ad network is reachable here, so ads only
 * ever fail; this carries the message saying why.
 */
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + ": " + message;
    }
}
