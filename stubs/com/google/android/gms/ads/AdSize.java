package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads (an ad service, not served here): banner sizes.
 */
public class AdSize {

    /**
     * Has no width or height, unlike the real 320x50 BANNER.
     */
    public static final AdSize BANNER = new AdSize();
}
