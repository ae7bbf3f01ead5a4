package com.mlsdev.rximagepicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the RxImagePicker library (not served here): opens the system's image picker and
 * hands what it returns to the waiting subscriber.
 */
public class HiddenActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Always opens the gallery; the real activity can also use the camera.
        startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            RxImagePicker.pending.onNext(data.getData());
        }
        RxImagePicker.pending.onComplete();
        finish();
    }
}
