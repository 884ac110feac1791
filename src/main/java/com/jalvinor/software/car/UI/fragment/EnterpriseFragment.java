/*
 * Runs the enterprise registration form. Account values arrive as fragment arguments, and the form
 * supplies the company fields. Two image picks go through SelectImgTool, whose callbacks store the
 * returned URLs. A pick from SelectMapActivity stores the province, city, county and coordinates.
 * The submit tap checks every required value in a fixed order, and only when all pass does
 * companyRegist post one nested map. A successful reply logs the user in with the token it
 * contains. onActivityResult writes the URL and location fields and companyRegist reads them, so
 * submit fails until both image callbacks have reported a URL.
 */
package com.jalvinor.software.car.UI.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.entity.LocalMedia;
import com.jalvinor.software.car.Comment.Constans;
import com.jalvinor.software.car.Http.HttpManager;
import com.jalvinor.software.car.Http.OnIResponseListener;
import com.jalvinor.software.car.Http.OnUploadListener;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.Tools.SelectImgTool;
import com.jalvinor.software.car.UI.activitys.SelectMapActivity;
import com.jalvinor.software.car.UI.bean.OftenAddressBean;
import com.jalvinor.software.car.UI.view.ClearEditText;
import com.jalvinor.software.car.Utils.UserUtils;
import com.jalvinor.software.car.base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import la.xiong.androidquick.tool.RegexUtils;
import la.xiong.androidquick.tool.StringUtil;
import la.xiong.androidquick.tool.ToastUtil;

public class EnterpriseFragment extends BaseFragment {
    @BindView(R.id.et_conpanyname)
    EditText etConpanyname;
    @BindView(R.id.et_licenseno)
    EditText etLicenseno;
    @BindView(R.id.iv_selzhizhao)
    ImageView ivSelzhizhao;
    @BindView(R.id.rl_selzhizhao)
    ImageView rlSelzhizhao;
    @BindView(R.id.iv_selfarenidno)
    ImageView ivSelfarenidno;
    @BindView(R.id.rl_selfarenidno)
    ImageView rlSelfarenidno;
    @BindView(R.id.et_legalname)
    EditText etLegalname;
    @BindView(R.id.et_legalidcard)
    ClearEditText etLegalidcard;
    @BindView(R.id.et_phone)
    ClearEditText etPhone;
    @BindView(R.id.et_agentaddress)
    TextView etAgentaddress;
    @BindView(R.id.et_detailedaddress)
    ClearEditText etDetailedaddress;
    @BindView(R.id.et_introduction)
    EditText etIntroduction;
    @BindView(R.id.ll_tijiao)
    LinearLayout llTijiao;

    String albumPath = "";
    String albumIdPath = "";
    LocalMedia localMedia = new LocalMedia();
    List<OftenAddressBean> dataList = new ArrayList<>();

    /**
     * Null until the matching upload callback in onActivityResult reports a URL; the submit checks
     * refuse to send while either URL field is empty.
     */
    String enterpriseZhiZhaoUrl;
    String enterpriseFrIdPicUrl;

    @Override
    protected void initViewsAndEvents() {
        // Reads the account values put into the arguments by whoever created the fragment;
        // tuijianphone falls back to an empty string, so the request carries "" instead of null
        // when no value was passed.
        if (isAdded()) {
            phone = getArguments().getString("phone");
            yanzhengma = getArguments().getString("yanzhengma");
            username = getArguments().getString("username");
            password = getArguments().getString("password");
            besurepsd = getArguments().getString("besurepsd");
            tuijianphone = getArguments().getString("tuijianphone");
            if (tuijianphone == null) {
                tuijianphone = "";
            }
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_enterprise;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled, so a cancelled pick leaves the earlier image URL or
        // address untouched.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // 图片选择结果回调
                case Constans.CHOOSEZHIZHAO_REQUEST_COMPANY:
                    // The request code matches the one used in onViewClicked for the licence
                    // image; the tapped ImageView and the result data go to SelectImgTool, and the
                    // listener keeps whatever URL it reports.
                    SelectImgTool.getSelectImgResult(mContext, data, rlSelzhizhao, new OnUploadListener() {
                        @Override
                        public void onSucceed(String url) {
                            enterpriseZhiZhaoUrl = url;
                        }
                    });

                    break;
                case Constans.CHOOSEIDPIC_REQUEST_COMPANY:
                    SelectImgTool.getSelectImgResult(mContext, data, rlSelfarenidno, new OnUploadListener() {
                        @Override
                        public void onSucceed(String url) {
                            enterpriseFrIdPicUrl = url;
                        }
                    });

                    break;
                // The map screen returns its choice in the "addData" bundle; the coordinates come
                // from getDouble, which yields 0.0 for a missing key, and the label joins the
                // three names with no separator, e.g. "A", "B", "C" shows as "ABC".
                case Constans.SELECTE_ADDRESS:
                    if (data != null) {
                        Bundle bundle = data.getBundleExtra("addData");
                        strSheng = bundle.getString("province");
                        strShi = bundle.getString("city");
                        strQu = bundle.getString("country");
                        latitude = bundle.getDouble("latitude");
                        longitude = bundle.getDouble("longitude");
                        etAgentaddress.setText(strSheng + strShi + strQu);
                    }
                    break;
            }
        }
    }


    String phone;
    String yanzhengma;
    String username;
    String password;
    String besurepsd;
    String tuijianphone;
    /**
     * Stay null until an address is picked; the submit checks do not test them, so they go into
     * the request as they stand.
     */
    String strSheng, strShi, strQu;
    Double latitude, longitude;
    Integer type;

    @OnClick({R.id.rl_selzhizhao, R.id.rl_selfarenidno, R.id.ll_tijiao, R.id.ll_select_loaction})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_selzhizhao:
                SelectImgTool.showPicSeleDialog(getActivity(), Constans.CHOOSEZHIZHAO_REQUEST_COMPANY);
                break;
            case R.id.rl_selfarenidno:
                SelectImgTool.showPicSeleDialog(getActivity(), Constans.CHOOSEIDPIC_REQUEST_COMPANY);

                break;
            case R.id.ll_select_loaction:
                readyGoForResult(SelectMapActivity.class, Constans.SELECTE_ADDRESS);
                break;
            // Checks run top to bottom, and the first empty value shows its message and returns.
            // The argument values are tested first, then the company name, credit code, both
            // uploaded URLs, the legal person's name, ID number and phone. The ID number's format
            // is tested last, with RegexUtils.isIDCard18.
            case R.id.ll_tijiao:
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showShort("手机号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(yanzhengma)) {
                    ToastUtil.showShort("验证码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(username)) {
                    ToastUtil.showShort("用户名不能为空");
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    ToastUtil.showShort("密码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(besurepsd)) {
                    ToastUtil.showShort("确认密码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(getCompanyName())) {
                    ToastUtil.showShort("企业名称不能为空");
                    return;
                }
                if (TextUtils.isEmpty(getCompanyZhiZhao())) {
                    ToastUtil.showShort("统一社会信用代码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(enterpriseZhiZhaoUrl)) {
                    ToastUtil.showShort("请上传企业执照照片");
                    return;
                }
                if (TextUtils.isEmpty(enterpriseFrIdPicUrl)) {
                    ToastUtil.showShort("请上传企业法人身份证照");
                    return;
                }
                if (TextUtils.isEmpty(getCompanyfrName())) {
                    ToastUtil.showShort("企业法人姓名不能为空");
                    return;
                }

                if (TextUtils.isEmpty(getCompanyfrIdNum())) {
                    ToastUtil.showShort("企业法人身份证号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(getCompanyPhone())) {
                    ToastUtil.showShort("企业电话不能为空");
                    return;
                }
                if (TextUtils.isEmpty(getCompanyPhone())) {
                    ToastUtil.showShort("企业电话不能为空");
                    return;
                }
                if (!RegexUtils.isIDCard18(getCompanyfrIdNum())) {
                    ToastUtil.showShort("身份证号格式不对！");
                    return;
                }
                // The getters are called again here, so the request uses the trimmed text present
                // at the moment of the tap.
                companyRegist(username, password, phone, yanzhengma, tuijianphone, false, "person", getCompanyName(), getCompanyZhiZhao(),
                        getCompanyfrName(), enterpriseZhiZhaoUrl, getCompanyfrIdNum(), enterpriseFrIdPicUrl, dataList);
                break;
        }
    }

    /**
     * Builds the body as {"params": {userAccount, password, tel, code, referrerTel, carCargoOwner:
     * {...}}}, posts it and logs in on success.
     */
    private void companyRegist(String username, String password, String phone, String yanzhengma, String tuijianphone, Boolean jump, String customerType, String name, String creditCode, String legalerName, String businessLicense, String legalerIdCardNo, String legalerIdCardFront, List<OftenAddressBean> listAddress) {
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("userAccount", username);
        paramsMap.put("password", password);
        paramsMap.put("tel", phone);
        paramsMap.put("code", yanzhengma);
        paramsMap.put("referrerTel", tuijianphone);
        map.put("params", paramsMap);
        Map<String, Object> carCargoOwnerMap = new HashMap<>();
        // These two values are literals, so every request from this form is sent with jump "false"
        // and customerType "organize".
        carCargoOwnerMap.put("jump", "false");
        carCargoOwnerMap.put("customerType", "organize");


        carCargoOwnerMap.put("name", name);
        carCargoOwnerMap.put("creditCode", creditCode);
        carCargoOwnerMap.put("businessLicense", businessLicense);
        carCargoOwnerMap.put("legalerName", legalerName);
        carCargoOwnerMap.put("legalerIdCardNo", legalerIdCardNo);

        carCargoOwnerMap.put("legalerIdCardFront", legalerIdCardFront);
        // The intro and detailed address are read straight from their fields and are sent even
        // when empty; only the phone among these three was checked before.
        carCargoOwnerMap.put("intro", getCompanyDesc());
        carCargoOwnerMap.put("addressDetail", getCompanyXiangXiAdd());
        carCargoOwnerMap.put("tel", getCompanyPhone());

        carCargoOwnerMap.put("longitude", longitude);
        carCargoOwnerMap.put("latitude", latitude);
        carCargoOwnerMap.put("province", strSheng);
        carCargoOwnerMap.put("city", strShi);
        // The value read from the bundle key "country" is sent under the key "county".
        carCargoOwnerMap.put("county", strQu);

        // paramsMap was already put into map above; adding the nested map now still reaches the
        // request because map holds the same object.
        paramsMap.put("carCargoOwner", carCargoOwnerMap);

        HttpManager.getInstance().post(mContext, "/api/carCargoOwner/carOwnerRegister", map, new OnIResponseListener() {
            @Override
            public void onSucceed(String result) {
                ToastUtil.showShort("注册成功");
                // The token is pulled from the response JSON by key. The fragment's own phone
                // field is passed, together with the car-owner user type and "organize".
                UserUtils.loginIn(StringUtil.getJsonKeyStr(result, "token"), EnterpriseFragment.this.phone, UserUtils.USER_TYPE_CHEZHU, getActivity(), "organize");
            }

            @Override
            public void onFailed(String error) {
                ToastUtil.showShort(error);
            }
        }, true);
    }

    /**
     * Each getter returns the trimmed field text, so a field of only spaces reads as "" and fails
     * the TextUtils.isEmpty checks.
     */
    private String getCompanyName() {
        return etConpanyname.getText().toString().trim();
    }

    private String getCompanyZhiZhao() {
        return etLicenseno.getText().toString().trim();
    }

    private String getCompanyfrName() {
        return etLegalname.getText().toString().trim();
    }

    private String getCompanyfrIdNum() {
        return etLegalidcard.getText().toString().trim();
    }

    private String getCompanyPhone() {
        return etPhone.getText().toString().trim();
    }

    private String getCompanyAdd() {
        return etAgentaddress.getText().toString().trim();
    }

    private String getCompanyXiangXiAdd() {
        return etDetailedaddress.getText().toString().trim();
    }

    private String getCompanyDesc() {
        return etIntroduction.getText().toString().trim();
    }
}
