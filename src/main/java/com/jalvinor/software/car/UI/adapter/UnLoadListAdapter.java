/*
 * Binds LoadLocation entries to rows showing location, quantity and time. The row's root_view and
 * its delete icon are both registered as child click targets for the host to handle.
 */
package com.jalvinor.software.car.UI.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.bean.LoadLocation;

import java.util.List;

public class UnLoadListAdapter extends BaseQuickAdapter<LoadLocation,BaseViewHolder> {
    private List<LoadLocation> datas;
    public UnLoadListAdapter(List<LoadLocation> datas) {
        super(R.layout.layout_unload_huo_location,datas);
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
    protected void convert(BaseViewHolder helper, LoadLocation item) {

        helper.setText(R.id.tv_unload,item.getLocation());
        helper.setText(R.id.et_unload,item.getQty());
        helper.setText(R.id.tv_unload_time,item.getTime());
        // Disabling et_unload on every bind keeps the quantity field display-only, whatever state
        // the layout or a recycled holder left it in.
        helper.getView(R.id.et_unload).setEnabled(false);
        helper.addOnClickListener(R.id.iv_delete);
        helper.addOnClickListener(R.id.root_view);

    }
}
