/*
 * Builds the app's activity chain under Robolectric, following the real intents. The constructor
 * starts MainActivity, then builds ActivityPIPCategory from the intent the launcher started for a
 * result. pick and editor carry on from there through the picker to Activitypipimage. page, pick
 * and waitForThumbnails all act on the ViewPager's current item, so tests switch pages before
 * calling them. The main looper is idled after each step so that queued work, such as fragment
 * setup, has run.
 */
package com.zaldevan.pipeffect.PIP;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.meltadex.dslrblurcamera.hdcamera.MainActivity;
import com.mlsdev.rximagepicker.HiddenActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * Test helper: drives the app as its user does, from the launcher on.
 */
public class AppFlow {
    /**
     * Kept so tests can deliver results to these activities and check whether they are finishing.
     */
    public final ActivityController<MainActivity> launcher;
    public final ActivityController<ActivityPIPCategory> category;

    public AppFlow() {
        // The Facebook SDK binds a Play services action that this host lacks.
        shadowOf(RuntimeEnvironment.getApplication())
                .declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
        launcher = Robolectric.buildActivity(MainActivity.class).setup();
        // Relies on the interstitial callback having already started the category screen, which
        // happens because the stub ad is never ready. getNextStartedActivityForResult also removes
        // the intent, so a second call would not see it.
        category = Robolectric.buildActivity(ActivityPIPCategory.class,
                shadowOf(launcher.get()).getNextStartedActivityForResult().intent).setup();
        // Gives work posted to the main looper 100 ms of simulated time to run.
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
    }

    /**
     * The thumbnail grid of the page on screen.
     */
    public RecyclerView page() {
        ActivityPIPCategory activity = category.get();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // The ViewPager keeps neighbouring pages alive too, so the fragment is matched by its
            // position argument against the current item.
            if (fragment instanceof FragmentPIP && fragment.getArguments().getInt("position") == activity.viewPager.getCurrentItem()) {
                return (RecyclerView) fragment.getView();
            }
        }
        // Null when no fragment for the current item exists yet.
        return null;
    }

    /**
     * Lets Glide put the thumbnails of the page on screen into their views.
     */
    public void waitForThumbnails() throws InterruptedException {
        RecyclerView page = page();
        // Up to 500 rounds of 20 ms, about 10 s in all, stopping once the grid's last child has a
        // drawable. A timeout returns quietly and leaves the failure to the caller's asserts. The
        // page must have at least one child.
        for (int i = 0; i < 500 && ((ImageView) page.getChildAt(page.getChildCount() - 1)).getDrawable() == null; i++) {
            // The real sleep lets Glide's background threads finish, and the idle then delivers
            // their results on the main thread.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Taps a thumbnail of the page on screen and answers the picker with photo, or cancels it when
     * photo is null; returns the intent of the editor it starts, or null.
     */
    public Intent pick(int position, Uri photo) {
        // A holder exists only for a cell that is laid out, so position must be on screen.
        page().findViewHolderForAdapterPosition(position).itemView.performClick();
        // The tap starts HiddenActivity for a result. Building it runs its onCreate, which starts
        // the system picker in turn.
        Activity picker = Robolectric.buildActivity(HiddenActivity.class,
                shadowOf(category.get()).getNextStartedActivityForResult().intent).setup().get();
        // Answers the picker's own request: RESULT_OK with photo as the data, or RESULT_CANCELED
        // when photo is null.
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivityForResult().intent,
                photo == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, new Intent().setData(photo));
        // Null when the category screen started nothing, as after a cancel.
        ShadowActivity.IntentForResult editor = shadowOf(category.get()).getNextStartedActivityForResult();
        return editor == null ? null : editor.intent;
    }

    /**
     * Opens the editor on a frame of the page on screen with a 40x40 photo, red on its left half
     * and blue on its right.
     */
    public ActivityController<Activitypipimage> editor(int position) throws IOException {
        // Row-major and 40 wide, so i % 40 is the column. Columns 0 to 19 are red and 20 to 39
        // blue; for example pixel 25 is in column 25, blue.
        int[] pixels = new int[40 * 40];
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = i % 40 < 20 ? Color.RED : Color.BLUE;
        }
        // The same file on every call, overwritten each time.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        FileOutputStream out = new FileOutputStream(file);
        Bitmap.createBitmap(pixels, 40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        ActivityController<Activitypipimage> editor =
                Robolectric.buildActivity(Activitypipimage.class, pick(position, Uri.fromFile(file))).setup();
        // Idling lets the fragment's views and the masked layer exist before the tests read them.
        shadowOf(Looper.getMainLooper()).idle();
        return editor;
    }
}
