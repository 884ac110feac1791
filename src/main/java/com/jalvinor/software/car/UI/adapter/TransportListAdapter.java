/*
 * Binds Transport entries to rows showing category name, price, volume and unit label. The delete
 * icon is registered as a child click target, and what that click does is decided by whoever sets
 * the adapter's child-click listener.
 */
package com.jalvinor.software.car.UI.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.bean.Transport;

import java.util.List;

public class TransportListAdapter extends BaseQuickAdapter<Transport,BaseViewHolder> {
    private List<Transport> datas;
    public TransportListAdapter(List<Transport> datas) {
        super(R.layout.adapter_item_transport,datas);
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
    protected void convert(BaseViewHolder helper, Transport item) {

        helper.setText(R.id.tv_name,item.getCategoryName());
        helper.setText(R.id.tv_price,item.getPrice());
        helper.setText(R.id.tv_total,item.getTransportVolume());
        helper.setText(R.id.tv_unit,item.getUnitCN());
        helper.addOnClickListener(R.id.iv_delete);
    }
}
