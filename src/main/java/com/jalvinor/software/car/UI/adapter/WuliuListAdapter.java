/*
 * Binds one vehicle entry of a waybill: the first leg's start and end cities, plate number, driver
 * and escort name and ID, and a nested list of every leg. A status shared by all rows, set through
 * setStatus, picks the edit label and whether the edit area shows. Clicks on the edit area and the
 * delete icon go to the adapter's item-child listener.
 */
package com.jalvinor.software.car.UI.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.bean.BillLocations;
import com.jalvinor.software.car.UI.bean.CargoMatterInfos;
import com.jalvinor.software.car.UI.bean.WaybillDetailsBean;

import java.util.ArrayList;
import java.util.List;

public class WuliuListAdapter extends BaseQuickAdapter<WaybillDetailsBean, BaseViewHolder> {

    private List<WaybillDetailsBean> datas;

    public WuliuListAdapter(@Nullable List<WaybillDetailsBean> data) {
        super(R.layout.item_wuliu, data);
        this.datas = data;
    }

    @Override
    public int getItemCount() {
        return datas != null ? datas.size() : 0;
    }

    /**
     * One value for the whole list; it should be set before binding, since rows already shown only
     * pick up a change when they are bound again.
     */
    private String status;

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    protected void convert(BaseViewHolder helper, WaybillDetailsBean item) {
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // Only the first leg's first and second entries fill the header, so the leg list must be
        // non-empty.
        helper.setText(R.id.tv_startshi, item.getBillLocationDetails().get(0).get(0).getCity());
        helper.setText(R.id.tv_endshi, item.getBillLocationDetails().get(0).get(1).getCity());

        helper.setText(R.id.tv_card_no, item.getCarNo());
        helper.setText(R.id.tv_sijiinfo, item.getDriverName() + " / " + item.getDriverIdCard());
        helper.setText(R.id.tv_yacheinfo, item.getSupercargoName() + " / " + item.getSupercargoIdCard());
        helper.addOnClickListener(R.id.ll_edit);
        helper.addOnClickListener(R.id.iv_delete);
        if ("waybill_status_wait_generate".equals(status)) {
            helper.setText(R.id.tv_edit, "编辑车辆");
        } else {
            helper.setText(R.id.tv_edit, "节点追踪 >");
        }
        // The edit area shows only for the in-transit and wait-generate statuses; its label text
        // is set separately, and only wait-generate gets "编辑车辆".
        if ("waybill_status_in_transit".equals(status) || "waybill_status_wait_generate".equals(status)) {
            helper.setVisible(R.id.ll_edit, true);
        } else {
            helper.setVisible(R.id.ll_edit, false);
        }
        List<List<BillLocations>> billLocationDetails = item.getBillLocationDetails();
        List<CargoMatterInfos> cargoMatterInfos = new ArrayList<>();

        // Turns each leg into a start-end pair: legs (X,Y) and (Y,Z) give two nested rows, X to Y
        // and Y to Z.
        for (List<BillLocations> itemData : billLocationDetails) {
            CargoMatterInfos itemAddressEntity = new CargoMatterInfos();
            itemAddressEntity.setStartCity(itemData.get(0).getCity());
            itemAddressEntity.setEndCity(itemData.get(1).getCity());
            cargoMatterInfos.add(itemAddressEntity);
        }
        BaoJiaItemAddressAdapter baoJiaItemAddressAdapter = new BaoJiaItemAddressAdapter(cargoMatterInfos);
        baoJiaItemAddressAdapter.setType(1);
        // A new layout manager and nested adapter are created on every bind, so a recycled row
        // never keeps the previous item's legs.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(baoJiaItemAddressAdapter);
    }
}
