/*
 * Shows withdrawal records in two tabs, each holding one TixianRecordFragment, with a
 * SlidingTabLayout bound to the ViewPager. The strTitle array drives both the tab labels and the
 * fragment list, so they stay aligned by index.
 */
package com.jalvinor.software.car.UI.activitys;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.adapter.MyPagerAdapter;
import com.jalvinor.software.car.UI.fragment.TixianRecordFragment;
import com.jalvinor.software.car.base.BaseActivity;

import java.util.ArrayList;

/**
 * 企业用户的提现记录：对公账户（公户）与个人银行卡（个人）两个标签页。
 */
public class TixianHomeActivity extends BaseActivity {
    private String[] strTitle = {"公户", "个人"};

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_tixian_home;
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        tvTitle.setText("提现记录");
        SlidingTabLayout hsTab = findViewById(R.id.hs_tab);
        ViewPager vpTixian = findViewById(R.id.vp_tixian);
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (String title : strTitle) {
            // getInstance is called on a new instance with the tab title. The title is the only
            // value that differs between the two fragments.
            fragments.add(new TixianRecordFragment().getInstance(title));
        }
        vpTixian.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), strTitle, fragments));
        // The pager is bound after its adapter is set, so the tab layout can read the page titles.
        hsTab.setViewPager(vpTixian);
        hsTab.setCurrentTab(0);
    }
}
