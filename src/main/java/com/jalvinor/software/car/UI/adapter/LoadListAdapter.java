/*
 * Binds LoadLocation entries into layout_load_huo_location rows showing the location, quantity and
 * time. The quantity field is disabled so that it only displays, and iv_delete and root_view both
 * go to the base adapter's child-click callback.
 */
package com.jalvinor.software.car.UI.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.bean.LoadLocation;

import java.util.List;

public class LoadListAdapter extends BaseQuickAdapter<LoadLocation,BaseViewHolder> {
    private List<LoadLocation> datas;
    public LoadListAdapter(List<LoadLocation> data) {
        super(R.layout.layout_load_huo_location, data);
        this.datas = data;
    }


    @Override
    public int getItemCount() {
        if (datas != null) return datas.size();
        return 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, LoadLocation item) {
        helper.setText(R.id.tv_load,item.getLocation());
        helper.setText(R.id.et_load,item.getQty());
        helper.setText(R.id.tv_load_time,item.getTime());
        // The field is disabled on every bind, so every row, recycled or not, stays read-only
        // here.
        helper.getView(R.id.et_load).setEnabled(false);
        helper.addOnClickListener(R.id.iv_delete);
        helper.addOnClickListener(R.id.root_view);
    }
}
