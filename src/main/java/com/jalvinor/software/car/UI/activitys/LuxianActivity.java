/*
 * Hosts the followed-routes list and a title-bar button that opens AddLineActivity. Instead of
 * asking the fragment to reload, showList replaces it with a fresh FocusonFragment, both at
 * startup and whenever the refresh-route event reaches onEventComing.
 */
package com.jalvinor.software.car.UI.activitys;

import android.view.View;

import com.jalvinor.software.car.Comment.Constans;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.fragment.FocusonFragment;
import com.jalvinor.software.car.base.BaseActivity;

import la.xiong.androidquick.ui.eventbus.EventCenter;

/**
 * 关注路线: the followed routes (FocusonFragment); 添加 opens AddLineActivity.
 */
public class LuxianActivity extends BaseActivity {

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_luxian;
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        tvTitle.setText("关注路线");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("添加");
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readyGo(AddLineActivity.class);
            }
        });
        showList();
    }

    private void showList() {
        // commitAllowingStateLoss lets the replacement go through even when the event arrives
        // after the activity state was saved, where commit would throw.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, new FocusonFragment()).commitAllowingStateLoss();
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        // 2008: AddLineActivity saved a route; the list is loaded again.
        if (eventCenter.getEventCode() == Constans.EVENT_CODE_REFRESH_LUXIAN) {
            showList();
        }
    }
}
