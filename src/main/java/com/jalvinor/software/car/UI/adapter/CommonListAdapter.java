/*
 * Shows a list of arbitrary objects, one item_text row each, with the row's text taken from the
 * item's string form.
 */
package com.jalvinor.software.car.UI.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvinor.software.car.R;

import java.util.List;

/**
 * 通用列表的 Adapter：每行显示一项的文字
 */
public class CommonListAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public CommonListAdapter(List<Object> datas) {
        super(R.layout.item_text, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // String.valueOf turns a null item into the text "null" rather than throwing.
        helper.setText(R.id.text_view, String.valueOf(item));
    }
}
