/*
 * Binds LuxianBean routes into adapter_item_focuson rows, each showing the begin and end points.
 * The delete view is registered with the base adapter's child-click callback, so the listener set
 * on this adapter receives its taps.
 */
package com.jalvinor.software.car.UI.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.bean.LuxianBean;

import java.util.List;

public class FocusonListAdapter extends BaseQuickAdapter<LuxianBean, BaseViewHolder> {
    private List<LuxianBean> datas;
    public FocusonListAdapter(List<LuxianBean> data) {
        super(R.layout.adapter_item_focuson, data);
        this.datas = data;
    }

    @Override
    public int getItemCount() {
        if (datas != null)
            return datas.size();
        return 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, LuxianBean item) {
        // Example: beginCity "A" and beginCounty "B" show as "A/B"; the end pair below is
        // formatted the same way.
        helper.setText(R.id.tv_1,item.getBeginCity()+"/"+ item.getBeginCounty());
        helper.setText(R.id.tv_2, item.getEndCity()+"/"+item.getEndCounty());
        helper.addOnClickListener(R.id.delete);
    }
}
