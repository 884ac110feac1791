// Stands in for FlycoTabLayout (com.flyco.tablayout).
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

/** Segmented buttons: the selected one filled, the others outlined. */
public class SegmentTabLayout extends BaseTabLayout {
    private static final int COLOR = 0xFFE8453C;

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabData(String[] titles) {
        // Empty titles give no tabs here. The library throws IllegalStateException for null or
        // empty titles.
        setTabs(titles);
    }

    @Override
    void styleTab(TextView tab, int position, boolean selected) {
        GradientDrawable background = new GradientDrawable();
        background.setStroke(2, COLOR);
        background.setColor(selected ? COLOR : Color.WHITE);
        tab.setBackground(background);
        tab.setTextColor(selected ? Color.WHITE : COLOR);
    }
}
