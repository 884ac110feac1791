/*
 * Lets a logged-in user change their password. Tapping the ll_besurepsd row checks the three
 * trimmed inputs (old, new, confirm). When each is 6 to 18 characters long, it posts them with the
 * token to /customer/api/updatePassword; otherwise it shows a toast for the first problem,
 * checking old, then new, then confirm. On success it clears the session with UserUtils.LoginOut,
 * opens SelectLoginActivity and closes this screen.
 */
package com.jalvinor.software.car.UI.activitys;

import android.text.TextUtils;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvinor.software.car.Http.HttpManager;
import com.jalvinor.software.car.Http.OnIResponseListener;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.view.ClearEditText;
import com.jalvinor.software.car.Utils.UserUtils;
import com.jalvinor.software.car.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import la.xiong.androidquick.tool.ToastUtil;

public class UpDatePsdActivity extends BaseActivity {

    /**
     * The view with id et_phone is the one getOldPsd reads the old password from.
     */
    @BindView(R.id.et_phone)
    ClearEditText etOldPsd;
    @BindView(R.id.et_inputnewpsd)
    ClearEditText etInputnewpsd;
    @BindView(R.id.et_besurepsd)
    ClearEditText etBesurepsd;
    @BindView(R.id.ll_besurepsd)
    LinearLayout llBesurepsd;

    @Override
    protected void initViewsAndEvents() {
tvTitle.setText("修改密码");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_update_psd;
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    @OnClick(R.id.ll_besurepsd)
    public void onViewClicked() {
        // For example, old "abc123" (6 characters), new "newpass1" (8) and confirm " newpass1 " (8
        // after trimming) all pass, so the request is sent; a 5-character new password drops to
        // the else branch.
        if (!TextUtils.isEmpty(getOldPsd())&&getOldPsd().length()>=6&&getOldPsd().length()<=18&&!TextUtils.isEmpty(getNewPsd())&&getNewPsd().length()>=6&&getNewPsd().length()<=18&&!TextUtils.isEmpty(getConfirmPsd())&&getConfirmPsd().length()>=6&&getConfirmPsd().length()<=18) {
            updatePsd(getOldPsd(),getNewPsd(),getConfirmPsd());
        }else {
            // This branch runs the same checks one field at a time, so exactly one toast names the
            // first failing input; for example, a valid old password with an empty new one gives
            // "请输入新密码".
            if (TextUtils.isEmpty(getOldPsd())){
                ToastUtil.showShort("请输入旧密码");
            }else {
                if (getOldPsd().length()<6||getOldPsd().length()>18){
                    ToastUtil.showShort("旧密码格式错误");
                }else if (TextUtils.isEmpty(getNewPsd())){
                    ToastUtil.showShort("请输入新密码");
                }else {
                    if (getNewPsd().length()<6||getNewPsd().length()>18){
                        ToastUtil.showShort("新密码格式错误");
                    }else if (TextUtils.isEmpty(getConfirmPsd())){
                        ToastUtil.showShort("请输入确认密码");
                    }else {
                        if (getConfirmPsd().length()<6||getConfirmPsd().length()>18){
                            ToastUtil.showShort("确认密码格式错误");
                        }
                    }
                }
            }
        }

    }

    private void updatePsd(String oldPsd, String newPsd, String confirmPsd) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", UserUtils.getToken());
        Map<String, Object> params1 = new HashMap<>();
        params1.put("oldPassword", oldPsd);
        params1.put("newPassword", newPsd);
        params1.put("confirmPassword", confirmPsd);
        params.put("params", params1);

        HttpManager.getInstance().post(mContext, "/customer/api/updatePassword", params, new OnIResponseListener() {
            @Override
            public void onSucceed(String s) {
                ToastUtil.showShort("修改成功,请重新登录");
                // Clears the stored login before the login screen opens, which matches the toast
                // asking the user to log in again.
                UserUtils.LoginOut();
                readyGo(SelectLoginActivity.class);
                finish();
            }

            @Override
            public void onFailed(String fault) {
                ToastUtil.showShort(fault);
            }
        }, true);
    }

    /**
     * The inputs are trimmed, so surrounding spaces neither count toward the 6 to 18 length nor
     * get sent.
     */
    private String getOldPsd(){
        return etOldPsd.getText().toString().trim();
    }

    private String getNewPsd(){

        return etInputnewpsd.getText().toString().trim();
    }

    private String getConfirmPsd(){
        return etBesurepsd.getText().toString().trim();
    }
}
