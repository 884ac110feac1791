/*
 * Shows two swipeable tabs, DriverFragment then YahuorenFragment, under a title bar whose
 * right-hand 新增 button opens AddDriverActivity. MyPagerAdapter supplies the ViewPager's pages and
 * titles. The SlidingTabLayout is attached to that pager, so tab taps and swipes stay in step.
 */
package com.jalvinor.software.car.UI.activitys;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.flyco.tablayout.SlidingTabLayout;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.adapter.MyPagerAdapter;
import com.jalvinor.software.car.UI.fragment.DriverFragment;
import com.jalvinor.software.car.UI.fragment.YahuorenFragment;
import com.jalvinor.software.car.base.BaseActivity;

import java.util.ArrayList;

/**
 * 我的司机: the owner's drivers and escorts as two tabs; 新增 opens AddDriverActivity.
 */
public class DriverActivity extends BaseActivity {
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Matched to mFragments by index, so this order must follow the order the fragments are added
     * below.
     */
    String[] strTitle = {"司机", "押运员"};

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_driver;
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        tvTitle.setText("我的司机");
        // The right-hand title button is hidden by default and is turned on only for this screen.
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("新增");
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readyGo(AddDriverActivity.class);
            }
        });
        SlidingTabLayout hsTab = findViewById(R.id.hs_tab);
        ViewPager vpYundan = findViewById(R.id.vp_yundan);
        mFragments.add(new DriverFragment());
        mFragments.add(new YahuorenFragment());
        vpYundan.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), strTitle, mFragments));
        // Called after setAdapter so the tab strip can build its tabs from the pager's pages and
        // titles.
        hsTab.setViewPager(vpYundan);
        hsTab.setCurrentTab(0);
    }
}
