/*
 * Binds plain strings into adapter_item_kaihu_bank rows, each string set as the text of one view.
 */
package com.jalvinor.software.car.UI.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvinor.software.car.R;

import java.util.List;

public class KaihuBankListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Kept so that getItemCount reports 0 when the constructor got null, instead of calling size
     * on it.
     */
    private List<String > datas;
    public KaihuBankListAdapter(List<String> data) {
        super(R.layout.adapter_item_kaihu_bank, data);
        this.datas = data;
    }
    @Override
    public int getItemCount() {
        if (datas != null)
            return datas.size();
        return 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.text,item);
    }
}
