/*
 * Binds a phone number to the account using an SMS code. A "phone" intent extra pre-fills the
 * field, locks it and hides llBottom; otherwise the user types the number. Tapping tv_getcode
 * requests a code, and on success requestYanZhengMa runs a 60-second countdown on that label.
 * Tapping ll_next checks the phone format and code, posts the bind, broadcasts
 * EVENT_CODE_REFRESH_USER and closes. The timer field is shared by requestYanZhengMa and
 * onDestroy, so at most one countdown runs and none survives the screen.
 */
package com.jalvinor.software.car.UI.activitys;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvinor.software.car.Comment.Constans;
import com.jalvinor.software.car.Http.HttpManager;
import com.jalvinor.software.car.Http.OnIResponseListener;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.view.ClearEditText;
import com.jalvinor.software.car.Utils.UserUtils;
import com.jalvinor.software.car.base.BaseActivity;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

import la.xiong.androidquick.tool.RegexUtils;
import la.xiong.androidquick.tool.StringUtil;
import la.xiong.androidquick.tool.ToastUtil;
import la.xiong.androidquick.ui.eventbus.EventCenter;

public class BindingSafePhoneActivity extends BaseActivity {

    @BindView(R.id.et_phone)
    ClearEditText etPhone;
    @BindView(R.id.et_yanzhengma)
    EditText etYanzhengma;
    @BindView(R.id.tv_getcode)
    TextView tvGetcode;
    @BindView(R.id.tv_zhmm)
    TextView tvZhmm;
    @BindView(R.id.ll_next)
    LinearLayout llNext;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * Phone passed in by the caller; when empty or absent, the phone field stays editable.
     */
    String recodrPhone;
    /**
     * The running countdown, or null; it is replaced by each new code request and cancelled in
     * onDestroy.
     */
    CountDownTimer timer;

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        tvTitle.setText("绑定安全手机");
        recodrPhone = getIntent().getStringExtra("phone");
        if (!StringUtil.isEmpty(recodrPhone)) {
            etPhone.setText(recodrPhone);
            // Turning off both focus modes stops keyboard and touch focus, so a pre-filled number
            // cannot be edited.
            etPhone.setFocusable(false);
            etPhone.setFocusableInTouchMode(false);
            llBottom.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_bind_safephone;
    }

    @OnClick({R.id.ll_next, R.id.tv_getcode})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_next) {

            bindCode();
        } else if (id == R.id.tv_getcode) {
            getCode();
        }
    }

    /**
     * Reads the field on every call, so checks and the request both see the current, trimmed text.
     */
    private String getSmg() {
        return etYanzhengma.getText().toString().trim();
    }

    private String getPhone() {
        return etPhone.getText().toString().trim();
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        // Only emptiness is checked before sending; the format check happens in bindCode.
        if (TextUtils.isEmpty(getPhone())) {
            ToastUtil.showShort("请输入手机号");
            return;
        }
        // The token goes at the top level of the request, and the phone is nested under "params".
        Map map = new HashMap();
        Map params = new HashMap();
        map.put("token", UserUtils.getToken());
        params.put("phone", getPhone());
        map.put("params", params);

        HttpManager.getInstance().post(mContext, "/api/carCargoOwner/carOwnerSendVerificationCode", map, new OnIResponseListener() {
            @Override
            public void onSucceed(String result) {
                ToastUtil.showShort("发送验证码成功");
                // The countdown starts only after the server accepts the send, so a failed send
                // leaves the label clickable.
                requestYanZhengMa();
            }

            @Override
            public void onFailed(String result) {
                ToastUtil.showShort(result);
            }
        }, false);
    }

    /**
     * 绑定手机
     */
    private final void bindCode() {
        // Checks run in order: empty phone, phone format via isMobileExact, empty code. The first
        // failure toasts and stops.
        if (TextUtils.isEmpty(getPhone())) {
            ToastUtil.showShort("请输入手机号");
            return;
        }
        if (!RegexUtils.isMobileExact(getPhone())) {
            ToastUtil.showShort(getString(R.string.phone_rule));
            return;
        }
        if (TextUtils.isEmpty(getSmg())) {
            ToastUtil.showShort(getString(R.string.yanzhengma_empty));
            return;
        }
        Map map = new HashMap();

        Map params = new HashMap();
        params.put("phone", getPhone());
        params.put("code", getSmg());

        map.put("token", UserUtils.getToken());
        map.put("params", params);
        HttpManager.getInstance().post(mContext, "/api/carCargoOwner/carOwnerBindPhone", map, new OnIResponseListener() {
            @Override
            public void onSucceed(String result) {
                ToastUtil.showShort("绑定成功");
                // The event is posted before finish so subscribers can reload user data as this
                // screen closes.
                EventBus.getDefault().post(new EventCenter<>(Constans.EVENT_CODE_REFRESH_USER));
                finish();
            }

            @Override
            public void onFailed(String result) {
                ToastUtil.showShort(result);
            }
        }, false);
    }

    /**
     * new Handler() binds to the calling thread's Looper, and the countdown starts 100 ms later.
     */
    private void requestYanZhengMa() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A screen closed meanwhile starts no countdown; a running one gives way to the new one.
                if (isFinishing()) {
                    return;
                }
                if (timer != null) {
                    timer.cancel();
                }

                // Runs 60000 ms with a tick every 1000 ms. Integer division makes 59999 ms show as
                // "重新发送(59s)". The label stays disabled on every tick, and onFinish re-enables it
                // with a red retry text.
                timer = new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        tvGetcode.setEnabled(false);
                        tvGetcode.setTextColor(Color.parseColor("#666666"));
                        tvGetcode.setText("重新发送(" + millisUntilFinished / 1000 + "s)");
                    }

                    @Override
                    public void onFinish() {
                        tvGetcode.setEnabled(true);
                        tvGetcode.setTextColor(getResources().getColor(R.color.red_color));
                        tvGetcode.setText("重新获取");
                    }
                }.start();

            }
        }, 100);


    }


    @Override
    protected void onDestroy() {
        // Cancelling here stops ticks from updating tvGetcode after the screen is destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }
}
