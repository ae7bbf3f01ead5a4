/*
 * Keeps one shared ad helper that preloads an AdMob interstitial and hands out banner views.
 * loadinterstitialads must run first, because it builds the interstitial and the request that
 * displayInterstitial and the close listener reuse. displayInterstitial stores a callback that
 * runs at most once. It runs either right away when no ad can be shown, or from onAdClosed after a
 * shown ad is dismissed, and the interstitial is then reloaded for the next call. addbanner
 * alternates between a Facebook banner and an AdMob banner on successive calls.
 */
package com.meltadex.dslrblurcamera.hdcamera.admodel;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.meltadex.dslrblurcamera.hdcamera.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class loadads {
    /**
     * Request built by loadinterstitialads and reused for every reload; it stays null until that
     * method runs.
     */
    AdRequest adRequest;
    /**
     * Pending action for the current displayInterstitial call; each path that runs it then sets it
     * to null, so it fires at most once.
     */
    public MyCallback myCallback;
    public InterstitialAd interstitial;
    private static loadads mInstance;
    /**
     * Toggle for addbanner: true means the next call builds a Facebook banner, false means an
     * AdMob one.
     */
    boolean isfbbanner = true;
    AlertDialog alertDialog;
    /**
     * When false, displayInterstitial skips the ad and runs the callback at once; it starts true.
     */
    boolean isshow = true;

    /**
     * Lazily creates the single shared instance on first call, so every caller sees the same
     * interstitial and callback state.
     */
    public static loadads getInstance() {
        if (mInstance == null) {
            mInstance = new loadads();
        }
        return mInstance;
    }

    public void loadinterstitialads(Activity activity) {
        interstitial = new InterstitialAd(activity);


        Bundle extras = new Bundle();
        // Asks AdMob to serve only content rated G.
        extras.putString("max_ad_content_rating", "G");

        interstitial.setAdUnitId(activity.getResources().getString(R.string.interstial_ad_unit_id));
        adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();

        interstitial.loadAd(adRequest);


        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // When an ad was actually shown, the deferred callback runs only here, so the
                // caller's next step waits until the user dismisses the ad.
                if (myCallback != null) {
                    myCallback.callbackCall();
                    myCallback = null;
                }

                // Starts loading the next interstitial immediately so a later displayInterstitial
                // can show it.
                interstitial.loadAd(adRequest);
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();

            }
        });

    }

    /**
     * Shows the interstitial if one is ready. In every other case (display off, no interstitial
     * yet, still loading, or not loaded) the callback runs immediately, so the caller never waits
     * on an ad.
     */
    public void displayInterstitial(final Activity activity, final MyCallback myCallback) {
        this.myCallback = myCallback;

        if (!isshow) {
            if (this.myCallback != null) {
                this.myCallback.callbackCall();
                this.myCallback = null;
            }
        } else {
            if (interstitial != null) {
                if (interstitial.isLoaded()) {
                    interstitial.show();
                } else {
                    // If no load is in progress, for example after a failed load, a new one is
                    // started before the callback runs.
                    if (!interstitial.isLoading()) {
                        interstitial.loadAd(adRequest);
                        if (this.myCallback != null) {
                            this.myCallback.callbackCall();
                            this.myCallback = null;
                        }

                    } else {
                        if (this.myCallback != null) {
                            this.myCallback.callbackCall();
                            this.myCallback = null;
                        }

                    }

                }
            } else {
                if (this.myCallback != null) {
                    this.myCallback.callbackCall();
                    this.myCallback = null;
                }
            }
        }
    }

    /**
     * Returns an unattached banner view that the caller must add to a layout; calls alternate,
     * e.g. first Facebook, second AdMob, third Facebook.
     */
    public View addbanner(final Activity activity) {
        View adViewfb = null;
        if (isfbbanner) {
            isfbbanner = false;
            AdView adView = new AdView(activity, activity.getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
            adView.loadAd();
            adViewfb = adView;
        } else {
            isfbbanner = true;
            Bundle extras = new Bundle();
            extras.putString("max_ad_content_rating", "G");

            // A separate request is built for each AdMob banner, leaving the interstitial's shared
            // adRequest untouched.
            AdRequest adRequest1 = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras)
                    .build();
            com.google.android.gms.ads.AdView admobbanner = new com.google.android.gms.ads.AdView(activity);
            admobbanner.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
            admobbanner.setAdUnitId(activity.getString(R.string.banner_ad_unit_id));
            admobbanner.loadAd(adRequest1);
            return admobbanner;
        }
        return adViewfb;
    }

    public interface MyCallback {
        void callbackCall();
    }
}
