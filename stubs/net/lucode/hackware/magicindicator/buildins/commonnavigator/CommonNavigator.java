// Stands in for MagicIndicator (net.lucode.hackware.magicindicator).
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter's titles in a row (filling the width in adjust mode, else scrolling) with its
 * indicator drawn over them. setAdjustMode must come before setAdapter, which builds the views.
 */
public class CommonNavigator extends FrameLayout {
    private static final int MATCH = ViewGroup.LayoutParams.MATCH_PARENT;
    private final List<IPagerTitleView> mTitles = new ArrayList<>();
    private IPagerIndicator mIndicator;
    private HorizontalScrollView mScrollView;
    private boolean mAdjustMode;
    private float mScrollPivotX = 0.5f;
    private int mSelected;
    private float mLastScroll;

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
    }

    /** Where across the navigator (0 to 1) the scrolling keeps the current title's centre. */
    public void setScrollPivotX(float scrollPivotX) {
        mScrollPivotX = scrollPivotX;
    }

    /**
     * Unlike the library, which builds its views when attached to a MagicIndicator and again on
     * the adapter's notifyDataSetChanged, this builds them here and only here.
     */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        removeAllViews();
        mTitles.clear();
        Context context = getContext();
        mScrollView = new HorizontalScrollView(context);
        mScrollView.setHorizontalScrollBarEnabled(false);
        mScrollView.setFillViewport(true);
        FrameLayout content = new FrameLayout(context);
        mScrollView.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, MATCH));
        LinearLayout row = new LinearLayout(context);
        content.addView(row, new FrameLayout.LayoutParams(MATCH, MATCH));
        List<View> titleViews = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            IPagerTitleView title = adapter.getTitleView(context, i);
            mTitles.add(title);
            titleViews.add((View) title);
            row.addView((View) title, mAdjustMode ? new LinearLayout.LayoutParams(0, MATCH, 1)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, MATCH));
        }
        mIndicator = adapter.getIndicator(context);
        if (mIndicator != null) {
            // The indicator gets the title views before they are laid out; the library gives its
            // indicators PositionData measured after layout.
            mIndicator.onPositionDataProvide(titleViews);
            content.addView((View) mIndicator, new FrameLayout.LayoutParams(MATCH, MATCH));
        }
        addView(mScrollView, new LayoutParams(MATCH, MATCH));
        onPageSelected(0);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int count = mTitles.size();
        if (position >= count) {
            return;
        }
        boolean leftToRight = position + positionOffset >= mLastScroll;
        mLastScroll = position + positionOffset;
        // Either way, position leaves and position + 1 enters by positionOffset; moving right to
        // left, the library instead has position + 1 leave and position enter by 1 -
        // positionOffset.
        mTitles.get(position).onLeave(position, count, positionOffset, leftToRight);
        View current = (View) mTitles.get(position);
        View next = current;
        if (position + 1 < count) {
            mTitles.get(position + 1).onEnter(position + 1, count, positionOffset, leftToRight);
            next = (View) mTitles.get(position + 1);
        }
        float from = current.getLeft() + current.getWidth() / 2f;
        float to = next.getLeft() + next.getWidth() / 2f;
        mScrollView.scrollTo((int) (from + (to - from) * positionOffset - getWidth() * mScrollPivotX), 0);
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    public void onPageSelected(int position) {
        int count = mTitles.size();
        boolean leftToRight = position >= mSelected;
        mSelected = position;
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = mTitles.get(i);
            if (i == position) {
                title.onSelected(i, count);
                title.onEnter(i, count, 1f, leftToRight);
            } else {
                title.onDeselected(i, count);
                title.onLeave(i, count, 1f, leftToRight);
            }
        }
        if (mIndicator != null) {
            mIndicator.onPageSelected(position);
        }
    }

    /** Once the pager comes to rest, every title shows the settled selection again. */
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            onPageSelected(mSelected);
        }
    }
}
