/*
 * Binds FocusBean records into adapter_item_huozhu rows showing the followed party's name and head
 * image. The image is loaded from ApiConstants.IMG_URL plus the bean's path, with R.drawable.head
 * passed to GlidUtils. cancel_foucus is registered with the base adapter's child-click callback,
 * so the listener set on this adapter receives its taps.
 */
package com.jalvinor.software.car.UI.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvinor.software.car.Http.ApiConstants;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.bean.FocusBean;

import java.util.List;

import la.xiong.androidquick.tool.Glid.GlidUtils;

public class HuozhuListAdapter extends BaseQuickAdapter<FocusBean, BaseViewHolder> {
    /**
     * Kept so that getItemCount returns 0 when the constructor got null.
     */
    private List<FocusBean> datas;
    public HuozhuListAdapter(List<FocusBean> data) {
        super(R.layout.adapter_item_huozhu, data);
        this.datas = data;
    }

    @Override
    public int getItemCount() {
        if (datas != null)
            return datas.size();
        return 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, FocusBean item) {
        ImageView headImg = helper.getView(R.id.head_img);
        GlidUtils.loadImageNormal(mContext, ApiConstants.IMG_URL+item.getHeadImg(),headImg,R.drawable.head);
        helper.setText(R.id.tv_name, item.getBeFocuserName());
        helper.addOnClickListener(R.id.cancel_foucus);
    }
}
