/*
 * Binds a list of MyCheYuanBean records into adapter_item_cheyuan rows, one row per record,
 * through BaseQuickAdapter, which calls convert for each bound position. A row shows the owner,
 * the first car number, the first route place, the quantity, the type, the start time, and a logo
 * loaded from ApiConstants.IMG_URL plus the item's logo path. The status decides which of three
 * status markers and the takedown button are shown.
 */
package com.jalvinor.software.car.UI.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvinor.software.car.Http.ApiConstants;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.bean.MyCheYuanBean;

import java.util.List;

import la.xiong.androidquick.tool.Glid.GlidUtils;

public class CheyuanListAdapter extends BaseQuickAdapter<MyCheYuanBean, BaseViewHolder> {
    /**
     * This is the same list handed to the base adapter; it is kept here so that getItemCount can
     * report zero when the constructor got null.
     */
    private List<MyCheYuanBean> datas;
    public CheyuanListAdapter(List<MyCheYuanBean> data) {
        super(R.layout.adapter_item_cheyuan, data);
        this.datas = data;
    }

    @Override
    public int getItemCount() {
        if (datas != null)
            return datas.size();
        return 0;
    }
    @Override
    protected void convert(BaseViewHolder helper, MyCheYuanBean item) {
        helper.setText(R.id.name, item.getCarOwnerName());
        // Expects getCarSourceCars and getCarRecordPlaces to hold at least one entry each, because
        // only index 0 is read here and in the next four lines.
        helper.setText(R.id.tv_card_no,item.getCarSourceCars().get(0).getCar().getCarNo());  //不确定item，取第一条数据
        helper.setText(R.id.tv_start_province, item.getCarRecordPlaces().get(0).getStartCountry());
        helper.setText(R.id.tv_start_city, item.getCarRecordPlaces().get(0).getStartCity());
        helper.setText(R.id.tv_stop_province, item.getCarRecordPlaces().get(0).getEndCountry());
        helper.setText(R.id.tv_stop_city, item.getCarRecordPlaces().get(0).getEndCity());
        helper.setText(R.id.tv_count,item.getQty());
        helper.setText(R.id.tv_car_type,item.getCarTypeCN());
        helper.setText(R.id.tv_time,item.getStartDate()); //出发时间
        // Rows are recycled, so all three markers and the button are hidden first, and then
        // exactly one marker is shown below. Without this reset, a reused row could keep a marker
        // from its previous item.
        helper.setVisible(R.id.status_1,false);
        helper.setVisible(R.id.status_2,false);
        helper.setVisible(R.id.status_3,false);
        helper.setVisible(R.id.btn_getout,false);
        if ("uncertified".equals(item.getStatus())){  //新建车源
            helper.setVisible(R.id.status_1,true);// 审核
        }else if ("release".equals(item.getStatus())){//在审核通过的状态下,release为发布状态
            helper.setVisible(R.id.status_2,true);//可以调度
            helper.setVisible(R.id.btn_getout,true);//可以下架
        }else {
            helper.setVisible(R.id.status_3,true);//已下架
        }
        // Registers btn_getout with the base adapter's child-click handling, so the item-child
        // listener set on this adapter receives its taps. The button is visible only for
        // "release".
        helper.addOnClickListener(R.id.btn_getout);

        GlidUtils.loadCircleImageView(mContext, ApiConstants.IMG_URL + item.getLogo(), helper.getView(R.id.head_img));// 车源图标
    }
}
