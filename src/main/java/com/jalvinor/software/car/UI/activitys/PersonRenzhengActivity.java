/*
 * Collects a person's verification details (name, phone, 18-digit ID number and ID photo) and
 * posts them to the person-info update endpoint. An ApproveContentCN passed under "renzhen"
 * prefills the form and serves as the baseline for rejecting unchanged submissions. Tapping the
 * photo itself opens the picker with request code 198, and onActivityResult hands the result to
 * SelectImgTool, whose upload callback stores the path in idCardImg. The title bar's submit text
 * calls save(), and a successful post resets the stored status, broadcasts a user-refresh event
 * and finishes.
 */
package com.jalvinor.software.car.UI.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.entity.LocalMedia;
import com.jalvinor.software.car.Comment.Constans;
import com.jalvinor.software.car.Http.ApiConstants;
import com.jalvinor.software.car.Http.HttpManager;
import com.jalvinor.software.car.Http.OnIResponseListener;
import com.jalvinor.software.car.Http.OnUploadListener;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.Tools.SelectImgTool;
import com.jalvinor.software.car.UI.bean.ApproveContentCN;
import com.jalvinor.software.car.Utils.UserUtils;
import com.jalvinor.software.car.base.BaseActivity;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

import la.xiong.androidquick.tool.Glid.GlidUtils;
import la.xiong.androidquick.tool.RegexUtils;
import la.xiong.androidquick.tool.ToastUtil;
import la.xiong.androidquick.ui.eventbus.EventCenter;

public class PersonRenzhengActivity extends BaseActivity {

    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_idnumber)
    EditText etIdnumber;
    @BindView(R.id.iv_idpic)
    ImageView ivIdpic;

    LocalMedia localMedia = new LocalMedia();

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_person_renzheng;
    }


    /**
     * Existing verification data, or null when the intent carries none; the unchanged check in
     * save() applies only when it is non-null.
     */
    private ApproveContentCN approveContentCN;

    @Override
    protected void initViewsAndEvents() {
        tvTitle.setText("认证信息");
        tvRight.setText("提交");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setTextColor(getResources().getColor(R.color.app_red));
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        approveContentCN = getIntent().getParcelableExtra("renzhen");
        if (approveContentCN != null) {
            etUsername.setText(approveContentCN.getLegalerName());
            etPhone.setText(approveContentCN.getTel());
            etIdnumber.setText(approveContentCN.getLegalerIdCardNo());
            // Display uses IMG_URL plus the stored path while idCardImg keeps the bare path, so an
            // unchanged photo matches the original in save().
            GlidUtils.loadImageNormal(mContext, ApiConstants.IMG_URL + approveContentCN.getLegalerIdCardFront(), ivIdpic);

            idCardImg = approveContentCN.getLegalerIdCardFront();
        }
    }

    @OnClick(R.id.iv_idpic)
    public void onClick(View view) {
        // Request code 198 must match the case in onActivityResult that stores idCardImg.
        SelectImgTool.showPicSeleDialog(PersonRenzhengActivity.this, 198);

    }

    /**
     * Server path of the ID photo, from the prefill data or the upload callback; save() requires
     * it to be non-empty.
     */
    private String idCardImg;

    /**
     * Checks run in a fixed order, and the first failure shows one toast and returns. For example,
     * an 18-character number that fails RegexUtils.isIDCard18 stops here even when the photo is
     * also missing.
     */
    private void save() {
        String username = etUsername.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String idNumber = etIdnumber.getText().toString().trim();
        if (TextUtils.isEmpty(username)) {
            ToastUtil.showShort("姓名不能为空");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showShort("手机号不能为空");
            return;
        }

        if (TextUtils.isEmpty(idNumber)) {
            ToastUtil.showShort("身份证号不能为空");
            return;
        }
        if (!RegexUtils.isIDCard18(idNumber)) {
            ToastUtil.showShort("身份证号格式不对！");
            return;
        }
        if (TextUtils.isEmpty(idCardImg)) {
            ToastUtil.showShort("身份证照片不能为空");
            return;
        }
        // The three text fields and the photo take part in this comparison. A new photo with
        // unchanged text is a change.
        if (approveContentCN != null) {

            // nothing differs from the existing approval data
            if (!(
                    !approveContentCN.getLegalerName().equals(username)
                            |
                            !approveContentCN.getTel().equals(phone)
                            |
                            !approveContentCN.getLegalerIdCardNo().equals(idNumber)
                            |
                            !idCardImg.equals(approveContentCN.getLegalerIdCardFront())
                )) {
                // Reached only when all four non-short-circuit comparisons are false, that is,
                // every value equals its prefilled counterpart.
                ToastUtil.showShort("未修改任何信息！");
                return;
            }

        }

        // Token at the top level, with the four form values nested under "params".
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.getToken());
        Map<String, String> build = new HashMap<>();
        build.put("legalerName", username);
        build.put("legalerIdCardNo", idNumber);
        build.put("legalerIdCardFront", idCardImg);
        build.put("tel", phone);

        map.put("params", build);

        HttpManager.getInstance().post(mContext, "/api/carCargoOwner/carOwnerUpdatePersonInfo", map, new OnIResponseListener() {
            @Override
            public void onSucceed(String result) {
                ToastUtil.showShort("提交成功");
                UserUtils.setRenzhenStatus("");
                EventBus.getDefault().post(new EventCenter<Object>(Constans.EVENT_CODE_REFRESH_USER));
                finish();
            }

            // A failed post shows nothing and leaves the form open for another attempt.
            @Override
            public void onFailed(String result) {

            }
        }, true);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; a cancelled pick keeps the current photo and path.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 198:
                    // idCardImg changes only when the upload callback delivers the new path; the
                    // ImageView is passed so SelectImgTool can show the chosen image.
                    SelectImgTool.getSelectImgResult(mContext, data, ivIdpic, new OnUploadListener() {
                        @Override
                        public void onSucceed(String imgUrl) {
                            idCardImg = imgUrl;
                        }
                    });
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the onClick handler through
        // PersonRenzhengActivity_ViewBinding once super.onCreate has returned.
        ButterKnife.bind(this);
    }
}
