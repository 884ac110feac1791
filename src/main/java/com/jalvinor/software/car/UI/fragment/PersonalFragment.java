/*
 * Collects the personal-owner part of a registration. The account fields arrive in the fragment
 * arguments. The real name, ID number, gender and two uploaded images come from this screen.
 * Changing the gender radio updates the gender field and broadcasts a MessageEvent. Tapping either
 * image view opens a picker, and onActivityResult uploads the chosen image and stores the returned
 * URL in idCardImgUrl or headImgUrl. The submit button runs personalRegist, which validates in a
 * fixed order, stops at the first failure with a toast, posts one nested map to the register
 * endpoint and logs the user in on success.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvinor.software.car.Comment.Constans;
import com.jalvinor.software.car.Http.HttpManager;
import com.jalvinor.software.car.Http.OnIResponseListener;
import com.jalvinor.software.car.Http.OnUploadListener;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.Tools.SelectImgTool;
import com.jalvinor.software.car.UI.bean.OftenAddressBean;
import com.jalvinor.software.car.UI.view.ClearEditText;
import com.jalvinor.software.car.Utils.MessageEvent;
import com.jalvinor.software.car.Utils.UserUtils;
import com.jalvinor.software.car.base.BaseFragment;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import la.xiong.androidquick.tool.RegexUtils;
import la.xiong.androidquick.tool.StringUtil;
import la.xiong.androidquick.tool.ToastUtil;

/**
 * Registers itself as the RadioGroup listener in initViewsAndEvents, so onCheckedChanged below
 * receives every gender change.
 */
public class PersonalFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.rl_uploadidpic) ImageView rlUploadidpic;
    @BindView(R.id.rl_uploadpic) ImageView rlUploadpic;
    //个人资料上传
    @BindView(R.id.rb_man)                      RadioButton rbMan;
    @BindView(R.id.rb_woman)                    RadioButton rbWoman;
    @BindView(R.id.et_idcard)                   ClearEditText etIdcard;
    @BindView(R.id.ll_tijiao)                   LinearLayout llTijiao;
    @BindView(R.id.rg_selgender)                RadioGroup    rgSelgender;
    @BindView(R.id.iv_zuo)                      ImageView ivZuo;
    @BindView(R.id.iv_you)                      ImageView ivYou;
    @BindView(R.id.et_realname)                 EditText   etRealname;
    String personalHeadImgUrl = "";
    String personalIdPic = "";
    /**
     * 1 for man and 0 for woman, matching onCheckedChanged; it starts at 1 because
     * initViewsAndEvents checks the man button.
     */
    Integer gender = 1;
    List<OftenAddressBean> dataList = new ArrayList<>();
    Integer    type;
    String phone;
    String yanzhengma;
    String username;
    String password;
    String besurepsd;
    String tuijianphone;
    /**
     * Set only by the upload callbacks in onActivityResult. idCardImgUrl is required by
     * personalRegist, while headImgUrl is sent as the logo and may still be null if no avatar was
     * uploaded.
     */
    private String idCardImgUrl;
    /**
     * myName and idCardNo are refreshed from the text fields at the start of every submit attempt,
     * so they hold the current trimmed input.
     */
    private String myName;
    private String idCardNo;
    private String headImgUrl;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_personal;
    }



    @Override
    protected void initViewsAndEvents() {
        // Reads the account fields placed in the arguments by whoever created this fragment. A
        // missing referrer phone becomes an empty string, so referrerTel is never sent as null.
        if (isAdded()) {
            Bundle arguments = getArguments();
            phone = arguments.getString("phone");
            yanzhengma = arguments.getString("yanzhengma");
            username = arguments.getString("username");
            password = arguments.getString("password");
            besurepsd = arguments.getString("besurepsd");
            tuijianphone = arguments.getString("tuijianphone");
            if (tuijianphone == null) {
                tuijianphone = ("");
            }
        }
        // Checking the man button before the listener is attached means no MessageEvent is posted
        // for this default.
        rbMan.setChecked(true);
        /**
         * 性别选择
         */
        rgSelgender.setOnCheckedChangeListener(this);

    }
    public void commitPersonAuthInfo(String idcardNumber){

    }
    /**
     * One handler serves the three views wired in PersonalFragment_ViewBinding: submit, pick an ID
     * photo and pick an avatar. Each request code passed to the picker is the one onActivityResult
     * switches on, so the two must stay equal.
     */
    @OnClick({R.id.ll_tijiao, R.id.rl_uploadidpic, R.id.rl_uploadpic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_tijiao:
                personalRegist(username, password, phone, yanzhengma, personalHeadImgUrl, tuijianphone, false, "person",gender,getIdName(),getIdNumber(),personalIdPic, dataList);
                break;
            case R.id.rl_uploadidpic:
                //上传身份证
                SelectImgTool.showPicSeleDialog(getActivity(), Constans.CHOOSEIDPIC_REQUEST_PERSON);
                break;
            case R.id.rl_uploadpic:
                //上传头像
                SelectImgTool.showPicSeleDialog(getActivity(), 198);
                break;
        }
    }

    /**
     * 注册
     */
    private void personalRegist(String username, String password, String phone, String yanzhengma,String headImgUrl, String tuijianphone, boolean jump, String person,Integer gender, String myName, String idCardNo, String personalIdPic,List<OftenAddressBean> dataList) {
        this.myName = getIdName();
        this.idCardNo = getIdNumber();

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

        if (TextUtils.isEmpty(idCardImgUrl)) {
            ToastUtil.showShort("请上传身份证照片");
            return;
        }
        if (TextUtils.isEmpty(this.myName)) {
            ToastUtil.showShort("姓名不能为空");
            return;
        }
        if (TextUtils.isEmpty(this.idCardNo)) {
            ToastUtil.showShort("身份证号不能为空");
            return;
        }
        if (!RegexUtils.isIDCard18(this.idCardNo)) {
            ToastUtil.showShort("身份证号格式不对！");
            return;
        }
        // Request shape: map holds one key, params. params holds the account fields plus
        // carCargoOwner, the nested owner map built below. params goes into map before
        // carCargoOwner is added, which still works because map refers to the same HashMap object.
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> params = new HashMap<>();
        params.put("userAccount", username);
        params.put("password", password);
        params.put("tel", phone);
        params.put("code", yanzhengma);
        params.put("userName", username);
        params.put("logo", this.headImgUrl);
        params.put("referrerTel", tuijianphone);
        map.put("params", params);
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("gender", gender);
        bodyMap.put("legalerIdCardFront", this.idCardImgUrl);
        bodyMap.put("legalerIdCardNo", this.idCardNo);
        // jump is sent as the string "false" and customerType as "person", whatever values the
        // jump and person arguments carry.
        bodyMap.put("jump", "false");
        bodyMap.put("customerType", "person");
        bodyMap.put("legalerName", this.myName);
        bodyMap.put("tel", phone);
        params.put("carCargoOwner", bodyMap);
        HttpManager.getInstance().post(mContext, "/api/carCargoOwner/carOwnerRegister", map, new OnIResponseListener() {
            @Override
            public void onSucceed(String data) {
                ToastUtil.showShort("注册成功");
                // Reads the token from the response JSON and logs in with the phone,
                // UserUtils.USER_TYPE_CHEZHU and customer type "person".
                UserUtils.loginIn(StringUtil.getJsonKeyStr(data, "token"), phone, UserUtils.USER_TYPE_CHEZHU, getActivity(), "person");

            }

            @Override
            public void onFailed(String errorMsg) {
                // The error text is shown as-is; the inputs keep their values, so the user can
                // submit again.
                ToastUtil.showShort(errorMsg);
            }
        }, true);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Keeps gender in step with the checked button and posts "man" or "woman" on the default
        // EventBus for any subscribers. Any other id leaves gender unchanged.
        switch (checkedId) {
            case R.id.rb_man:
                //男
                gender = 1;
                EventBus.getDefault().post(new MessageEvent("man"));
                break;
            case R.id.rb_woman:
                //女
                gender = 0;
                EventBus.getDefault().post(new MessageEvent("woman"));
                break;
        }
    }
    /**
     * Both getters trim the text, so a field holding only spaces counts as empty in
     * personalRegist.
     */
    private String getIdName() {
        return   etRealname.getText().toString().trim();
    }

    private String getIdNumber() {
        return  etIdcard.getText().toString().trim();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled pick, is ignored, and any earlier
        // URL stays in place.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case Constans.CHOOSEIDPIC_REQUEST_PERSON:
                    //个人资料里的身份证
                    SelectImgTool.getSelectImgResult(mContext, data, rlUploadidpic, new OnUploadListener() {
                        @Override
                        public void onSucceed(String url) {
                            idCardImgUrl = url;
                        }
                    });
                    break;
                case 198:
                    //上传头像
                    SelectImgTool.getSelectImgResult(mContext, data, rlUploadpic, new OnUploadListener() {
                        @Override
                        public void onSucceed(String url) {
                            headImgUrl = url;
                        }
                    });
                    break;

            }
        }
    }


}
