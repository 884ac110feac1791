/*
 * Binds CargoLocations to rows showing start and end city plus seven labelled lines: load address
 * and time, medium, quantity, vehicle type, and unload address and time. Vehicle type text and
 * weight unit are not read from the item. They are set once on the adapter with setCarTypeCN and
 * setWeightUnitCN and appended to every row, so rows bound before those setters run show "null" in
 * those places until rebound.
 */
package com.jalvinor.software.car.UI.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.bean.CargoLocations;

import java.util.List;

public class LocationListAdapter extends BaseQuickAdapter<CargoLocations,BaseViewHolder> {
    private List<CargoLocations> datas;
    private String carTypeCN;

    public LocationListAdapter(List<CargoLocations> datas) {
        super(R.layout.adapter_item_location,datas);
        this.datas = datas;
    }

    @Override
    public int getItemCount() {
        if (datas != null) {
            return datas.size();
        }
        return 0;
    }

    private String weightUnitCN;

    public String getCarTypeCN() {
        return carTypeCN;
    }

    public void setCarTypeCN(String carTypeCN) {
        this.carTypeCN = carTypeCN;
    }

    public void setWeightUnitCN(String weightUnitCN) {
        this.weightUnitCN= weightUnitCN;
    }
    @Override
    protected void convert(BaseViewHolder helper, CargoLocations item) {

        helper.setText(R.id.tv_start_city,item.getCity());
        helper.setText(R.id.tv_stop_city,item.getEndCity());

        // City and county are joined with no separator. For example, city "A" and county "B" give
        // "装货地址：AB".
        helper.setText(R.id.tv_1,"装货地址："+item.getCity()+item.getCounty());
        helper.setText(R.id.tv_2,"装货时间："+item.getLoadDate());
        helper.setText(R.id.tv_3,"运输介质："+item.getName());
        // The quantity and the shared unit are joined directly, so qty 30 with unit "吨" gives
        // "运输数量：30吨".
        helper.setText(R.id.tv_4,"运输数量："+item.getQty()+weightUnitCN);
        helper.setText(R.id.tv_5,"车辆类型："+carTypeCN);
        helper.setText(R.id.tv_6,"卸货地址："+item.getEndCity()+item.getEndCounty());
        helper.setText(R.id.tv_7,"卸货时间："+item.getEndDate());
    }
}
