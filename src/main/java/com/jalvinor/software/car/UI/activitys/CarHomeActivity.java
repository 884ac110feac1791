/*
 * Shows two tabs, 车辆 and 地图, holding CarsFragment and CarMapFragment in a NoScrollViewPager, with
 * a MagicIndicator tab bar above. titleList and fragmentList are filled in the same order, so
 * index i in both is the same page. Tab clicks move the pager, and the pager's page-change
 * listener feeds scroll state back to the indicator so the underline follows. The right title
 * action opens AddNewCarActivity, and rl_back closes the screen.
 */
package com.jalvinor.software.car.UI.activitys;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.adapter.BaseMainFragmentAdapter;
import com.jalvinor.software.car.UI.fragment.CarMapFragment;
import com.jalvinor.software.car.UI.fragment.CarsFragment;
import com.jalvinor.software.car.UI.view.NoScrollViewPager;
import com.jalvinor.software.car.UI.view.ScaleTransitionPagerTitleView;
import com.jalvinor.software.car.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class CarHomeActivity extends BaseActivity {

    @BindView(R.id.tv_right)
    TextView tvRightView;
    @BindView(R.id.magic_indicator_title)
    MagicIndicator magicIndicatorTitle;
    @BindView(R.id.view_pager)
    NoScrollViewPager mViewPager;

    /**
     * Must stay the same length and order as titleList; the adapter and the tab bar both index by
     * position.
     */
    private List<Fragment> fragmentList;
    private BaseMainFragmentAdapter mBaseMainFragmentAdapter;
    private List<String> titleList;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_cars;
    }

    @Override
    protected void initViewsAndEvents() {
        fragmentList = new ArrayList<>();
        titleList = new ArrayList<>();
        titleList.add("车辆");
        titleList.add("地图");
        CarsFragment carsFragment = new CarsFragment();
        CarMapFragment carMapFragment = new CarMapFragment();
        fragmentList.add(carsFragment);
        fragmentList.add(carMapFragment);
        // The page count comes from titleList.size(), here 2, so a fragment added without a title
        // would never be shown.
        mBaseMainFragmentAdapter = new BaseMainFragmentAdapter(getSupportFragmentManager(), titleList.size(), fragmentList);
        mBaseMainFragmentAdapter.setDestroy(true);
        mViewPager.setAdapter(mBaseMainFragmentAdapter);
        // With a limit of 1 and only two pages, both fragments stay alive while either is visible.
        mViewPager.setOffscreenPageLimit(1);
        // Runs after the adapter is set, because initMagicIndicatorTitle ends by selecting page 0.
        initMagicIndicatorTitle();
        tvRightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readyGo(AddNewCarActivity.class);
            }
        });
    }

    private void initMagicIndicatorTitle() {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setScrollPivotX(0.8f);
        // Adjust mode spreads the tabs over the bar's full width instead of letting them scroll.
        commonNavigator.setAdjustMode(true); //自动填充 设置为true
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 2 for the current lists; the null guard gives an empty bar if titleList
                // was never built.
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // index is final so the click listener below can capture it and select the
                // matching page.
                SimplePagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                titleView.setText(titleList.get(index));
                titleView.setNormalColor(ContextCompat.getColor(mContext, R.color.color_999));
                titleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.color_333));
                titleView.setTextSize(16);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // false jumps straight to the page without a swipe animation.
                        mViewPager.setCurrentItem(index, false);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // In MODE_EXACTLY, the line width comes from setLineWidth: a fixed 20 dp line, 2
                // dp high, with 3 dp rounded corners.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // Accelerating the start edge and decelerating the end edge makes the line stretch
                // and then catch up while a swipe is in progress.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ContextCompat.getColor(mContext, R.color.app_red));
                return indicator;
            }
        });

        magicIndicatorTitle.setNavigator(commonNavigator);
        // Forwarding all three callbacks keeps the indicator's position and highlight in step with
        // the pager.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicatorTitle.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicatorTitle.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicatorTitle.onPageScrollStateChanged(state);
            }
        });
        // Opens on the first tab, 车辆.
        mViewPager.setCurrentItem(0);
    }

    /**
     * Only rl_back is handled here; the right title action has its own listener in
     * initViewsAndEvents.
     */
    @OnClick(R.id.rl_back)
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
