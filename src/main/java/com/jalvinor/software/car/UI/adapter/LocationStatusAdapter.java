/*
 * Binds LaHuoLiuChengBean status records to rows that show the record's create date in two
 * formats, its status content, and an info line and icon chosen from that content. Before
 * matching, each bind resets the info text and icon, so what a row shows depends only on its
 * current item. Matching is done with a string switch over four known status texts.
 */
package com.jalvinor.software.car.UI.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.bean.LaHuoLiuChengBean;
import com.jalvinor.software.car.Utils.TimeUtil;

import java.util.List;

import la.xiong.androidquick.tool.Glid.GlidUtils;

public class LocationStatusAdapter extends BaseQuickAdapter<LaHuoLiuChengBean,BaseViewHolder> {
    private List<LaHuoLiuChengBean> datas;
    public LocationStatusAdapter(List<LaHuoLiuChengBean> datas) {
        super(R.layout.item_yundanstatus,datas);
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
    protected void convert(BaseViewHolder helper, LaHuoLiuChengBean item) {
        // The same createDate goes to changeTimeStyle2 for tv_date and to changeTimeStyle7 for
        // tv_time. The two formats are defined in TimeUtil.
        helper.setText(R.id.tv_date, TimeUtil.changeTimeStyle2(item.getCreateDate()))
        .setText(R.id.tv_time,TimeUtil.changeTimeStyle7(item.getCreateDate()))
        .setText(R.id.tv_carstatus,item.getContent());
        // A reused holder starts from the layout's own info and icon, not the previous row's.
        helper.setText(R.id.tv_carinfo, "");
        GlidUtils.loadImageNormal(mContext, R.drawable.icon_start_light, helper.getView(R.id.iv_point));
        // TextUtils.isEmpty rejects null as well as "". This check is needed because a switch on a
        // null String throws NullPointerException.
        if (!TextUtils.isEmpty(item.getContent())){
            // Only these four exact status texts set tv_carinfo and iv_point. Any other text, or
            // empty content, leaves both views as reset above.
            switch (item.getContent()){
                case "卸货成功":
                    helper.setText(R.id.tv_carinfo,"您的货物已卸货成功");
                    GlidUtils.loadImageNormal(mContext,R.drawable.icon_completed_light,helper.getView(R.id.iv_point));
                    break;
                case "已到厂":
                    helper.setText(R.id.tv_carinfo,"您的货物已经到厂");
                    GlidUtils.loadImageNormal(mContext,R.drawable.icon_transport_light,helper.getView(R.id.iv_point));
                    break;
                case "制卡成功":
                    helper.setText(R.id.tv_carinfo,"您的货物已制卡成功");
                    GlidUtils.loadImageNormal(mContext,R.drawable.icon_load_light,helper.getView(R.id.iv_point));
                    break;
                // "提货成功" sets the same icon_start_light as the reset. On screen it differs from an
                // unmatched status only by its tv_carinfo text.
                case "提货成功":
                    helper.setText(R.id.tv_carinfo,"您的货物已提货成功");
                    GlidUtils.loadImageNormal(mContext,R.drawable.icon_start_light,helper.getView(R.id.iv_point));
                    break;
            }
        }
    }
}
