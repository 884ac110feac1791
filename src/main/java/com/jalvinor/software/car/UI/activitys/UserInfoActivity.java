/*
 * Shows a person's profile or verification details and, in personal-info mode, lets the user
 * replace the avatar. The data comes from whichever parcelable extras are present: mine, driver or
 * renzhen. Each branch fills the same views and sets type, which later chooses the upload
 * endpoint. Tapping the avatar opens a picker with request code 198. onActivityResult passes the
 * picked image to SelectImgTool, whose upload callback stores the URL in headImgUrl before save or
 * saveDriver posts it and broadcasts a head-refresh event on EventBus.
 */
package com.jalvinor.software.car.UI.activitys;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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

import java.util.HashMap;
import java.util.Map;

import la.xiong.androidquick.tool.Glid.GlidUtils;
import la.xiong.androidquick.tool.StringUtil;
import la.xiong.androidquick.tool.ToastUtil;
import la.xiong.androidquick.ui.eventbus.EventCenter;

public class UserInfoActivity extends BaseActivity {
    
    
    @BindView(R.id.iv_headlinshi)
    CircleImageView ivHeadlinshi;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.tv_idnumber)
    TextView tvIdnumber;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.iv_idpic)
    ImageView ivIdpic;
    @BindView(R.id.tv_id_card)
    TextView tvIdCard;
    @BindView(R.id.lin_sex)
    LinearLayout linSex;
    @BindView(R.id.rl_touxiang)
    RelativeLayout rlTouxiang;
    /**
     * Comes from the "frompage" extra and defaults to 0. Mode 0 shows the sex and avatar rows, and
     * only in mode 0 does an avatar tap open the picker; any other value just changes the title.
     */
    private int frompage = 0;//0:个人信息，其他:认证信息
    @BindView(R.id.ry_addpiv)
    RecyclerView ryAddpiv;
    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }
    
    @Override
    protected void initViewsAndEvents() {
        
        Mine mine = getIntent().getParcelableExtra("mine");
        DriverBean driver = getIntent().getParcelableExtra("driver");
        ApproveContentCN renzhen = getIntent().getParcelableExtra("renzhen");
        frompage = getIntent().getIntExtra("frompage", 0);
    
        if (frompage == 0) {
            tvTitle.setText("个人信息");
            linSex.setVisibility(View.VISIBLE);
            rlTouxiang.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setText("认证信息");
        }
        
        // The three branches are not exclusive. They run in the order renzhen, mine, driver, and
        // each later one overwrites the views and type set before it, so driver data wins when
        // several extras are present.
        if (renzhen != null) {
            type = "car_owner";
            GlidUtils.loadCircleImageView(mContext, ApiConstants.IMG_URL + renzhen.getLogo(), ivHeadlinshi, R.drawable.head);
            GlidUtils.loadImageNormal(mContext, ApiConstants.IMG_URL + renzhen.getLegalerIdCardFront(), ivIdpic);
            
            if (!TextUtils.isEmpty(renzhen.getLegalerName())) {
                tvUsername.setText(renzhen.getLegalerName());
            }
            
            if (!TextUtils.isEmpty(renzhen.getLegalerIdCardNo())) {
                tvIdnumber.setText(StringUtil.hideAllIdCardNum(renzhen.getLegalerIdCardNo()));
            }
            
            if (!TextUtils.isEmpty(renzhen.getTel())) {
                tvPhone.setText(renzhen.getTel());
            }
            
            
            // The verification branch has no gender value of its own, so it clears whatever the
            // view held.
            tvGender.setText("");
            
            tvIdCard.setText("身份证照");
        }
        if (mine != null) {
            // Owner profiles share the car_owner type with verification data, so both save through
            // /api/carCargoOwner/updateCarOwner.
            type = "car_owner";
            GlidUtils.loadCircleImageView(mContext, ApiConstants.IMG_URL + mine.getHeadImg(), ivHeadlinshi, R.drawable.head);
            GlidUtils.loadImageNormal(mContext, ApiConstants.IMG_URL + mine.getLegalerIdCardFront(), ivIdpic);
            
            if (!TextUtils.isEmpty(mine.getName())) {
                tvUsername.setText(mine.getName());
            }
            
            if (!TextUtils.isEmpty(mine.getGenderCN())) {
                tvGender.setText(mine.getGenderCN());
            }
            
            // Unlike the other text fields, this one is set even when the value is empty, because
            // getIdCard turns null or empty input into an empty string.
            tvIdnumber.setText(getIdCard(mine.getLegalerIdCardNo()));
            
            if (!TextUtils.isEmpty(mine.getTel())) {
                tvPhone.setText(mine.getTel());
            }
            
            tvIdCard.setText("身份证照");
            
        }
        if (driver != null) {
            type = "driver";
            GlidUtils.loadCircleImageView(mContext, ApiConstants.IMG_URL + driver.getLogo(), ivHeadlinshi, R.drawable.head);
            GlidUtils.loadImageNormal(mContext, ApiConstants.IMG_URL + driver.getIdCardImg(), ivIdpic);
            
            tvUsername.setText(driver.getName());
            tvGender.setText(driver.getSex());
            tvIdnumber.setText(getIdCard(driver.getIdCard()));
            tvPhone.setText(driver.getTel());
            tvIdCard.setText("身份证照");
            
            
        }
    }
    
    /**
     * Masks an ID number by keeping its first four and last four characters around a fixed run of
     * ten asterisks, whatever the input length. For example, "ABCDEFGHIJKLMNOPQR" becomes
     * "ABCD**********OPQR". Null or empty input returns an empty string.
     */
    private String getIdCard(String idCardNum) {
        if (TextUtils.isEmpty(idCardNum)) {
            return "";
        } else {
            return idCardNum.substring(0, 4) + "**********" + idCardNum.substring(idCardNum.length() - 4);
        }
    }
    
    /**
     * Only personal-info mode (frompage 0) reacts to the tap. 198 is the request code that
     * onActivityResult checks to recognise the picker's result.
     */
    @OnClick(R.id.iv_headlinshi)
    public void onClick(View view) {
        if (frompage == 0) {
            SelectImgTool.showPicSeleDialog(this, 198);
        }
    }
    
    /**
     * Sends the owner avatar, with the token at the top level and headImg inside a nested params
     * map. It reads headImgUrl, so it runs only after the upload callback has stored that field.
     * On success it shows a toast and posts EVENT_CODE_REFRESH_HEAD carrying the new URL.
     */
    private void save() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", UserUtils.getToken());
        Map<String, String> data = new HashMap<>();
        
        data.put("headImg", headImgUrl);
        params.put("params", data);
        HttpManager.getInstance().post(mContext, "/api/carCargoOwner/updateCarOwner", params, new OnIResponseListener() {
            @Override
            public void onSucceed(String result) {
                ToastUtil.showShort("头像修改成功");
                EventBus.getDefault().post(new EventCenter<>(Constans.EVENT_CODE_REFRESH_HEAD, headImgUrl));
            }
            
            @Override
            public void onFailed(String errMsg) {
                ToastUtil.showShort(errMsg);
            }
        }, true);
    }
    
    private String headImgUrl;
    private String type;
    
    /**
     * Driver counterpart of save, with the same token layout. The URL goes under logo to
     * /api/carPerson/updateLogo, and success posts the refresh event without a toast.
     */
    private void saveDriver() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", UserUtils.getToken());
        Map<String, String> data = new HashMap<>();
        data.put("logo", headImgUrl);
        params.put("params", data);
        HttpManager.getInstance().post(mContext, "/api/carPerson/updateLogo", params, new OnIResponseListener() {
            @Override
            public void onSucceed(String result) {
                EventBus.getDefault().post(new EventCenter<>(Constans.EVENT_CODE_REFRESH_HEAD, headImgUrl));
            }
            
            @Override
            public void onFailed(String errMsg) {
                ToastUtil.showShort(errMsg);
            }
        }, true);
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled picks and other request codes are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == 198) {
                SelectImgTool.getSelectImgResult(mContext, data, ivHeadlinshi, new OnUploadListener() {
                    @Override
                    public void onSucceed(String avatarURL) {
                        // headImgUrl is stored before the save call because both save methods read
                        // the field rather than taking a parameter. type selects saveDriver for
                        // driver data, while a null type (no extra given) goes to save.
                        headImgUrl = avatarURL;
                        if (type == "driver") {
                            saveDriver();
                        } else {
                            save();
                        }
                        
                        
                    }
                });
            }
        }
    }
    
    
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_user_info;
    }
}
