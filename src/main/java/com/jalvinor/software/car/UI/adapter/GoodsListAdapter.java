/*
 * Binds GoodsBean records into item_goods_list rows. Scalar fields fill text views, and flags
 * choose the share badge and the finished mark. The nested cargoMediumLoadings, themselves
 * GoodsBean, are joined into an address line and a type line. More than one load shows tv_more and
 * a "共" prefix on the total; root_view is registered for child clicks.
 */
package com.jalvinor.software.car.UI.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.bean.GoodsBean;

import java.util.List;

/**
 * Describe:货源
 */
public class GoodsListAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {
    private List<GoodsBean> datas;

    public GoodsListAdapter(List<GoodsBean> data) {
        super(R.layout.item_goods_list, data);
        this.datas = data;
    }

    @Override
    public int getItemCount() {
        if (datas != null)
            return datas.size();
        return 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        helper.addOnClickListener(R.id.root_view);
        TextView tv_address = helper.getView(R.id.tv_address_type_name);
        TextView tv_type = helper.getView(R.id.tv_type);
        // Both joined views are cleared first because the loop below appends to their current
        // text; on a recycled row the previous item's text would otherwise stay in front.
        tv_address.setText("");
        tv_type.setText("");
        if (item.isCanShare()) {
            helper.setVisible(R.id.tv_canshare, true);
        } else {
            helper.setVisible(R.id.tv_canshare, false);
        }
        helper.setText(R.id.tv_car_type_name, item.getCarTypeCN());
        helper.setText(R.id.cargo_name, item.getCargoOwnerName());
        helper.setText(R.id.time, item.getCreateDateCN());
        helper.setText(R.id.tv_start, item.getStartCity());
        helper.setText(R.id.tv_end, item.getEndCity());
        helper.setText(R.id.tv_desc, item.getEndDate());

        // Only the exact status "cargo_source_status_completed" shows the finished mark; it is
        // hidden otherwise on every bind.
        if ("cargo_source_status_completed".equals(item.getStatus())) {
            helper.setVisible(R.id.iv_finish, true);
        } else {
            helper.setVisible(R.id.iv_finish, false);
        }
        // getCargoMediumLoadings must return a non-null list. An empty list leaves both joined
        // views empty and takes the single-load branch.
        List<GoodsBean> mediumLoadings = item.getCargoMediumLoadings();
        if (mediumLoadings.size() > 1) {
            helper.setVisible(R.id.tv_more, true);
            helper.setText(R.id.tv_weight_type, "共" + item.getQty() + item.getWeightUnitCN());
        } else {
            helper.setVisible(R.id.tv_more, false);
            helper.setText(R.id.tv_weight_type, item.getQty() + item.getWeightUnitCN());
        }
        // Each entry appends "start→end" and its name, then a separator unless it is the last
        // entry. Example: loads A→B named "x" and C→D named "y" give "A→B,C→D" and "x/y".
        for (int i = 0; i < mediumLoadings.size(); i++) {
            tv_address.setText(tv_address.getText().toString() + mediumLoadings.get(i).getStartCity() + "→" + mediumLoadings.get(i).getEndCity());
            tv_type.setText(tv_type.getText().toString() + mediumLoadings.get(i).getName());
            if (i == mediumLoadings.size() - 1) {
                break;
            } else {
                tv_address.setText(tv_address.getText().toString() + ",");
                tv_type.setText(tv_type.getText().toString() + "/");
            }
        }
    }
}
