/*
 * Binds a waybill summary row: owner name, route, price, cargo text and status, plus optional
 * review, settlement and refund views chosen from the status text, the waybill status and the
 * balance status. Each bind first hides every optional view and then switches some back on. isSiji
 * hides most of those optional views. Clicks on them are registered with the base adapter, which
 * passes them to its item-child click listener.
 */
package com.jalvinor.software.car.UI.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.bean.CargoLocations;
import com.jalvinor.software.car.UI.bean.YunDanDataBean;

import java.util.List;

public class WaybillListAdapter extends BaseQuickAdapter<YunDanDataBean, BaseViewHolder> {

    /**
     * Holds the same list reference given to the constructor, so getItemCount follows that list's
     * size; a null list gives zero rows.
     */
    private List<YunDanDataBean> datas;
    /**
     * Stays false with the one-argument constructor; when true, most settlement, refund-record and
     * extra review views stay hidden whatever the statuses say.
     */
    private boolean isSiji = false;

    public WaybillListAdapter(@Nullable List<YunDanDataBean> data) {
        super(R.layout.item_yundanlist, data);
        this.datas = data;
    }

    public WaybillListAdapter(@Nullable List<YunDanDataBean> data, boolean isSiji) {
        super(R.layout.item_yundanlist, data);
        this.datas = data;
        this.isSiji = isSiji;
    }

    @Override
    public int getItemCount() {
        return datas != null ? datas.size() : 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, final YunDanDataBean item) {
        // Every line here dereferences getCargo(), so each item needs a non-null cargo; the price
        // is the advance amount after a "￥" sign.
        helper.setText(R.id.tv_yuandanname, item.getCargoOwnerName())
                .setText(R.id.tv_cheliang, item.getCargo().getCarTypeCN())
                .setText(R.id.tv_startshi, item.getCargo().getStartCountry())
                .setText(R.id.tv_startsheng, item.getCargo().getStartCity())
                .setText(R.id.tv_endshi, item.getCargo().getEndCountry())
                .setText(R.id.tv_endsheng, item.getCargo().getEndCity())
                .setText(R.id.tv_price, "￥" + item.getAdvanceMoeny())
                .setText(R.id.tv_yundanmiaoshu, item.getCargo().getNameCN() + "/" + item.getCargo().getCarTypeCN())
                .setText(R.id.tv_yundantime, item.getCreateDate());
        //默认隐藏底部
        helper.setVisible(R.id.tv_dianping, false);
        // Rows are recycled, so each bind hides all optional bottom views and restores the gray
        // badge background; the checks below only turn views back on.
        helper.setVisible(R.id.tv_jiesuan, false);
        helper.setVisible(R.id.tv_jiesuan_statue, false);
        helper.setVisible(R.id.tv_show_tuikuan_records, false);
        helper.setVisible(R.id.tv_show_tuikuan_records2, false);
        helper.setBackgroundRes(R.id.tv_jiesuan_statue, R.drawable.dianping_gray);
        helper.addOnClickListener(R.id.tv_jiesuan);

        TextView tv_huowu = helper.getView(R.id.tv_huowu);
        TextView tv_dizhi = helper.getView(R.id.tv_dizhi);
        // Cleared first because the loop appends to the view's current text, and a recycled view
        // would otherwise keep the previous row's route.
        tv_huowu.setText("");
        tv_dizhi.setText("");
        List<List<CargoLocations>> cargoLocationDetail = item.getCargo().getCargoLocationDetail();
        // Each leg takes the name of its first entry and the cities of its first two entries, so
        // every inner list needs at least two entries. With legs (X,Y) and (Y,Z) and first names
        // N1 and N2, tv_huowu gets "N1/N2" and tv_dizhi gets "X→Y,Y→Z".
        for (int i = 0; i < cargoLocationDetail.size(); i++) {
            tv_huowu.setText(tv_huowu.getText().toString() + cargoLocationDetail.get(i).get(0).getName());
            tv_dizhi.setText(tv_dizhi.getText().toString() + cargoLocationDetail.get(i).get(0).getCity() + "→" + cargoLocationDetail.get(i).get(1).getCity());
            if (i != cargoLocationDetail.size() - 1) {
                tv_huowu.setText(tv_huowu.getText().toString() + "/");
                tv_dizhi.setText(tv_dizhi.getText() + ",");
            } else {
                break;
            }
        }
        // Appended after the loop, so an empty leg list still gives " | 共" followed by the
        // quantity and unit.
        tv_huowu.setText(tv_huowu.getText().toString() + " | 共" + item.getQty() + item.getWeightUnitCN());
        // With a null status text, none of the branches below run: tv_status is not set and every
        // optional view stays hidden.
        if (item.getStatusCN() != null) {
            switch (item.getStatusCN()) {
                case "运输中":
                    helper.setText(R.id.tv_status, "运输中").setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.ffffc938_color));
                    break;
                default:
                    helper.setText(R.id.tv_status, item.getStatusCN()).setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color_333));
                    break;
            }
            //评论
            switch (item.getStatusCN()) {
                case "待评价":
                    // The review button appears only for "待评价" waybills that are not yet evaluated
                    // and whose driver flag is false.
                    if (!item.isIsEvaluate() && !item.isDriver()) {
                        helper.setVisible(R.id.tv_dianping, true);
                        helper.addOnClickListener(R.id.tv_dianping);
                        if (isSiji) {
                            helper.setVisible(R.id.tv_show_tuikuan_records2, false);
                        } else {
                            helper.setVisible(R.id.tv_show_tuikuan_records2, true);
                        }
                        helper.addOnClickListener(R.id.tv_show_tuikuan_records2);
                    } else {
                        helper.setVisible(R.id.tv_dianping, false);
                    }
                    break;
                default:
                    helper.setVisible(R.id.tv_dianping, false);
                    break;
            }
            // Checked for every waybill status: a balance awaiting the car owner's confirmation
            // shows tv_jiesuan unless isSiji.
            if ("wait_car_owner_confirm".equals(item.getBalanceStatus())) {
                if (isSiji) {
                    helper.setVisible(R.id.tv_jiesuan, false);
                } else {
                    helper.setVisible(R.id.tv_jiesuan, true);
                }
            }
            // Within the wait-balance status, the balance status picks the badge text and
            // background; the first branch gives the same result as the check above.
            if ("waybill_status_wait_balance".equals(item.getStatus())) {
                if ("wait_car_owner_confirm".equals(item.getBalanceStatus())) {
                    if (isSiji) {
                        helper.setVisible(R.id.tv_jiesuan, false);
                    } else {
                        helper.setVisible(R.id.tv_jiesuan, true);
                    }
                } else if ("wait_fill".equals(item.getBalanceStatus())) {
                    if (isSiji) {
                        helper.setVisible(R.id.tv_jiesuan_statue, false);
                    } else {
                        helper.setVisible(R.id.tv_jiesuan_statue, true);
                    }
                    helper.setText(R.id.tv_jiesuan_statue, "待货主支付补款");
                    // Replaces the gray default; the wait_cargo_owner_balance branch passes 0,
                    // which clears the background, and the refund and completed branches keep the
                    // gray one.
                    helper.setBackgroundRes(R.id.tv_jiesuan_statue, R.drawable.transparent_bg);
                } else if ("wait_refund".equals(item.getBalanceStatus())) {
                    if (isSiji) {
                        helper.setVisible(R.id.tv_jiesuan_statue, false);
                    } else {
                        helper.setVisible(R.id.tv_jiesuan_statue, true);
                    }
                    helper.setText(R.id.tv_jiesuan_statue, "退款");
                    if (isSiji) {
                        helper.setVisible(R.id.tv_show_tuikuan_records, false);
                    } else {
                        helper.setVisible(R.id.tv_show_tuikuan_records, true);
                    }
                    helper.addOnClickListener(R.id.tv_show_tuikuan_records);
                    helper.addOnClickListener(R.id.tv_jiesuan_statue);
                } else if ("completed".equals(item.getBalanceStatus())) {
                    if (isSiji) {
                        helper.setVisible(R.id.tv_jiesuan_statue, false);
                    } else {
                        helper.setVisible(R.id.tv_jiesuan_statue, true);
                    }
                    helper.setText(R.id.tv_jiesuan_statue, "已完成");
                    helper.setVisible(R.id.tv_show_tuikuan_records, true);
                    helper.addOnClickListener(R.id.tv_show_tuikuan_records);
                } else if ("wait_cargo_owner_balance".equals(item.getBalanceStatus())) {
                    if (isSiji) {
                        helper.setVisible(R.id.tv_jiesuan_statue, false);
                    } else {
                        helper.setVisible(R.id.tv_jiesuan_statue, true);
                    }
                    helper.setText(R.id.tv_jiesuan_statue, "待货主发起结算");
                    helper.setBackgroundRes(R.id.tv_jiesuan_statue, 0);
                }
            }
            //专门判断支付完成
            if ("completed".equals(item.getBalanceStatus())) {
                // Outside the wait-balance block, so any completed balance shows
                // tv_show_tuikuan_records2 unless isSiji.
                if (isSiji) {
                    helper.setVisible(R.id.tv_show_tuikuan_records2, false);
                } else {
                    helper.setVisible(R.id.tv_show_tuikuan_records2, true);
                }
                helper.addOnClickListener(R.id.tv_show_tuikuan_records2);
            }
        }
    }
}
