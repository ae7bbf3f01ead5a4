package com.rtugeek.android.colorseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the colorseekbar library (not served here): a row of fixed colours; touching or
 * sliding along it picks the colour under the finger, which is framed and reported to the listener.
 */
public class ColorSeekBar extends View {

    private static final int[] COLORS = {Color.WHITE, Color.RED, Color.YELLOW, Color.GREEN,
            Color.CYAN, Color.BLUE, Color.MAGENTA, Color.BLACK};
    private final Paint paint = new Paint();
    private OnColorChangeListener listener;
    private int selected;

    public ColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(4);
    }

    public void setOnColorChangeListener(OnColorChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / (float) COLORS.length;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < COLORS.length; i++) {
            paint.setColor(COLORS[i]);
            canvas.drawRect(i * cell, 0, (i + 1) * cell, getHeight(), paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.GRAY);
        canvas.drawRect(selected * cell + 2, 2, (selected + 1) * cell - 2, getHeight() - 2, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Snaps to one of eight fixed cells, unlike the library's continuous gradient bar with a
        // sliding thumb.
        selected = Math.min(Math.max((int) (event.getX() * COLORS.length / getWidth()), 0), COLORS.length - 1);
        invalidate();
        if (listener != null) {
            // Alpha is always reported as 255 in this stub.
            listener.onColorChangeListener(255, selected, COLORS[selected]);
        }
        return true;
    }

    public interface OnColorChangeListener {
        void onColorChangeListener(int alphaValue, int barPosition, int color);
    }
}
