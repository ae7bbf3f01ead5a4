/*
 * Turns a list of modelpip categories into ViewPager pages, with one FragmentPIP per entry titled
 * by the entry's name. Each page receives only its index under "position" and looks its data up
 * itself, so piplist order must match the list the fragments index into.
 */
package com.zaldevan.pipeffect.Adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zaldevan.pipeffect.PIP.FragmentPIP;
import com.zaldevan.pipeffect.modelpip;

import java.util.ArrayList;

public class ViewPagerAdapter extends FragmentPagerAdapter {
    ArrayList<modelpip> piplist;

    public ViewPagerAdapter(FragmentManager fm, ArrayList<modelpip> piplist) {
        super(fm);
        this.piplist = piplist;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new FragmentPIP();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return piplist.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return piplist.get(position).getName();
    }
}
