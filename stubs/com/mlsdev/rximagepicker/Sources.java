package com.mlsdev.rximagepicker;

/**
 * Stand-in for the RxImagePicker library (not served here): where the image comes from.
 */
public enum Sources {
    /**
     * Only GALLERY exists here; the library offers more sources.
     */
    GALLERY
}
