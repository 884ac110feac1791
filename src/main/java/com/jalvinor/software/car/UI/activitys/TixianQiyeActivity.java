/*
 * Withdrawal screen with two paths: the company's own account, or a personal bank card. getCount
 * loads the balance, safety phone and account number into meCount and the labels. The picker sets
 * tixianType, which decides both the code request and the submit call. On the personal path,
 * getCodePerson creates the withdrawal and keeps the returned id in dataId, which tixianPerson
 * later pays, so a code must be requested before submitting. Either success posts TIXIAN_SUCCESS
 * on EventBus and closes the screen.
 */
package com.jalvinor.software.car.UI.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.jalvinor.software.car.Comment.Constans;
import com.jalvinor.software.car.Http.ApiConstants;
import com.jalvinor.software.car.Http.HttpManager;
import com.jalvinor.software.car.Http.OnIResponseListener;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.bean.BankCard;
import com.jalvinor.software.car.UI.bean.MeCount;
import com.jalvinor.software.car.UI.view.AmountFilter;
import com.jalvinor.software.car.Utils.SMSCodeUtil;
import com.jalvinor.software.car.Utils.UserUtils;
import com.jalvinor.software.car.base.BaseActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import la.xiong.androidquick.tool.DialogUtil;
import la.xiong.androidquick.tool.ToastUtil;
import la.xiong.androidquick.ui.eventbus.EventCenter;

public class TixianQiyeActivity extends BaseActivity {

    /**
     * Tapped to request a code, and also the view that SMSCodeUtil counts down on for 60 seconds
     * after a send.
     */
    @BindView(R.id.tv_getCode)
    TextView tvgetCodeView;
    /**
     * Picker options; showPickView branches on index 0 (company account) and index 1 (personal
     * card), so their order must match those branches.
     */
    private List<String> zhanghuType;
    /**
     * Set only by onEventComing from a bank-card event; cardId holds its id and is what the
     * personal path sends as bankCardId.
     */
    private BankCard card;
    private String cardId;
    @BindView(R.id.tv_card_name)
    TextView tvCardName;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.et_code)
    EditText etCode;

    @BindView(R.id.tv_card_type)
    TextView tvCardType;
    @BindView(R.id.tv_card_num)
    TextView tvCardNum;
    @BindView(R.id.tv_phone_num)
    TextView tvPhoneNum;
    @BindView(R.id.rl_bank_num)
    RelativeLayout rlBankNum;
    @BindView(R.id.tv_tixian_price)
    TextView tvTixianPrice;

    /**
     * Null until getCount succeeds; getCodeOrganize does nothing while it is null, and the
     * picker's company branch shows an empty number instead.
     */
    private MeCount meCount;
    /**
     * Holds "organize" or "person"; both onClickView and tixian treat any value other than
     * "organize" as the personal path.
     */
    private String tixianType;
    /**
     * Response body of the personal withdrawApply call, sent as "id" by tixianPerson; it stays
     * null if no personal code was requested.
     */
    private String dataId;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_tixian_qiye;
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        tvTitle.setText("提现");
        // The card-number row starts disabled because the company account number is fixed; only
        // the personal branch of the picker enables it.
        rlBankNum.setEnabled(false);
        zhanghuType = new ArrayList<>();
        zhanghuType.add("对公账户");
        zhanghuType.add("个人银行卡");

        tixianType = "organize";
        // AmountFilter limits what can be typed into the amount field.
        InputFilter[] filters = {new AmountFilter()};
        etPrice.setFilters(filters);
        getCount();
    }

    @OnClick({R.id.btn_sure, R.id.rl_bank, R.id.rl_bank_num, R.id.tv_getCode})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btn_sure:
                tixian();
                break;
            case R.id.rl_bank:
                showPickView();
                break;
            // Opens the organize card list in selection mode; a card chosen there reaches this
            // screen through onEventComing as EVENT_CODE_BANK_CODE.
            case R.id.rl_bank_num:
                Bundle bundle=new Bundle();
                bundle.putString("userType", "organize");
                bundle.putString("type","1");
                readyGo(CardListActivity.class,bundle);
                break;
            // The two paths request codes differently: the company path only sends an SMS to the
            // safety phone, while the personal path creates the withdrawal first.
            case R.id.tv_getCode:
                if ("organize".equals(tixianType)) {
                    getCodeOrganize();
                } else {
                    getCodePerson();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds a one-column picker over zhanghuType; selecting an option rewrites the card labels
     * and switches tixianType and the card-row state.
     */
    private void showPickView() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String bankCard = "";
                if (zhanghuType.size() > 0) {
                    bankCard = zhanghuType.get(options1);
                }
                // Switching back to the company account restores its number and clears cardId, so
                // a card picked on the personal path is not carried over.
                if (options1 == 0) {
                    tvCardType.setText("对公账户");
                    tvCardName.setText("企业对公账户");
                    tvCardNum.setText(meCount == null ? "" : meCount.getCarOwner().getAccountNo());
                    tixianType = "organize";
                    rlBankNum.setEnabled(false);
                    cardId = "";
                } else if (options1 == 1) {
                    tvCardType.setText("个人银行卡");
                    tvCardName.setText("提现银行卡");
                    tvCardNum.setHint("请选择银行卡");
                    tvCardNum.setText("");
                    tixianType = "person";
                    rlBankNum.setEnabled(true);
                }
            }
        }).setTitleText("提现到").setTitleColor(Color.RED)
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setSubmitColor(Color.RED)
                .setCancelColor(Color.RED)
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(zhanghuType);
        pvOptions.show();
    }

    @Override
    protected void onEventComing(EventCenter center) {
        super.onEventComing(center);
        // The event data is cast to BankCard and shown as "bankName/cardNo"; its id becomes cardId
        // for getCodePerson.
        if (center.getEventCode()== Constans.EVENT_CODE_BANK_CODE){
            card = (BankCard) center.getData();
            tvCardNum.setText(card.getBankName()+"/"+card.getCardNo());
            cardId=card.getId();
        }
    }

    /**
     * Posts the token to getCustomer and parses the reply into meCount, then fills the balance,
     * safety phone and company account labels.
     */
    private void getCount() {
        Map<String, Object> param = new HashMap<>();
        param.put("token", UserUtils.getToken());
        // On failure the message is shown, and the balance, phone and account fields stay as laid out.
        HttpManager.getInstance().post(mContext, "/api/carCargoOwner/getCustomer", param, new OnIResponseListener() {
            @Override
            public void onSucceed(String obj) {
                Gson gson = new Gson();
                meCount = gson.fromJson(obj, MeCount.class);
                // The prefix is followed by a yen sign and the raw amount, e.g. an amount of 100
                // shows as "可提现金额:¥100".
                tvTixianPrice.setText("可提现金额:\u00a5" + meCount.getAmount());
                tvPhoneNum.setText(meCount.getCarOwner().getSafetyPhone());
                tvCardType.setText("对公账户");
                tvCardName.setText("企业对公账户");
                tvCardNum.setText(meCount.getCarOwner().getAccountNo());
            }

            @Override
            public void onFailed(String message) {
                ToastUtil.showShort(message);
            }
        }, false);
    }

    /**
     * Both amount and card must be set; the withdrawApply call carries amount and bankCardId, and
     * its reply string becomes dataId for the later pay call.
     */
    private void getCodePerson() {
        String price = etPrice.getText().toString().trim();
        if (TextUtils.isEmpty(price)) {
            ToastUtil.showShort("提现金额不能为空");
            return;
        }
        if (TextUtils.isEmpty(cardId)) {
            ToastUtil.showShort("银行卡不能为空");
            return;
        }
        Map<String, Object> param = new HashMap<>();
        param.put("token", UserUtils.getToken());
        Map<String, String> param2 = new HashMap<>();
        param2.put("amount", price);
        param2.put("bankCardId", cardId);
        param.put("params", param2);
        HttpManager.getInstance().post(mContext, "/api/carOwnerPersonalWithdraw/withdrawApply", param, new OnIResponseListener() {
            @Override
            public void onSucceed(String obj) {
                ToastUtil.showShort("发送验证码成功");
                dataId = obj;
                // The countdown starts only after the server accepts the request, so a failed
                // request leaves the button usable.
                SMSCodeUtil.startBtnTimer(tvgetCodeView, 60);
            }

            @Override
            public void onFailed(String message) {
                ToastUtil.showShort(message);
            }
        }, true);
    }

    /**
     * Reads the safety phone from meCount, so nothing is sent until getCount has succeeded.
     */
    private void getCodeOrganize() {
        // Returns with no message, so a tap before the account has loaded has no visible effect.
        if (meCount == null) {
            return;
        }
        Map<String, Object> param = new HashMap<>();
        param.put("token", UserUtils.getToken());
        Map<String, String> param2 = new HashMap<>();
        // The SMS goes to the same safety phone shown in tvPhoneNum.
        param2.put("phone", meCount.getCarOwner().getSafetyPhone());
        param.put("params", param2);
        HttpManager.getInstance().post(mContext, "/tx/sendVerifCodeByAliyun", param, new OnIResponseListener() {
            @Override
            public void onSucceed(String obj) {
                ToastUtil.showShort("发送验证码成功");
                SMSCodeUtil.startBtnTimer(tvgetCodeView, 60);
            }

            @Override
            public void onFailed(String message) {
                ToastUtil.showShort(message);
            }
        }, true);
    }

    /**
     * Only empty amount and empty code are rejected here; the card and dataId are not checked
     * before dispatching on tixianType.
     */
    private void tixian() {
        String price = etPrice.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(price)) {
            ToastUtil.showShort("提现金额不能为空");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showShort("验证码不能为空");
            return;
        }
        if ("organize".equals(tixianType)) {
            tixianOrganize(price, code);
        } else {
            tixianPerson(price, code);
        }
    }

    /**
     * The loading dialog shown first is dismissed in both callbacks. On success the code timer is
     * cancelled, TIXIAN_SUCCESS is broadcast and the screen closes.
     */
    private void tixianOrganize(String price, String code) {
        DialogUtil.showLoadingDialog(this, "正在提现...");
        Map<String, Object> param = new HashMap<>();
        param.put("token", UserUtils.getToken());
        Map<String, String> param2 = new HashMap<>();
        param2.put("code", code);
        param2.put("amount", price);
        param2.put("bankCardId", cardId);
        param.put("params", param2);
        HttpManager.getInstance().post(mContext, "/api/withdraw/carOwner/withdrawApply", param, new OnIResponseListener() {
            @Override
            public void onSucceed(String obj) {
                DialogUtil.dismissLoadingDialog(mContext);
                ToastUtil.showShort("提现申请成功");
                // Stops the countdown started by startBtnTimer before the screen finishes.
                SMSCodeUtil.cancelTimer();
                EventBus.getDefault().post(new EventCenter<String>(ApiConstants.TIXIAN_SUCCESS, "sucdess"));
                finish();
            }

            @Override
            public void onFailed(String message) {
                DialogUtil.dismissLoadingDialog(mContext);
                ToastUtil.showShort(message);
            }
        }, true);
    }

    /**
     * Pays the withdrawal created by getCodePerson, identified by dataId, with the entered code
     * and amount.
     */
    private void tixianPerson(String price, String code) {
        DialogUtil.showLoadingDialog(this, "正在提现...");
        Map<String, Object> param = new HashMap<>();
        param.put("token", UserUtils.getToken());
        Map<String, String> param2 = new HashMap<>();
        param2.put("code", code);
        param2.put("amount", price);
        // dataId comes from the last successful personal code request.
        param2.put("id", dataId);
        param.put("params", param2);
        HttpManager.getInstance().post(mContext, "/api/carOwnerPersonalWithdraw/pay", param, new OnIResponseListener() {
            @Override
            public void onSucceed(String obj) {
                DialogUtil.dismissLoadingDialog(mContext);
                ToastUtil.showShort("提现申请成功");
                EventBus.getDefault().post(new EventCenter<String>(ApiConstants.TIXIAN_SUCCESS, "sucdess"));
                SMSCodeUtil.cancelTimer();
                finish();
            }

            @Override
            public void onFailed(String message) {
                DialogUtil.dismissLoadingDialog(mContext);
                ToastUtil.showShort(message);
            }
        }, true);
    }
}
