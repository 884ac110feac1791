/*
 * Lists bank cards. Each row shows a logo loaded from ApiConstants.tonglianUrl joined with the
 * card's logo path, the bank name, the last three characters of the card number, and a rounded
 * background in the card's own colour. userType, fixed at construction, picks the label: for
 * "organize" the label shows the card's name and the check icon is hidden. Otherwise the label
 * reads "默认" and the check icon shows, with its clicks going to the adapter's child click
 * listener.
 */
package com.jalvinor.software.car.UI.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvinor.software.car.Http.ApiConstants;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.bean.BankCard;
import com.jalvinor.software.car.UI.view.RoundRectLayout;

import java.util.List;

import la.xiong.androidquick.tool.Glid.GlidUtils;

public class CardListAdapter extends BaseQuickAdapter<BankCard, BaseViewHolder> {


    private List<BankCard> datas;
    private String userType;

    public CardListAdapter(List<BankCard> datas, String userType) {
        super(R.layout.adapter_item_card, datas);
        this.datas = datas;
        this.userType = userType;
    }

    @Override
    public int getItemCount() {
        if (datas != null) {
            return datas.size();
        }
        return 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, BankCard item) {
        ImageView view = helper.getView(R.id.iv_logo);
        GlidUtils.loadImageNormal(mContext, ApiConstants.tonglianUrl + item.getLogo(), view);
        helper.setText(R.id.tv_name, item.getBankName());
        // The selected or plain check image is set from isDefaultCard even when the icon is hidden
        // below.
        if (item.isDefaultCard()) {
            helper.setImageResource(R.id.iv_check, R.drawable.btn_sel_bank_sel);
        } else {
            helper.setImageResource(R.id.iv_check, R.drawable.btn_sel_bank_nor);
        }
        if ("organize".equals(userType)) {
            helper.setText(R.id.tv_check, item.getName());
            helper.setVisible(R.id.iv_check, false);
        } else {
            helper.setText(R.id.tv_check, "默认");
            helper.setVisible(R.id.iv_check, true);
        }
         // Shows the last three characters, e.g. a 10-character number gives substring(7, 10); the
         // card number must have at least three characters.
         int i=item.getCardNo().length();
        helper.setText(R.id.tv_card_no, item.getCardNo().substring(i-3,i));
        helper.addOnClickListener(R.id.iv_check);
        RoundRectLayout round=helper.getView(R.id.root_view);
        round.setCornerRadius(20);
        // The background colour comes from each card's getBgColorEnd value.
        round.setBgColor(item.getBgColorEnd());
    }
}
