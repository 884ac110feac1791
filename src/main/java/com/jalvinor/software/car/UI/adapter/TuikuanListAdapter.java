/*
 * Binds TixianBean records to adapter_item_tuikuan rows showing create date, amount prefixed with
 * ¥, and status label. Unlike TixianListAdapter, it shows no card number.
 */
package com.jalvinor.software.car.UI.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.bean.TixianBean;

import java.util.List;

public class TuikuanListAdapter extends BaseQuickAdapter<TixianBean,BaseViewHolder> {

    private List<TixianBean> datas;

    public TuikuanListAdapter(List<TixianBean> datas) {
        super(R.layout.adapter_item_tuikuan,datas);
        this.datas = datas;
    }

    @Override
    public int getItemCount() {
        if (datas != null) {
            return datas.size();
        }
        return 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, TixianBean item) {

        helper.setText(R.id.tv_time,item.getCreateDate());
        helper.setText(R.id.tv_price,"¥"+item.getAmount());
        helper.setText(R.id.tv_status,item.getStatusCN());
        // The colour comes from the raw status code: "pending" gives #FFC938, "fail" gives
        // #FF5151, and anything else, null included, gives #333333. The constant-first equals
        // avoids a null dereference, and setting a colour in every branch resets recycled rows.
        if ("pending".equals(item.getStatus())){
            helper.setTextColor(R.id.tv_status, Color.parseColor("#FFC938"));
        }else  if ("fail".equals(item.getStatus())){
            helper.setTextColor(R.id.tv_status, Color.parseColor("#FF5151"));
        }else{
            helper.setTextColor(R.id.tv_status, Color.parseColor("#333333"));
        }
    }
}
