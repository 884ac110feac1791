/*
 * Collects a bank card number, a bank number and a phone number, and posts them with a
 * default-card flag to bind the card. onClickView routes the clicks: the row toggles the check
 * mark, the button calls bindCard, and the query text opens EcWebActivity with a url and a title
 * in a Bundle. bindCard stops at the first empty field with a toast. On success the screen closes;
 * on failure it stays open and shows the server message.
 */
package com.jalvinor.software.car.UI.activitys;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvinor.software.car.Http.HttpManager;
import com.jalvinor.software.car.Http.OnIResponseListener;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.view.RoundCheckbox;
import com.jalvinor.software.car.UI.web.EcWebActivity;
import com.jalvinor.software.car.Utils.UserUtils;
import com.jalvinor.software.car.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import la.xiong.androidquick.tool.ToastUtil;

public class BindBankActivity extends BaseActivity {

    @BindView(R.id.checkbox)
    RoundCheckbox checkbox;
    @BindView(R.id.et_card_no)
    EditText etCardNo;
    @BindView(R.id.et_hang_no)
    EditText etHangNo;
    @BindView(R.id.et_phone_no)
    EditText etPhoneNo;
    /**
     * Mirrors the check state that the row toggles and starts false. bindCard reads the checkbox
     * itself, not this field.
     */
    private boolean isChecked = false;

    @OnClick({
            R.id.ll_check, R.id.btn, R.id.tv_chaxun
    })
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.ll_check:
                // The value is flipped and pushed to the checkbox, so the two stay equal as long
                // as only this row changes the check.
                isChecked = !isChecked;
                checkbox.setChecked(isChecked);
                break;
            case R.id.btn:
                bindCard();
                break;
            case R.id.tv_chaxun:
                Bundle bundle=new Bundle();
                bundle.putString("url","http://www.kaihuhang.cn/");
                bundle.putString("title","开户行号查询");
                readyGo(EcWebActivity.class,bundle);
                break;
        }
    }

    private void bindCard() {
        // Each input is trimmed, so input of only spaces counts as empty.
        String cardNo = etCardNo.getText().toString().trim();
        String phone = etPhoneNo.getText().toString().trim();
        String hangNo = etHangNo.getText().toString().trim();
        boolean defaultCard = checkbox.isChecked();
        // The checks run in the order card, bank number, phone, and only the first empty field is
        // reported.
        if (TextUtils.isEmpty(cardNo)) {
            ToastUtil.showShort("卡号不能为空");
            return;
        }
        if (TextUtils.isEmpty(hangNo)) {
            ToastUtil.showShort("支付行号不能为空");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showShort("手机号不能为空");
            return;
        }
        Map<String, Object> params = new HashMap();
        params.put("token", UserUtils.getToken());
        Map map = new HashMap();
        map.put("unionBank", hangNo);
        map.put("phone", phone);
        map.put("cardNo", cardNo);
        // defaultCard is put in as a boolean; the other three values go in as trimmed strings.
        map.put("defaultCard", defaultCard);
        params.put("params",map);
        HttpManager.getInstance().post(mContext, "/api/bankcard/carOwner/bindCardNo", params, new OnIResponseListener() {
            @Override
            public void onSucceed(String result) {
                ToastUtil.showShort("绑定银行成功");
                finish();
            }

            @Override
            public void onFailed(String message) {
                ToastUtil.showShort(message);
            }
        }, true);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_bind_bank;
    }

    @Override
    protected void initViewsAndEvents() {
        tvTitle.setText("绑定银行卡");
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }
}
