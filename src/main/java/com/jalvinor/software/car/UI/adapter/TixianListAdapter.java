/*
 * Binds TixianBean records to rows showing card number, create date, amount prefixed with ¥, and
 * status label. The status text comes from getStatusCN, while its colour is chosen from the raw
 * getStatus code.
 */
package com.jalvinor.software.car.UI.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.bean.TixianBean;

import java.util.List;

public class TixianListAdapter extends BaseQuickAdapter<TixianBean,BaseViewHolder> {
    private List<TixianBean> datas;

    public TixianListAdapter(List<TixianBean> datas) {
        super(R.layout.adapter_item_tixian,datas);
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

        helper.setText(R.id.tv_card_no,"卡号:"+item.getCardNo());
        helper.setText(R.id.tv_time,item.getCreateDate());
        helper.setText(R.id.tv_price,"¥"+item.getAmount());
        helper.setText(R.id.tv_status,item.getStatusCN());
        // "pending" gives #FFC938, "fail" gives #FF5151, and any other code, null included, gives
        // #333333. Putting the constant first in equals keeps a null status from throwing. Every
        // branch sets a colour, so recycled rows never keep an earlier one.
        if ("pending".equals(item.getStatus())){
            helper.setTextColor(R.id.tv_status, Color.parseColor("#FFC938"));
        }else  if ("fail".equals(item.getStatus())){
            helper.setTextColor(R.id.tv_status, Color.parseColor("#FF5151"));
        }else{
            helper.setTextColor(R.id.tv_status, Color.parseColor("#333333"));
        }
    }
}
