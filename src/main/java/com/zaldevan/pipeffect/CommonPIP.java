/*
 * Shared holder that loads the drawables of one asset category into public arrays for other code
 * to read. getpip reads three asset folders, category/mask, category/overlay and category/thumb,
 * each into its own array. Index i in each array holds the i-th name from that folder's asset
 * listing. Each folder sits in its own try block, so an IOException is logged and the remaining
 * folders still load.
 */
package com.zaldevan.pipeffect;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;

public class CommonPIP {
    public View bannerview;
    private static CommonPIP mInstance;
    public Drawable[] mask;
    public Drawable[] sketch;
    public Drawable[] overlay;
    public Drawable[] thumb;
    public Bitmap tempbitmap;
    private ArrayList<String> temp = new ArrayList<String>();

    /**
     * Lazily creates the one shared instance, so arrays loaded by getpip are visible to every
     * caller.
     */
    public static CommonPIP getInstance() {
        if (mInstance == null) {
            mInstance = new CommonPIP();
        }
        return mInstance;
    }


    /**
     * Calling again replaces mask, overlay and thumb with the new category's images; sketch,
     * tempbitmap and bannerview are not set here.
     */
    public void getpip(Activity context, String category) {
        try {
            String[] info = context.getAssets().list(category+"/mask");
            // If list throws, mask keeps its previous value; if opening a file fails midway, the
            // new array is kept with null entries from that index on.
            mask = new Drawable[info.length];

            for (int i = 0; i < info.length; i++) {
                InputStream is = context.getAssets().open(category+"/mask/" + info[i]);
                mask[i] = Drawable.createFromStream(is, null);
                is.close();
            }
            Collections.sort(temp);

        } catch (IOException e) {
            Log.d("error", e.toString());
        }

        try {
            String[] info = context.getAssets().list(category+"/overlay");
            overlay = new Drawable[info.length];

            for (int i = 0; i < info.length; i++) {
                InputStream is = context.getAssets().open(category+"/overlay/" + info[i]);
                overlay[i] = Drawable.createFromStream(is, null);
                is.close();
            }

        } catch (IOException e) {
            Log.d("error", e.toString());
        }

        try {
            String[] info = context.getAssets().list(category+"/thumb");
            thumb = new Drawable[info.length];

            for (int i = 0; i < info.length; i++) {
                InputStream is = context.getAssets().open(category+"/thumb/" + info[i]);
                thumb[i] = Drawable.createFromStream(is, null);
                is.close();
            }

        } catch (IOException e) {
            Log.d("error", e.toString());
        }

    }

}
