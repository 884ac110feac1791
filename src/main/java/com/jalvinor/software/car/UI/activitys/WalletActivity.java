/*
 * Shows the wallet balance passed in by the launching intent and routes taps to the recharge,
 * withdrawal, bank-card, personal-account and record screens, choosing the screen and its extras
 * by user type. initViewsAndEvents reads three intent extras into fields that the click handlers
 * and the right-hand button depend on, so it must run before any click. When an event with code
 * TIXIAN_SUCCESS arrives, getCustomer fetches the current amount from the server and rewrites both
 * the stored and the shown balance.
 */
package com.jalvinor.software.car.UI.activitys;

import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jalvinor.software.car.Http.ApiConstants;
import com.jalvinor.software.car.Http.HttpManager;
import com.jalvinor.software.car.Http.OnIResponseListener;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.bean.MeCount;
import com.jalvinor.software.car.UI.web.EcWebActivity;
import com.jalvinor.software.car.Utils.UserUtils;
import com.jalvinor.software.car.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import la.xiong.androidquick.ui.eventbus.EventCenter;

/**
 * @Describe 钱包
 */
public class WalletActivity extends BaseActivity {
    @BindView(R.id.tv_jin_e)
    TextView tvJineView;
    @BindView(R.id.card_bank)
    CardView cardBank;
    @BindView(R.id.card_person)
    CardView cardPerson;
    /**
     * Balance text as shown. It defaults to "0.00" when the intent carries no value or an empty
     * one, and it is replaced after a withdrawal-success refresh.
     */
    private String price;
    /**
     * Compared with "organize" and "person". Any other value, including null, takes the
     * non-organize branches.
     */
    private String userType;
    private String bankName;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_wallet;
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        tvTitle.setText("钱包");
        // The right-hand button is hidden here, so its text and listener matter only if something
        // makes it visible. Its routing matches the tv_tixian_record case below.
        tvRight.setVisibility(View.GONE);
        tvRight.setText("提现记录");
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("organize".equals(userType)) {
                    readyGo(TixianHomeActivity.class);
                } else {
                    readyGo(TixianListActivity.class);
                }
            }
        });

        price = getIntent().getStringExtra("price");
        userType = getIntent().getStringExtra("type");
        bankName = getIntent().getStringExtra("name");

        // TextUtils.isEmpty covers both a missing extra (null) and an empty string.
        if (TextUtils.isEmpty(price)) {
            price = "0.00";
        }
        // Only the person type loses the personal-account card; it stays visible for every other
        // type.
        if ("person".equals(userType)) {
            cardPerson.setVisibility(View.GONE);
        }

        tvJineView.setText(price);
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        // Only the withdrawal-success code triggers a refresh; other events stop after the base
        // handling.
        if (eventCenter.getEventCode() == ApiConstants.TIXIAN_SUCCESS) {
            //更新余额
            getCustomer();
        }
    }


    /**
     * Posts the stored token to the customer endpoint and parses the reply into MeCount. On
     * success it saves the amount through UserUtils and shows it. On failure the old balance stays
     * on screen, since onFailed does nothing.
     */
    private void getCustomer() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("token", UserUtils.getToken());
        HttpManager.getInstance().post(mContext, "/api/carCargoOwner/getCustomer", paramsMap, new OnIResponseListener() {
            @Override
            public void onSucceed(String result) {
                MeCount data = new Gson().fromJson(result, MeCount.class);
                UserUtils.setLeveMoney(data.getAmount());
                price = data.getAmount();
                tvJineView.setText(price);
            }

            @Override
            public void onFailed(String msg) {

            }
        }, false);
    }

    /**
     * tv_jin_e is bound to this handler but has no case in the switch, so a tap on the amount does
     * nothing.
     */
    @OnClick({R.id.tv_jin_e, R.id.tv_tixian, R.id.tv_chongzhi, R.id.card_bank, R.id.card_person, R.id.tv_chongzhi_record, R.id.tv_tixian_record})
    public void onClickView(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.tv_chongzhi:
                bundle = new Bundle();
                bundle.putString("type", userType);
                bundle.putString("name", bankName);
                readyGo(ChongZhiActivity.class, bundle);
                break;
            // Organize users go to TixianQiyeActivity with only the name. Every other type goes to
            // TixianActivity with both type and name.
            case R.id.tv_tixian:
                if ("organize".equals(userType)) {
                    bundle = new Bundle();
                    bundle.putString("name", bankName);
                    readyGo(TixianQiyeActivity.class, bundle);
                } else {
                    bundle = new Bundle();
                    bundle.putString("type", userType);
                    bundle.putString("name", bankName);
                    readyGo(TixianActivity.class, bundle);
                }
                break;
            case R.id.card_bank:
                bundle = new Bundle();
                // This screen receives the type under the key userType, unlike the type key used
                // for the recharge and withdrawal screens.
                bundle.putString("userType", userType);
                readyGo(CardListActivity.class, bundle);
                break;
            case R.id.card_person://个人账户
                bundle = new Bundle();
                bundle.putString("title", "个人账户");
                // The token and type=1 go into the query string. For token abc the URL is webUrl
                // followed by personAccountList?token=abc&type=1.
                bundle.putString("url", ApiConstants.webUrl + "personAccountList?token=" + UserUtils.getToken() + "&type=1");
                readyGo(EcWebActivity.class, bundle);
                break;
            case R.id.tv_chongzhi_record:
                readyGo(ChongZhiRecordListActivity.class);
                break;
            case R.id.tv_tixian_record:
                if ("organize".equals(userType)) {
                    readyGo(TixianHomeActivity.class);
                } else {
                    readyGo(TixianListActivity.class);
                }
                break;

        }
    }
}
