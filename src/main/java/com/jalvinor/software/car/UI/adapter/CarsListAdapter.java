/*
 * Lists the user's vehicles: plate numbers, type, length, load with its unit, driver and escort
 * names, a label for the order range, and a coloured status. The delete button shows only for
 * uncertified vehicles. Delete and status taps are reported through the adapter's child click
 * listener. hasResult is stored at construction but convert does not read it.
 */
package com.jalvinor.software.car.UI.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.bean.Cars;

import java.util.List;

public class CarsListAdapter extends BaseQuickAdapter<Cars, BaseViewHolder> {

    private List<Cars> datas;

    private boolean hasResult;

    public CarsListAdapter(List<Cars> datas, boolean hasResult) {
        super(R.layout.adapter_item_cars, datas);
        this.datas = datas;
        this.hasResult = hasResult;
    }

    @Override
    public int getItemCount() {
        if (datas != null) {
            return datas.size();
        }
        return 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, Cars item) {
        // Delete clicks go to the adapter's child click listener; a tap on the state opens the status picker.
        helper.addOnClickListener(R.id.btn_delete);
        helper.addOnClickListener(R.id.tv_state);
        // With no second plate only the first is shown; otherwise the two are joined as
        // "first/second".
        if (TextUtils.isEmpty(item.getCarNoB())) {
            helper.setText(R.id.tv_car_code, item.getCarNo());
        } else {
            helper.setText(R.id.tv_car_code, item.getCarNo() + "/" + item.getCarNoB());
        }

        helper.setText(R.id.tv_car_type, item.getCarTypeCN());
        helper.setText(R.id.tv_long, item.getCarLengthCN());
        // Load and unit are joined with no space.
        helper.setText(R.id.tv_unit, item.getCarLoad() + item.getCarUnitCN());
        helper.setText(R.id.tv_driver_name, item.getDriverName());
        helper.setText(R.id.tv_yache_name, item.getSupercargoName());
        // An orderType outside these three values clears tv_order_type, so a recycled row keeps no old label.
        String orderType = item.getOrderType();
        if ("all".equals(orderType)) {
            helper.setText(R.id.tv_order_type, "长途/短途");
        } else if ("long_haul".equals(orderType)) {
            helper.setText(R.id.tv_order_type, "长途");
        } else if ("short_distance".equals(orderType)) {
            helper.setText(R.id.tv_order_type, "短途");
        } else {
            helper.setText(R.id.tv_order_type, "");
        }
        // The state icon is hidden first and shown again only for statuses other than busy, so
        // recycled rows stay consistent.
        helper.setVisible(R.id.iv_state_in, false);
        helper.setText(R.id.tv_state, item.getStatusCN());

        // statusCN must not be null here, since equals is called on it; "繁忙" (busy) shows in red,
        // any other status in green with the icon.
        if (item.getStatusCN().equals("繁忙")) {
            helper.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.red_color));
        } else {
            helper.setVisible(R.id.iv_state_in, true);
            helper.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.huozhu_green));
        }

        // Both branches together make the button visible exactly when status is "uncertified".
        if ("uncertified".equals(item.getStatus())) {
            helper.setVisible(R.id.btn_delete, "uncertified".equals(item.getStatus()));
        } else {
            helper.setVisible(R.id.btn_delete, false);
        }

    }
}
