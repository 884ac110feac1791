/*
 * Shows one fixed-layout row per list entry with no data bound. The row count is the size of the
 * list given to the constructor, or zero when that list is null.
 */
package com.jalvinor.software.car.UI.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvinor.software.car.R;

import java.util.List;

public class YingbiaoListAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    private List<Object> datas;

    public YingbiaoListAdapter(@Nullable List<Object> data) {
        super(R.layout.adapter_item_yingbiao, data);
        this.datas = data;
    }

    @Override
    public int getItemCount() {
        return datas != null ? datas.size() : 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {

    }
}
