/*
 * Shows a one-second fade-in splash and then decides where the app starts. When the fade ends, the
 * app version code is compared with the one saved under "version_code". On a mismatch, a
 * non-cancelable agreement dialog with tappable links is shown; on a match, next() runs directly.
 * next() repeats the comparison: a mismatch saves the current code and opens GuideActivity, while
 * a match opens the web screen when a token is stored or SelectLoginActivity otherwise, finishing
 * the splash in every branch.
 */
package com.jalvinor.software.car.UI.activitys;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.jalvinor.software.car.Comment.Constans;
import com.jalvinor.software.car.Http.ApiConstants;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.view.dialog.AlertDialog;
import com.jalvinor.software.car.UI.web.EcWebActivity;
import com.jalvinor.software.car.Utils.CommonUtils;
import com.jalvinor.software.car.Utils.UserUtils;
import com.jalvinor.software.car.base.BaseActivity;

import java.util.List;

import la.xiong.androidquick.tool.SPUtils;
import la.xiong.androidquick.ui.base.QuickActivity;
import la.xiong.androidquick.ui.permission.AfterPermissionGranted;
import la.xiong.androidquick.ui.permission.EasyPermissions;

public class WelcomeActivity extends BaseActivity {


    private String deniedPermsString;

    @Override
    protected boolean isApplySystemBarTint() {
        return false;
    }

    @BindView(R.id.iv_splash)
    ImageView ivSplash;
    /**
     * Created in startAnimator and used again in onDestroy, which stops it and removes its
     * listener.
     */
    private ObjectAnimator alpha;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A screen left during the fade routes nowhere.
        alpha.removeAllListeners();
        // Listeners are removed before cancel because cancelling a running ObjectAnimator also
        // delivers onAnimationEnd, which would otherwise run the routing below.
        alpha.cancel();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void initViewsAndEvents() {
        // Everything after this is driven by the animator's end callback.
        startAnimator();
    }

    /**
     * Builds the dialog message with two underlined, clickable ranges, each opening EcWebActivity
     * on the agreement or privacy page under the web base URL. The offsets are character indices
     * into str with exclusive ends, so any change to the text must move them too.
     */
    private SpannableString getClickableSpan() {
        String str = "示范通忠实用户协议，并严格遵守相关法律法规要求，请您务必审慎阅读，充分理解“用户协议”与“隐私权政策”各条款。您还可以在个人中心头像处阅读并查看了解详细信息，如您同意，请点击“同意”开始接受我们的服务";
        SpannableString spannableString = new SpannableString(str);
        // “用户协议”：加下划线并可点击打开协议页面
        UnderlineSpan colorSpan = new UnderlineSpan();
        spannableString.setSpan(colorSpan, 38, 42,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan = new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("url", ApiConstants.webUrl + "/carowner/#/pages/regist/userprofile?categorys=agreement");
                readyGo(EcWebActivity.class, bundle);
            }
        };
        spannableString.setSpan(clickableSpan, 38, 42, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // “隐私权政策”：加下划线并可点击打开隐私政策页面
        colorSpan = new UnderlineSpan();
        spannableString.setSpan(colorSpan, 45, 50,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        clickableSpan = new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("url", ApiConstants.webUrl + "/carowner/#/pages/regist/userprofile?categorys=privacy_policy");
                readyGo(EcWebActivity.class, bundle);
            }
        };
        spannableString.setSpan(clickableSpan, 45, 50, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        return spannableString;
    }

    private void startAnimator() {
        // Fades ivSplash from fully transparent to opaque over 1000 ms.
        alpha = ObjectAnimator.ofFloat(ivSplash, "alpha", 0, 1);
        alpha.setDuration(1000);
        alpha.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                String sharedPreferencesString =
                        SPUtils.getInstance().getString("version_code");
                String code = CommonUtils.getAppVersionCode(WelcomeActivity.this);

                // Any stored value other than the current code, including none, counts as a
                // mismatch, so the agreement is shown on the first launch of each version.
                if (!code.equals(sharedPreferencesString)) {
                    AlertDialog alertDialog = new AlertDialog(mContext).builder();
                    // Not cancelable, so the user must pick a button. Rejecting finishes without
                    // saving the version code, so the dialog appears again on the next launch.
                    alertDialog.setCancelable(false);
                    alertDialog.setMsg(getClickableSpan()).setNegativeButton("拒绝", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertDialog.dismiss();
                            finish();
                        }
                    }).setPositiveButton("我同意，并确认", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertDialog.dismiss();
                            // In next() the code still differs, so it is saved and the guide
                            // screen opens. Later launches of this version skip the dialog.
                            next();

                        }
                    }).setTitle("提示").show();
                } else {
                    next();
                }
            }
        });
        alpha.start();
    }

    @AfterPermissionGranted(Constans.RC_PERMISSION_PERMISSION_ACTIVITY)
    protected void ongrate() {
    }

    private void permissionsCheck() {

        // Each of the three callbacks calls next(), so whether permissions are granted or denied,
        // navigation goes ahead.
        performCodeWithPermission(1, Constans.RC_PERMISSION_PERMISSION_ACTIVITY,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.CAMERA,
                        Manifest.permission.CALL_PHONE},
                new QuickActivity.PermissionCallback() {
                    @Override
                    public void hasPermission(List<String> allPerms) {
                        next();
                    }

                    @Override
                    public void noPermission(List<String> deniedPerms, List<String> grantedPerms, Boolean hasForeverDenied) {
                        next();
                    }

                    @Override
                    public void showDialog(int action, EasyPermissions.DialogCallback dialogCallback) {
                        next();
                    }
                });
    }

    private void next() {

        String sharedPreferencesString =
                SPUtils.getInstance().getString("version_code");
        String code = CommonUtils.getAppVersionCode(this);
        // Matches only after an earlier run saved this version.
        if (code.equals(sharedPreferencesString)) {
            final String token = UserUtils.getToken();
            int type = UserUtils.getType();
            if (!TextUtils.isEmpty(token)) {
                Bundle bundle = new Bundle();
                // USER_TYPE_CHEZHU users open the web root and other types open the driver order
                // page; both carry the stored token in the URL.
                if (type == UserUtils.USER_TYPE_CHEZHU) {
                    bundle.putString("url", ApiConstants.webUrl + "/carowner/#/?token=" + UserUtils.getToken());
                } else {
                    bundle.putString("url", ApiConstants.webUrl + "/carowner/#/pages/order/driverorder/driverorder?token=" + UserUtils.getToken());
                }
                readyGo(EcWebActivity.class, bundle);
                finish();
            } else {
                readyGo(SelectLoginActivity.class);
                finish();
            }
        } else {
            // 存入数据
            SPUtils.getInstance().put("version_code", code);
            // Because the code is saved before leaving, the next launch of this version takes the
            // match branch.
            readyGo(GuideActivity.class);
            finish();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1000 re-runs the permission flow, which then navigates through next().
        if (requestCode == 1000) {
            permissionsCheck();
        }
    }
}
