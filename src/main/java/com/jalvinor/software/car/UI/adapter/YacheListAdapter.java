/*
 * Lists people by name and ID card number. Each row has a see button and a delete button, and both
 * report clicks through the item-child listener. Delete shows only for entries whose status is
 * "uncertified".
 */
package com.jalvinor.software.car.UI.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.bean.DriverBean;

import java.util.List;

public class YacheListAdapter extends BaseQuickAdapter<DriverBean, BaseViewHolder> {

    private List<DriverBean> datas;

    public YacheListAdapter(@Nullable List<DriverBean> data) {
        super(R.layout.adapter_item_yache, data);
        this.datas = data;
    }

    @Override
    public int getItemCount() {
        return datas != null ? datas.size() : 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, DriverBean item) {
        helper.addOnClickListener(R.id.btn_see);
        helper.addOnClickListener(R.id.btn_delete);
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_id_card, item.getIdCard());
        // Set on both paths because rows are recycled; otherwise a hidden or shown delete button
        // could carry over from another entry.
        if ("uncertified".equals(item.getStatus())) {
            helper.setVisible(R.id.btn_delete, true);
        } else {
            helper.setVisible(R.id.btn_delete, false);
        }
    }
}
