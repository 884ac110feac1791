/*
 * Shows car types as selectable chips: each row shows carNameCN, and the bean's isCheck flag picks
 * between a highlighted and a plain pair of background and text colours. To change the selection,
 * the caller updates the flags and rebinds the rows.
 */
package com.jalvinor.software.car.UI.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.bean.CarStyleBean;

import java.util.List;

public class CarStyleAdapter extends BaseQuickAdapter<CarStyleBean, BaseViewHolder> {

    private List<CarStyleBean> datas;

    public CarStyleAdapter(List<CarStyleBean> datas) {
        super(R.layout.item_carstyle, datas);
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
    protected void convert(BaseViewHolder helper, CarStyleBean item) {
        TextView textView = helper.getView(R.id.tv_car_style);
        textView.setText(item.getCarNameCN());
        // Both branches set both colours, so a recycled chip never keeps the other state's look.
        if (item.isCheck()) {
            textView.setBackgroundColor(Color.parseColor("#FF5151"));
            textView.setTextColor(Color.parseColor("#ffffff"));
        } else {
            textView.setBackgroundColor(Color.parseColor("#f2f2f2"));
            textView.setTextColor(Color.parseColor("#666666"));
        }
    }
}
