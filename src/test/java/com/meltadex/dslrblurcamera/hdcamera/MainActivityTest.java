/*
 * Drives the launcher through AppFlow. It checks that the interstitial exists, that llbanner's
 * first child is the very banner object stored in CommonPIP, and that the launcher finishes only
 * after the category screen sends a result back.
 */
package com.meltadex.dslrblurcamera.hdcamera;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;

import com.meltadex.dslrblurcamera.hdcamera.admodel.loadads;
import com.zaldevan.pipeffect.CommonPIP;
import com.zaldevan.pipeffect.PIP.AppFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startLoadsAdsOpensTheCategoryScreenWithTheBannerAndFinishesWhenItReturns() {
        AppFlow flow = new AppFlow();
        // The stub ad never becomes ready, so the callback has already opened the category screen
        // that AppFlow builds.
        assertNotNull(loadads.getInstance().interstitial);
        LinearLayout banner = (LinearLayout) flow.category.get().findViewById(com.zaldevan.pipeffect.R.id.llbanner);
        // assertSame needs the banner object itself, not a copy.
        assertSame(CommonPIP.getInstance().bannerview, banner.getChildAt(0));
        assertFalse(flow.launcher.get().isFinishing());

        // Any result code would finish the launcher; RESULT_OK is just one case.
        shadowOf(flow.launcher.get()).receiveResult(flow.category.get().getIntent(), Activity.RESULT_OK, new Intent());
        assertTrue(flow.launcher.get().isFinishing());
    }
}
