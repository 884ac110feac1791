/*
 * Draws the stops of a waybill as a vertical timeline. Each row hides its connector line above the
 * first stop and below the last. The stop's status chooses which loading or unloading block,
 * progress image, step colors and action text appear. Every optional view is reset before the
 * status switch, and four action views send clicks to the item-child listener.
 */
package com.jalvinor.software.car.UI.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.bean.BillLocations;

import java.util.List;

public class YuandanListAdapter extends BaseQuickAdapter<BillLocations, BaseViewHolder> {

    private List<BillLocations> datas;

    public YuandanListAdapter(@Nullable List<BillLocations> data) {
        super(R.layout.adapter_item_yundan, data);
        this.datas = data;
    }

    @Override
    public int getItemCount() {
        return datas != null ? datas.size() : 0;
    }

    @Override
    protected void convert(BaseViewHolder holder, BillLocations item) {
        holder.setText(R.id.tv_location, item.getCity() + item.getCounty());
        holder.setText(R.id.tv_location_center, item.getCity() + item.getCounty());

        // With three stops, row 0 hides line_top, row 2 hides line_bottom, and row 1 shows both; a
        // single stop hides both.
        if (holder.getPosition() == 0) {//第一个
            holder.setVisible(R.id.line_top, false);
        } else {
            holder.setVisible(R.id.line_top, true);
        }
        if (holder.getPosition() == getItemCount() - 1) {//最后一个
            holder.setVisible(R.id.line_bottom, false);
        } else {
            holder.setVisible(R.id.line_bottom, true);
        }

        //wait_daochang   wait_zhika   wait_tihuo   already_tihuo   wait_xiehuo   already_xiehuo
        String status = item.getStatus();
        // Rows are recycled, so every status view is hidden and each step label greyed; the switch
        // then turns on only what the current stage needs, and rl_bottom ends hidden here.
        holder.setVisible(R.id.tv_status_zhuang, false);
        holder.setVisible(R.id.tv_status_xie, false);
        holder.setVisible(R.id.rl_bottom, true);
        holder.setVisible(R.id.rl_center, false);
        holder.setVisible(R.id.rl_bottom, false);

        holder.setVisible(R.id.tv_sure_center, false);
        holder.setVisible(R.id.tv_xiehuo_center, false);
        holder.setVisible(R.id.tv_sure, false);
        holder.setVisible(R.id.tv_xiehuo, false);

        //初始化颜色
        holder.setTextColor(R.id.tv_step_1, Color.parseColor("#cccccc"));
        holder.setTextColor(R.id.tv_step_2, Color.parseColor("#cccccc"));
        holder.setTextColor(R.id.tv_step_3, Color.parseColor("#cccccc"));
        ImageView iv_progress = holder.getView(R.id.iv_progress);

        // The default text is the status text; the first three cases overwrite it, and an
        // unmatched status leaves every block hidden.
        holder.setText(R.id.tv_sure, item.getStatusCN());

        // Loading stages darken steps progressively: wait_daochang none, wait_zhika step 1,
        // wait_tihuo steps 1 and 2, already_tihuo all three, each with its own progress image.
        switch (status) {
            case "wait_daochang":
                holder.setVisible(R.id.tv_status_zhuang, true);
                iv_progress.setBackgroundResource(R.drawable.icon_advance_nor);
                holder.setVisible(R.id.tv_sure, true);
                holder.setText(R.id.tv_sure, "待到厂");
                holder.setVisible(R.id.rl_bottom, true);
                break;
            case "wait_zhika":
                holder.setVisible(R.id.tv_status_zhuang, true);
                iv_progress.setBackgroundResource(R.drawable.icon_advance_sel1);
                holder.setVisible(R.id.tv_sure, true);
                holder.setText(R.id.tv_sure, "待制卡");
                holder.setTextColor(R.id.tv_step_1, Color.parseColor("#333333"));
                holder.setVisible(R.id.rl_bottom, true);
                break;
            case "wait_tihuo":
                holder.setVisible(R.id.tv_status_zhuang, true);
                iv_progress.setBackgroundResource(R.drawable.icon_advance_sel2);
                holder.setVisible(R.id.tv_sure, true);
                holder.setText(R.id.tv_sure, "待提货");
                holder.setTextColor(R.id.tv_step_1, Color.parseColor("#333333"));
                holder.setTextColor(R.id.tv_step_2, Color.parseColor("#333333"));
                holder.setVisible(R.id.rl_bottom, true);
                break;
            case "already_tihuo":
                holder.setVisible(R.id.tv_status_zhuang, true);
                iv_progress.setBackgroundResource(R.drawable.icon_advance_sel3);
                holder.setTextColor(R.id.tv_step_1, Color.parseColor("#333333"));
                holder.setTextColor(R.id.tv_step_2, Color.parseColor("#333333"));
                holder.setTextColor(R.id.tv_step_3, Color.parseColor("#333333"));
                holder.setVisible(R.id.tv_xiehuo, true);
                holder.setText(R.id.tv_xiehuo, "已提货");
                holder.setVisible(R.id.rl_bottom, true);
                break;
            case "wait_xiehuo":
                // Unloading stages use the center block instead of the bottom one and leave the
                // step colors and progress image untouched.
                holder.setVisible(R.id.tv_status_xie, true);
                holder.setVisible(R.id.tv_sure_center, true);
                holder.setText(R.id.tv_sure_center, "待卸货");
                holder.setVisible(R.id.rl_center, true);

                break;
            case "already_xiehuo":
                holder.setVisible(R.id.tv_status_xie, true);
                holder.setVisible(R.id.tv_xiehuo_center, true);
                holder.setText(R.id.tv_xiehuo_center, "已卸货");
                holder.setVisible(R.id.rl_center, true);
                break;
        }

        // Registered on every bind whether the view is visible or not.
        holder.addOnClickListener(R.id.tv_sure);
        holder.addOnClickListener(R.id.tv_sure_center);
        holder.addOnClickListener(R.id.tv_xiehuo);
        holder.addOnClickListener(R.id.tv_xiehuo_center);

    }
}
