/*
 * Binds DriverOrderBean records into adapter_item_driver_order rows showing the bill number, the
 * cargo's start and end cities, and two actions. tv_btn goes to the base adapter's child-click
 * callback, while tv_cargo_tel is handled here by opening the phone dialer.
 */
package com.jalvinor.software.car.UI.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.bean.DriverOrderBean;

import java.util.List;

public class DriverOrderListAdapter extends BaseQuickAdapter<DriverOrderBean, BaseViewHolder> {
    private List<DriverOrderBean> datas;

    public DriverOrderListAdapter(List<DriverOrderBean> data) {
        super(R.layout.adapter_item_driver_order, data);
        this.datas = data;
    }

    @Override
    public int getItemCount() {
        if (datas != null)
            return datas.size();
        return 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, final DriverOrderBean item) {
        helper.setText(R.id.tv_code,"运单号:"+item.getBillNo());
        helper.addOnClickListener(R.id.tv_btn);
        // getCargo must be non-null for every item; it is read for both cities and for the contact
        // phone.
        helper.setText(R.id.tv_start_city, item.getCargo().getStartCity());
        helper.setText(R.id.tv_stop_city, item.getCargo().getEndCity());
        // The item is final so each row's listener captures and dials that row's contact number.
        // ACTION_DIAL only fills in the dialer and needs no call permission.
        helper.setOnClickListener(R.id.tv_cargo_tel, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent("android.intent.action.DIAL",
                        Uri.parse("tel:" + item.getCargo().getContactPhone())));
            }
        });
    }
}
