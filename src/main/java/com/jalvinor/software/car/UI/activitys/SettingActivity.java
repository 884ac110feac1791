/*
 * Settings screen: shows the app cache size, clears the cache on demand, and routes taps on the
 * other rows to password change, an about page, customer service and logout. initViewsAndEvents
 * reads the cache size once into totalCacheSize, which the clear branch of onViewClicked checks
 * and then refreshes. onViewClicked tells every click apart by view id. Logout goes through a
 * confirmation dialog before exitLogin calls UserUtils.LoginOut and opens the login selection
 * screen.
 */
package com.jalvinor.software.car.UI.activitys;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvinor.software.car.Http.ApiConstants;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.web.EcWebActivity;
import com.jalvinor.software.car.Utils.CleanDataUtils;
import com.jalvinor.software.car.Utils.TipsDialog;
import com.jalvinor.software.car.Utils.UserUtils;
import com.jalvinor.software.car.base.BaseActivity;

import la.xiong.androidquick.tool.ToastUtil;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.rl_changepsd)
    RelativeLayout rlChangepsd;
    @BindView(R.id.tv_huancunnum)
    TextView tvHuancunnum;
    @BindView(R.id.rl_clearhuancun)
    RelativeLayout rlClearhuancun;
    @BindView(R.id.rl_aboutus)
    RelativeLayout rlAboutus;
    @BindView(R.id.rl_lianxikefu)
    RelativeLayout rlLianxikefu;
    @BindView(R.id.rl_exitapp)
    RelativeLayout rlExitapp;
    /**
     * Formatted cache size from the last read by CleanDataUtils; null if the first read threw.
     */
    String totalCacheSize;

    @Override
    protected void initViewsAndEvents() {
        tvTitle.setText("设置");
        // A failed read is only printed, leaving the label at its layout text and totalCacheSize
        // null.
        try {
            totalCacheSize = CleanDataUtils.getTotalCacheSize(mContext);
            tvHuancunnum.setText(totalCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.rl_changepsd, R.id.rl_clearhuancun, R.id.rl_aboutus, R.id.rl_lianxikefu,R.id.rl_exitapp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_changepsd:
                readyGo(UpDatePsdActivity.class);
                break;
            case R.id.rl_clearhuancun:
                try {
                    // Clearing runs only when a size was read and it differs from the zero text
                    // "0.00k"; otherwise a toast says there is nothing to clear. After clearing,
                    // the size is read again so the field and the label match the new state.
                    if (totalCacheSize != null && !"0.00k".equals(totalCacheSize)) {
                        CleanDataUtils.clearAllCache(mContext);
                        totalCacheSize = CleanDataUtils.getTotalCacheSize(mContext);
                        tvHuancunnum.setText(totalCacheSize);
                        ToastUtil.showShort("清除成功");
                    }else {
                        ToastUtil.showShort("您没有缓存可以清除了");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.rl_aboutus:
                Bundle bundle = new Bundle();
                // The page address is ApiConstants.webUrl with aboutus appended; it is passed to
                // EcWebActivity together with a title.
                bundle.putString("url", ApiConstants.webUrl + "aboutus");
                bundle.putString("title", "关于我们");
                readyGo(EcWebActivity.class, bundle);
                break;
            case R.id.rl_lianxikefu:
                readyGo(KefuActivity.class);
                break;
            case R.id.rl_exitapp:
                // Cancel only dismisses the dialog; confirm logs out first and then dismisses.
                TipsDialog.createDialog(mContext, R.layout.dialog_exitlogin)
                        .setText(R.id.iv_title,"退出登录")
                        .setText(R.id.tv_content,"您确定退出APP客户端吗？")
                        .bindClick(R.id.iv_quxiao, new TipsDialog.TipClickListener() {
                            @Override
                            public void onClick(View view, TipsDialog dialog) {
                                dialog.dismiss();
                            }
                        }).bindClick(R.id.iv_queding, new TipsDialog.TipClickListener() {
                    @Override
                    public void onClick(View view, TipsDialog dialog) {
                        exitLogin();
                        dialog.dismiss();
                    }
                }).show();
                break;
        }
    }




    /**
     * finish removes settings from the back stack, so Back from the login screen does not return
     * here.
     */
    public void exitLogin() {
        UserUtils.LoginOut();
        readyGo(SelectLoginActivity.class);
        finish();
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_setting;
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }
}
