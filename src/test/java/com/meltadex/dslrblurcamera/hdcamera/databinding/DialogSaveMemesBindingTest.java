/*
 * Checks the binding for dialog_save_memes. inflate gives a LinearLayout root and fills each of
 * the fourteen view fields with the view of the matching id. bind on an already inflated root
 * finds the same views. bind on any other view fails, because DataBinderMapper checks the root's
 * tag.
 */
package com.meltadex.dslrblurcamera.hdcamera.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.meltadex.dslrblurcamera.hdcamera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DialogSaveMemesBindingTest {

    @Test
    public void inflateAndBindGiveTheFourteenViewsOfTheDialog() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        DialogSaveMemesBinding binding = DialogSaveMemesBinding.inflate(inflater);
        assertTrue(binding.getRoot() instanceof LinearLayout);
        // views and ids are parallel arrays. Entry i in each must name the same widget, so a new
        // view goes into both at the same index.
        View[] views = {binding.btnSave1o5X, binding.btnSave2X, binding.btnSaveDefault, binding.btnSaveImage,
                binding.ivSave1o5X, binding.ivSave2X, binding.ivSaveDefault, binding.layoutCloseDialog,
                binding.tvSave1o5X, binding.tvSave2X, binding.tvSaveDefault, binding.tvSaveExtraLarge,
                binding.tvSaveLarge, binding.tvSaveNormal};
        int[] ids = {R.id.btn_save_1o5_x, R.id.btn_save_2_x, R.id.btn_save_default, R.id.btn_save_image,
                R.id.iv_save_1o5_x, R.id.iv_save_2_x, R.id.iv_save_default, R.id.layout_close_dialog,
                R.id.tv_save_1o5_x, R.id.tv_save_2_x, R.id.tv_save_default, R.id.tv_save_extra_large,
                R.id.tv_save_large, R.id.tv_save_normal};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(ids[i], views[i].getId());
        }

        // A plain inflate with no parent. bind then maps this root to the binding through its tag.
        View root = inflater.inflate(R.layout.dialog_save_memes, null);
        // Equal, meaning bind returns the very view in this tree, not a new one.
        assertEquals(root.findViewById(R.id.btn_save_image), DialogSaveMemesBinding.bind(root).btnSaveImage);
    }

    @Test(expected = IllegalArgumentException.class)
    public void bindOnAViewThatIsNotTheDialogsRootFails() {
        DialogSaveMemesBinding binding = DialogSaveMemesBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        // tvSaveNormal does not carry the layout's root tag, so DataBinderMapper throws the
        // IllegalArgumentException that the annotation expects.
        DialogSaveMemesBinding.bind(binding.tvSaveNormal);
    }
}
