/*
 * Picks the binding class for an inflated layout. getDataBinder checks both the layout id and the
 * root view's tag before it builds a DialogSaveMemesBindingImpl. getLayoutId maps that same tag
 * back to the layout id.
 */
package android.databinding;

import android.view.View;

import com.meltadex.dslrblurcamera.hdcamera.R;
import com.meltadex.dslrblurcamera.hdcamera.databinding.DialogSaveMemesBindingImpl;

/**
 * What the data-binding compiler would generate: maps the app's one binding layout,
 * dialog_save_memes, to its binding class.
 */
class DataBinderMapper {
    final static int TARGET_MIN_SDK = 16;

    public DataBinderMapper() {
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.dialog_save_memes) {
            // The tag must match exactly. Any other tag, null included, throws instead of binding
            // the wrong view.
            if ("layout/dialog_save_memes_0".equals(view.getTag())) {
                return new DialogSaveMemesBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_save_memes is invalid. Received: " + view.getTag());
        }
        // Every other layout id gives null, not an exception.
        return null;
    }

    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Always null, so no layout here can be bound across several root views.
        return null;
    }

    int getLayoutId(String tag) {
        return "layout/dialog_save_memes_0".equals(tag) ? R.layout.dialog_save_memes : 0;
    }

    String convertBrIdToString(int id) {
        // Id 0 stands for all properties at once. Every other id gives null.
        return id == 0 ? "_all" : null;
    }
}
