/*
 * Shows one bank card passed in through the launching intent and lets the user unbind it or make
 * it the default card. initViewsAndEvents reads the "card" and "userType" extras, fills the views
 * through setView, and wires the check icon to setDefault. The button bound by ButterKnife calls
 * onClickView. Both actions post the token plus a "params" map holding the card number to the
 * server through HttpManager, and each shows a toast with the message on failure.
 */
package com.jalvinor.software.car.UI.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvinor.software.car.Http.ApiConstants;
import com.jalvinor.software.car.Http.HttpManager;
import com.jalvinor.software.car.Http.OnIResponseListener;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.bean.BankCard;
import com.jalvinor.software.car.UI.view.RoundRectLayout;
import com.jalvinor.software.car.Utils.UserUtils;
import com.jalvinor.software.car.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import la.xiong.androidquick.tool.Glid.GlidUtils;
import la.xiong.androidquick.tool.ToastUtil;

public class ManagerBankActivity extends BaseActivity{

    @BindView(R.id.iv_logo)
    ImageView ivLogoView;
    @BindView(R.id.tv_name)
    TextView  tvNameView;
    @BindView(R.id.iv_check)
    ImageView ivCheckView;
    @BindView(R.id.tv_check)
    TextView  tvCheckView;
    @BindView(R.id.tv_card_no)
    TextView  tvCardNoView;
    @BindView(R.id.tv_hang_no)
    TextView  tvHangNoView;
    @BindView(R.id.tv_phone_no)
    TextView  tvPhoneNoView;
    @BindView(R.id.tv_time)
    TextView  tvTimeView;
    @BindView(R.id.root_view)
    RoundRectLayout roundRectLayout;

    /**
     * Read from the "card" extra in initViewsAndEvents; every other method dereferences it, so the
     * activity needs that extra to be present.
     */
    private BankCard bankCard;
    /**
     * Only compared against "organize" in onClickView; a missing extra leaves it null, which picks
     * the second unbind endpoint.
     */
    private String userType;
    @Override
    protected void initViewsAndEvents() {
        tvTitle.setText("银行卡管理");
        bankCard=getIntent().getParcelableExtra("card");
        userType=getIntent().getStringExtra("userType");
        // Must run after bankCard is read, since setView reads every field from it.
        setView();
        ivCheckView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDefault();
            }
        });
    }


    private void setView(){
        GlidUtils.loadImageNormal(mContext, ApiConstants.tonglianUrl+bankCard.getLogo(),ivLogoView);
        tvNameView.setText(bankCard.getBankName());
        // Only the last three characters of the card number are shown, e.g. "6222021234" (len 10)
        // gives substring(7) = "234"; a number shorter than three characters makes substring
        // throw.
        int len=bankCard.getCardNo().length();
        tvCardNoView.setText(bankCard.getCardNo().substring(len-3));
        tvHangNoView.setText(bankCard.getUnionBank());
        tvPhoneNoView.setText(bankCard.getPhone());
        tvTimeView.setText(bankCard.getCreateDate());
        tvCheckView.setText(bankCard.getName());
        roundRectLayout.setCornerRadius(20);
        // The background takes the card's end colour, with the radius of 20 passed as given to
        // RoundRectLayout.
        roundRectLayout.setBgColor(bankCard.getBgColorEnd());
    }

    @OnClick(R.id.btn)
    public void onClickView(View view){
        Map<String,Object> paraMap=new HashMap<>();
        paraMap.put("token", UserUtils.getToken());
        Map<String,Object> map=new HashMap<>();
        map.put("cardNo",bankCard.getCardNo());
        map.put("id",bankCard.getId());
        // "organize".equals(userType) is false for null, so any other value, or no extra at all,
        // selects the carOwner unbind path.
        String url="organize".equals(userType)?
                "/api/carOwnerPersonalBankCard/unBindBankCard":
                "/api/bankcard/carOwner/unbindCardNo";
        paraMap.put("params",map);
        HttpManager.getInstance().post(mContext,url, paraMap, new OnIResponseListener() {
            @Override
            public void onSucceed(String s) {
                ToastUtil.showShort("解绑成功");
                // On success the activity closes; on failure it stays open and shows the server
                // message.
                finish();
            }

            @Override
            public void onFailed(String msg) {
                ToastUtil.showShort(msg);
            }
        },true);
    }


    private void setDefault(){
        // A card that is already the default sends no request.
        if(bankCard.isDefaultCard()){
            return;
        }
        Map<String,Object> paraMap=new HashMap<>();
        paraMap.put("token", UserUtils.getToken());
        Map<String,Object> map=new HashMap<>();
        map.put("cardNo",bankCard.getCardNo());
        paraMap.put("params",map);
        HttpManager.getInstance().post(mContext,"/api/bankcard/carOwner/setDefaultCard", paraMap, new OnIResponseListener() {
            @Override
            public void onSucceed(String s) {
                // Success only swaps the check icon to the selected drawable; no other view
                // changes.
                ivCheckView.setImageResource(R.drawable.btn_sel_bank_sel);
            }

            @Override
            public void onFailed(String msg) {
                ToastUtil.showShort(msg);
            }
        },true);
    }




    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_manager_bank;
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }
}
