/*
 * Shows one screen that holds CommentToMeFragment. initViewsAndEvents sets the title and adds the
 * fragment into R.id.fl_content of activity_comment, under the default title bar.
 */
package com.jalvinor.software.car.UI.activitys;

import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.fragment.CommentToMeFragment;
import com.jalvinor.software.car.base.BaseActivity;

/**
 * 我的评价：货主给我的评价（CommentToMeFragment）。
 */
public class CommentActivity extends BaseActivity {

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_comment;
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        tvTitle.setText("我的评价");
        getSupportFragmentManager().beginTransaction().add(R.id.fl_content, new CommentToMeFragment()).commit();
    }
}
