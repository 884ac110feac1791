/*
 * Binds DriverBean records into adapter_item_driver rows showing the name and ID card number. The
 * delete and see buttons are registered with the base adapter's child-click callback, and delete
 * is shown only for uncertified drivers.
 */
package com.jalvinor.software.car.UI.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.bean.DriverBean;

import java.util.List;

public class DriverListAdapter extends BaseQuickAdapter<DriverBean, BaseViewHolder> {
    private List<DriverBean> datas;
    public DriverListAdapter(List<DriverBean> data) {
        super(R.layout.adapter_item_driver, data);
        this.datas = data;
    }

    @Override
    public int getItemCount() {
        if (datas != null)
            return datas.size();
        return 0;
    }
    @Override
    protected void convert(BaseViewHolder helper, DriverBean item) {
        helper.addOnClickListener(R.id.btn_delete);
        helper.addOnClickListener(R.id.btn_see);
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_id_card, item.getIdCard());
        // Visibility is set on every bind, shown only for "uncertified" and hidden for any other
        // status or null, so recycled rows always match their item.
        helper.setVisible(R.id.btn_delete, "uncertified".equals(item.getStatus()));
    }
}
