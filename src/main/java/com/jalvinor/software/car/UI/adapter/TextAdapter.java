/*
 * Binds each CargoLocations item to a single text view holding its full address.
 */
package com.jalvinor.software.car.UI.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.bean.CargoLocations;

import java.util.List;

public class TextAdapter extends BaseQuickAdapter<CargoLocations,BaseViewHolder> {
    private List<CargoLocations> datas;
    public TextAdapter(List<CargoLocations> datas) {
        super(R.layout.item_text,datas);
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
    protected void convert(BaseViewHolder helper, CargoLocations item) {
        // Province, city, county and detail are joined with no separators, so "A", "B", "C" and
        // "D" give "ABCD". A null part appears in the text as "null".
        helper.setText(R.id.text_view,item.getProvince()+item.getCity()+item.getCounty()+item.getAddressDetail());
    }
}
