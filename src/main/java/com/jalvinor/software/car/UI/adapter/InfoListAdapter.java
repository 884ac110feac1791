/*
 * Binds InforItem articles into adapter_item_info rows: the title, the creation time formatted by
 * TimeUtil.changeTimeStyle5, a text preview, and a cover image loaded from ApiConstants.IMG_URL
 * plus the cover path.
 */
package com.jalvinor.software.car.UI.adapter;

import android.text.Html;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvinor.software.car.Http.ApiConstants;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.bean.InforItem;
import com.jalvinor.software.car.Utils.TimeUtil;

import java.util.List;

import la.xiong.androidquick.tool.Glid.GlidUtils;
import la.xiong.androidquick.tool.LogUtils;
import la.xiong.androidquick.tool.StringUtil;

public class InfoListAdapter extends BaseQuickAdapter<InforItem, BaseViewHolder> {
    private List<InforItem> datas;
    public InfoListAdapter(List<InforItem> data) {
        super(R.layout.adapter_item_info, data);
        this.datas = data;
    }

    @Override
    public int getItemCount() {
        if (datas != null)
            return datas.size();
        return 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, InforItem item) {
        // The preview is the article HTML passed through StringUtil.getFilterNoImghtml and then
        // converted by Html.fromHtml into styled text, so the markup shows as formatting rather
        // than raw tags.
        helper.setText(R.id.tv_title,item.getArticleTitle())
                .setText(R.id.tv_timer, TimeUtil.changeTimeStyle5(item.getCreateTime()))
                .setText(R.id.tv_content, Html.fromHtml(StringUtil.getFilterNoImghtml(item.getArticleContent())));
        // Logs the full cover URL through LogUtils at error level on every bind.
        LogUtils.e( ApiConstants.IMG_URL+item.getArticleCover());
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        GlidUtils.loadImageNormal(mContext, ApiConstants.IMG_URL+item.getArticleCover(),ivIcon);
    }
}
