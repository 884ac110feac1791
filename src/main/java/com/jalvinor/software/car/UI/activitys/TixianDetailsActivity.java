/*
 * Fills a read-only detail screen from the TixianBean passed in the intent as a Parcelable under
 * "detail". The status text gets one color for fail, another for pending and a default for any
 * other code. The reason row is made visible only when a fail reason is present.
 */
package com.jalvinor.software.car.UI.activitys;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.bean.TixianBean;
import com.jalvinor.software.car.base.BaseActivity;

/**
 * 提现详情：显示调用方以 "detail" 传入的一条提现记录。
 */
public class TixianDetailsActivity extends BaseActivity {

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_tixian_details;
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        tvTitle.setText("提现详情");
        // The lookups below assume the caller put the bean under this key.
        TixianBean bean = getIntent().getParcelableExtra("detail");
        ((TextView) findViewById(R.id.tv_order_no)).setText(bean.getOrderNo());
        ((TextView) findViewById(R.id.tv_card_no)).setText(bean.getCardNo());
        ((TextView) findViewById(R.id.tv_price)).setText(bean.getAmount());
        ((TextView) findViewById(R.id.tv_fee)).setText(bean.getFee());
        ((TextView) findViewById(R.id.tv_create_time)).setText(bean.getCreateDate());
        TextView tvStatus = findViewById(R.id.tv_status);
        tvStatus.setText(bean.getStatusCN());
        // Compares the raw status code, not the displayed statusCN text. Calling equals on the
        // constant means a null status falls through to the default color.
        if ("fail".equals(bean.getStatus())) {
            tvStatus.setTextColor(Color.parseColor("#FF5151"));
        } else if ("pending".equals(bean.getStatus())) {
            tvStatus.setTextColor(Color.parseColor("#FFC938"));
        } else {
            tvStatus.setTextColor(Color.parseColor("#333333"));
        }
        // TextUtils.isEmpty treats null and an empty string alike, so in both cases the reason row
        // keeps its layout visibility.
        if (!TextUtils.isEmpty(bean.getFailReason())) {
            findViewById(R.id.ll_reason).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tv_reason)).setText(bean.getFailReason());
        }
    }
}
