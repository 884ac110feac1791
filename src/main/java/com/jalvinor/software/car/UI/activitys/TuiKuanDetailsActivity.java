/*
 * Shows one refund record handed over by the previous screen: initViewsAndEvents sets the title,
 * reads the parcelable "detail" extra into bean, and then setView copies the record's order
 * number, amount, dates and status text into the five bound TextViews. setView also picks the
 * status color from the raw status code. It dereferences bean and each bound view directly, so
 * both must be non-null when it runs.
 */
package com.jalvinor.software.car.UI.activitys;

import android.graphics.Color;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.bean.TixianBean;
import com.jalvinor.software.car.base.BaseActivity;

public class TuiKuanDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_overtime)
    TextView tvOverTime;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    private TixianBean bean;

    @Override
    protected void initViewsAndEvents() {
        tvTitle.setText("退款详情");
        // The "detail" key matches the one TuikuanListActivity puts in its Bundle on item click;
        // without that extra, getParcelableExtra returns null and setView would throw.
        bean = getIntent().getParcelableExtra("detail");
        setView();
    }

    private void setView() {
        tvOrderNo.setText(bean.getOrderNo());
        tvPrice.setText("¥"+bean.getAmount());
        tvTime.setText(bean.getCreateDate());
        tvOverTime.setText(bean.getExpireDate());
        tvStatus.setText(bean.getStatusCN());
        // Comparing against the literal keeps a null status from throwing. For example, "fail"
        // gets the first color, "pending" the second, and anything else, null included, gets
        // #333333.
        if ("fail".equals(bean.getStatus())){
            tvStatus.setTextColor(Color.parseColor("#FF5151"));
        }else if ("pending".equals(bean.getStatus())){
            tvStatus.setTextColor(Color.parseColor("#FFC938"));
        }else {
            tvStatus.setTextColor(Color.parseColor("#333333"));
        }

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_tuikuan_details;
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }
}
