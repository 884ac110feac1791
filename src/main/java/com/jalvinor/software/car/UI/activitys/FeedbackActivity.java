/*
 * Lets the user send feedback text. The submit button trims the input, and an empty result only
 * shows a toast. Otherwise the text is posted with the user's token and a loading dialog. Success
 * thanks the user and closes the screen; failure shows the server or network message and keeps the
 * text for another try.
 */
package com.jalvinor.software.car.UI.activitys;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.jalvinor.software.car.Http.ApiConstants;
import com.jalvinor.software.car.Http.HttpManager;
import com.jalvinor.software.car.Http.OnIResponseListener;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.Utils.UserUtils;
import com.jalvinor.software.car.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import la.xiong.androidquick.tool.ToastUtil;

/**
 * 意见反馈：提交输入的内容，成功后关闭。
 */
public class FeedbackActivity extends BaseActivity {
    private EditText etContent;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_feedback;
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        tvTitle.setText("意见反馈");
        etContent = findViewById(R.id.et_content);
        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimmed here, so input made only of spaces counts as empty in submit.
                submit(etContent.getText().toString().trim());
            }
        });
    }

    private void submit(String content) {
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showShort("请输入反馈内容");
            return;
        }
        // The body sent is {"token":…,"params":{"content":…}}.
        Map<String, Object> params = new HashMap<>();
        params.put("token", UserUtils.getToken());
        Map<String, Object> params1 = new HashMap<>();
        params1.put("content", content);
        params.put("params", params1);
        HttpManager.getInstance().post(mContext, ApiConstants.FEEDBACK_SAVE, params, new OnIResponseListener() {
            @Override
            public void onSucceed(String result) {
                ToastUtil.showShort("提交成功，感谢您的反馈");
                finish();
            }

            @Override
            public void onFailed(String fault) {
                ToastUtil.showShort(fault);
            }
        }, true);
    }
}
