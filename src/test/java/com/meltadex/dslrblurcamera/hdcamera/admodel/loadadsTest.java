/*
 * Checks loadads against the stubbed Google ad classes. While no interstitial is ready,
 * displayInterstitial runs the callback at once and exactly once. When one is ready, it calls
 * show() and leaves the callback alone. addbanner switches between a Facebook and an AdMob banner
 * on each call.
 */
package com.meltadex.dslrblurcamera.hdcamera.admodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class loadadsTest {

    @Test
    public void displayInterstitialRunsTheCallbackOnceAndAtOnceUnlessAnAdIsReady() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        loadads ads = new loadads();
        // A one-element array lets the anonymous callback change the count, which it could not do
        // with a local int.
        final int[] calls = {0};
        loadads.MyCallback callback = new loadads.MyCallback() {
            @Override
            public void callbackCall() {
                calls[0]++;
            }
        };
        // Before any load, the callback runs at once.
        ads.displayInterstitial(activity, callback);
        assertEquals(1, calls[0]);
        ads.loadinterstitialads(activity);
        // After a load the stub still reports no ad ready, so the callback runs a second time.
        ads.displayInterstitial(activity, callback);
        assertEquals(2, calls[0]);

        final boolean[] shown = {false};
        // A subclass that reports ready, so the show path can be reached.
        ads.interstitial = new InterstitialAd(activity) {
            @Override
            public boolean isLoaded() {
                return true;
            }

            @Override
            public void show() {
                shown[0] = true;
            }
        };
        ads.displayInterstitial(activity, callback);
        assertTrue(shown[0]);
        // The count stays at 2: when an ad is shown, the callback is not run here.
        assertEquals(2, calls[0]);
    }

    @Test
    public void addbannerAlternatesFacebookAndAdMob() {
        // The same unbindable Play services action that AppFlow declares, needed before the
        // Facebook banner is made.
        shadowOf(RuntimeEnvironment.getApplication())
                .declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
        Activity activity = Robolectric.setupActivity(Activity.class);
        loadads ads = new loadads();
        // A fresh loadads gives Facebook first, then AdMob, then Facebook again.
        assertTrue(ads.addbanner(activity) instanceof com.facebook.ads.AdView);
        assertTrue(ads.addbanner(activity) instanceof com.google.android.gms.ads.AdView);
        assertTrue(ads.addbanner(activity) instanceof com.facebook.ads.AdView);
    }
}
