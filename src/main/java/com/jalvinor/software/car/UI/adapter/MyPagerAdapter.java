/*
 * Pages a list of fragments by index, with a parallel array of tab titles. Title i is strTitle[i],
 * so the title array must have at least as many entries as the fragment list. The single-argument
 * constructor leaves both fields null, which gives a count of zero.
 */
package com.jalvinor.software.car.UI.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class MyPagerAdapter extends FragmentStatePagerAdapter {
    String[] strTitle;
    ArrayList<Fragment> mFragments;
    public MyPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public MyPagerAdapter(FragmentManager fm, String titleStrings[], ArrayList<Fragment> mFragments) {
        super(fm);
        strTitle = titleStrings;
        this.mFragments = mFragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return strTitle[position];
    }

    @Override
    public int getCount() {
        if (mFragments != null) {
            return mFragments.size();
        }
        return 0;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returning POSITION_NONE makes the pager treat every page as removed on
        // notifyDataSetChanged. All pages are then rebuilt from mFragments after the list changes.
        return POSITION_NONE;
    }
}
