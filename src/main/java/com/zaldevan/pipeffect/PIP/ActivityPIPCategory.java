/*
 * Shows one tab per effect category and lets the user pick a thumbnail, then a gallery image,
 * before opening Activitypipimage to edit it. onCreate fills the static piplist from CommonPIP and
 * hands it to ViewPagerAdapter, and the FragmentPIP pages read the same static list by index. A
 * tap comes back through onMethodCallbackforsticker, which copies the current tab's arrays into
 * the CommonPIP singleton before launching the editor. A RESULT_OK from the editor finishes this
 * screen with OK as well.
 */
package com.zaldevan.pipeffect.PIP;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;

import com.zaldevan.pipeffect.Adapter.PIPAdapter;
import com.zaldevan.pipeffect.Adapter.ViewPagerAdapter;
import com.zaldevan.pipeffect.CommonPIP;
import com.zaldevan.pipeffect.R;
import com.zaldevan.pipeffect.modelpip;
import com.mlsdev.rximagepicker.RxImagePicker;
import com.mlsdev.rximagepicker.Sources;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class ActivityPIPCategory extends AppCompatActivity implements PIPAdapter.AdapterstickerCallback {

    TabLayout tabLayout;
    ViewPager viewPager;
    ViewPagerAdapter viewPagerAdapter;
    /**
     * The list is static so FragmentPIP can reach it by class name. onCreate clears it before
     * refilling it, so a recreated activity does not append a second set of categories.
     */
    public static ArrayList<modelpip> piplist = new ArrayList<>();
    LinearLayout llbanner;
    int editorRequestCode = 33;
    String[] PipCategoryList = {"Blurry", "Shape", "Splash"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pipcategory);
        tabLayout = findViewById(R.id.tabs);
        viewPager = findViewById(R.id.viewpager);
        llbanner = findViewById(R.id.llbanner);
        try {
            llbanner.addView(CommonPIP.getInstance().bannerview);
        } catch (Exception e) {
            e.printStackTrace();
        }
        piplist.clear();
        for (int i = 0; i < PipCategoryList.length; i++) {
            modelpip model = new modelpip();
            // getpip is called with this category's name, and the singleton's thumb, mask and
            // overlay are read straight after. Each model therefore takes what those fields hold
            // right after the call for its own name, and reordering these lines would mix
            // categories.
            CommonPIP.getInstance().getpip(this, PipCategoryList[i]);
            model.setPip(CommonPIP.getInstance().thumb);
            model.setMask(CommonPIP.getInstance().mask);
            model.setOverlay(CommonPIP.getInstance().overlay);
            model.setName(PipCategoryList[i]);
            piplist.add(model);
        }
        setpip();
    }

    public void setpip() {
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), piplist);
        viewPager.setAdapter(viewPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onMethodCallbackforsticker(final int position) {
        // The category comes from the visible tab, not from the adapter. With tabs Blurry, Shape
        // and Splash, tapping item 4 on the Shape tab copies piplist.get(1)'s arrays here and
        // passes position 4 on to the editor.
        CommonPIP.getInstance().thumb = piplist.get(viewPager.getCurrentItem()).getPip();
        CommonPIP.getInstance().mask = piplist.get(viewPager.getCurrentItem()).getMask();
        CommonPIP.getInstance().overlay = piplist.get(viewPager.getCurrentItem()).getOverlay();
        RxImagePicker.with(this).requestImage(Sources.GALLERY).subscribe(new Consumer<Uri>() {
            @Override
            public void accept(@NonNull Uri uri) throws Exception {
                try {
                    Intent intent = new Intent(ActivityPIPCategory.this, Activitypipimage.class);
                    intent.putExtra("imageUri", uri.toString());
                    intent.putExtra("position", position);
                    startActivityForResult(intent, editorRequestCode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only RESULT_OK for the editor's request ends this screen with OK. A cancelled
        // editor leaves the category list open.
        switch (resultCode) {
            case Activity.RESULT_OK:
                if (requestCode == editorRequestCode) {
                    setResult(Activity.RESULT_OK,new Intent());
                    finish();
                }
                break;
        }
    }

}
