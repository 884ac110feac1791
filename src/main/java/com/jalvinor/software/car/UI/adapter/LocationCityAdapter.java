/*
 * Binds a list of CargoLocations to rows that show each item's county and city. Two per-row extras
 * depend on state outside the item: an image whose visibility follows the adapter-wide type, and a
 * divider view that is hidden only on the last row. The adapter keeps its own reference to the
 * list it was built with, and both the row count and the last-row test read that list.
 */
package com.jalvinor.software.car.UI.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.bean.CargoLocations;

import java.util.List;

public class LocationCityAdapter extends BaseQuickAdapter<CargoLocations,BaseViewHolder> {
    private List<CargoLocations> datas;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Set through setType. A value of 1 makes the img VISIBLE on every bound row; any other value,
     * including the default 0, makes it INVISIBLE so it still takes its space.
     */
    private int type;
    public LocationCityAdapter(List<CargoLocations> datas) {
        super(R.layout.adapter_item_city_location,datas);
        this.datas = datas;
    }

    /**
     * Counts from the list passed to the constructor and returns 0 for null. Replacing the base
     * adapter's data with a different list object therefore does not change this count.
     */
    @Override
    public int getItemCount() {
        if (datas != null) {
            return datas.size();
        }
        return 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, CargoLocations item) {
        helper.setText(R.id.tv_start_city,item.getCounty());
        helper.setText(R.id.tv_start_province,item.getCity());
        View img = helper.getView(R.id.img);
        View vv = helper.getView(R.id.view);
        if (type == 1){
            img.setVisibility(View.VISIBLE);
        }else{
            img.setVisibility(View.INVISIBLE);
        }
        // The test compares against the held list's size. With 3 items, only position 2 hides vv
        // and positions 0 and 1 show it.
        if (helper.getPosition() == datas.size() -1){
            vv.setVisibility(View.GONE);
        }else{
            vv.setVisibility(View.VISIBLE);
        }

    }


}
