/*
 * Adapter for adapter_item_mycar rows over an untyped Object list. Because convert binds nothing,
 * each row shows its layout exactly as inflated, and the list only decides how many rows appear.
 */
package com.jalvinor.software.car.UI.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvinor.software.car.R;

import java.util.List;

public class MyCarListAdapter extends BaseQuickAdapter<Object,BaseViewHolder> {
    private List<Object> datas;

    public MyCarListAdapter(List<Object> datas) {
        super(R.layout.adapter_item_mycar,datas);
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
    protected void convert(BaseViewHolder helper, Object item) {

    }
}
