/*
 * Covers the category screen. It checks the tabs and thumbnail grid, the empty banner slot when
 * CommonPIP holds no banner, and the tap, pick and open-editor path through AppFlow.pick. It also
 * checks that CommonPIP.getpip handles an empty category and closes every asset it opens. Most
 * tests start through AppFlow, so the launcher's ad and banner setup runs first.
 */
package com.zaldevan.pipeffect.PIP;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.zaldevan.pipeffect.CommonPIP;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ActivityPIPCategoryTest {

    @Test
    public void showsThreeCategoryTabsEachAGridOfItsThumbnails() throws InterruptedException {
        AppFlow flow = new AppFlow();
        TabLayout tabs = flow.category.get().tabLayout;
        assertEquals(3, tabs.getTabCount());
        // Labels are checked by tab index, so reordering the categories breaks this test.
        assertEquals("Shape", tabs.getTabAt(1).getText());
        // Glide loads thumbnails asynchronously, so the grid is only checked after waiting for
        // them.
        flow.waitForThumbnails();
        RecyclerView page = flow.page();
        assertEquals(3, ((GridLayoutManager) page.getLayoutManager()).getSpanCount());
        // The page on screen holds two thumbnails in a grid three columns wide.
        assertEquals(2, page.getChildCount());
        assertNotNull(((ImageView) page.getChildAt(1)).getDrawable());
    }

    @Test
    public void opensWithoutABanner() {
        CommonPIP.getInstance().bannerview = null;
        // With no banner stored, llbanner simply stays empty.
        assertEquals(0, Robolectric.setupActivity(ActivityPIPCategory.class).llbanner.getChildCount());
    }

    @Test
    public void tappingAThumbnailPicksAPhotoAndOpensTheEditorOnThatFrame() {
        AppFlow flow = new AppFlow();
        // Switches to the second page. Idling lets the ViewPager build that page before pick looks
        // it up.
        flow.category.get().viewPager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        // The file need not exist: pick only passes the uri on, and no editor is created here.
        Intent editor = flow.pick(1, Uri.parse("file:///photo.png"));
        assertEquals(Activitypipimage.class.getName(), editor.getComponent().getClassName());
        assertEquals("file:///photo.png", editor.getStringExtra("imageUri"));
        assertEquals(1, editor.getIntExtra("position", -1));
        // Picking makes CommonPIP's overlay the very array of the chosen category.
        assertSame(ActivityPIPCategory.piplist.get(1).getOverlay(), CommonPIP.getInstance().overlay);
    }

    @Test
    public void aCancelledPickOpensNoEditor() {
        // A cancel returns RESULT_CANCELED, so the picker passes no uri and the category screen
        // starts nothing.
        assertNull(new AppFlow().pick(0, null));
    }

    @Test
    public void aCategoryFolderWithNoFilesGivesAnEmptyPage() {
        // None is a category with no asset files, so each array comes back with length 0 rather
        // than null.
        CommonPIP.getInstance().getpip(Robolectric.setupActivity(Activity.class), "None");
        assertEquals(0, CommonPIP.getInstance().thumb.length);
        assertEquals(0, CommonPIP.getInstance().mask.length);
        assertEquals(0, CommonPIP.getInstance().overlay.length);
    }

    @Test
    public void loadingACategoryLeavesNoAssetOpen() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // mNumRefs counts the AssetManager's open references, and each opened asset adds one until
        // it is closed. It must be back at its starting value after getpip.
        int open = ReflectionHelpers.getField(activity.getAssets(), "mNumRefs");
        CommonPIP.getInstance().getpip(activity, "Blurry");
        assertEquals(2, CommonPIP.getInstance().mask.length);
        assertEquals(open, (int) ReflectionHelpers.getField(activity.getAssets(), "mNumRefs"));
    }
}
