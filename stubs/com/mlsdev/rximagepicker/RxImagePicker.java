package com.mlsdev.rximagepicker;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Stand-in for the RxImagePicker library (not served here): requestImage asks the system for one
 * image through HiddenActivity and emits its Uri, or completes with nothing when the pick is
 * cancelled.
 */
public class RxImagePicker {

    /**
     * The subscriber waiting for HiddenActivity's answer.
     */
    static ObservableEmitter<Uri> pending;
    private final Context context;

    private RxImagePicker(Context context) {
        this.context = context;
    }

    public static RxImagePicker with(Context context) {
        return new RxImagePicker(context);
    }

    /**
     * The source argument is ignored in this stub, unlike the library, which picks camera or
     * gallery by it.
     */
    public Observable<Uri> requestImage(Sources source) {
        return Observable.create(new ObservableOnSubscribe<Uri>() {
            @Override
            public void subscribe(ObservableEmitter<Uri> emitter) {
                pending = emitter;
                context.startActivity(new Intent(context, HiddenActivity.class));
            }
        });
    }
}
