/*
 * Withdrawal screen: the user enters an amount and an SMS code, then submits a withdrawal request.
 * The type extra from the intent picks the mode. For person, the card is chosen in
 * CardListActivity and comes back as an EventBus event that fills card, cardId and phone; other
 * types show the name extra and choose no card. tixian needs a code, so getCode comes first. A
 * successful submit cancels the SMS timer, posts ApiConstants.TIXIAN_SUCCESS and closes the
 * screen.
 */
package com.jalvinor.software.car.UI.activitys;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvinor.software.car.Comment.Constans;
import com.jalvinor.software.car.Http.ApiConstants;
import com.jalvinor.software.car.Http.HttpManager;
import com.jalvinor.software.car.Http.OnIResponseListener;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.bean.BankCard;
import com.jalvinor.software.car.UI.view.AmountFilter;
import com.jalvinor.software.car.Utils.SMSCodeUtil;
import com.jalvinor.software.car.Utils.UserUtils;
import com.jalvinor.software.car.base.BaseActivity;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

import la.xiong.androidquick.tool.ToastUtil;
import la.xiong.androidquick.ui.eventbus.EventCenter;

public class TixianActivity extends BaseActivity {


    @BindView(R.id.tv_card_name)
    TextView tvCardName;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_getCode)
    TextView tvgetCodeView;
    @BindView(R.id.et_price)
    EditText etPrice;
    private BankCard card;
    /**
     * Id of the card chosen through the bank-card event; it stays null for non-person users and is
     * sent as bankCardId either way.
     */
    private String cardId;
    /**
     * Value of the type extra; only the exact string person turns on card selection and the card
     * checks.
     */
    private String userType;
    /**
     * Phone of the chosen card, sent with the withdrawal; the code request uses the logged-in
     * user's phone instead.
     */
    private String phone;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_tixian;
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        tvTitle.setText("提现");
        userType = getIntent().getStringExtra("type");
        String name = getIntent().getStringExtra("name");
        if ("person".equals(userType)){
            tvCardName.setText("到账银行卡");
        }else {
            tvCardName.setText(name);
        }
        // setFilters replaces any filters set in the layout with AmountFilter alone.
        InputFilter[] filters = {new AmountFilter()};
        etPrice.setFilters(filters);
    }

    @OnClick({R.id.tv_getCode, R.id.btn_sure,R.id.ll_bank})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.ll_bank:
                // For non-person users, tapping the bank row does nothing.
                if ("person".equals(userType)){
                    Bundle bundle= new Bundle();
                    bundle.putString("type", "1");
                    bundle.putString("userType", "person");
                    readyGo(CardListActivity.class,bundle);
                }
                break;
            case R.id.tv_getCode:
                getCode();
                break;
            case R.id.btn_sure:
                tixian();
                break;
        }
    }


    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        // Only EVENT_CODE_BANK_CODE events are handled, and their data is cast to BankCard, so
        // that code must carry one.
        if (eventCenter.getEventCode() == Constans.EVENT_CODE_BANK_CODE) {
            card = (BankCard) eventCenter.getData();
            tvCardName.setText(card.getBankName());
            cardId = card.getId();
            phone = card.getPhone();
        }
    }

    private void getCode() {
        // only personal accounts pick a bank card here
        if ("person".equals(userType) && TextUtils.isEmpty(cardId)) {
            ToastUtil.showShort("请选择提现银行卡");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        Map<String, String> params = new HashMap<>();
        // The code goes to the logged-in user's phone from UserUtils, and this request sends no
        // token.
        params.put("phone", UserUtils.getUserTel());
        map.put("params", params);

        HttpManager.getInstance().post(mContext, "/tx/sendVerifCodeByAliyun", map, new OnIResponseListener() {
            @Override
            public void onSucceed(String suc) {
                ToastUtil.showShort("发送验证码成功");
                // The 60-second countdown on the button starts only after the server accepts the
                // send.
                SMSCodeUtil.startBtnTimer(tvgetCodeView, 60);
            }

            @Override
            public void onFailed(String err) {
                ToastUtil.showShort(err);
            }
        }, true);
    }

    private void tixian() {
        String money = etPrice.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        // Checks run in order: amount, then code, then card; the first that fails shows a toast
        // and stops the submit.
        if (TextUtils.isEmpty(money)) {
            ToastUtil.showShort("提现金额不能为空");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showShort("验证码不能为空");
            return;
        }
        if ("person".equals(userType) && TextUtils.isEmpty(cardId)){
            ToastUtil.showShort("请选择提现银行卡");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.getToken());
        Map<String, String> params = new HashMap<>();
        params.put("code", code);
        params.put("amount", money);
        params.put("bankCardId", cardId);
        params.put("phone", phone);
        map.put("params", params);
        HttpManager.getInstance().post(mContext, "/api/withdraw/carOwner/withdrawApply", map, new OnIResponseListener() {
            @Override
            public void onSucceed(String suc) {
                ToastUtil.showShort("提现申请成功");
                // The countdown is stopped because this screen is about to close.
                SMSCodeUtil.cancelTimer();
                // Posted before finish so that subscribers hear of the successful withdrawal.
                EventBus.getDefault().post(new EventCenter(ApiConstants.TIXIAN_SUCCESS, "sucdess"));
                TixianActivity.this.finish();
            }

            @Override
            public void onFailed(String err) {
                ToastUtil.showShort(err);
            }
        }, true);
    }
}
