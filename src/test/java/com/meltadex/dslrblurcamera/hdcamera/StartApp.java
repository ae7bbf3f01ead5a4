/*
 * Writes a PNG of the category screen and prints each tab's label. It waits for the thumbnails
 * before drawing so the grid cells are filled. NATIVE graphics mode makes draw produce real
 * pixels, and the qualifiers fix the screen at 360 by 640 dp.
 */
package com.meltadex.dslrblurcamera.hdcamera;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.zaldevan.pipeffect.PIP.ActivityPIPCategory;
import com.zaldevan.pipeffect.PIP.AppFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command, not part of the test run: starts the launcher under Robolectric,
 * follows it to the category screen, lets Glide finish and writes a PNG of that screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        AppFlow flow = new AppFlow();
        flow.waitForThumbnails();
        ActivityPIPCategory screen = flow.category.get();
        View root = screen.getWindow().getDecorView();
        // The decor view covers the whole window, so the PNG shows the full screen, not just the
        // content.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory. The target folder must already exist, or
        // FileOutputStream throws.
        File file = new File("target/start.png").getAbsoluteFile();
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        System.out.println("Category screen written to " + file);
        TabLayout tabs = screen.findViewById(com.zaldevan.pipeffect.R.id.tabs);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // The loop stays within 0 to getTabCount()-1, the only range where getTabAt gives a
            // tab.
            System.out.println("Tab: " + tabs.getTabAt(i).getText());
        }
    }
}
