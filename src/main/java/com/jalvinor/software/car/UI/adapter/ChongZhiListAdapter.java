/*
 * Binds TixianBean records into adapter_item_chongzhi rows showing the date, the amount prefixed
 * with ¥, the status text and the pay-method text. The raw status value picks the colour of the
 * status text.
 */
package com.jalvinor.software.car.UI.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.bean.TixianBean;

import java.util.List;

public class ChongZhiListAdapter extends BaseQuickAdapter<TixianBean, BaseViewHolder> {
    /**
     * Kept so that getItemCount returns 0 instead of calling size on null when the constructor got
     * null.
     */
    private List<TixianBean> datas;

    public ChongZhiListAdapter(List<TixianBean> data) {
        super(R.layout.adapter_item_chongzhi, data);
        this.datas = data;
    }


    @Override
    public int getItemCount() {
        if (datas != null) return datas.size();
        return 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, TixianBean item) {
        helper.setText(R.id.tv_time,item.getCreateDate());
        helper.setText(R.id.tv_price,"¥"+item.getAmount());
        helper.setText(R.id.tv_status,item.getStatusCN());
        helper.setText(R.id.tv_pay_way,item.getPayMethodCN());
        // A colour is set in every branch so a recycled row never keeps the colour of its previous
        // item. "pending" and "fail" each get their own colour, and any other status, null
        // included, gets the third.
        if ("pending".equals(item.getStatus())) {
            helper.setTextColor(R.id.tv_status, Color.parseColor("#FFC938"));
        } else if ("fail".equals(item.getStatus())) {
            helper.setTextColor(R.id.tv_status, Color.parseColor("#FF5151"));
        } else {
            helper.setTextColor(R.id.tv_status, Color.parseColor("#333333"));
        }

    }
}
