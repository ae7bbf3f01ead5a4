/*
 * Declares typed references to the views of the dialog_save_memes layout, so code can reach its
 * save buttons, icons and labels without view lookups. The protected constructor receives every
 * view already resolved and stores it in a final field; DialogSaveMemesBindingImpl supplies them.
 * The inflate overloads create the layout and return its binding, and those without a component
 * argument pass DataBindingUtil's default component. bind wraps a view that has already been
 * inflated from this layout.
 */
package com.meltadex.dslrblurcamera.hdcamera.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class DialogSaveMemesBinding extends ViewDataBinding {
    /**
     * The size choices appear as groups: btnSaveDefault, btnSave1o5X and btnSave2X, each with an
     * icon field and label fields. btnSaveImage is a further button with no matching icon or
     * label.
     */
    @NonNull
    public final LinearLayout btnSave1o5X;
    @NonNull
    public final LinearLayout btnSave2X;
    @NonNull
    public final LinearLayout btnSaveDefault;
    @NonNull
    public final LinearLayout btnSaveImage;
    @NonNull
    public final ImageView ivSave1o5X;
    @NonNull
    public final ImageView ivSave2X;
    @NonNull
    public final ImageView ivSaveDefault;
    /**
     * Typed as a plain View, so only View methods such as click listeners are available without a
     * cast.
     */
    @NonNull
    public final View layoutCloseDialog;
    @NonNull
    public final TextView tvSave1o5X;
    @NonNull
    public final TextView tvSave2X;
    @NonNull
    public final TextView tvSaveDefault;
    @NonNull
    public final TextView tvSaveExtraLarge;
    @NonNull
    public final TextView tvSaveLarge;
    @NonNull
    public final TextView tvSaveNormal;

    /**
     * localFieldCount tells the base class how many observable fields this binding tracks.
     */
    protected DialogSaveMemesBinding(DataBindingComponent bindingComponent, View root, int localFieldCount 
        ,LinearLayout btnSave1o5X
        ,LinearLayout btnSave2X
        ,LinearLayout btnSaveDefault
        ,LinearLayout btnSaveImage
        ,ImageView ivSave1o5X
        ,ImageView ivSave2X
        ,ImageView ivSaveDefault
        ,View layoutCloseDialog
        ,TextView tvSave1o5X
        ,TextView tvSave2X
        ,TextView tvSaveDefault
        ,TextView tvSaveExtraLarge
        ,TextView tvSaveLarge
        ,TextView tvSaveNormal) {
        super(bindingComponent, root, localFieldCount);
        this.btnSave1o5X = btnSave1o5X;
        this.btnSave2X = btnSave2X;
        this.btnSaveDefault = btnSaveDefault;
        this.btnSaveImage = btnSaveImage;
        this.ivSave1o5X = ivSave1o5X;
        this.ivSave2X = ivSave2X;
        this.ivSaveDefault = ivSaveDefault;
        this.layoutCloseDialog = layoutCloseDialog;
        this.tvSave1o5X = tvSave1o5X;
        this.tvSave2X = tvSave2X;
        this.tvSaveDefault = tvSaveDefault;
        this.tvSaveExtraLarge = tvSaveExtraLarge;
        this.tvSaveLarge = tvSaveLarge;
        this.tvSaveNormal = tvSaveNormal;
    }

    /**
     * Uses root for layout params and attaches the inflated view to it only when attachToRoot is
     * true.
     */
    @NonNull
    public static DialogSaveMemesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSaveMemesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast relies on DataBindingUtil returning the generated binding registered for
        // dialog_save_memes.
        return (DialogSaveMemesBinding) DataBindingUtil
                .<DialogSaveMemesBinding>inflate(inflater,
                        com.meltadex.dslrblurcamera.hdcamera.R.layout.dialog_save_memes,
                    root, attachToRoot, component);
    }

    @NonNull
    public static DialogSaveMemesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so no container is used to resolve the root's
        // layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSaveMemesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        return (DialogSaveMemesBinding)DataBindingUtil.<DialogSaveMemesBinding>inflate(inflater,
                com.meltadex.dslrblurcamera.hdcamera.R.layout.dialog_save_memes, null, false, component);
    }

    /**
     * Meant for a view already inflated from dialog_save_memes; the default component is used.
     */
    public static DialogSaveMemesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogSaveMemesBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        return (DialogSaveMemesBinding)bind(bindingComponent, view, com.meltadex.dslrblurcamera.hdcamera.R.layout.dialog_save_memes);
    }
}
