/*
 * Hosts a two-tab pager of CheYuanFragment pages. Each page is built from the matching entry of a
 * code array, while the tabs show the titles array. The tab strip is attached to the pager, and an
 * EVENT_CODE_CHEYUAN_XIAJIA event switches to the second tab.
 */
package com.jalvinor.software.car.UI.activitys;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.jalvinor.software.car.Comment.Constans;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.adapter.MyPagerAdapter;
import com.jalvinor.software.car.UI.fragment.CheYuanFragment;
import com.jalvinor.software.car.base.BaseActivity;

import java.util.ArrayList;

import la.xiong.androidquick.ui.eventbus.EventCenter;

public class CheYuanActivity extends BaseActivity {

        @BindView(R.id.hs_tab)
        SlidingTabLayout hsTab;
        private MyPagerAdapter mAdapter;
        @BindView(R.id.vp_yundan)
        ViewPager vpYundan;

        private ArrayList<Fragment> mFragments = new ArrayList<>();
        /**
         * strTitle and strTitleCN must keep the same length and order, since index i pairs a tab
         * title with the code its fragment gets.
         */
        String[] strTitle = {"发布中", "下架"};
        String[] strTitleCN = {"release", "down"};
        String flag;

        @Override
        protected void initViewsAndEvents() {
            tvTitle.setText("发布车源");
            for (int i = 0; i < strTitle.length; i++) {
                // If the tab view is not bound, no fragments are made and the adapter gets an
                // empty list.
                if (hsTab != null) {
                    CheYuanFragment fragment = CheYuanFragment.getInstance(strTitleCN[i]);
                    mFragments.add(fragment);
                }
            }

            mAdapter = new MyPagerAdapter(getSupportFragmentManager(), strTitle, mFragments);
            vpYundan.setAdapter(mAdapter);

            hsTab.setViewPager(vpYundan);

            hsTab.setCurrentTab(0);
            vpYundan.setCurrentItem(0);

        }

        @Override
        protected void onEventComing(EventCenter eventCenter) {
            super.onEventComing(eventCenter);
            if (eventCenter.getEventCode() == Constans.EVENT_CODE_CHEYUAN_XIAJIA) {
                hsTab.setCurrentTab(1);
            }
        }

        @Override
        protected int getContentViewLayoutID() {
            return R.layout.activity_cheyuan;
        }

        @Override
        protected boolean isLoadDefaultTitleBar() {
            return true;
        }
}
