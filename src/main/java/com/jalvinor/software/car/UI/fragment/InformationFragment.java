/*
 * Builds a two-tab page that pairs a SegmentTabLayout with a ViewPager of
 * InfroMationSubOneFragment pages, one per entry of mTitlesEN, each told its list kind through the
 * "type" argument. Tab taps move the pager and pager swipes move the tab strip, so the two stay in
 * step in both directions.
 */
package com.jalvinor.software.car.UI.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.adapter.MyPagerAdapter;
import com.jalvinor.software.car.base.BaseFragment;

import java.util.ArrayList;

public class InformationFragment extends BaseFragment {

    /**
     * Pages in tab order; filled once in initViewsAndEvents and handed to the adapter.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private MyPagerAdapter mAdapter;
    /**
     * Display labels; their order must match mTitlesEN, since the title at index i is shown for
     * the page built from mTitlesEN[i].
     */
    private String[] mTitles = {"公告中心", "新闻资讯"};
    private String[] mTitlesEN = {"gonggao", "xinwen"};

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tl_tag)
    SegmentTabLayout tlTag;

    @Override
    protected void initViewsAndEvents() {
        for (String tab : mTitlesEN) {
            // Each page gets the key as "type"; the page uses "xinwen" to pick the news endpoint
            // and any other value for notices.
            InfroMationSubOneFragment fragment = new InfroMationSubOneFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", tab);
            fragment.setArguments(bundle);
            mFragments.add(fragment);
        }

        // The child fragment manager is used because the pages live inside this fragment.
        mAdapter = new MyPagerAdapter(getChildFragmentManager(), mTitles, mFragments);
        viewPager.setAdapter(mAdapter);
        tlTag.setTabData(mTitles);
        tlTag.setCurrentTab(0);
        viewPager.setCurrentItem(0);
        // Tab taps drive the pager; reselecting the current tab does nothing.
        tlTag.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Only completed page changes update the tab strip; scroll progress and scroll state are
        // ignored.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageSelected(int i) {
                tlTag.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_information;
    }

}
