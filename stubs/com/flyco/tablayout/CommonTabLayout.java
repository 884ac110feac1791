// Stands in for FlycoTabLayout (com.flyco.tablayout).
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;

/** Tabs with the entity's title under its selected or unselected icon. */
public class CommonTabLayout extends BaseTabLayout {
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        mTabEntities = tabEntities;
        // An empty list gives no tabs here. The library throws IllegalStateException for a null or
        // empty list.
        String[] titles = new String[tabEntities.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = tabEntities.get(i).getTabTitle();
        }
        setTabs(titles);
    }

    @Override
    void styleTab(TextView tab, int position, boolean selected) {
        CustomTabEntity entity = mTabEntities.get(position);
        tab.setCompoundDrawablesWithIntrinsicBounds(0, selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon(), 0, 0);
        tab.setTextColor(selected ? 0xFFE8453C : 0xFF999999);
    }
}
