/*
 * Binds each review: reviewer name, a star-rating line, the creation date reformatted by
 * TimeUtil.changeTimeStyle, and the review text. The reviewer's avatar is loaded as a circle when
 * an image address is present. Unlike the other adapters here, it takes its layout id from the
 * caller and leaves the item count to BaseQuickAdapter.
 */
package com.jalvinor.software.car.UI.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.bean.CheYuanPinLunListBean;
import com.jalvinor.software.car.Utils.TimeUtil;

import java.util.List;

import la.xiong.androidquick.tool.Glid.GlidUtils;

public class CheYuanPinLunListAdapter extends BaseQuickAdapter<CheYuanPinLunListBean, BaseViewHolder> {
    public CheYuanPinLunListAdapter(int layoutResId, @Nullable List<CheYuanPinLunListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CheYuanPinLunListBean cheYuanPinLunListBean) {
    // The star level is wrapped into a sentence, e.g. level 4 reads "给了4星评价" (gave a 4-star
    // rating).
    baseViewHolder.setText(R.id.tv_pinglunname,cheYuanPinLunListBean.getAppraiserName())
            .setText(R.id.tv_starnumpingjia,"给了"+cheYuanPinLunListBean.getEvaluateLevel()+"星评价")
            .setText(R.id.tv_pingluntime,TimeUtil.changeTimeStyle(cheYuanPinLunListBean.getCreateDate()))
            .setText(R.id.tv_pingluncontent,cheYuanPinLunListBean.getContent());
        // Rows without an image address skip loading, so the avatar view keeps whatever it last
        // showed.
        if (cheYuanPinLunListBean.getAppraiserImage()!=null){
            GlidUtils.loadCircleImageView(mContext,cheYuanPinLunListBean.getAppraiserImage(),baseViewHolder.getView(R.id.iv_pinglun_headimg));
        }
    }
}
