/*
 * Implements a phone-number login screen that signs in either with a password or with an SMS code,
 * then opens a web page carrying the returned token. Tapping login first posts the phone number to
 * fetch a customer type; login() then uses that type and mLoginType to pick one of four endpoints.
 * On success it saves the account (and, in password mode, the password and a deduplicated account
 * list) to shared preferences, stores the token and user type, and opens EcWebActivity. The
 * get-code button first checks the number is registered, then requests an SMS and runs a 60-second
 * countdown on the button. A two-page ViewPager of LoginFragment instances stays in step with two
 * radio buttons.
 */
package com.jalvinor.software.car.UI.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalvinor.software.car.Http.ApiConstants;
import com.jalvinor.software.car.Http.HttpManager;
import com.jalvinor.software.car.Http.OnIResponseListener;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.adapter.UserPhoneAdapter;
import com.jalvinor.software.car.UI.bean.UserInfo;
import com.jalvinor.software.car.UI.fragment.LoginFragment;
import com.jalvinor.software.car.UI.web.EcWebActivity;
import com.jalvinor.software.car.Utils.SoftKeyBroadManager;
import com.jalvinor.software.car.Utils.UserUtils;
import com.jalvinor.software.car.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import la.xiong.androidquick.tool.LogUtils;
import la.xiong.androidquick.tool.RegexUtils;
import la.xiong.androidquick.tool.SPUtils;
import la.xiong.androidquick.tool.StringUtil;
import la.xiong.androidquick.tool.ToastUtil;

/**
 * APP选择登录
 */

public class SelectLoginActivity extends BaseActivity {
    @BindView(R.id.ed_phone)
    EditText edPhone;
    /**
     * Checked by onPageSelected when page 0 is shown, and tapping it moves the pager to page 0.
     */
    @BindView(R.id.btn_chezhu)
    RadioButton rbChezhu;
    @BindView(R.id.btn_siji)
    RadioButton rbSiji;
    @BindView(R.id.tv_password)
    TextView tvPassword;
    @BindView(R.id.tv_vcode)
    TextView tvVcode;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.btLeft)
    ImageView btnLeft;
    @BindView(R.id.rlTitleContainer)
    RelativeLayout reTitle;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    /**
     * Holds either the password or the SMS code, depending on mLoginType; login() sends its
     * trimmed text under "password" or "code".
     */
    @BindView(R.id.ed_password)
    EditText edPassword;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_forget)
    TextView tvForget;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.img_password_vcode)
    ImageView imgPasswordVcode;
    @BindView(R.id.img_switch)
    ImageView imgSwitch;
    /**
     * Created in requestYanZhengMa and kept here so onDestroy can cancel it; each new code request
     * replaces it.
     */
    private CountDownTimer timer;
    @BindView(R.id.tvGetcode)
    TextView tvGetcode;

    /**
     * 定位相关
     */
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    /**
     * Pager pages: index 0 is the type 1 fragment and index 1 is the type 2 fragment, matching
     * rbChezhu and rbSiji.
     */
    private List<Fragment> list = new ArrayList<>();
    /**
     * True means the password field is masked; only the img_switch click flips it.
     */
    private boolean isPSWHidden = true;
    @BindView(R.id.img_xiala)
    ImageView img_xiala;
    /**
     * Dropdown of saved accounts, shown and hidden by img_xiala, whose rotation is 180 while the
     * list is open and 0 while it is closed.
     */
    @BindView(R.id.rc_user)
    RecyclerView mRcUser;
    private SoftKeyBroadManager softKeyBroadManager;

    @Override
    protected void initViewsAndEvents() {

        btnLeft.setVisibility(View.VISIBLE);
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // fragment2 is built first but added to the list second, so list order, not build order,
        // decides which page it becomes.
        Bundle bundle2 = new Bundle();
        bundle2.putInt("type", 2);
        LoginFragment fragment2 = new LoginFragment();
        fragment2.setArguments(bundle2);
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(bundle);
        tvTitle.setText("登录");
        list.add(fragment);
        list.add(fragment2);

        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return list.get(position);
            }

            @Override
            public int getCount() {
                return list.size();
            }
        });

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // setChecked does not fire the radio buttons' click handler, so syncing here does
                // not loop back into setCurrentItem.
                if (position == 0) {
                    rbChezhu.setChecked(true);

                } else {
                    rbSiji.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }
        });
        // Masked from the start because isPSWHidden begins true.
        edPassword.setInputType(isPSWHidden ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_CLASS_TEXT);

        softKeyBroadManager = new SoftKeyBroadManager(this);
        // Apart from the call at the end of setup, the login button background is refreshed only
        // when the keyboard hides, not on each keystroke.
        softKeyBroadManager.setOnSoftKeyBoardChangeListener(new SoftKeyBroadManager.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                setButtonBg();
            }
        });

        // Prefills the fields from the last successful login saved by login(); "password" is only
        // written in password mode, so after a code login it still holds an older password.
        String phone = SPUtils.getInstance().getString("account");
        String password = SPUtils.getInstance().getString("password");

        edPhone.setText(phone);
        edPassword.setText(password);
        setButtonBg();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRcUser.setLayoutManager(manager);

        String accountList = SPUtils.getInstance().getString("accountList");

        // With no saved accounts the list gets no adapter, so opening the dropdown shows nothing.
        if(TextUtils.isEmpty(accountList)) return;

        // Parses the JSON array of UserInfo that login() writes under "accountList".
        List<UserInfo> userInfos = JSON.parseArray(accountList, UserInfo.class);

        UserPhoneAdapter mAdapter = new UserPhoneAdapter(userInfos);
        mRcUser.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()){
                    case R.id.tv_phone:
                        // Picking a saved account fills both fields and collapses the dropdown
                        // with its arrow reset.
                        edPhone.setText(userInfos.get(position).getPhone());
                        edPassword.setText(userInfos.get(position).getPassword());
                        mRcUser.setVisibility(View.GONE);
                        img_xiala.setRotation(0);
                        break;
                    case R.id.img_close:
                        // Deletes the entry and rewrites "accountList" so the removal persists;
                        // for example, closing position 1 of three saved accounts leaves two in
                        // preferences.
                        mAdapter.notifyItemRemoved(position);
                        userInfos.remove(position);
                        SPUtils.getInstance().put("accountList",JSON.toJSONString(userInfos));
                        break;
                }

            }
        });
    }


    /**
     * Only changes the button's look: both fields non-empty gives ff6300_bg, otherwise d8dce6_bg.
     * Login taps are not blocked by this.
     */
    protected void setButtonBg() {
        String phone = edPhone.getText().toString();
        String pwd = edPassword.getText().toString();

        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(pwd)) {
            tvLogin.setBackgroundResource(R.drawable.ff6300_bg);
        } else {
            tvLogin.setBackgroundResource(R.drawable.d8dce6_bg);

        }
    }

    /**
     * Radio buttons drive the pager; the reverse direction is handled by onPageSelected.
     */
    @OnClick({R.id.btn_chezhu, R.id.btn_siji})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btn_chezhu:
                viewPager.setCurrentItem(0);
                break;

            case R.id.btn_siji:
                viewPager.setCurrentItem(1);
                break;
        }

    }

    @OnClick({R.id.tvGetcode,R.id.tv_register, R.id.img_xiala, R.id.tv_login, R.id.tv_password, R.id.tv_vcode, R.id.tv_forget, R.id.img_switch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login://登录
                getcustomertype();
                break;
            case R.id.tv_forget://忘记密码
                Bundle bundle = new Bundle();
                // Appends the current phone text unchanged as the tel query parameter of the web
                // page URL.
                bundle.putString("url", ApiConstants.webUrl + "/carowner/#/pages/login/forgetpwd?tel="+edPhone.getText().toString());
                readyGo(EcWebActivity.class, bundle);
                break;
            case R.id.tvGetcode:
                toCheckPhone();
                break;
            case R.id.tv_register://注册
                Bundle bundle2 = new Bundle();
                bundle2.putString("url", ApiConstants.webUrl + "/carowner/#/pages/regist/regist");
                readyGo(EcWebActivity.class, bundle2);

                break;
            case R.id.img_xiala:
                if (mRcUser.getVisibility() == View.VISIBLE) {
                    mRcUser.setVisibility(View.GONE);
                    img_xiala.setRotation(0);
                } else {
                    mRcUser.setVisibility(View.VISIBLE);
                    img_xiala.setRotation(180);
                }

                break;
            // Toggles masking; changing the input type can move the caret, so it is put back at
            // the end of the text.
            case R.id.img_switch:
                isPSWHidden = !isPSWHidden;
                edPassword.setInputType(isPSWHidden ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_CLASS_TEXT);
                edPassword.setSelection(edPassword.getText().length());

                break;
            case R.id.tv_password:
                // Password mode: mLoginType 1 makes login() send "password" to a login endpoint;
                // the field is cleared and masked, and the forget-password link and eye toggle are
                // shown.
                mLoginType = 1;
                tvPassword.setBackgroundResource(R.color.huozhu_org);
                tvVcode.setBackgroundResource(R.color.white);
                tvPassword.setTextColor(getResources().getColor(R.color.white));
                tvVcode.setTextColor(getResources().getColor(R.color.color_333));
                tvForget.setVisibility(View.VISIBLE);
                tvName.setText("密码");
                edPassword.setHint("请输入密码");
                edPassword.setText("");
                imgPasswordVcode.setImageResource(R.drawable.ic_login_password);
                imgSwitch.setVisibility(View.VISIBLE);
                edPassword.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
                tvGetcode.setVisibility(View.GONE);
                break;
            case R.id.tv_vcode:
                // Code mode: mLoginType 2 makes login() send "code" to a verCodeLogin endpoint;
                // input is plain text and the get-code button is shown.
                mLoginType = 2;
                tvVcode.setBackgroundResource(R.color.huozhu_org);
                tvPassword.setBackgroundResource(R.color.white);
                tvVcode.setTextColor(getResources().getColor(R.color.white));
                tvPassword.setTextColor(getResources().getColor(R.color.color_333));
                tvForget.setVisibility(View.GONE);
                tvName.setText("验证码");
                edPassword.setHint("请输入验证码");
                edPassword.setText("");
                imgPasswordVcode.setImageResource(R.drawable.ic_login_vcode);
                imgSwitch.setVisibility(View.GONE);
                edPassword.setInputType(InputType.TYPE_CLASS_TEXT);
                tvGetcode.setVisibility(View.VISIBLE);
                break;
        }
    }


    /**
     * 获取定位信息
     */
    private void startLocation() {
        // Creates a high-accuracy location client; each non-null fix is only logged as longitude
        // and latitude, and any exception during setup is printed and swallowed.
        try {
            //初始化client
            locationClient = new AMapLocationClient(getApplicationContext());
            // 设置定位参数
            locationOption = new AMapLocationClientOption();
            // 设置定位模式为高精度模式
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            locationClient.setLocationOption(locationOption);
            locationClient.startLocation();


            locationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation loc) {
                    if (null == loc) {
                        return;
                    }

                    loc.getLocationType();

                    LogUtils.iTag("定位信息", "javascript:setAddress(" + loc.getLongitude() + "," + loc.getLatitude() + ")");


                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Set by getcustomertype before login() reads it; "car_owner" selects the owner endpoints and
     * owner landing page, and any other value selects the driver ones.
     */
    private String customerType;

    /**
     * 获取customertype
     */
    private void getcustomertype() {
        String phone = edPhone.getText().toString().trim();

        // Only emptiness is checked here; login() checks the mobile format after the customer type
        // comes back.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showShort("手机号不能为空");
            return;
        }

        Map<String, Object> params = new HashMap<>();
        Map<String, Object> dataParams = new HashMap<>();
        dataParams.put("userAccount", phone);
        params.put("params", dataParams);
        // Body shape is {"params":{"userAccount":phone}}; login() runs only from onSucceed, so a
        // failed lookup shows the message and stops.
        HttpManager.getInstance().post(mContext, "/api/carCargoOwner/getCustomerType", params, new OnIResponseListener() {

            @Override
            public void onSucceed(String result) {
                // Reads the customerType key out of the response JSON string.
                customerType = StringUtil.getJsonKeyStr(result, "customerType");

                login();
            }

            @Override
            public void onFailed(String msg) {

                ToastUtil.showShort(msg);
            }
        }, true);

    }

    private void login() {
        final String phone = edPhone.getText().toString().trim();
        final String pwd = edPassword.getText().toString().trim();

        // Checks run in order: empty phone, bad mobile format, then empty password or code; the
        // first failure shows a toast and stops.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showShort("手机号不能为空");
            return;
        }
        if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtil.showShort("手机号错误");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.showShort("不能为空");
        } else {
            Map<String, Object> params = new HashMap<>();
            Map<String, Object> dataParams = new HashMap<>();
            String url;
            dataParams.put("userAccount", phone);
            // Example: customerType "car_owner" with mLoginType 2 posts {userAccount, code} to
            // /api/customer/carOwner/verCodeLogin; any other type with mLoginType 1 posts
            // {userAccount, password} to /api/customer/driver/login.
            if (customerType.equals("car_owner")) {

                if(mLoginType == 1){
                    dataParams.put("password", pwd);
                    url = "/api/customer/carOwner/login";
                }else{
                    dataParams.put("code", pwd);
                    url = "/api/customer/carOwner/verCodeLogin";
                }

            } else {

                if(mLoginType == 1){
                    dataParams.put("password", pwd);
                    url = "/api/customer/driver/login";
                }else{
                    dataParams.put("code", pwd);
                    url = "/api/customer/driver/verCodeLogin";
                }
            }
            params.put("params", dataParams);

            HttpManager.getInstance().post(mContext, url, params, new OnIResponseListener() {
                @Override
                public void onSucceed(String result) {

                    // The account is saved after every successful login, but the password and
                    // account list only in password mode.
                    SPUtils.getInstance().put("account", phone);
                    if(mLoginType == 1){
                        SPUtils.getInstance().put("password", pwd);

                        // Rebuilds the saved list: an empty preference starts a new list,
                        // otherwise the stored JSON is parsed.
                        String accountList = SPUtils.getInstance().getString("accountList");
                        List<UserInfo> userInfos = TextUtils.isEmpty(accountList) ? new ArrayList<UserInfo>() : JSON.parseArray(accountList, UserInfo.class);
                        boolean flag = false;//标识，此账号是否已存在
                        // The loop does not break, so every entry with this phone gets the new
                        // password; flag records whether any matched.
                        for (UserInfo userInfo : userInfos){
                            if(userInfo.getPhone().equals(phone)){
                                userInfo.setPassword(pwd);
                                flag = true;
                            }
                        }
                        // Unknown phones are appended. For example, with saved [A] and a login as
                        // B, the stored list becomes [A, B]; logging in as A again only updates
                        // A's password.
                        if (!flag){
                            UserInfo userInfo = new UserInfo();
                            userInfo.setPhone(phone);
                            userInfo.setPassword(pwd);
                            userInfos.add(userInfo);
                        }
                        SPUtils.getInstance().put("accountList" ,JSON.toJSONString(userInfos));
                    }

                    //token
                    String token = StringUtil.getJsonKeyStr(result, "token");
                    UserUtils.setToken(token);
                    Bundle bundle = new Bundle();

                    // Sets the user type and picks the landing page: owners get the root page and
                    // everyone else gets the driver order page, both with ?token= appended.
                    if (customerType.equals("car_owner")) {
                        UserUtils.setType(UserUtils.USER_TYPE_CHEZHU);
                        bundle.putString("url", ApiConstants.webUrl + "/carowner/#/?token=" + token);
                    } else {
                        UserUtils.setType(UserUtils.USER_TYPE_SIJI);
                        bundle.putString("url", ApiConstants.webUrl + "/carowner/#/pages/order/driverorder/driverorder?token=" + token);
                    }

                    readyGo(EcWebActivity.class, bundle);
                    // Closes this screen so going back from the web page does not return to the
                    // login form.
                    finish();
                }

                @Override
                public void onFailed(String msg) {

                    ToastUtil.showShort(msg);

                }
            }, true);
        }

    }

    //是否使用验证码
    private int mLoginType = 1; //1:密码登录  2:验证码登录
    /**
     * 判断手机号是否注册
     */
    private void toCheckPhone() {
        // Validates the phone the same way as login() before asking the server whether it is
        // registered.
        final String phone = edPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showShort("手机号不能为空");
            return;
        }
        if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtil.showShort("手机号错误");
            return;
        }

        Map<String, Object> params = new HashMap<>();
        Map<String, Object> dataParams = new HashMap<>();
        dataParams.put("tel", phone);

        params.put("params", dataParams);

        // Body shape is {"params":{"tel":phone}}; a code is requested only when the raw response
        // text equals exactly "true", and any other body shows the not-registered toast.
        HttpManager.getInstance().post(mContext, "/api/carCargoOwner/checkTel", params, new OnIResponseListener() {
            @Override
            public void onSucceed(String result) {
                if("true".equals(result)){
                    getcode();
                }else {
                    ToastUtil.showShort("手机号未注册");
                }
            }

            @Override
            public void onFailed(String msg) {
                ToastUtil.showShort(msg);
            }
        } , true);
    }
    //发送验证码
    private void getcode() {
        // Validates the phone again before sending, since this also runs from the checkTel
        // callback.
        String phone = edPhone.getText().toString().trim();
        edPassword.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showShort("请输入手机号");
            return;
        }

        if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtil.showShort("手机号错误");
            return;
        }

        Map<String, Object> params = new HashMap<>();
        Map<String, Object> dataParams = new HashMap<>();
        dataParams.put("phone", phone);
        params.put("params", dataParams);

        // Posts {"params":{"phone":phone}}; the countdown starts only after the send succeeds.
        HttpManager.getInstance().post(mContext, "/tx/sendVerifCodeByAliyun", params, new OnIResponseListener() {
            @Override
            public void onSucceed(String result) {
                ToastUtil.showShort("发送验证码成功");
                requestYanZhengMa();
            }

            @Override
            public void onFailed(String msg) {
                ToastUtil.showShort(msg);
            }
        }, true);
    }

    private void requestYanZhengMa() {
        // Starts the countdown after a 100 ms delay via a new Handler.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs for 60 s with 1 s ticks; each tick keeps the button disabled and shows
                // whole seconds left, for example l = 45000 shows (45s). onFinish re-enables the
                // button for another request.
                timer = new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long l) {
                        tvGetcode.setEnabled(false);
                        tvGetcode.setTextColor(Color.parseColor("#666666"));
                        tvGetcode.setText("重新发送" + "(" + l / 1000 + "s)");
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
    protected int getContentViewLayoutID() {
        // Layout inflated by BaseActivity for this screen.
        return R.layout.activity_select_login;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any running countdown so its ticks stop touching this activity's views after it
        // is destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
