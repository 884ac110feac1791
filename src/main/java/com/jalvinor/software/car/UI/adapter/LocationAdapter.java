/*
 * Binds CarLocationBean.LocationItem points into item_location rows as a timeline. Each row shows
 * the date and time from TimeUtil, the address, and one status string shared by all rows and set
 * through setStatus. The row at position 0 hides the status and view1 and uses the yuandian dot;
 * all later rows use huidian.
 */
package com.jalvinor.software.car.UI.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.bean.CarLocationBean;
import com.jalvinor.software.car.Utils.TimeUtil;

import java.util.List;

/**
 * describe：车辆进度
 */
public class LocationAdapter extends BaseQuickAdapter<CarLocationBean.LocationItem, BaseViewHolder> {
    private List<CarLocationBean.LocationItem> datas;
    /**
     * Shared by every row. setStatus does not refresh any rows, so a change shows only when rows
     * are bound again.
     */
    private String status ;
    public LocationAdapter(List<CarLocationBean.LocationItem> data) {
        super(R.layout.item_location, data);
        this.datas = data;
    }

    @Override
    public int getItemCount() {
        // With no rows, the base adapter counts the empty view, if one is set.
        if (datas != null && !datas.isEmpty())
            return datas.size();
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder helper, CarLocationBean.LocationItem item) {
        // The holder's position decides the first-row style below; position 0 is the first row of
        // the timeline.
        int position = helper.getPosition();
        helper.setText(R.id.tv_date, TimeUtil.changeTimeStyle2(item.getCreateDate()))
                .setText(R.id.tv_stutas,getStatus())
                .setText(R.id.tv_time,TimeUtil.changeTimeStyle7(item.getCreateDate()))
                .setText(R.id.tv_addinfo,"车辆位置: "+item.getCity()+ item.getCounty()+ item.getAddressDetail());
        // Both branches set the status visibility, view1 and the dot, so a recycled row switches
        // cleanly between the first-row and later-row styles.
        if (position == 0){
            helper.setVisible(R.id.tv_stutas,false);
            helper.setVisible(R.id.view1,false).
                    setImageDrawable(R.id.iv_point,mContext.getDrawable(R.drawable.yuandian));
        }else {
            helper.setVisible(R.id.tv_stutas,true);
            helper.setVisible(R.id.view1,true)
                    .setImageDrawable(R.id.iv_point,mContext.getDrawable(R.drawable.huidian));
        }
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
