/*
 * Shows a notice in two passes. The title and body passed in the intent appear at once, with no
 * time. The article fetched by the "gonggaoId" extra then replaces title, time and content. Only
 * show() writes the three TextViews, so both passes are formatted the same way. A failed fetch
 * leaves the intent's text on screen and shows the error in a toast.
 */
package com.jalvinor.software.car.UI.activitys;

import android.text.Html;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jalvinor.software.car.Http.ApiConstants;
import com.jalvinor.software.car.Http.HttpManager;
import com.jalvinor.software.car.Http.OnIResponseListener;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.bean.InforItem;
import com.jalvinor.software.car.Utils.TimeUtil;
import com.jalvinor.software.car.Utils.UserUtils;
import com.jalvinor.software.car.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import la.xiong.androidquick.tool.ToastUtil;

/**
 * 公告详情：先显示列表带来的标题和正文（"title"、"text"），再按 "gonggaoId" 取文章全文。
 */
public class GongGaoXiangQingActivity extends BaseActivity {

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_gonggao_xiangqing;
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        tvTitle.setText("详情");
        // Missing extras come back null: show turns a null body into empty text.
        show(getIntent().getStringExtra("title"), null, getIntent().getStringExtra("text"));
        Map<String, Object> params = new HashMap<>();
        params.put("token", UserUtils.getToken());
        Map<String, Object> p = new HashMap<>();
        p.put("id", getIntent().getStringExtra("gonggaoId"));
        params.put("params", p);
        HttpManager.getInstance().post(mContext, ApiConstants.NOTICE_ARTICLEBYID, params, new OnIResponseListener() {
            @Override
            public void onSucceed(String result) {
                // result is the envelope's data text, parsed straight into an InforItem.
                InforItem item = new Gson().fromJson(result, InforItem.class);
                show(item.getArticleTitle(), item.getCreateTime(), item.getArticleContent());
            }

            @Override
            public void onFailed(String result) {
                ToastUtil.showShort(result);
            }
        }, true);
    }

    /**
     * A null time shows empty, otherwise it goes through TimeUtil.changeTimeStyle5. The content is
     * read as HTML, so its tags become formatting rather than literal text.
     */
    private void show(String title, String time, String content) {
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_timer)).setText(time == null ? "" : TimeUtil.changeTimeStyle5(time));
        ((TextView) findViewById(R.id.tv_content)).setText(content == null ? "" : Html.fromHtml(content));
    }
}
