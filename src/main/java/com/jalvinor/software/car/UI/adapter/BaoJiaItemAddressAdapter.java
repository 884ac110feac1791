/*
 * Shows one route per CargoMatterInfos as its start and end city, in one of two styles picked by
 * type before binding. With type 0 a description line joins the item's name, its quantity with
 * weightUnitCN, and carTypeCN. The caller sets both of those once for all rows. With type 1 the
 * description is hidden and both city labels turn grey at a smaller size.
 */
package com.jalvinor.software.car.UI.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.bean.CargoMatterInfos;

import java.util.List;

public class BaoJiaItemAddressAdapter extends BaseQuickAdapter<CargoMatterInfos, BaseViewHolder> {

    /**
     * 0 shows the description line, 1 hides it and uses smaller grey city text
     */
    int type = 0;
    /**
     * Appended right after the quantity with no space; if it is never set, Java string joining
     * prints "null" in the description.
     */
    String weightUnitCN;
    String carTypeCN;
    private List<CargoMatterInfos> datas;

    public BaoJiaItemAddressAdapter(List<CargoMatterInfos> datas) {
        super(R.layout.layout_luxian, datas);
        this.datas = datas;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWeightUnitCN(String weightUnitCN) {
        this.weightUnitCN = weightUnitCN;
    }

    public void setCarTypeCN(String carTypeCN) {
        this.carTypeCN = carTypeCN;
    }

    @Override
    public int getItemCount() {
        if (datas != null) {
            return datas.size();
        }
        return 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, CargoMatterInfos item) {
        TextView startView = helper.getView(R.id.tv_start_province);
        TextView stopView = helper.getView(R.id.tv_stop_province);
        // Any type other than 0 or 1 runs neither branch, so only the two city labels are set.
        if (type == 0) {
            helper.setVisible(R.id.tv_desc, true);
            helper.setText(R.id.tv_desc, item.getName() + "/" + item.getQty() + weightUnitCN + "/" + carTypeCN);
        } else if (type == 1) {
            helper.setVisible(R.id.tv_desc, false);
            startView.setTextColor(mContext.getResources().getColor(R.color.color_999));
            stopView.setTextColor(mContext.getResources().getColor(R.color.color_999));
            // TextView.setTextSize(float) uses scaled pixels, so this is 14sp.
            startView.setTextSize(14);
            stopView.setTextSize(14);
        }
        startView.setText(item.getStartCity());
        stopView.setText(item.getEndCity());
    }

}
