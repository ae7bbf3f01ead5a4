/*
 * Exercises the editor, which AppFlow.editor opens on a 40x40 photo that is red on the left half
 * and blue on the right. It checks the masked layer, swapping frames from the strip, the blur,
 * transparency and colour bars, the grayscale switch, and the save dialog. Yes in that dialog
 * writes one PNG and finishes the editor; passing the results back then finishes the category
 * screen and the launcher. NATIVE graphics mode gives the real pixel values that the colour checks
 * need.
 */
package com.zaldevan.pipeffect.PIP;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.zaldevan.pipeffect.CommonPIP;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ActivitypipimageTest {

    /**
     * Throws ClassCastException unless the view holds a BitmapDrawable, as MyFragment's
     * setImageBitmap layers do.
     */
    static Bitmap bitmap(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    static File[] saved(Activity activity) {
        // The folder that callsave writes its PNGs to.
        return activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
    }

    @Test
    public void showsThePhotoCutToTheMaskUnderTheOverlayAndTheStripSwapsFrames() throws Exception {
        Activitypipimage editor = new AppFlow().editor(1).get();
        Bitmap cut = bitmap(editor.myf.imgmask);
        // The mask's square takes the whole 40x40 photo. A quarter of the way across the cut lands
        // in the red half and three quarters in the blue half. This needs the frame-1 mask to be
        // opaque at those points and transparent at its top-left corner.
        assertEquals(Color.RED, cut.getPixel(cut.getWidth() / 4, cut.getHeight() / 2));
        assertEquals(Color.BLUE, cut.getPixel(cut.getWidth() * 3 / 4, cut.getHeight() / 2));
        assertEquals(Color.TRANSPARENT, cut.getPixel(1, 1));
        assertSame(CommonPIP.getInstance().overlay[1], editor.myf.imgsolid.getDrawable());

        // Tapping the strip's first thumbnail loads frame 0 into the same fragment. Idling runs
        // the queued work.
        editor.Rvthumbnails.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(CommonPIP.getInstance().overlay[0], editor.myf.imgsolid.getDrawable());
    }

    @Test
    public void releasingTheBlurBarBlursTheBackgroundAndZeroMakesItSharp() throws Exception {
        Activitypipimage editor = new AppFlow().editor(0).get();
        // setProgress alone does not blur; the blur runs on release, so the test calls
        // onStopTrackingTouch itself.
        editor.seekbarblur.setProgress(5);
        shadowOf(editor.seekbarblur).getOnSeekBarChangeListener().onStopTrackingTouch(editor.seekbarblur);
        // Every row of the photo is the same, so only the horizontal pass matters. With radius 2
        // or more, column 18 takes in blue from column 20. Column 0's window is clamped to columns
        // 0 up to the radius, which are all red for any radius below 20.
        assertNotEquals(Color.RED, bitmap(editor.myf.imageView).getPixel(18, 20));
        assertEquals(Color.RED, bitmap(editor.myf.imageView).getPixel(0, 20));

        editor.seekbarblur.setProgress(0);
        shadowOf(editor.seekbarblur).getOnSeekBarChangeListener().onStopTrackingTouch(editor.seekbarblur);
        // Progress 0 puts original back itself, so the pixel is exactly red again.
        assertEquals(Color.RED, bitmap(editor.myf.imageView).getPixel(18, 20));
    }

    @Test
    public void theTransparencyBarSetsTheOverlaysAlpha() throws Exception {
        Activitypipimage editor = new AppFlow().editor(0).get();
        // Progress maps one to one onto the overlay's image alpha: 100 gives 100.
        editor.seekBartransparent.setProgress(100);
        assertEquals(100, editor.myf.imgsolid.getImageAlpha());
    }

    @Test
    public void theColourBarTintsTheOverlay() throws Exception {
        Activitypipimage editor = new AppFlow().editor(0).get();
        // Second of the bar's eight colours: red.
        float x = editor.colorSeekBar.getWidth() * 1.5f / 8;
        // A single ACTION_DOWN is enough to pick a colour.
        editor.colorSeekBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 1, 0));
        // PorterDuffColorFilter equality compares colour and mode, so a freshly made filter
        // matches the one that was set.
        assertEquals(new PorterDuffColorFilter(Color.RED, PorterDuff.Mode.MULTIPLY), editor.myf.imgsolid.getColorFilter());
    }

    @Test
    public void theSwitchPutsAndTakesTheGrayscaleOnTheBackground() throws Exception {
        Activitypipimage editor = new AppFlow().editor(0).get();
        editor.switch_onoff.setChecked(true);
        // assertSame: the switch applies the editor's own filter object, not a copy.
        assertSame(editor.filter, editor.myf.imageView.getColorFilter());
        editor.switch_onoff.setChecked(false);
        // Only requires that this filter is gone, whether another filter or none replaces it.
        assertNotSame(editor.filter, editor.myf.imageView.getColorFilter());
    }

    @Test
    public void yesSavesTheFrameAsShownAndClosesTheEditorTheCategoryScreenAndTheLauncher() throws Exception {
        AppFlow flow = new AppFlow();
        ActivityController<Activitypipimage> controller = flow.editor(0);
        Activitypipimage editor = controller.get();
        // Grayscale is on, so the saved PNG can show that the background was drawn with its
        // filter.
        editor.switch_onoff.setChecked(true);
        editor.imgDone.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work that the dialog's click posted, including the save and the finish.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(editor.isFinishing());
        // RESULT_OK lets the category screen finish in its turn below.
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());

        File[] files = saved(editor);
        assertEquals(1, files.length);
        Bitmap image = BitmapFactory.decodeFile(files[0].getPath());
        // The corner shows only background. 50 px left of centre falls in the masked photo's red
        // half.
        int corner = image.getPixel(2, 2), centre = image.getPixel(image.getWidth() / 2 - 50, image.getHeight() / 2);
        // The background is grayscale; the photo in the frame keeps its colour.
        assertTrue(Color.red(corner) == Color.green(corner) && Color.green(corner) == Color.blue(corner));
        assertEquals(Color.RED, centre);

        // Robolectric does not pass results back up the stack on its own, so each result is handed
        // over here: editor to category screen, then category screen to launcher.
        shadowOf(flow.category.get()).receiveResult(editor.getIntent(), Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        assertTrue(flow.category.get().isFinishing());
        shadowOf(flow.launcher.get()).receiveResult(flow.category.get().getIntent(), Activity.RESULT_OK, null);
        assertTrue(flow.launcher.get().isFinishing());
    }

    @Test
    public void noAndBackSaveNothing() throws Exception {
        Activitypipimage editor = new AppFlow().editor(0).get();
        editor.imgDone.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // No closes only the dialog; the editor stays open.
        assertFalse(editor.isFinishing());
        editor.Imgback.performClick();
        assertTrue(editor.isFinishing());
        // Neither No nor back wrote a file.
        assertEquals(0, saved(editor).length);
    }
}
