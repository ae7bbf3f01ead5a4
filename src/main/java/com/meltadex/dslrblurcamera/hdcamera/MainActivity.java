/*
 * Runs the start-up order that the category screen depends on. It starts loading the interstitial,
 * stores a banner in CommonPIP, then lets loadads show the ad or run the callback, and only that
 * callback starts ActivityPIPCategory. The launcher stays open underneath until a result comes
 * back from that screen.
 */
package com.meltadex.dslrblurcamera.hdcamera;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.meltadex.dslrblurcamera.hdcamera.admodel.loadads;
import com.zaldevan.pipeffect.CommonPIP;
import com.zaldevan.pipeffect.PIP.ActivityPIPCategory;

/**
 * Launcher: loads the ads, hands the banner to the category screen and opens it once the
 * interstitial is done. It has no screen of its own and finishes when the category screen returns.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loading has to start first: displayInterstitial only shows an ad that is ready, and
        // otherwise runs the callback at once.
        loadads.getInstance().loadinterstitialads(this);
        // This must be set before the category screen starts, because that screen fills llbanner
        // from CommonPIP when it opens.
        CommonPIP.getInstance().bannerview = loadads.getInstance().addbanner(this);
        loadads.getInstance().displayInterstitial(this, new loadads.MyCallback() {
            @Override
            public void callbackCall() {
                startActivityForResult(new Intent(MainActivity.this, ActivityPIPCategory.class), 1);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Finishes whatever the request or result code is.
        finish();
    }
}
