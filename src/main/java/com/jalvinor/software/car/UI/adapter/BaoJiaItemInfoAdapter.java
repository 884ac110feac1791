/*
 * Lists the routes of a quote, one row per CargoMatterInfos: start and end city, then a line of
 * name with quantity and weight unit, then the price with a per-unit suffix. weightUnitCN should
 * be set before rows bind, since each quantity is followed by it. carTypeCN is stored but convert
 * does not read it.
 */
package com.jalvinor.software.car.UI.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.bean.CargoMatterInfos;

import java.util.List;

public class BaoJiaItemInfoAdapter extends BaseQuickAdapter<CargoMatterInfos, BaseViewHolder> {

    String weightUnitCN;
    String carTypeCN;
    private List<CargoMatterInfos> datas;

    public void setWeightUnitCN(String weightUnitCN) {
        this.weightUnitCN = weightUnitCN;
    }

    public void setCarTypeCN(String carTypeCN) {
        this.carTypeCN = carTypeCN;
    }

    public BaoJiaItemInfoAdapter(List<CargoMatterInfos> datas) {
        super(R.layout.layout_baojia_info, datas);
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
    protected void convert(BaseViewHolder helper, CargoMatterInfos item) {
        helper.setText(R.id.tv_start_province, item.getStartCity());
        helper.setText(R.id.tv_stop_province, item.getEndCity());
        // Name and quantity are split by a slash, and the unit follows the quantity directly, e.g.
        // name A, qty 20 and unit "吨" give "A/20吨".
        helper.setText(R.id.tv_price_1, item.getName() + "/" + item.getQty() + weightUnitCN);
        // The price is followed by "/吨·公里" (per ton-kilometre), e.g. 2.5 shows "2.5/吨·公里".
        helper.setText(R.id.tv_price_2, item.getPrice() + "/吨·公里");
    }
}
