/*
 * Plain holder grouping a name with three drawable arrays, mask, overlay and pip, each read and
 * written through its getter and setter.
 */
package com.zaldevan.pipeffect;

import android.graphics.drawable.Drawable;

public class modelpip {
    public Drawable[] mask;
    public Drawable[] overlay;
    String name;
    public Drawable[] pip;

    public Drawable[] getMask() {
        return mask;
    }

    /**
     * Stores the array reference given, so later changes to the caller's array show through here.
     */
    public void setMask(Drawable[] mask) {
        this.mask = mask;
    }

    public Drawable[] getOverlay() {
        return overlay;
    }

    public void setOverlay(Drawable[] overlay) {
        this.overlay = overlay;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPip(Drawable[] pip) {
        this.pip = pip;
    }

    public Drawable[] getPip() {
        return pip;
    }
}
