package com.jalvinor.software.car.UI.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

/**
 * 主页面 ViewPager 的 Fragment 适配器：count 页，第 i 页是 fragments 的第 i 个。
 * setDestroy(false) keeps a page's fragment attached when it leaves the offscreen range.
 */
public class BaseMainFragmentAdapter extends FragmentPagerAdapter {
    private final int count;
    private final List<Fragment> fragments;
    private boolean destroy;

    public BaseMainFragmentAdapter(FragmentManager fm, int count, List<Fragment> fragments) {
        super(fm);
        this.count = count;
        this.fragments = fragments;
    }

    public void setDestroy(boolean destroy) {
        this.destroy = destroy;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (destroy) {
            super.destroyItem(container, position, object);
        }
    }
}
