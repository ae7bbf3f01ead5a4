/*
 * Builds the three layers when the view is created. The photo comes from Activitypipimage.tempuri,
 * and the mask and overlay come from CommonPIP at the "position" argument. setblur later rebuilds
 * the background from original, and callsave renders the whole view to a PNG. Both use state that
 * only onCreateView sets up: original, and the view returned by getView().
 */
package com.zaldevan.pipeffect.PIP;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zaldevan.pipeffect.CommonPIP;
import com.zaldevan.pipeffect.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * One frame in the editor: the picked photo as the background, the same photo cut to the frame's
 * mask over it, and the frame's overlay on top.
 */
public class MyFragment extends Fragment {

    /**
     * imageView holds the background and imgsolid holds the overlay. The editor's bars and switch
     * set the blur, alpha, tint and grayscale on these views.
     */
    public ImageView imageView, imgsolid;
    ImageView imgmask;
    /**
     * The photo as picked. Every blur starts again from it.
     */
    Bitmap original;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my, container, false);
        // An index into CommonPIP's mask and overlay arrays, so it must be below their length.
        int pos = getArguments().getInt("position");
        imageView = view.findViewById(R.id.imageView);
        imgmask = view.findViewById(R.id.imgmask);
        imgsolid = view.findViewById(R.id.imgsolid);
        try {
            // The uri is a static field of Activitypipimage, so it must be set before this
            // fragment is created.
            InputStream in = getActivity().getContentResolver().openInputStream(Activitypipimage.tempuri);
            original = BitmapFactory.decodeStream(in);
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        imageView.setImageBitmap(original);
        // The mask's opaque pixels keep the photo (SRC_IN); the photo's centre square fills it.
        Drawable mask = CommonPIP.getInstance().mask[pos];
        // The cut takes the mask's intrinsic size, not the photo's.
        Bitmap cut = Bitmap.createBitmap(mask.getIntrinsicWidth(), mask.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(cut);
        Rect frame = new Rect(0, 0, cut.getWidth(), cut.getHeight());
        mask.setBounds(frame);
        mask.draw(canvas);
        // FILTER_BITMAP_FLAG smooths the scaling of the photo's square to the mask's size.
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // Worked example: a 60x40 photo gives side 40 and the source rect 10,0 to 50,40. A 41x40
        // photo gives 0,0 to 40,40, because the odd pixel is dropped by integer division.
        int w = original.getWidth(), h = original.getHeight(), side = Math.min(w, h);
        // The source is square, so a mask that is not square stretches it to the mask's shape.
        canvas.drawBitmap(original, new Rect((w - side) / 2, (h - side) / 2, (w + side) / 2, (h + side) / 2), frame, paint);
        imgmask.setImageBitmap(cut);
        imgsolid.setImageDrawable(CommonPIP.getInstance().overlay[pos]);
        return view;
    }

    /**
     * Box blur of the background with radius progress, from the original photo each time; 0 shows
     * it sharp again.
     */
    public void setblur(int progress) {
        // Radius 0 would still give an exact mean, but this branch skips both passes and reuses
        // original.
        if (progress == 0) {
            imageView.setImageBitmap(original);
            return;
        }
        int w = original.getWidth(), h = original.getHeight();
        int[] pixels = new int[w * h];
        original.getPixels(pixels, 0, w, 0, 0, w, h);
        // Each pass blurs the rows and transposes, so two passes blur both ways.
        pixels = blurrows(blurrows(pixels, w, h, progress), h, w, progress);
        // After two transposes the array is back to w-wide rows, which is the order createBitmap
        // expects.
        imageView.setImageBitmap(Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888));
    }

    /**
     * Running mean over 2r+1 pixels of each row, per channel, edges repeated; written transposed.
     */
    static int[] blurrows(int[] in, int w, int h, int r) {
        // The array starts all zero, which the |= below relies on: each channel is ORed into its
        // own 8 bits.
        int[] out = new int[w * h];
        for (int y = 0; y < h; y++) {
            // Shifts 0, 8, 16 and 24 pick blue, green, red and alpha in turn, so alpha is blurred
            // too.
            for (int shift = 0; shift < 32; shift += 8) {
                // This primes the window centred on x = 0, clamping indices to the row. For
                // example, with r = 2 and w = 5 it sums p0, p0, p0, p1, p2.
                int sum = 0;
                for (int x = -r; x <= r; x++) {
                    sum += in[y * w + Math.min(Math.max(x, 0), w - 1)] >>> shift & 0xff;
                }
                for (int x = 0; x < w; x++) {
                    // The mean rounds down and is at most 255, so it never spills into the next
                    // channel. Writing to x*h+y puts pixel (x,y) in row x, which transposes the
                    // image.
                    out[x * h + y] |= sum / (2 * r + 1) << shift;
                    // Slides the window one step right, with both ends clamped to the row. Example
                    // with r = 1 and w = 3: the sum for x = 0 is p0+p0+p1, and this step turns it
                    // into p0+p1+p2.
                    sum += (in[y * w + Math.min(x + r + 1, w - 1)] >>> shift & 0xff)
                            - (in[y * w + Math.max(x - r, 0)] >>> shift & 0xff);
                }
            }
        }
        return out;
    }

    /**
     * Saves the frame as shown, every layer with its filters and alpha, as a new PNG in the app's
     * Pictures folder.
     */
    public void callsave() {
        // Null before onCreateView. The view must also be laid out, since a width or height of 0
        // makes createBitmap throw.
        View view = getView();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // Renders at the view's on-screen size, not at the photo's size.
        view.draw(new Canvas(bitmap));
        try {
            // createTempFile puts a random part between pip_ and .png, so each save makes a new
            // file. If getExternalFilesDir gives null, createTempFile uses the system temp
            // directory instead.
            File file = File.createTempFile("pip_", ".png", getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES));
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless and ignores the quality argument.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
        } catch (IOException e) {
            // A failure is only logged, and the caller gets no sign of it.
            e.printStackTrace();
        }
    }
}
