/*
 * Collects an organization's verification details (legal representative name, phone, 18-digit ID
 * number and ID photo, plus organization name, credit code and business-license photo) and posts
 * them to the organize-info update endpoint. When the launching intent carries an ApproveContentCN
 * under "renzhen", the form is prefilled and that object becomes the baseline for spotting
 * unchanged submissions. Tapping either photo area opens a picker with its own request code.
 * onActivityResult routes the result to SelectImgTool, whose upload callback writes the returned
 * path into idCardImg or zhizhaoImg. The title bar's right-hand text calls save(), which
 * validates, builds the request and, on success, resets the stored status, broadcasts a
 * user-refresh event and closes the screen.
 */
package com.jalvinor.software.car.UI.activitys;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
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

public class OrganizaRenzhengActivity extends BaseActivity {

    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_idnumber)
    EditText etIdnumber;
    @BindView(R.id.iv_idpic)
    ImageView ivIdpic;
    @BindView(R.id.lin_idpic)
    LinearLayout linIdpic;
    @BindView(R.id.et_organiza_name)
    EditText etOrganizaName;
    @BindView(R.id.et_xinyong_code)
    EditText etXinyongCode;
    LocalMedia localMedia = new LocalMedia();

    /**
     * Returns true so the base class loads its default title bar; initViewsAndEvents then sets
     * that bar's title and its right-hand submit text.
     */
    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_organiza_renzheng;
    }

    @BindView(R.id.iv_zhizhao)
    ImageView ivZhizhao;
    @BindView(R.id.lin_zhizhao)
    LinearLayout linZhizhao;

    /**
     * Server-side path of the ID photo, copied from the prefill data or set by the upload callback
     * in onActivityResult; save() refuses to submit while it is empty and sends it without the
     * IMG_URL prefix.
     */
    private String idCardImg;
    /**
     * Business-license counterpart of idCardImg, filled and checked the same way.
     */
    private String zhizhaoImg;


    /**
     * Existing verification data from the intent, or null when none was passed; when null, save()
     * skips the unchanged-data check.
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
        // Prefill runs only when the extra is present; otherwise every field and both photo paths
        // start empty.
        approveContentCN = getIntent().getParcelableExtra("renzhen");
        if (approveContentCN != null) {
            etUsername.setText(approveContentCN.getLegalerName());
            etPhone.setText(approveContentCN.getTel());
            etIdnumber.setText(approveContentCN.getLegalerIdCardNo());
            etOrganizaName.setText(approveContentCN.getName());
            etXinyongCode.setText(approveContentCN.getCreditCode());
            // The ImageViews get IMG_URL plus the stored path, while the fields below keep the
            // bare path, so an untouched photo still compares equal to the original in save().
            GlidUtils.loadImageNormal(mContext, ApiConstants.IMG_URL + approveContentCN.getLegalerIdCardFront(), ivIdpic);
            GlidUtils.loadImageNormal(mContext, ApiConstants.IMG_URL + approveContentCN.getBusinessLicense(), ivZhizhao);

            idCardImg=approveContentCN.getLegalerIdCardFront();
            zhizhaoImg=approveContentCN.getBusinessLicense();
        }
    }

    @OnClick({R.id.lin_idpic, R.id.lin_zhizhao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lin_idpic:
                // Request code 197 must match the case in onActivityResult that stores the
                // ID-photo path.
                SelectImgTool.showPicSeleDialog(OrganizaRenzhengActivity.this, 197);
                break;
            case R.id.lin_zhizhao:
                SelectImgTool.showPicSeleDialog(OrganizaRenzhengActivity.this, Constans.CHOOSEZHIZHAO_REQUEST_COMPANY);
                break;

        }
    }

    /**
     * Reads all five text fields trimmed, then checks them in a fixed order and stops at the first
     * failure with a single toast. For example, with both organization name and legal name empty,
     * only the organization-name message appears.
     */
    private void save() {
        String username = etUsername.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String idNumber = etIdnumber.getText().toString().trim();
        String organizaName = etOrganizaName.getText().toString().trim();
        String creditCode = etXinyongCode.getText().toString().trim();
        if (TextUtils.isEmpty(organizaName)) {
            ToastUtil.showShort("企业名称不能为空");
            return;
        }
        if (TextUtils.isEmpty(username)) {
            ToastUtil.showShort("法人姓名不能为空");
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
        // Runs after the emptiness check, so a non-empty ID number must also pass
        // RegexUtils.isIDCard18 before the photo and credit code are looked at.
        if (!RegexUtils.isIDCard18(idNumber)) {
            ToastUtil.showShort("身份证号格式不对！");
            return;
        }
        if (TextUtils.isEmpty(idCardImg)) {
            ToastUtil.showShort("请上传身份证照片");
            return;
        }
        if (TextUtils.isEmpty(creditCode)) {
            ToastUtil.showShort("信用代码不不能为空");
            return;
        }
        if (TextUtils.isEmpty(zhizhaoImg)) {
            ToastUtil.showShort("请上传营业执照");
            return;
        }
        // The seven comparisons are joined with the non-short-circuit |, so all of them are
        // evaluated. If any one differs, the OR is true, the negation is false and submission
        // continues; changing only the phone yields one true term and the request is sent. Each
        // equals is called on a local value, which is non-null here: the trimmed strings come from
        // getText and both image paths passed the emptiness checks above.
        if (approveContentCN != null) {
            // nothing differs from the existing approval data
            if (!(
                    !username.equals(approveContentCN.getLegalerName())
                            |
                          !phone.equals( approveContentCN.getTel())
                    |
                    !idNumber.equals(approveContentCN.getLegalerIdCardNo())
                            |
                    !organizaName.equals(approveContentCN.getName())
                            |
                    !creditCode.equals(   approveContentCN.getCreditCode() )


                            |
                    !idCardImg.equals( approveContentCN.getLegalerIdCardFront() )


                            |
                    !zhizhaoImg.equals(approveContentCN.getBusinessLicense()))) {
                ToastUtil.showShort("未修改任何信息！");
                return;
            }

        }
        // The body has two levels: the user token at the top and all seven form values nested
        // under "params".
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.getToken());
        Map<String, String> build = new HashMap<>();
        build.put("legalerName", username);
        build.put("legalerIdCardNo", idNumber);
        build.put("legalerIdCardFront", idCardImg);
        build.put("tel", phone);
        build.put("name", organizaName);
        build.put("creditCode", creditCode);
        build.put("businessLicense",zhizhaoImg);

        map.put("params", build);

        HttpManager.getInstance().post(mContext, "/api/carCargoOwner/carOwnerUpdateOrganizeInfo", map, new OnIResponseListener() {
            @Override
            public void onSucceed(String result) {
                ToastUtil.showShort("提交成功");
                // On success the stored verification status is reset to an empty string, and an
                // EVENT_CODE_REFRESH_USER event is posted before the screen finishes so
                // subscribers can reload user data.
                UserUtils.setRenzhenStatus("");
                EventBus.getDefault().post(new EventCenter<Object>(Constans.EVENT_CODE_REFRESH_USER));
                finish();
            }

            @Override
            public void onFailed(String result) {
                // On failure the screen stays open and shows the result text passed to the
                // callback.
                ToastUtil.showShort(result);
            }
        }, true);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; a cancelled pick leaves the previous image and path
        // in place.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 197:
                    // SelectImgTool receives the ImageView to update, and idCardImg changes only
                    // when the upload callback fires with the new path.
                    SelectImgTool.getSelectImgResult(mContext, data, ivIdpic, new OnUploadListener() {
                        @Override
                        public void onSucceed(String imgUrl) {
                            idCardImg = imgUrl;
                        }
                    });
                    break;
                case Constans.CHOOSEZHIZHAO_REQUEST_COMPANY:
                    SelectImgTool.getSelectImgResult(mContext, data, ivZhizhao, new OnUploadListener() {
                        @Override
                        public void onSucceed(String imgUrl) {
                            zhizhaoImg = imgUrl;
                        }
                    });
                    break;

                default:
                    break;
            }
        }
    }
}
