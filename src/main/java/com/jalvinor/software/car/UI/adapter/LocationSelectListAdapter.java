/*
 * Binds LocationInfo results to rows of name and address, each with a locate icon. The first row
 * gets the highlighted icon variant and every other row gets the plain one.
 */
package com.jalvinor.software.car.UI.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.bean.LocationInfo;

import java.util.List;

import la.xiong.androidquick.tool.Glid.GlidUtils;

public class LocationSelectListAdapter extends BaseQuickAdapter<LocationInfo,BaseViewHolder> {
    private List<LocationInfo> datas;

    public LocationSelectListAdapter(List<LocationInfo> datas){
        super(R.layout.item_maplist,datas);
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
    protected void convert(BaseViewHolder helper, LocationInfo item) {
        // Position 0 is the only row that uses icon_address_locate_pre. The else branch is needed
        // because holders are recycled: without it, a holder reused from the first row would keep
        // the highlighted icon.
        if (helper.getPosition() == 0){
            GlidUtils.loadImageNormal(mContext,R.drawable.icon_address_locate_pre,helper.getView(R.id.iv_dingwei));
        }else{
            GlidUtils.loadImageNormal(mContext,R.drawable.icon_address_locate,helper.getView(R.id.iv_dingwei));
        }
                helper.setText(R.id.tv_name,item.getName())
                      .setText(R.id.tv_dizhi,item.getAddress());

    }
}
