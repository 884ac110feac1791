/*
 * Shows two tabbed pages, 报价 and 应标, in a ViewPager with a MagicIndicator title bar above it.
 * initViewsAndEvents builds the title list and the page list in the same order, so index i of one
 * names index i of the other. It hands both to BaseMainFragmentAdapter, then sets up the
 * indicator. The indicator and the pager are linked both ways: tapping a title sets the pager
 * item, and pager scroll callbacks are forwarded to the indicator so its line and title colors
 * follow the swipe.
 */
package com.jalvinor.software.car.UI.fragment;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.adapter.BaseMainFragmentAdapter;
import com.jalvinor.software.car.UI.view.ScaleTransitionPagerTitleView;
import com.jalvinor.software.car.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import la.xiong.androidquick.tool.LogUtils;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 报价\应标
 */

public class PriceFragment extends BaseFragment {

    @BindView(R.id.magic_indicator_title)
    MagicIndicator magicIndicatorTitle;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tv_right)
    TextView tvRightView;
    private BaseMainFragmentAdapter mBaseMainFragmentAdapter;
    private List<Fragment> fragmentList;
    private List<String> titleList;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_price;
    }

    @Override
    protected void initViewsAndEvents() {
        // The two lists are filled in parallel, so adding a tab means adding a title and a
        // fragment at the same position.
        fragmentList = new ArrayList<Fragment>();
        titleList = new ArrayList<String>();
        titleList.add("报价");
        titleList.add("应标");

        BaojiaFragment baojiaFragment = new BaojiaFragment();
        YingbiaoFragment yingbiaoFragment = new YingbiaoFragment();
        fragmentList.add(baojiaFragment);
        fragmentList.add(yingbiaoFragment);

        // The page count is taken from titleList.size(), so it must equal fragmentList.size().
        mBaseMainFragmentAdapter = new BaseMainFragmentAdapter(getSupportFragmentManager(), titleList.size(), fragmentList);
        mBaseMainFragmentAdapter.setDestroy(true);
        mViewPager.setAdapter(mBaseMainFragmentAdapter);
        // Keeps one page on either side of the current one; with two pages that covers both.
        mViewPager.setOffscreenPageLimit(1);

        // Must run after titleList is filled, because getCount and getTitleView read it.
        initMagicIndicatorTitle();

        tvRightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }



    private void initMagicIndicatorTitle() {
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // 0.8f is the horizontal pivot fraction CommonNavigator uses when scrolling the selected
        // title into view.
        commonNavigator.setScrollPivotX(0.8f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // Returns 0 while titleList is null; once it is built the count is the number of
                // titles, here 2.
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            //设置导航栏每个条目样式
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titleList.get(index));
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.color_999));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.color_333));
                simplePagerTitleView.setTextSize(16f);
                //点击一个条目回调
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // false jumps straight to the page without the smooth-scroll animation;
                        // the indicator still updates through onPageSelected below.
                        mViewPager.setCurrentItem(index, false);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 20dp width set below rather than the
                // title's width. The accelerate and decelerate interpolators move its start and
                // end edges at different rates, so the line stretches while sliding.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ContextCompat.getColor(mContext, R.color.app_red));
                return indicator;
            }
        });

        magicIndicatorTitle.setNavigator(commonNavigator);
        // Without forwarding these three callbacks, the indicator would not follow swipes between
        // pages.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicatorTitle.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicatorTitle.onPageSelected(position);
                LogUtils.iTag("testpostion", "位置" + position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicatorTitle.onPageScrollStateChanged(state);
            }
        });
        // Starts on the first tab, 报价.
        mViewPager.setCurrentItem(0);
    }

}
