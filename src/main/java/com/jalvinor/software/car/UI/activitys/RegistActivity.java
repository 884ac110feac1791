/*
 * Registration screen: it validates the typed phone, verification code, username and passwords
 * locally, then asks the server whether the phone and the username are already taken, and finally
 * passes everything to AuthenticationActivity. Clicks arrive through onViewClicked. The next
 * button drives a strict chain: local checks, then toCheckPhone, whose reply leads to
 * toCheckUserName, whose reply leads to startactivity. Each step starts only when the previous
 * server reply is not "true". The code button sends an SMS request and, on success, starts a
 * 60-second countdown held in timer, which onDestroy cancels.
 */
package com.jalvinor.software.car.UI.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvinor.software.car.Http.HttpManager;
import com.jalvinor.software.car.Http.OnIResponseListener;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.view.ClearEditText;
import com.jalvinor.software.car.UI.web.EcWebActivity;
import com.jalvinor.software.car.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import la.xiong.androidquick.tool.RegexUtils;
import la.xiong.androidquick.tool.StringUtil;
import la.xiong.androidquick.tool.ToastUtil;

public class RegistActivity extends BaseActivity {

    @BindView(R.id.et_phone)
    ClearEditText etPhone;
    @BindView(R.id.et_yanzhengma)
    EditText etYanzhengma;
    @BindView(R.id.tv_getcode)
    TextView tvGetcode;
    @BindView(R.id.et_username)
    ClearEditText etUsername;
    @BindView(R.id.et_inputnewpsd)
    ClearEditText etInputnewpsd;
    @BindView(R.id.et_besurepsd)
    ClearEditText etBesurepsd;
    @BindView(R.id.et_introducephone)
    ClearEditText etIntroducephone;
    @BindView(R.id.cb_xieyi)
    CheckBox cbXieyi;
    @BindView(R.id.ll_next)
    LinearLayout llNext;
    @BindView(R.id.rl_check)
    RelativeLayout rlCheck;
    @BindView(R.id.tv_usernamexieyi)
    TextView tvUsernamexieyi;
    /**
     * The single countdown for the code button. It is replaced after each successful code request
     * and cancelled in onDestroy.
     */
    CountDownTimer timer;

    @Override
    protected void initViewsAndEvents() {
        tvTitle.setText("注册");

    }

    /**
     * All four ids share this handler, and the clicked view's id picks the branch.
     */
    @OnClick({R.id.ll_next, R.id.tv_getcode, R.id.rl_check, R.id.tv_usernamexieyi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping anywhere on the row flips the agreement checkbox to its opposite state.
            case R.id.rl_check:
                if (cbXieyi.isChecked()) {
                    cbXieyi.setChecked(false);
                } else {
                    cbXieyi.setChecked(true);
                }
                break;
            case R.id.ll_next:
                // Checks run in a fixed order and stop at the first failure, showing exactly one
                // toast. A server call is made only when every check passes.
                if (StringUtil.isEmpty(getPhone())) {
                    ToastUtil.showShort("手机号不能为空");
                } else if (!RegexUtils.isMobileExact(getPhone())) {
                    ToastUtil.showShort(getString(R.string.phone_rule));
                } else if (TextUtils.isEmpty(getSmg())) {
                    ToastUtil.showShort(getString(R.string.yanzhengma_empty));
                } else
                    //验证码
                    if (getSmg().length() < 1 || getSmg().length() > 6) {
                        // Reached when the trimmed code is longer than 6 characters, for example
                        // 7. An empty code was already stopped by the check before, so codes of 1
                        // to 6 characters pass.
                        ToastUtil.showShort("验证码格式不正确");
                    } else if (TextUtils.isEmpty(getUserName())) {
                        ToastUtil.showShort(getString(R.string.user_name_empty));
                    } else if (!RegexUtils.isUserName(getUserName())) {
                        ToastUtil.showShort("用户名必须以字母开头，包含字母、数字或下划线，长度为3-16位");
                    } else if (TextUtils.isEmpty(getUserName())) {
                        ToastUtil.showShort(getString(R.string.user_name_empty));
                    } else if (TextUtils.isEmpty(getPassWord())) {
                        ToastUtil.showShort(getString(R.string.pwd_empty));
                    } else if (TextUtils.isEmpty(getBeSurePassWord())) {
                        ToastUtil.showShort(getString(R.string.pwd_sure_empty));
                    } else if (!getPassWord().equals(getBeSurePassWord())) {
                        // The two passwords are compared before their format is checked, so a
                        // mismatch is reported even when both are malformed.
                        ToastUtil.showShort(getString(R.string.pwd_equals));
                    } else if (!RegexUtils.isLoginPwd(getPassWord())) {
                        ToastUtil.showShort("密码必须为数字或字母,长度(6-16)");
                    } else if (!RegexUtils.isLoginPwd(getBeSurePassWord())) {
                        ToastUtil.showShort("密码必须为数字或字母,长度(6-16)");
                    } else if (!RegexUtils.isLoginName(getUserName())) {
                        ToastUtil.showShort(getString(R.string.user_name_rule));

                    } else if (!cbXieyi.isChecked()) {
                        // The agreement box is checked last, so errors in the fields are reported
                        // before this one.
                        ToastUtil.showShort("请先同意协议");
                    } else {
                        // Only the phone is passed along. Later steps read the other fields again
                        // when they run, so the values sent are whatever the fields hold at that
                        // moment.
                        toCheckPhone(getPhone());
                    }
                break;
            case R.id.tv_getcode:
                // Sending a code requires only a non-empty phone; its format is not checked on
                // this path.
                getCode();
                break;
            case R.id.tv_usernamexieyi://用户协议
                // Opens the user agreement in EcWebActivity, passing the page address and title
                // under the keys url and title.
                Bundle bundle = new Bundle();
                bundle.putString("url", "http://www.carapp.example/h5/#/userprofile");
                bundle.putString("title", "用户协议");
                readyGo(EcWebActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    /**
     * Each getter reads its field anew and trims spaces at both ends, so a field holding only
     * spaces counts as empty.
     */
    private String getPhone() {
        return etPhone.getText().toString().trim();
    }

    private String getSmg() {
        return etYanzhengma.getText().toString().trim();
    }

    private String getUserName() {
        return etUsername.getText().toString().trim();
    }

    private String getPassWord() {
        return etInputnewpsd.getText().toString().trim();
    }

    private String getBeSurePassWord() {
        return etBesurepsd.getText().toString().trim();
    }

    /**
     * The referrer phone is optional: it is never validated and is passed on as typed, possibly
     * empty.
     */
    private String getTuiJianPhone() {
        return etIntroducephone.getText().toString().trim();
    }


    //获取验证码计时函数
    private void requestYanZhengMa() {

        // Delays the start of the countdown by 100 ms after the code request succeeds.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // A screen closed meanwhile starts no countdown; a running one gives way to the new one.
                if (isFinishing()) {
                    return;
                }
                if (timer != null) {
                    timer.cancel();
                }

                //设置倒计时时间
                timer = new CountDownTimer(60000, 1000) {
                    //时间改变调用
                    @Override
                    public void onTick(long millisUntilFinished) {
                        //设置不能点击
                        tvGetcode.setEnabled(false);
                        // Grey text marks the disabled state. The label that follows shows whole
                        // seconds left by integer division, so 45500 ms remaining displays 45s.
                        tvGetcode.setTextColor(Color.parseColor("#666666"));
                        //设置倒计时时间
                        tvGetcode.setText("重新发送(" + millisUntilFinished / 1000 + "s)");

                    }

                    //倒计时结束时候调用
                    @Override
                    public void onFinish() {
                        //重新设置可点击
                        tvGetcode.setEnabled(true);
                        //设置文本颜色
                        tvGetcode.setTextColor(getResources().getColor(R.color.red_color));
                        // After 60 seconds the button is enabled again with red text, so a new
                        // code can be requested; that request cancels and replaces timer.
                        tvGetcode.setText("重新获取");

                    }
                }.start();//开始计时

            }
        }, 100);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancelling stops further onTick and onFinish calls on the views of a destroyed screen.
        // The delayed runnable's isFinishing check keeps it from starting a new countdown
        // afterwards.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void getCode() {

        if (TextUtils.isEmpty(getPhone())) {
            ToastUtil.showShort("请输入手机号");
            return;
        }

        // The request wraps its fields in an inner map under the key params; toCheckPhone and
        // toCheckUserName build their requests the same way.
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> p = new HashMap<>();
        p.put("phone", getPhone());

        params.put("params", p);

        // On success the countdown starts. On failure the returned message is shown and the button
        // stays usable.
        HttpManager.getInstance().post(mContext, "/tx/sendVerifCodeByAliyun", params, new OnIResponseListener() {
            @Override
            public void onSucceed(String s) {
                ToastUtil.showShort("发送验证码成功");
                requestYanZhengMa();
            }

            @Override
            public void onFailed(String errorMsg) {
                ToastUtil.showShort(errorMsg);
            }
        }, true);

    }

    private void toCheckPhone(String phone) {
        Map<String, Object> params = new HashMap<>();

        Map<String, Object> ps = new HashMap<>();
        // The phone goes under tel here but under phone in getCode, so each endpoint keeps its own
        // key.
        ps.put("tel", phone);

        params.put("params", ps);

        HttpManager.getInstance().post(mContext, "/api/carCargoOwner/checkTel", params, new OnIResponseListener() {
            @Override
            public void onSucceed(String s) {
                // The reply is compared with the exact text true: only that reply means the phone
                // is taken. Any other reply, including an empty one, lets the flow go on to the
                // username check.
                if ("true".equals(s)) {
                    ToastUtil.showShort("手机号已注册");
                } else {
                    toCheckUserName();
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                ToastUtil.showShort(errorMsg);
            }
        }, true);
    }

    private void toCheckUserName() {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> p = new HashMap<>();

        p.put("userAccount", getUserName());

        params.put("params", p);

        HttpManager.getInstance().post(mContext, "/api/carCargoOwner/checkUserAccount", params, new OnIResponseListener() {
            @Override
            public void onSucceed(String s) {
                // The same exact-text rule applies: only true stops the flow, and any other reply
                // opens the next screen.
                if ("true".equals(s)) {
                    ToastUtil.showShort("用户名已存在");
                } else {
                    startactivity();
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                ToastUtil.showShort(errorMsg);
            }
        }, true);
    }

    private void startactivity() {
        // The typed values, including both password copies and the unchecked referrer phone,
        // travel as string extras under these keys, so AuthenticationActivity must read them by
        // the same names.
        Intent intent = new Intent(RegistActivity.this, AuthenticationActivity.class);

        intent.putExtra("phone", getPhone());
        intent.putExtra("yanzhengma", getSmg());
        intent.putExtra("username", getUserName());
        intent.putExtra("password", getPassWord());
        intent.putExtra("besurepsd", getBeSurePassWord());
        intent.putExtra("tuijianphone", getTuiJianPhone());
        startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        // Layout inflated for this screen; its ids must match the @BindView fields above.
        return R.layout.activity_regist;
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }


}
