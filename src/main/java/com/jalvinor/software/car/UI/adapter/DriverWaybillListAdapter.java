/*
 * Binds YunDanDataBean waybill records into item_yundanlist rows: owner name, total money with ￥,
 * quantity, unit and goods name, and the creation time reformatted by TimeUtil.changeTimeStyle3.
 * The status text, its colour and the visibility of the review view all depend on statusCN.
 */
package com.jalvinor.software.car.UI.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.bean.YunDanDataBean;
import com.jalvinor.software.car.Utils.TimeUtil;

import java.util.List;

public class DriverWaybillListAdapter extends BaseQuickAdapter<YunDanDataBean, BaseViewHolder> {
    private List<YunDanDataBean> datas;

    public DriverWaybillListAdapter(List<YunDanDataBean> data) {
        super(R.layout.item_yundanlist, data);
        this.datas = data;
    }

    @Override
    public int getItemCount() {
        if (datas != null)
            return datas.size();
        return 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, YunDanDataBean item) {
        // For the description line, qty 12, weightUnitCN "X" and name "Y" give "12X/Y".
        helper.setText(R.id.tv_yuandanname, item.getCarOwnerName())
                .setText(R.id.tv_price, "￥" + item.getTotalMoney())
                .setText(R.id.tv_yundanmiaoshu, item.getQty()+item.getWeightUnitCN()+"/"+item.getName())
                .setText(R.id.tv_yundantime, TimeUtil.changeTimeStyle3(item.getCreateDate()));
        // When statusCN is null, neither tv_status nor tv_dianping is touched, so a recycled row
        // keeps what its previous item set there.
        if (item.getStatusCN() != null) {
            // The in-transit status gets its own text and a highlight colour. Every other status
            // shows statusCN as it is, in the plain colour.
            if ("运输中".equals(item.getStatusCN())) {
                helper.setText(R.id.tv_status,"运输中..")
                        .setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.ffffc938_color));
            } else {
                helper.setText(R.id.tv_status, item.getStatusCN())
                        .setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color_333));
            }
            // tv_dianping is shown only for statusCN "待评价" and is hidden for every other non-null
            // status. Its listener is attached directly on the view rather than through
            // addOnClickListener, so the base adapter's child-click callback does not receive its
            // taps.
            if ("待评价".equals(item.getStatusCN())){
                helper.setVisible(R.id.tv_dianping,true).setOnClickListener(R.id.tv_dianping, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    //点击评价
                    }
                });
            }else {
                helper.setVisible(R.id.tv_dianping,false);
            }
        }

    }
}
