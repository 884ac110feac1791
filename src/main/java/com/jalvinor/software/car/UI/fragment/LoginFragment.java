/*
 * Runs a login form for two account kinds chosen by the "type" argument: 1 shows the register link
 * and asks for a user name, 2 hides it and asks for a phone number. The login button validates the
 * fields and posts them to the matching login endpoint. On success, the response's "user" and
 * "token" entries are parsed and passed to UserUtils.loginIn together with the account kind. The
 * forgot-password and register links open their activities.
 */
package com.jalvinor.software.car.UI.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jalvinor.software.car.Http.HttpManager;
import com.jalvinor.software.car.Http.OnIResponseListener;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.activitys.ForgetPwdActivity;
import com.jalvinor.software.car.UI.activitys.RegistActivity;
import com.jalvinor.software.car.UI.bean.User;
import com.jalvinor.software.car.UI.view.ClearEditText;
import com.jalvinor.software.car.Utils.UserUtils;
import com.jalvinor.software.car.base.BaseFragment;

import java.util.HashMap;
import java.util.Map;

import la.xiong.androidquick.tool.RegexUtils;
import la.xiong.androidquick.tool.StringUtil;
import la.xiong.androidquick.tool.ToastUtil;

public class LoginFragment extends BaseFragment {

    @BindView(R.id.et_phone)
    ClearEditText etPhone;
    @BindView(R.id.et_password)
    ClearEditText etPassword;
    @BindView(R.id.ll_regist)
    LinearLayout llRegistView;

    /**
     * Account kind from the arguments; it decides both the hint set in initViewsAndEvents and
     * which login runs on click.
     */
    private int type;

    @Override
    protected void initViewsAndEvents() {
        // A missing argument gives 0, which matches neither branch below, so the layout's own hint
        // and visibility stay as they are.
        type = getArguments().getInt("type", 0);
        if (type == 1) {
            //车主
            llRegistView.setVisibility(View.VISIBLE);
            etPhone.setHint("请输入用户名");
        } else if (type == 2) {
            //司机
            etPhone.setHint("请输入手机号");
            llRegistView.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.ll_login, R.id.tv_forgotpsd, R.id.tv_lijizhuce})
    public void OnClickView(View view) {
        switch (view.getId()) {
            case R.id.ll_login:
                // Any type other than 1, including the default 0, takes the driver login.
                if (type == 1) {
                    loginChezhu();
                } else {
                    loginSiji();
                }
                break;
            case R.id.tv_forgotpsd:
                readyGo(ForgetPwdActivity.class);
                break;
            case R.id.tv_lijizhuce:
                readyGo(RegistActivity.class);
                break;
        }
    }

    /**
     * 车主登录
     */
    private void loginChezhu() {
        // Input is trimmed, so leading and trailing spaces are neither validated nor sent.
        String phoneNum = etPhone.getText().toString().trim();
        String passwordTxt = etPassword.getText().toString().trim();
        // The checks stop at the first failure and show one message, so each tap reports only one
        // problem.
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtil.showShort("用户名不能为空");
            return;
        } else if (!RegexUtils.isLoginName(phoneNum)) {
            ToastUtil.showShort("用户名必须以字母开头，包含字母、数字或下划线，长度为3-16位");
            return;
        } else if (TextUtils.isEmpty(passwordTxt)) {
            ToastUtil.showShort("密码不能为空");
            return;
        } else if (!RegexUtils.isLoginPwd(passwordTxt)) {
            ToastUtil.showShort("密码必须为数字或字母,长度(6-16)");
            return;
        }
        // Credentials are nested under "params", giving a body of the form {"params":
        // {"userAccount": ..., "password": ...}}.
        Map<String, Object> jsonBodyMap = new HashMap<>();
        Map<String, Object> requestDataMap = new HashMap<>();
        requestDataMap.put("userAccount", phoneNum);
        requestDataMap.put("password", passwordTxt);
        jsonBodyMap.put("params", requestDataMap);

        HttpManager.getInstance().post(mContext, "/api/customer/carOwner/login", jsonBodyMap, new OnIResponseListener() {
            @Override
            public void onSucceed(String data) {
                // The payload is split into its "user" and "token" parts before the user part is
                // parsed.
                String userInfo = StringUtil.getJsonKeyStr(data, "user");
                String token = StringUtil.getJsonKeyStr(data, "token");
                User user = new Gson().fromJson(userInfo, User.class);
                // Owner logins first pass the nested carOwner status to
                // UserUtils.setRenzhenStatus; driver logins skip this step.
                UserUtils.setRenzhenStatus(user.getCarOwner().getStatus());
                // Here the customer type comes from the nested carOwner record, whereas the driver
                // path reads it from the user itself.
                UserUtils.loginIn(token, user.getTel(), UserUtils.USER_TYPE_CHEZHU, getActivity(), user.getCarOwner().getCustomerType());
            }

            @Override
            public void onFailed(String errMsg) {
                ToastUtil.showShort(errMsg);
            }
        }, true);
    }

    /**
     * 司机登录
     */
    private void loginSiji() {
        String phoneNum = etPhone.getText().toString().trim();
        String passwordTxt = etPassword.getText().toString().trim();
        // Same order of checks as the owner login, but the account must be an exact mobile number
        // instead of a login name.
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtil.showShort("手机号不能为空");
            return;
        } else if (!RegexUtils.isMobileExact(phoneNum)) {
            ToastUtil.showShort("手机号格式不正确");
            return;
        } else if (TextUtils.isEmpty(passwordTxt)) {
            ToastUtil.showShort("密码不能为空");
            return;
        } else if (!RegexUtils.isLoginPwd(passwordTxt)) {
            ToastUtil.showShort("密码必须为数字或字母,长度(6-16)");
            return;
        }
        Map<String, Object> jsonBodyMap = new HashMap<>();
        Map<String, Object> requestDataMap = new HashMap<>();
        requestDataMap.put("userAccount", phoneNum);
        requestDataMap.put("password", passwordTxt);
        jsonBodyMap.put("params", requestDataMap);
        HttpManager.getInstance().post(mContext, "/api/customer/driver/login", jsonBodyMap, new OnIResponseListener() {
            @Override
            public void onSucceed(String data) {
                String userInfo = StringUtil.getJsonKeyStr(data, "user");
                String token = StringUtil.getJsonKeyStr(data, "token");
                User user = new Gson().fromJson(userInfo, User.class);
                UserUtils.loginIn(token, user.getTel(), UserUtils.USER_TYPE_SIJI, getActivity(), user.getCustomerType());
            }

            @Override
            public void onFailed(String errMsg) {
                ToastUtil.showShort(errMsg);
            }
        }, true);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_login;
    }

}
