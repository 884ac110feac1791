/*
 * Shows and edits a company's corporate bank account details. It fills the form from the Mine and
 * FarenBean extras, lets the user pick four document photos and a bank, and posts the edited
 * values to the account endpoint. checkData copies form text and image paths into the shared
 * params map. It runs once at setup to record an MD5 fingerprint and again on submit, so a form
 * with no edits is rejected before any request is sent. Photo picks go out through SelectImgTool
 * and come back in onActivityResult, whose upload callbacks overwrite the image path fields that
 * the next checkData reads.
 */
package com.jalvinor.software.car.UI.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvinor.software.car.Comment.Constans;
import com.jalvinor.software.car.Http.ApiConstants;
import com.jalvinor.software.car.Http.HttpManager;
import com.jalvinor.software.car.Http.OnIResponseListener;
import com.jalvinor.software.car.Http.OnUploadListener;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.Tools.SelectImgTool;
import com.jalvinor.software.car.UI.bean.FarenBean;
import com.jalvinor.software.car.UI.bean.Mine;
import com.jalvinor.software.car.UI.web.EcWebActivity;
import com.jalvinor.software.car.Utils.CommonUtils;
import com.jalvinor.software.car.Utils.UserUtils;
import com.jalvinor.software.car.base.BaseActivity;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

import la.xiong.androidquick.tool.Glid.GlidUtils;
import la.xiong.androidquick.tool.RegexUtils;
import la.xiong.androidquick.tool.ToastUtil;
import la.xiong.androidquick.ui.eventbus.EventCenter;

/**
 * Views are injected by DuiGongActivity_ViewBinding once ButterKnife.bind runs; of the rl_ layouts
 * only rlCompanybankname is clickable, and iv1 to iv5 are only ever hidden.
 */
public class DuiGongActivity extends BaseActivity {

    @BindView(R.id.et_companyfrphone)
    EditText etCompanyfrphone;
    @BindView(R.id.rl_companyfrphone)
    RelativeLayout rlCompanyfrphone;
    @BindView(R.id.et_companyaccount)
    EditText etCompanyaccount;
    @BindView(R.id.rl_companyaccount)
    RelativeLayout rlCompanyaccount;
    @BindView(R.id.et_companybankname)
    EditText etCompanybankname;
    @BindView(R.id.rl_companybankname)
    RelativeLayout rlCompanybankname;
    @BindView(R.id.et_companybankbranchname)
    EditText etCompanybankbranchname;
    @BindView(R.id.rl_companybankbranchname)
    RelativeLayout rlCompanybankbranchname;
    @BindView(R.id.iv_companyidzheng)
    ImageView ivCompanyidzheng;
    @BindView(R.id.iv_companyidfan)
    ImageView ivCompanyidfan;
    @BindView(R.id.iv_companyxukezheng)
    ImageView ivCompanyxukezheng;
    @BindView(R.id.et_companyhanghao)
    EditText etCompanyhanghao;
    @BindView(R.id.rl_companyhanghao)
    RelativeLayout rlCompanyhanghao;
    @BindView(R.id.et_companyfrname)
    EditText etCompanyfrname;
    @BindView(R.id.rl_companyfrname)
    RelativeLayout rlCompanyfrname;
    @BindView(R.id.et_companyfridpic)
    EditText etCompanyfridpic;
    @BindView(R.id.rl_companyfridpic)
    RelativeLayout rlCompanyfridpic;
    @BindView(R.id.et_companyxinyongnum)
    EditText etCompanyxinyongnum;
    @BindView(R.id.rl_companyxinyongnum)
    RelativeLayout rlCompanyxinyongnum;
    @BindView(R.id.et_companyname)
    EditText etCompanyname;
    @BindView(R.id.rl_companyname)
    RelativeLayout rlCompanyname;
    @BindView(R.id.iv_companyzhizhaopic)
    ImageView ivCompanyzhizhaopic;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.iv_3)
    ImageView iv3;
    @BindView(R.id.iv_4)
    ImageView iv4;
    @BindView(R.id.iv_5)
    ImageView iv5;
    @BindView(R.id.tv_chaxun)
    TextView tvChaxun;
    /**
     * Read from the Parcelable extras "mine" and "faren"; both must be present, because
     * initViewsAndEvents dereferences them without a null check.
     */
    private Mine mine;
    private FarenBean farenBean;

    /**
     * Relative image paths, with the image base URL added only for display; they start from the
     * extras and are replaced by the path returned from each successful upload.
     */
    private String identityCardFrontImage;
    private String identityCardBackImage;
    private String bankSettlementImage;
    private String businessLicenseImage;
    /**
     * Trimmed text from the form, refreshed on every checkData call and validated in saveData.
     */
    private String legalPhone;
    private String accountNo;
    private String parentBankName;
    private String bankName;
    private String unionBank;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler through the generated binding class.
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_duigongzhanghao;
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        tvTitle.setText("对公账号");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("提交");
        // The caller must supply both extras under these exact keys.
        mine = getIntent().getParcelableExtra("mine");
        farenBean = getIntent().getParcelableExtra("faren");

        if (!TextUtils.isEmpty(mine.getLegalPhone())) {
            etCompanyfrphone.setText(mine.getLegalPhone());
        }
        if (!TextUtils.isEmpty(mine.getAccountNo())) {
            etCompanyaccount.setText(mine.getAccountNo());
        }
        if (!TextUtils.isEmpty(mine.getParentBankName())) {
            etCompanybankname.setText(mine.getParentBankName());
        }
        if (!TextUtils.isEmpty(mine.getBankName())) {
            etCompanybankbranchname.setText(mine.getBankName());
        }
        if (!TextUtils.isEmpty(mine.getUnionBank())) {
            etCompanyhanghao.setText(mine.getUnionBank());
        }
        if (!TextUtils.isEmpty(farenBean.getLegalerName())) {
            etCompanyfrname.setText(farenBean.getLegalerName());
        }
        if (!TextUtils.isEmpty(farenBean.getLegalerIdCardNo())) {
            String s = farenBean.getLegalerIdCardNo();
            // Masks the ID number for display, keeping the first and last four characters:
            // "abcdefghijklmnopqr" shows as "abcd**********opqr". The value needs at least four
            // characters for both substring calls to succeed.
            etCompanyfridpic.setText(s.substring(0, 4) + "**********" + s.substring(s.length() - 4));
        }
        if (!TextUtils.isEmpty(farenBean.getCreditCode())) {
            etCompanyxinyongnum.setText(farenBean.getCreditCode());
        }
        if (!TextUtils.isEmpty(farenBean.getName())) {
            etCompanyname.setText(farenBean.getName());
        }
        // Image paths are copied from the extras even when empty, so saveData can tell which
        // photos are still missing.
        identityCardFrontImage = mine.getIdentityCardFrontImage();
        identityCardBackImage = mine.getIdentityCardBackImage();
        bankSettlementImage = mine.getBankSettlementImage();
        businessLicenseImage = farenBean.getBusinessLicense();
        // Each preview URL is the image base URL followed by the stored relative path.
        GlidUtils.loadImageNormal(mContext, ApiConstants.IMG_URL + identityCardFrontImage,
                ivCompanyidzheng, R.drawable.img_default_fang);
        GlidUtils.loadImageNormal(mContext, ApiConstants.IMG_URL + identityCardBackImage,
                ivCompanyidfan, R.drawable.img_default_fang);
        GlidUtils.loadImageNormal(mContext, ApiConstants.IMG_URL + bankSettlementImage,
                ivCompanyxukezheng, R.drawable.img_default_fang);
        GlidUtils.loadImageNormal(mContext, ApiConstants.IMG_URL + businessLicenseImage,
                ivCompanyzhizhaopic, R.drawable.img_default_fang);
        // The title bar's right-hand text acts as the submit button.
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveData();
            }
        });

        // A pending or successful account status makes the screen read-only. Inputs, photo pickers
        // and the bank chooser are disabled, and the submit text, the query link and iv1 to iv5
        // are hidden.
        if ("account_no_status_pending".equals(mine.getAccountNoStatus())
                || "account_no_status_success".equals(mine.getAccountNoStatus())) {
            etCompanyfrphone.setEnabled(false);
            etCompanyhanghao.setEnabled(false);
            etCompanyname.setEnabled(false);
            etCompanyxinyongnum.setEnabled(false);
            etCompanyaccount.setEnabled(false);
            etCompanyfridpic.setEnabled(false);
            etCompanybankbranchname.setEnabled(false);
            etCompanybankname.setEnabled(false);
            tvRight.setVisibility(View.GONE);
            ivCompanyidfan.setEnabled(false);
            ivCompanyidzheng.setEnabled(false);
            ivCompanyxukezheng.setEnabled(false);
            ivCompanyzhizhaopic.setEnabled(false);
            rlCompanybankname.setEnabled(false);
            iv1.setVisibility(View.GONE);
            iv2.setVisibility(View.GONE);
            iv3.setVisibility(View.GONE);
            iv4.setVisibility(View.GONE);
            iv5.setVisibility(View.GONE);
            tvChaxun.setVisibility(View.GONE);
        }
        // Records the baseline that saveData compares against. It must run after all the
        // prefilling above, or the hash would not match the untouched form, and a submit with no
        // edits would be accepted.
        checkData();
        oldMD5String = CommonUtils.getMD5encode(params.toString());
    }

    /**
     * Each photo view opens the picture-source dialog with its own request code, and
     * onActivityResult maps that code back to the matching image field. The bank row starts
     * KaiHuBankActivity for a result, and the query text opens a lookup page in EcWebActivity.
     */
    @OnClick({R.id.iv_companyidzheng, R.id.iv_companyidfan, R.id.iv_companyxukezheng
            , R.id.iv_companyzhizhaopic, R.id.rl_companybankname, R.id.tv_chaxun})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_companyidzheng:// 身份证(正面)
                SelectImgTool.showPicSeleDialog(DuiGongActivity.this, Constans.CHOOSEIDPIC_ZHENG);
                break;
            case R.id.iv_companyidfan:// 身份证(反面)
                SelectImgTool.showPicSeleDialog(DuiGongActivity.this, Constans.CHOOSEIDPIC_FAN);
                break;
            case R.id.iv_companyxukezheng:// 银行许可证,上传对公户开户许可证照片
                SelectImgTool.showPicSeleDialog(DuiGongActivity.this, Constans.CHOOSE_XUKEZHENG);
                break;
            case R.id.iv_companyzhizhaopic:// 营业执照
                SelectImgTool.showPicSeleDialog(DuiGongActivity.this, Constans.CHOOSEZHIZHAO_REQUEST_COMPANY);
                break;
            case R.id.rl_companybankname:// 开户行名称
                readyGoForResult(KaiHuBankActivity.class, Constans.REQUEST_CODE_BANK);
                break;
            case R.id.tv_chaxun:// 查询
                Bundle bundle = new Bundle();
                bundle.putString("url", "http://www.kaihuhang.cn/");
                bundle.putString("title", "开户行号查询");
                readyGo(EcWebActivity.class, bundle);
                break;
        }
    }

    /*
     * 参数
     * */
    Map<String, String> params = new HashMap<>();

    // 认证数据
    private void checkData() {
        // Writes the same nine keys each time: five trimmed text fields and four image paths. The
        // map therefore always mirrors the current form, and its toString output is what gets
        // hashed for the change check.
        legalPhone = etCompanyfrphone.getText().toString().trim();// 法人手机号码
        accountNo = etCompanyaccount.getText().toString().trim();
        parentBankName = etCompanybankname.getText().toString().trim();// 开户银行名称
        bankName = etCompanybankbranchname.getText().toString().trim();// 开户银行支行名称
        unionBank = etCompanyhanghao.getText().toString().trim();// 银行行号
        params.put("identityCardFrontImage", identityCardFrontImage);
        params.put("identityCardBackImage", identityCardBackImage);
        params.put("bankSettlementImage", bankSettlementImage);
        params.put("businessLicenseImage", businessLicenseImage);
        params.put("legalPhone", legalPhone);
        params.put("accountNo", accountNo);
        params.put("parentBankName", parentBankName);
        params.put("bankName", bankName);
        params.put("unionBank", unionBank);
    }

    /**
     * MD5 of params as built during setup; it stays empty until initViewsAndEvents sets it.
     */
    private String oldMD5String = "";

    private void saveData() {
        // Refreshes params and the text fields first, so the checks below see what is on screen
        // now.
        checkData();
        // Checks run in a fixed order: account number, bank name, branch name, bank code, the four
        // photos, then the phone number. The first failure shows a toast and stops the submit.
        if (TextUtils.isEmpty(accountNo)) {
            ToastUtil.showShort("企业对公账户不能为空");
            return;
        }
        if (TextUtils.isEmpty(parentBankName)) {
            ToastUtil.showShort("开户银行名称不能为空");
            return;
        }
        if (TextUtils.isEmpty(bankName)) {
            ToastUtil.showShort("开户银行支行名称不能为空");
            return;
        }
        if (TextUtils.isEmpty(parentBankName)) {
            ToastUtil.showShort("开户行名称不能为空");
            return;
        }
        if (TextUtils.isEmpty(unionBank)) {
            ToastUtil.showShort("支付行号不能为空");
            return;
        }
        if (TextUtils.isEmpty(bankSettlementImage)) {
            ToastUtil.showShort("请上传对公户开户许可证照片");
            return;
        }
        if (TextUtils.isEmpty(identityCardBackImage)) {
            ToastUtil.showShort("请上传身份证照片(反面)");
            return;
        }
        if (TextUtils.isEmpty(identityCardFrontImage)) {
            ToastUtil.showShort("请上传身份证照片(正面)");
            return;
        }
        if (TextUtils.isEmpty(businessLicenseImage)) {
            ToastUtil.showShort("请上传营业执照照片");
            return;
        }
        if (TextUtils.isEmpty(legalPhone)) {
            ToastUtil.showShort("法人手机号码不能为空");
            return;
        }
        // The phone number must match RegexUtils' exact mobile pattern; the message comes from the
        // phone_rule string resource.
        if (!RegexUtils.isMobileExact(legalPhone)) {
            ToastUtil.showShort(getString(R.string.phone_rule));
            return;
        }
        // Identical text and image paths give the same hash as at setup, so nothing is sent.
        if (CommonUtils.getMD5encode(params.toString()).equals(oldMD5String)) {
            ToastUtil.showShort("无任何信息修改");
            return;
        }
        // The body carries the user token plus the whole params map nested under "params".
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.getToken());
        map.put("params", params);
        HttpManager.getInstance().post(mContext, "/api/carCargoOwner/carOwnerSetAccountNo", map,
                new OnIResponseListener() {
                    @Override
                    public void onSucceed(String result) {
                        // On success it shows the server text and posts a refresh-user event so
                        // subscribers reload the user, then closes. On failure the screen stays
                        // open and shows the message.
                        ToastUtil.showShort(result);
                        EventBus.getDefault().post(new EventCenter<>(Constans.EVENT_CODE_REFRESH_USER));
                        finish();
                    }

                    @Override
                    public void onFailed(String message) {
                        ToastUtil.showShort(message);
                    }
                }, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored. For a photo, the ImageView and an upload listener are
        // handed to getSelectImgResult. The image field changes only when onSucceed delivers the
        // new path, so a submit made before that still carries the previous path.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case Constans.REQUEST_CODE_BANK:
                    // KaiHuBankActivity returns the chosen bank under "name". Only the bank name
                    // field is filled; the branch and bank code keep whatever was typed.
                    etCompanybankname.setText(data.getStringExtra("name"));
                    break;
                case Constans.CHOOSEIDPIC_ZHENG:
                    SelectImgTool.getSelectImgResult(mContext, data, ivCompanyidzheng, new OnUploadListener() {
                        @Override
                        public void onSucceed(String s) {
                            identityCardFrontImage = s;
                        }
                    });
                    break;
                case Constans.CHOOSEIDPIC_FAN:
                    SelectImgTool.getSelectImgResult(mContext, data, ivCompanyidfan, new OnUploadListener() {
                        @Override
                        public void onSucceed(String s) {
                            identityCardBackImage = s;
                        }
                    });
                    break;
                case Constans.CHOOSE_XUKEZHENG:
                    SelectImgTool.getSelectImgResult(mContext, data, ivCompanyxukezheng, new OnUploadListener() {
                        @Override
                        public void onSucceed(String s) {
                            bankSettlementImage = s;
                        }
                    });
                    break;
                case Constans.CHOOSEZHIZHAO_REQUEST_COMPANY:
                    SelectImgTool.getSelectImgResult(mContext, data, ivCompanyzhizhaopic, new OnUploadListener() {
                        @Override
                        public void onSucceed(String s) {
                            businessLicenseImage = s;
                        }
                    });
                    break;
            }
        }
    }

}
