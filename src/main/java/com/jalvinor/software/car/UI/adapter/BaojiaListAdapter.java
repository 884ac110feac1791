/*
 * Binds one quote card per BaojiaBean: owner name, a status badge, the cargo's start and end
 * places, quantity and car type, the creation date, the price, and a nested list of routes. The
 * badge comes from the item's status string. The nested list gets a new BaoJiaItemAddressAdapter
 * in description style (type 0), fed the cargo's weight unit and car type so each route line
 * matches the card's units.
 */
package com.jalvinor.software.car.UI.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.bean.BaojiaBean;

import java.util.List;

public class BaojiaListAdapter extends BaseQuickAdapter<BaojiaBean, BaseViewHolder> {
    private List<BaojiaBean> datas;

    public BaojiaListAdapter(List<BaojiaBean> datas) {
        super(R.layout.adapter_item_baojia, datas);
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
    protected void convert(BaseViewHolder helper, BaojiaBean item) {
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        helper.setText(R.id.tv_own_name, item.getCargoOwnerName());
        // All four badges are hidden first so a recycled card never keeps the previous item's
        // badge; after that, at most one is shown.
        helper.setVisible(R.id.status_cancel, false);
        helper.setVisible(R.id.status_no_get, false);
        helper.setVisible(R.id.status_get, false);
        helper.setVisible(R.id.status_ing, false);
        // Release maps to status_ing, tender to status_get and un_tender to status_no_get; any
        // other status leaves every badge hidden, and status_cancel is never shown here.
        if ("cargo_matter_status_release".equals(item.getStatus())) {
            helper.setVisible(R.id.status_ing, true);
        } else if ("cargo_matter_status_tender".equals(item.getStatus())) {
            helper.setVisible(R.id.status_get, true);
        } else if ("cargo_matter_status_un_tender".equals(item.getStatus())) {
            helper.setVisible(R.id.status_no_get, true);
        }

        helper.setText(R.id.tv_start_province, item.getCargo().getStartCity());
        helper.setText(R.id.tv_start_city, item.getCargo().getStartCountry());
        helper.setText(R.id.tv_stop_province, item.getCargo().getEndCity());
        helper.setText(R.id.tv_stop_city, item.getCargo().getEndCountry());


        // Quantity and weight unit are joined with no space, then a slash and the car type.
        helper.setText(R.id.tv_desc, item.getCargo().getQty()
                + item.getCargo().getWeightUnitCN() + "/" + item.getCargo().getCarTypeCN() );
        helper.setText(R.id.tv_time, item.getCreateDate());
        // The price is shown after a yuan sign.
        helper.setText(R.id.tv_price, "¥" + item.getMatterPrice());
        // A new adapter and layout manager are made on every bind, so the nested routes always
        // come from this item's own cargoMatterInfos.
        BaoJiaItemAddressAdapter adapter = new BaoJiaItemAddressAdapter(item.getCargoMatterInfos());
        adapter.setType(0);
        adapter.setCarTypeCN(item.getCargo().getCarTypeCN());
        adapter.setWeightUnitCN(item.getCargo().getWeightUnitCN());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
    }
}
