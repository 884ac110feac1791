/*
 * Displays a company profile taken from the Intent extras "mine", "renzhen" and "frompage", and
 * when frompage is 0 lets the user edit the portrait, map address, detailed address and
 * introduction. Each edit opens a picker or another activity, and onActivityResult stores the
 * returned value in a field and shows it. The title-bar save button calls saveData, which checks
 * those fields against the values in mine. If anything changed, it posts them with the token to
 * the update endpoint, broadcasts a user-refresh event and closes the screen.
 */
package com.jalvinor.software.car.UI.activitys;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.permissions.RxPermissions;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.jalvinor.software.car.Comment.Constans;
import com.jalvinor.software.car.Http.ApiConstants;
import com.jalvinor.software.car.Http.HttpManager;
import com.jalvinor.software.car.Http.OnIResponseListener;
import com.jalvinor.software.car.Http.OnUploadListener;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.Tools.SelectImgTool;
import com.jalvinor.software.car.UI.bean.ApproveContentCN;
import com.jalvinor.software.car.UI.bean.DriverBean;
import com.jalvinor.software.car.UI.bean.Mine;
import com.jalvinor.software.car.Utils.UserUtils;
import com.jalvinor.software.car.base.BaseActivity;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import la.xiong.androidquick.tool.Glid.GlidUtils;
import la.xiong.androidquick.tool.LogUtils;
import la.xiong.androidquick.tool.StringUtil;
import la.xiong.androidquick.tool.ToastUtil;
import la.xiong.androidquick.ui.eventbus.EventCenter;

public class UserInfoCompanyActivity extends BaseActivity {
    @BindView(R.id.iv_companyhead)
    CircleImageView ivCompanyhead;
    @BindView(R.id.rl_companyname)
    RelativeLayout rlCompanyname;
    @BindView(R.id.rl_companytouxiang)
    RelativeLayout rlCompanytouxiang;
    @BindView(R.id.rl_companyzhucenum)
    RelativeLayout rlCompanyzhucenum;
    @BindView(R.id.rl_companyphone)
    RelativeLayout rlCompanyphone;
    @BindView(R.id.rl_companyfrname)
    RelativeLayout rlCompanyfrname;
    @BindView(R.id.rl_farenidnumber)
    RelativeLayout rlFarenidnumber;
    @BindView(R.id.rl_companyadd)
    RelativeLayout rlCompanyadd;
    @BindView(R.id.rl_companyxiangxiadd)
    RelativeLayout rlCompanyxiangxiadd;
    @BindView(R.id.rl_companyjianjie)
    RelativeLayout rlCompanyjianjie;
    /**
     * The profile as received; it fills the views, is the baseline for the change checks and seeds
     * the edit screens. It stays null when the extra is absent.
     */
    private Mine mine;
    @BindView(R.id.tv_companyname)
    TextView tvCompanyname;
    @BindView(R.id.tv_companyzhucenum)
    TextView tvCompanyzhucenum;
    @BindView(R.id.tv_companyphone)
    TextView tvCompanyphone;
    @BindView(R.id.tv_companyfrname)
    TextView tvCompanyfrname;
    @BindView(R.id.tv_farenname)
    TextView tvFarenname;
    @BindView(R.id.tv_farenidnumber)
    TextView tvFarenidnumber;
    @BindView(R.id.iv_companyzhizhaopic)
    ImageView ivCompanyzhizhaopic;
    @BindView(R.id.iv_companyfarenpic)
    ImageView ivCompanyfarenpic;
    @BindView(R.id.tv_companyadd)
    TextView tvCompanyadd;
    @BindView(R.id.tv_companyxiangxiadd)
    TextView tvCompanyxiangxiadd;
    @BindView(R.id.tv_companyjianjie)
    TextView tvCompanyjianjie;
    /**
     * The edit fields stay null (coordinates 0.0) until onActivityResult sets them. saveData sends
     * all of them, so unedited values go out as null or 0.0.
     */
    private String headImg;
    private String addressDetail;
    private String intro;
    private String province;
    private String city;
    private String county;
    private double latitude;
    private double longitude;
    @BindView(R.id.lin_touxiang)
    LinearLayout linTouxiang;
    @BindView(R.id.lin_bottom)
    LinearLayout linBottom;

    /**
     * A value of 0 turns on editing (save button, portrait row, bottom section); any other value
     * only retitles the screen as read-only.
     */
    private int frompage = 0;

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_userinfocompany;
    }

    @Override
    protected void initViewsAndEvents() {
        // tvRight belongs to the default title bar enabled by isLoadDefaultTitleBar. The listener
        // is attached in every case, but the button is made visible only in the frompage 0 branch
        // below.
        tvRight
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        saveData();
                    }
                });
        if (getIntent() != null) {
            mine = getIntent().getParcelableExtra("mine");
            DriverBean driver = getIntent().getParcelableExtra("driver");
            ApproveContentCN renzhen = getIntent().getParcelableExtra("renzhen");
            frompage = getIntent().getIntExtra("frompage", 0);


            // Because initViewMine runs before initApprove, approval data overwrites the shared
            // text views when both extras are present.
            if (mine != null) {
                initViewMine();
            }
            if (frompage == 0) {
                tvTitle.setText("企业信息");
                tvRight.setVisibility(View.VISIBLE);
                tvRight.setTextColor(getResources().getColor(R.color.red));
                tvRight.setText("保存");
                linTouxiang.setVisibility(View.VISIBLE);
                linBottom.setVisibility(View.VISIBLE);
            } else {
                tvTitle.setText("认证信息");
            }

            //判断是否有认证信息
            if (renzhen != null) {
                initApprove(renzhen);
            }


            if (mine != null) {
                // The image URL is the server prefix plus the stored path; R.drawable.head is
                // passed as the default image.
                GlidUtils.loadCircleImageView(mContext, ApiConstants.IMG_URL + mine.getHeadImg(), ivCompanyhead, R.drawable.head);

                if (!StringUtil.isEmpty(mine.getProvince())) {
                    // The parts are joined with no separator, e.g. "A", "B", "C" shows "ABC".
                    // isChangeshengshiqu rebuilds the same string to detect a new address.
                    tvCompanyadd.setText(mine.getProvince() + mine.getCity() + mine.getCounty());
                }

                if (!StringUtil.isEmpty(mine.getAddressDetail())) {
                    tvCompanyxiangxiadd.setText(mine.getAddressDetail());
                }

                if (!StringUtil.isEmpty(mine.getIntro())) {
                    tvCompanyjianjie.setText(mine.getIntro());
                }
            }
        }

        // Storage permission is requested on every start. When it is granted, the picture
        // selector's cache directory is cleared; when it is denied, only a toast appears.
        RxPermissions permissions = new RxPermissions(this);
        permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean granted) {
                        if (granted) { // In this case, all permissions granted.
                            PictureFileUtils.deleteCacheDirFile(mContext);
                        } else {
                            Toast.makeText(mContext,
                                    "读取内存卡权限被拒绝", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * The company name is always set; the other fields are set only when non-empty, so the
     * layout's default text stays otherwise. The credit code is shown in full here.
     */
    private void initViewMine() {
        tvCompanyname.setText(mine.getName());

        String creditCode = mine.getCreditCode();
        if (!StringUtil.isEmpty(creditCode)) {
            tvCompanyzhucenum.setText(creditCode);
        }

        if (!StringUtil.isEmpty(mine.getTel())) {
            tvCompanyphone.setText(mine.getTel());
        }

        if (!StringUtil.isEmpty(mine.getLegalerName())) {
            tvCompanyfrname.setText(mine.getLegalerName());
        }

        if (!StringUtil.isEmpty(mine.getLegalerIdCardNo())) {
            String legalerIdCardNo = mine.getLegalerIdCardNo();
            // Masking keeps the first and last 4 characters around ten asterisks, e.g. an
            // 18-character number becomes 4 + 10 + 4 = 18 characters. The value must have at least
            // 4 characters for both substring calls.
            tvFarenidnumber.setText(legalerIdCardNo.substring(0, 4) + "**********" + legalerIdCardNo.substring(legalerIdCardNo.length() - 4, legalerIdCardNo.length()));
        }

        GlidUtils.loadImageNormal(mContext, ApiConstants.IMG_URL + mine.getBusinessLicense(), ivCompanyzhizhaopic);
        LogUtils.e(ApiConstants.IMG_URL + mine.getBusinessLicense());
        LogUtils.e(ApiConstants.IMG_URL + mine.getIdentityCardFrontImage());

        GlidUtils.loadImageNormal(mContext, ApiConstants.IMG_URL + mine.getLegalerIdCardFront(), ivCompanyfarenpic);
    }

    /**
     * Fills the same views as initViewMine from the approval record, but masks the credit code as
     * well as the legal person's ID number.
     */
    private void initApprove(ApproveContentCN renzhen) {
        tvCompanyname.setText(renzhen.getName());

        String creditCode = renzhen.getCreditCode();
        if (!StringUtil.isEmpty(creditCode)) {
            tvCompanyzhucenum.setText(creditCode.substring(0, 4) + "**********" + creditCode.substring(creditCode.length() - 4, creditCode.length()));
        }

        if (!StringUtil.isEmpty(renzhen.getTel())) {
            tvCompanyphone.setText(renzhen.getTel());
        }

        if (!StringUtil.isEmpty(renzhen.getLegalerName())) {
            tvCompanyfrname.setText(renzhen.getLegalerName());
        }

        if (!StringUtil.isEmpty(renzhen.getLegalerIdCardNo())) {
            String legalerIdCardNo = renzhen.getLegalerIdCardNo();
            tvFarenidnumber.setText(legalerIdCardNo.substring(0, 4) + "**********" + legalerIdCardNo.substring(legalerIdCardNo.length() - 4, legalerIdCardNo.length()));
        }

        GlidUtils.loadImageNormal(mContext, ApiConstants.IMG_URL + renzhen.getBusinessLicense(), ivCompanyzhizhaopic);
        LogUtils.e(ApiConstants.IMG_URL + renzhen.getBusinessLicense());
        LogUtils.e(ApiConstants.IMG_URL + renzhen.getLegalerIdCardFront());

        GlidUtils.loadImageNormal(mContext, ApiConstants.IMG_URL + renzhen.getLegalerIdCardFront(), ivCompanyfarenpic);
    }

    /**
     * With no detected change it shows a toast and sends nothing. Otherwise the request body nests
     * the edit fields under "params" beside "token".
     */
    private void saveData() {
        if (!isChangeInfor()) {
            ToastUtil.showShort("无任何信息修改!");
            return;
        }
        Map<String, Object> params1 = new HashMap<>();
        params1.put("token", UserUtils.getToken());

        Map<String, Object> params = new HashMap<>();
        params.put("longitude", longitude);
        params.put("latitude", latitude);
        params.put("province", province);
        params.put("city", city);
        params.put("county", county);
        params.put("addressDetail", addressDetail);
        params.put("intro", intro);
        params.put("headImg", headImg);
        params1.put("params", params);

        HttpManager.getInstance()
                .post(mContext, "/api/carCargoOwner/updateCarOwner", params1, new OnIResponseListener() {
                    @Override
                    public void onSucceed(String response) {
                        ToastUtil.showShort("保存成功");
                        // The refresh event lets other subscribers reload the user before this
                        // screen closes; on failure the server's error text is shown and the
                        // screen stays open.
                        EventBus.getDefault().post(new EventCenter<Object>(Constans.EVENT_CODE_REFRESH_USER));
                        finish();
                    }

                    @Override
                    public void onFailed(String error) {
                        ToastUtil.showShort(error);
                    }
                }, true);
    }

    /**
     * The non-short-circuit | evaluates every check. A picked portrait counts as a change whenever
     * headImg is set, without comparing it to mine's image.
     */
    private boolean isChangeInfor() {
        //判断头像、地址、简介是否有修改
        return headImg != null
                | isChangeAddress()
                | isChangeIntro()
                | isChangeshengshiqu();
    }

    private boolean isChangeAddress() {
        if (StringUtil.isEmpty(addressDetail)) {
            return false;
        }
        // Only a non-empty new value counts, and only if it differs from mine's value, e.g.
        // re-entering the stored text returns false.
        return !addressDetail.equals(mine.getAddressDetail());
    }

    private boolean isChangeIntro() {
        if (StringUtil.isEmpty(intro)) {
            return false;
        }
        return !intro.equals(mine.getIntro());
    }

    /**
     * All three parts must have been picked from the map. It compares the shown text, which
     * onActivityResult sets to province + city + county, with mine's joined parts.
     */
    private boolean isChangeshengshiqu() {
        if (StringUtil.isEmpty(county) || StringUtil.isEmpty(city) ||
                StringUtil.isEmpty(province)) {
            return false;
        }
        return !(tvCompanyadd.getText().toString().equals(mine.getProvince() + mine.getCity() + mine.getCounty()));
    }

    /**
     * The portrait image and the portrait row both open the image picker with request code 188,
     * which onActivityResult matches.
     */
    @OnClick({R.id.iv_companyhead, R.id.rl_companyadd, R.id.rl_companyxiangxiadd, R.id.rl_companyjianjie, R.id.rl_companytouxiang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_companyhead:
            case R.id.rl_companytouxiang:
                SelectImgTool.showPicSeleDialog(this, 188);
                break;
            case R.id.rl_companyadd:
                readyGoForResult(SelectMapActivity.class, Constans.SELECTE_ADDRESS);
                break;
            case R.id.rl_companyxiangxiadd:
                Intent intent = new Intent(mContext, UpdateRenZhengInfoActivity.class);
                intent.putExtra("title", "companyxiangxiadd");
                // The current stored value goes to the edit screen as its starting text; the
                // edited text comes back under a "back"-prefixed key.
                intent.putExtra("companyxiangxiadd", mine.getAddressDetail());
                startActivityForResult(intent, Constans.UPDATE_COMPANYXINGXIADD);
                break;
            case R.id.rl_companyjianjie:
                Intent intent1 = new Intent(mContext, UpdateRenZhengInfoActivity.class);
                intent1.putExtra("title", "companyjianjie");
                intent1.putExtra("companyjianjie", mine.getIntro());
                startActivityForResult(intent1, Constans.UPDATE_COMPANYJIANJIE);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the edit fields keep their previous values.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188://上传头像
                    // The chosen image is shown in ivCompanyhead, and headImg is set only when the
                    // upload listener reports success with the returned path.
                    SelectImgTool.getSelectImgResult(mContext, data, ivCompanyhead, new OnUploadListener() {
                        @Override
                        public void onSucceed(String object) {
                            headImg = object;
                        }
                    });
                    break;
                case Constans.SELECTE_ADDRESS:
                    if (data != null) {
                        // The map screen returns everything in the "addData" bundle, and the
                        // county arrives under the key "country".
                        Bundle bundle = data.getBundleExtra("addData");
                        province = bundle.getString("province");
                        city = bundle.getString("city");
                        county = bundle.getString("country");
                        latitude = bundle.getDouble("latitude");
                        longitude = bundle.getDouble("longitude");
                        tvCompanyadd.setText(province + city + county);
                    }
                    break;
                case Constans.UPDATE_COMPANYXINGXIADD:
                    // The text view and the field are updated together so that isChangeAddress
                    // compares the new value with mine's.
                    if (data.getStringExtra("backcompanyxiangxiadd") != null) {
                        tvCompanyxiangxiadd.setText(data.getStringExtra("backcompanyxiangxiadd"));
                        addressDetail = data.getStringExtra("backcompanyxiangxiadd");
                    }
                    break;
                case Constans.UPDATE_COMPANYJIANJIE:
                    // The introduction follows the same pattern: the field feeds isChangeIntro and
                    // the save request.
                    if (data.getStringExtra("backcompanyjianjie") != null) {
                        tvCompanyjianjie.setText(data.getStringExtra("backcompanyjianjie"));
                        intro = data.getStringExtra("backcompanyjianjie");
                    }
                    break;
            }
        }
    }
}
