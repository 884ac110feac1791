/*
 * Shows the user's waybills as eight pages, one per status, in a ViewPager with a sliding tab
 * strip, and opens on the page chosen by the intent's flag extra.
 */
package com.jalvinor.software.car.UI.activitys;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.adapter.MyPagerAdapter;
import com.jalvinor.software.car.UI.fragment.WaybillFragment;
import com.jalvinor.software.car.base.BaseActivity;

import java.util.ArrayList;

/**
 * 运单
 */
public class WaybillActivity extends BaseActivity {
    @BindView(R.id.hs_tab)
    SlidingTabLayout hsTab;
    @BindView(R.id.vp_yundan)
    ViewPager vpYundan;

    private MyPagerAdapter mAdapter;
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    /**
     * Parallel to strTitleCN: index i pairs a tab title with the status key handed to that tab's
     * fragment, and the first tab's key is empty.
     */
    String[] strTitle = {"全部", "待生成", "待支付", "运输中", "待结算", "待评价", "已完成", "已取消"};
    String[] strTitleCN = {"", "waybill_status_wait_generate", "waybill_status_wait_pay_advance_money", "waybill_status_in_transit", "waybill_status_wait_balance", "waybill_status_wait_comment", "waybill_status_completed", "waybill_status_cancelled"};
    String flag;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_waybill;
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        tvTitle.setText("我的运单");
        flag = getIntent().getStringExtra("flag");
        // If hsTab were null, no fragments would be added, though the adapter is still built
        // below.
        for (int i = 0; i < strTitle.length; i++) {
            if (hsTab != null)
                mFragments.add(WaybillFragment.getInstance(strTitleCN[i]));
        }
        if (getIntent() != null) {
            flag = getIntent().getStringExtra("flag");
        }
        // The adapter is set before setViewPager so that the tab strip can be built from the
        // pager's pages and titles.
        mAdapter = new MyPagerAdapter(getSupportFragmentManager(), strTitle, mFragments);
        vpYundan.setAdapter(mAdapter);
        hsTab.setViewPager(vpYundan);
        //默认选中第一个
        hsTab.setCurrentTab(0);
        vpYundan.setCurrentItem(0);
        // Flags "1" to "5" pick the tab with that index; for example, "3" opens index 3, whose
        // fragment got waybill_status_in_transit. Any other flag, including null, opens index 0.
        // Indices 6 and 7 are reached only by swiping or tapping.
        if ("1".equals(flag)) {
            vpYundan.setCurrentItem(1);
        } else if ("2".equals(flag)) {
            vpYundan.setCurrentItem(2);
        } else if ("3".equals(flag)) {
            vpYundan.setCurrentItem(3);
        } else if ("4".equals(flag)) {
            vpYundan.setCurrentItem(4);
        } else if ("5".equals(flag)) {
            vpYundan.setCurrentItem(5);
        } else {
            vpYundan.setCurrentItem(0);
        }

    }
}
