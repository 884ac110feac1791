/*
 * Shows one recharge record, passed in the intent as the Parcelable extra "detail". setView copies
 * the order number, amount, status, creation date and expiry date into the labels. It colors the
 * status label and the freeze-state label by their raw status codes.
 */
package com.jalvinor.software.car.UI.activitys;

import android.graphics.Color;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.bean.TixianBean;
import com.jalvinor.software.car.base.BaseActivity;

public class ChongZhiDetailsActivity extends BaseActivity {


    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_create_time)
    TextView tvCreatTime;
    @BindView(R.id.tv_exprod_time)
    TextView tvExprodTime;
    @BindView(R.id.tv_dongjie_time)
    TextView tvDongjieTime;
    @BindView(R.id.tv_jiedong_time)
    TextView tvJIeDong;
    @BindView(R.id.tv_jd_state)
    TextView tvJdState;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    private TixianBean bean;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_chongzhi_details;
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        tvTitle.setText("充值详情");
        // getParcelableExtra returns null when the extra is absent, and setView then fails on its
        // first getter call, so every caller must supply "detail".
        bean=getIntent().getParcelableExtra("detail");
        setView();
    }

    private void setView() {
        tvOrderNo.setText(bean.getOrderNo());
        tvPrice.setText(bean.getAmount());
        tvStatus.setText(bean.getStatusCN());
        tvCreatTime.setText(bean.getCreateDate());
        tvExprodTime.setText(bean.getExpireDate());
        // "fail" and "pending" each get their own color; every other status, null included, falls
        // back to a dark default.
        if ("fail".equals(bean.getStatus())) {
            tvStatus.setTextColor(Color.parseColor("#FF5151"));
        } else if ("pending".equals(bean.getStatus())) {
            tvStatus.setTextColor(Color.parseColor("#FFC938"));
        } else {
            tvStatus.setTextColor(Color.parseColor("#333333"));
        }
        tvJdState.setText(bean.getFreezeStatusCN());
        // Unlike the status label, an unknown freeze status sets no color here, so the label keeps
        // the color from its layout.
        if("not_freeze".equals(bean.getFreezeStatus())){
            tvJdState.setTextColor(Color.parseColor("#FF5151"));
        }else if("freeze".equals(bean.getFreezeStatus())){
            tvJdState.setTextColor(Color.parseColor("#ff22ac38"));
        }
    }

}
