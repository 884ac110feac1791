/*
 * Binds CommentBean records into adapter_item_comment rows. Each row gets the appraiser avatar and
 * an image, both loaded by GlidUtils from ApiConstants.IMG_URL plus the bean's path, along with
 * the name, date, content, company and a goods line, plus a five-star rating. The star views are
 * looked up by index through ids.
 */
package com.jalvinor.software.car.UI.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvinor.software.car.Http.ApiConstants;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.bean.CommentBean;

import java.util.List;

import la.xiong.androidquick.tool.Glid.GlidUtils;

public class CommentListAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {
    private List<CommentBean> datas;
    /**
     * Star ImageView ids in display order. getId maps indexes 0 to 4 onto them, so the array must
     * hold exactly five.
     */
    private Integer[] ids = {R.id.iv_start_0, R.id.iv_start_1, R.id.iv_start_2, R.id.iv_start_3, R.id.iv_start_4};

    public CommentListAdapter(List<CommentBean> data) {
        super(R.layout.adapter_item_comment, data);
        this.datas = data;
    }

    @Override
    public int getItemCount() {
        if (datas != null) return datas.size();
        return 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean item) {
        ImageView head_img = helper.getView(R.id.head_img);
        GlidUtils.loadCircleImageView(mContext, ApiConstants.IMG_URL+item.getAppraiserImage(),head_img,R.drawable.head);
        ImageView image = helper.getView(R.id.image);
        GlidUtils.loadImageNormal(mContext,ApiConstants.IMG_URL+item.getAppraiserByImage(),image);
        helper.setText(R.id.tv_user_name,item.getAppraiserName());
        helper.setText(R.id.tv_time,getTime(item.getCreateDate()));
        helper.setText(R.id.tv_comment,item.getContent());
        helper.setText(R.id.tv_gongsi,item.getAppraiserByName());
        // Example: name "Steel", qty "12" and unit text "T" give "Steel   12T".
        helper.setText(R.id.tv_shangpin,item.getName()+"   "+item.getQty()+item.getWeightUnitCN());
        // evaluateLevel arrives as a string. It must parse as an integer from 0 to 5, since each
        // lit star indexes ids at level minus one.
        int pingjia = Integer.parseInt(item.getEvaluateLevel());
        // All five stars are reset to unlit first because rows are recycled; then the first
        // pingjia stars are lit. Example: level 3 lights ids[0] to ids[2] and leaves ids[3] and
        // ids[4] unlit.
        for (int i = 0; i <5; i++) {
            helper.setImageResource(getId(i),R.drawable.icon_star_judge_unlit);
        }
        for (int i = 1; i <= pingjia; i++) {
            helper.setImageResource(getId(i-1),R.drawable.icon_star_judge_lit);
        }

    }

    private int getId(int index) {
        return ids[index];
    }
    /**
     * Keeps the first ten characters of createDate; the string must be at least ten characters
     * long.
     */
    private String getTime(String time){
        return time.substring(0,10);
    }
}
