/*
 * Resets a forgotten password in two steps on one screen. getCode checks the phone number, asks
 * the server to send an SMS code, and starts a countdown on the code button. resetPassword checks
 * the phone, the code and both password fields in order, then posts them together. One onClick
 * serves both buttons. The countdown lives in SMSCodeUtil's static methods and is cancelled in
 * onDestroy.
 */
package com.jalvinor.software.car.UI.activitys;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvinor.software.car.Http.ApiConstants;
import com.jalvinor.software.car.Http.HttpManager;
import com.jalvinor.software.car.Http.OnIResponseListener;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.Utils.SMSCodeUtil;
import com.jalvinor.software.car.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import la.xiong.androidquick.tool.RegexUtils;
import la.xiong.androidquick.tool.ToastUtil;

/**
 * 忘记密码：手机号 + 短信验证码 + 新密码（两次）重置密码，成功后回到登录。
 */
public class ForgetPwdActivity extends BaseActivity implements View.OnClickListener {
    private EditText etPhone;
    private EditText etYanzhengma;
    private EditText etInputnewpsd;
    private EditText etBesurepsd;
    private TextView tvGetcode;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        tvTitle.setText("忘记密码");
        etPhone = findViewById(R.id.et_phone);
        etYanzhengma = findViewById(R.id.et_yanzhengma);
        etInputnewpsd = findViewById(R.id.et_inputnewpsd);
        etBesurepsd = findViewById(R.id.et_besurepsd);
        tvGetcode = findViewById(R.id.tv_getcode);
        tvGetcode.setOnClickListener(this);
        findViewById(R.id.tv_sure).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only tv_getcode and tv_sure have this listener, so any other id means the submit button.
        if (view.getId() == R.id.tv_getcode) {
            getCode();
        } else {
            resetPassword();
        }
    }

    private String getPhone() {
        // Read fresh on each call, so the checks and the request both use the current trimmed
        // text.
        return etPhone.getText().toString().trim();
    }

    private void getCode() {
        if (TextUtils.isEmpty(getPhone())) {
            ToastUtil.showShort("请输入手机号");
            return;
        }
        if (!RegexUtils.isMobileExact(getPhone())) {
            ToastUtil.showShort(getString(R.string.phone_rule));
            return;
        }
        // The body sent is {"params":{"phone":…}}, with no token.
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> p = new HashMap<>();
        p.put("phone", getPhone());
        params.put("params", p);
        HttpManager.getInstance().post(mContext, ApiConstants.TX_SENDVERIFCODEBYALIYUN, params, new OnIResponseListener() {
            @Override
            public void onSucceed(String s) {
                ToastUtil.showShort("发送验证码成功");
                // The countdown starts only after the server accepts, so a failed send leaves the
                // button ready for another try.
                SMSCodeUtil.startBtnTimer(tvGetcode);
            }

            @Override
            public void onFailed(String errorMsg) {
                ToastUtil.showShort(errorMsg);
            }
        }, true);
    }

    private void resetPassword() {
        String code = etYanzhengma.getText().toString().trim();
        String password = etInputnewpsd.getText().toString().trim();
        String besurepsd = etBesurepsd.getText().toString().trim();
        // Checks run in order and only the first failure is shown: with a valid phone and an empty
        // code, only yanzhengma_empty appears.
        if (TextUtils.isEmpty(getPhone())) {
            ToastUtil.showShort(getString(R.string.phone_empty));
        } else if (!RegexUtils.isMobileExact(getPhone())) {
            ToastUtil.showShort(getString(R.string.phone_rule));
        } else if (TextUtils.isEmpty(code)) {
            ToastUtil.showShort(getString(R.string.yanzhengma_empty));
        } else if (TextUtils.isEmpty(password)) {
            ToastUtil.showShort(getString(R.string.pwd_empty));
        } else if (TextUtils.isEmpty(besurepsd)) {
            ToastUtil.showShort(getString(R.string.pwd_sure_empty));
        } else if (!password.equals(besurepsd)) {
            ToastUtil.showShort(getString(R.string.pwd_equals));
        } else if (!RegexUtils.isLoginPwd(password)) {
            ToastUtil.showShort("密码必须为数字或字母,长度(6-16)");
        } else {
            Map<String, Object> params = new HashMap<>();
            Map<String, Object> p = new HashMap<>();
            // The phone goes under "tel" here but under "phone" in getCode; each endpoint reads
            // its own key.
            p.put("tel", getPhone());
            p.put("code", code);
            p.put("password", password);
            params.put("params", p);
            HttpManager.getInstance().post(mContext, ApiConstants.CUSTOMER_FORGET, params, new OnIResponseListener() {
                @Override
                public void onSucceed(String s) {
                    ToastUtil.showShort("密码重置成功,请重新登录");
                    // finish() returns to the previous screen, where the user logs in with the new
                    // password.
                    finish();
                }

                @Override
                public void onFailed(String errorMsg) {
                    ToastUtil.showShort(errorMsg);
                }
            }, true);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy so the shared timer does not keep updating the button
        // of a closed screen.
        SMSCodeUtil.cancelTimer();
        super.onDestroy();
    }
}
