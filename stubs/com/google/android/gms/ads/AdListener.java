/*
 * None of these stub ad classes ever call these callbacks.
 */
package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads (an ad service, not served here): the ad events, none of which
 * the stand-in fires.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }

    public void onAdOpened() {
    }
}
