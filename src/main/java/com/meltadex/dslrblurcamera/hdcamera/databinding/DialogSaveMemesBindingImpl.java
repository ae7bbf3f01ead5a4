/*
 * Concrete binding for dialog_save_memes that resolves the layout's views once and passes them up
 * to DialogSaveMemesBinding. The static table gives each view id a slot number. mapBindings walks
 * the inflated tree and fills a 15-slot array, with slot 0 for the root LinearLayout and slots 1
 * to 14 for the views with ids, and the private constructor casts each slot to its field. The
 * layout has no variables or expressions, so the dirty-flag methods only track whether a rebind
 * was requested, and executeBindings just clears the flag.
 */
package com.meltadex.dslrblurcamera.hdcamera.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class DialogSaveMemesBindingImpl extends DialogSaveMemesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, hence null.
        sIncludes = null;
        // Slot numbers must match the indices read in the private constructor; e.g. btn_save_1o5_x
        // is slot 6 and becomes btnSave1o5X, and tv_save_large sits in slot 8 beside that group.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.meltadex.dslrblurcamera.hdcamera.R.id.layout_close_dialog, 1);
        sViewsWithIds.put(com.meltadex.dslrblurcamera.hdcamera.R.id.btn_save_default, 2);
        sViewsWithIds.put(com.meltadex.dslrblurcamera.hdcamera.R.id.iv_save_default, 3);
        sViewsWithIds.put(com.meltadex.dslrblurcamera.hdcamera.R.id.tv_save_normal, 4);
        sViewsWithIds.put(com.meltadex.dslrblurcamera.hdcamera.R.id.tv_save_default, 5);
        sViewsWithIds.put(com.meltadex.dslrblurcamera.hdcamera.R.id.btn_save_1o5_x, 6);
        sViewsWithIds.put(com.meltadex.dslrblurcamera.hdcamera.R.id.iv_save_1o5_x, 7);
        sViewsWithIds.put(com.meltadex.dslrblurcamera.hdcamera.R.id.tv_save_large, 8);
        sViewsWithIds.put(com.meltadex.dslrblurcamera.hdcamera.R.id.tv_save_1o5_x, 9);
        sViewsWithIds.put(com.meltadex.dslrblurcamera.hdcamera.R.id.btn_save_2_x, 10);
        sViewsWithIds.put(com.meltadex.dslrblurcamera.hdcamera.R.id.iv_save_2_x, 11);
        sViewsWithIds.put(com.meltadex.dslrblurcamera.hdcamera.R.id.tv_save_extra_large, 12);
        sViewsWithIds.put(com.meltadex.dslrblurcamera.hdcamera.R.id.tv_save_2_x, 13);
        sViewsWithIds.put(com.meltadex.dslrblurcamera.hdcamera.R.id.btn_save_image, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogSaveMemesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: the root plus the 14 views with ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogSaveMemesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
            ) {
        // Zero observable local fields, which is why onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags the root so the binding framework can recognise this view as the root of
        // dialog_save_memes.
        this.mboundView0.setTag("layout/dialog_save_memes_0");
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so hasPendingBindings reports true until
        // executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and returns true while storing nothing, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the lock; nothing else is bound because the layout has
        // no expressions.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
