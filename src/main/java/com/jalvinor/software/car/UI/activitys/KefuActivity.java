/*
 * Loads the customer-service phone number and working hours from the server config request and
 * shows them. The call button opens the dialer with that number. The phone field links the two: it
 * is set only when the request succeeds, and the click handler checks it first, so tapping call
 * before a reply or after a failure does nothing. ACTION_DIAL only pre-fills the dialer and places
 * no call.
 */
package com.jalvinor.software.car.UI.activitys;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalvinor.software.car.Http.ApiConstants;
import com.jalvinor.software.car.Http.HttpManager;
import com.jalvinor.software.car.Http.OnIResponseListener;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.Utils.UserUtils;
import com.jalvinor.software.car.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import la.xiong.androidquick.tool.StringUtil;
import la.xiong.androidquick.tool.ToastUtil;

/**
 * 联系客服：显示后台配置的客服电话和服务时间，点击拨打打开拨号盘。
 */
public class KefuActivity extends BaseActivity {
    private TextView tvPhone;
    private TextView tvWorktime;
    /**
     * Written only in onSucceed and read only by the call button.
     */
    private String phone;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_kefu;
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        tvTitle.setText("联系客服");
        tvPhone = findViewById(R.id.tv_phone);
        tvWorktime = findViewById(R.id.tv_worktime);
        findViewById(R.id.tv_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!StringUtil.isEmpty(phone)) {
                    // For example, a phone value of 12345 becomes the URI tel:12345.
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
                }
            }
        });
        Map<String, Object> params = new HashMap<>();
        params.put("token", UserUtils.getToken());
        HttpManager.getInstance().post(mContext, ApiConstants.SERVERCONFIG_GETLIST, params, new OnIResponseListener() {
            @Override
            public void onSucceed(String result) {
                JSONObject config = JSON.parseObject(result);
                // fastjson's getString returns null for a missing key. The label then shows the
                // text null, while the empty check keeps the call button inert.
                phone = config.getString("phone");
                tvPhone.setText("客服电话：" + phone);
                tvWorktime.setText("服务时间：" + config.getString("workTime"));
            }

            @Override
            public void onFailed(String fault) {
                ToastUtil.showShort(fault);
            }
        }, true);
    }
}
