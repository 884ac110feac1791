/*
 * Shows a single withdrawal-record list by placing one TixianRecordFragment, created with the
 * title 公户, in the content frame.
 */
package com.jalvinor.software.car.UI.activitys;

import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.fragment.TixianRecordFragment;
import com.jalvinor.software.car.base.BaseActivity;

/**
 * 提现记录：TixianActivity 的提现申请（/api/withdraw/carOwner）分页列表。
 */
public class TixianListActivity extends BaseActivity {

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_tixian_list;
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        tvTitle.setText("提现记录");
        // replace rather than add leaves only one fragment in fl_content if this runs again.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_content, new TixianRecordFragment().getInstance("公户")).commit();
    }
}
