/*
 * Binds LocationOrder items to rows showing the driver's name, car number, start and end places,
 * and a circular driver avatar. The avatar URL is built by prefixing ApiConstants.IMG_URL to the
 * item's logo path. It is logged and then handed to GlidUtils together with R.drawable.head and
 * the row's image view.
 */
package com.jalvinor.software.car.UI.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvinor.software.car.Http.ApiConstants;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.bean.LocationOrder;

import java.util.List;

import la.xiong.androidquick.tool.Glid.GlidUtils;
import la.xiong.androidquick.tool.LogUtils;

public class LocationOrderListAdapter extends BaseQuickAdapter<LocationOrder,BaseViewHolder> {
    private List<LocationOrder> datas;
    public LocationOrderListAdapter(List<LocationOrder>datas) {
        super(R.layout.item_dialogmine,datas);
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
    protected void convert(BaseViewHolder helper, LocationOrder item) {
        helper.setText(R.id.tv_dialogname,item.getDriverName())
        .setText(R.id.tv_carno,item.getCarNo())
        .setText(R.id.tv_fahuodi,item.getStartProvince()+item.getStartCity())
        .setText(R.id.tv_xiehuodi,item.getEndProvince()+item.getEndCity());
        // The URL is built by plain concatenation, so the logo path must be relative to IMG_URL. A
        // null logo produces a URL ending in "null".
        String url = ApiConstants.IMG_URL + item.getDriverLogo();
        LogUtils.e(url);
        ImageView imageView = helper.getView(R.id.iv_headimg);
        GlidUtils.loadCircleImageView(mContext,url,imageView,R.drawable.head);
    }
}
