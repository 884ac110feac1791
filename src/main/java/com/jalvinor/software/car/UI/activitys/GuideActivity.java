/*
 * Shows a three-page swipeable guide built entirely in code. Each page is a TextView whose text
 * and background come from the same index of PAGES and COLORS. A page-change listener shows the
 * enter button on the last page and hides it on the others. Tapping the button opens
 * SelectLoginActivity and finishes this screen.
 */
package com.jalvinor.software.car.UI.activitys;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvinor.software.car.R;
import com.jalvinor.software.car.base.BaseActivity;

/**
 * 引导页：首次同意协议后显示，最后一页的按钮进入登录选择。
 */
public class GuideActivity extends BaseActivity {
    /**
     * Page texts. Their count drives getCount, and COLORS needs at least as many entries because
     * instantiateItem indexes both arrays with the same position.
     */
    private static final String[] PAGES = {"海量货源 随时报价", "运单进度 实时掌握", "钱包结算 安全便捷"};
    private static final int[] COLORS = {0xFF1E88E5, 0xFF43A047, 0xFFFB8C00};

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initViewsAndEvents() {
        // Declared final so that both anonymous listeners below can capture it.
        final View btnEnter = findViewById(R.id.btn_enter);
        ViewPager vpGuide = findViewById(R.id.vp_guide);
        vpGuide.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGES.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself as the key object, so comparing by
                // identity is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                TextView page = new TextView(container.getContext());
                page.setText(PAGES[position]);
                page.setTextSize(24);
                page.setTextColor(Color.WHITE);
                page.setGravity(Gravity.CENTER);
                page.setBackgroundColor(COLORS[position]);
                // The adapter has to attach the view to the container itself, because ViewPager
                // does not add the returned object.
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Mirrors instantiateItem: the key object is the view, so it can be cast and
                // removed directly.
                container.removeView((View) object);
            }
        });
        vpGuide.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With three pages only position 2 shows the button. Swiping back to 0 or 1 sets
                // it to GONE again, so it takes no layout space.
                btnEnter.setVisibility(position == PAGES.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
        btnEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readyGo(SelectLoginActivity.class);
                // Finishing drops the guide from the back stack, so Back from the login choice
                // does not return here.
                finish();
            }
        });
    }
}
