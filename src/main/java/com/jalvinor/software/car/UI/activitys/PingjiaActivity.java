/*
 * Lets the user rate a waybill with stars and text, then submits the rating. The rating bar's
 * onChange stores the star count in starNum. The title bar's right button checks that a star is
 * chosen and the text is non-empty, then doPingjia posts waybillId, content and level to
 * "/api/evaluate/carEvaluateCargo". On success it broadcasts a refresh event on EventBus and
 * closes the screen. On failure it only shows the error and stays open.
 */
package com.jalvinor.software.car.UI.activitys;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.example.xlhratingbar_lib.XLHRatingBar;
import com.jalvinor.software.car.Comment.Constans;
import com.jalvinor.software.car.Http.HttpManager;
import com.jalvinor.software.car.Http.OnIResponseListener;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.Utils.UserUtils;
import com.jalvinor.software.car.base.BaseActivity;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

import la.xiong.androidquick.tool.ToastUtil;
import la.xiong.androidquick.ui.eventbus.EventCenter;

public class PingjiaActivity extends BaseActivity implements XLHRatingBar.OnRatingChangeListener {
    @BindView(R.id.rb_pingfen)
    XLHRatingBar rbPingfen;
    @BindView(R.id.et_pingjiacontent)
    EditText etPingjiacontent;
    String waybillId;
    /**
     * 0 means no star has been chosen; submission requires a value above 0, and only onChange
     * updates it.
     */
    int starNum = 0;

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_topingjia;
    }

    @Override
    protected void initViewsAndEvents() {
        tvTitle.setText("评价");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("提交");
        rbPingfen.setOnRatingChangeListener(this);
        // The "id" extra is read once here and sent unchanged as the waybillId of the evaluation.
        waybillId = getIntent().getStringExtra("id");
        tvRight.setTextColor(getResources().getColor(R.color.red_color));
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (starNum > 0 && !TextUtils.isEmpty(getContent())) {
                    doPingjia(waybillId, getContent(), starNum);
                } else {
                    // The star check comes first, so when both inputs are missing only the star
                    // prompt is shown.
                    if (starNum <= 0) {
                        ToastUtil.showShort("请选择评分星级");
                    } else if (TextUtils.isEmpty(getContent())) {
                        ToastUtil.showShort("请输入您的评价内容...");
                    }
                }
            }
        });
    }

    private void doPingjia(String waybillId, String content, int evaluateLevel) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.getToken());
        Map paramsMap = new HashMap<>();
        paramsMap.put("waybillId", waybillId);
        paramsMap.put("content", content);
        paramsMap.put("evaluateLevel", evaluateLevel);
        map.put("params", paramsMap);
        HttpManager.getInstance().post(mContext, "/api/evaluate/carEvaluateCargo", map, new OnIResponseListener() {
            @Override
            public void onSucceed(String str) {
                ToastUtil.showShort("提交成功");
                // Posted before finish() so that subscribers to EVENT_CODE_REFRESH_YUNDAN learn
                // that an evaluation was submitted.
                EventBus.getDefault().post(new EventCenter<String>(Constans.EVENT_CODE_REFRESH_YUNDAN));
                finish();
            }

            @Override
            public void onFailed(String error) {
                ToastUtil.showShort(error);
            }
        }, true);
    }

    private String getContent() {
        // Trimming makes whitespace-only input count as empty in validation and keeps edge spaces
        // out of the request.
        return etPingjiacontent.getText().toString().trim();
    }


    /**
     * Called by XLHRatingBar whenever the selected star count changes; the latest count is what
     * gets submitted.
     */
    @Override
    public void onChange(int currCount) {
        starNum = currCount;
    }
}
