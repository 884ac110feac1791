/*
 * Runs a two-step refund for one waybill entry whose id and balance come from the "bean" extra.
 * Tapping the get-code view starts a 60-second timer on that view and posts the id to
 * /api/refund/consumeApply; the bizOrderNo in the reply is kept in a field. Tapping submit checks
 * that bizOrderNo and the typed code are both present, then posts them to /api/refund/pay. On
 * success it cancels the timer, posts EVENT_CODE_REFRESH_YUNDAN on EventBus for listening screens,
 * and closes. Submit is refused until a code request has succeeded.
 */
package com.jalvinor.software.car.UI.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.jalvinor.software.car.Comment.Constans;
import com.jalvinor.software.car.Http.HttpManager;
import com.jalvinor.software.car.Http.OnIResponseListener;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.bean.YunDanDataBean;
import com.jalvinor.software.car.Utils.SMSCodeUtil2;
import com.jalvinor.software.car.Utils.UserUtils;
import com.jalvinor.software.car.base.BaseActivity;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

import la.xiong.androidquick.tool.LogUtils;
import la.xiong.androidquick.tool.StringUtil;
import la.xiong.androidquick.tool.ToastUtil;
import la.xiong.androidquick.ui.eventbus.EventCenter;

public class TuikuanActivity extends BaseActivity {
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_leave)
    TextView tvLeave;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_getCode)
    TextView tvGetCode;
    private YunDanDataBean bean;
    /**
     * Order number returned by the code request: null until that request succeeds, then sent with
     * every later submit.
     */
    private String bizOrderNo;

    @Override
    protected void initViewsAndEvents() {
        bean = getIntent().getParcelableExtra("bean");
        tvTitle.setText("退款");
        // String.format puts the value from UserUtils.getLeveMoney into %s; for example "100"
        // gives "（账号余额：100元）".
        tvLeave.setText(String.format("（账号余额：%s元）", UserUtils.getLeveMoney()));
        tvMoney.setText("¥" + bean.getBalanceAmount());
        tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The timer starts before the request is sent, and onFailed does not cancel it, so
                // the countdown runs whatever the outcome.
                SMSCodeUtil2.startBtnTimer(tvGetCode, 60);
                getTuiKuanInfor();
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getSure();
            }
        });
    }

    private void getTuiKuanInfor() {
        Map<String, Object> params = new HashMap<String, Object>();
        HashMap<String, Object> map1 = new HashMap<>();
        map1.put("id", bean.getId());
        params.put("token", UserUtils.getToken());
        params.put("params", map1);
        HttpManager.getInstance().post(mContext, "/api/refund/consumeApply", params, new OnIResponseListener() {
            @Override
            public void onSucceed(String s) {
                // The reply is parsed as a plain Map, and bizOrderNo is the one entry read from
                // it.
                Map map = JSON.parseObject(s, Map.class);
                LogUtils.iTag("maps", map.toString());
                bizOrderNo = StringUtil.toString(map.get("bizOrderNo"));
                ToastUtil.showShort("验证码已发送，请在手机上查看！");

            }

            @Override
            public void onFailed(String fault) {
                ToastUtil.showShort(fault);
            }
        }, false);
    }

    private void getSure() {
        // Checked first because the pay call names the refund by bizOrderNo, not by bean's id.
        if (StringUtil.isEmpty(bizOrderNo)){
            ToastUtil.showShort("请先获取验证码！");
            return;
        }
        String code = etCode.getText().toString();
        if (StringUtil.isEmpty(code)) {
            ToastUtil.showShort("请输入验证码！");
            return;
        }

        Map<String, Object> params = new HashMap<>();
        Map<String, Object> map = new HashMap<>();
        map.put("code",code);
        map.put("orderNo",bizOrderNo);
        params.put("token", UserUtils.getToken());
        params.put("params", map);
        HttpManager.getInstance().post(mContext, "/api/refund/pay", params, new OnIResponseListener() {
            @Override
            public void onSucceed(String s) {
                ToastUtil.showShort("退款成功");
                // Stops the countdown started by the code request before the activity finishes.
                SMSCodeUtil2.cancelTimer();
                EventBus.getDefault().post(new EventCenter<>(Constans.EVENT_CODE_REFRESH_YUNDAN));
                finish();
            }
            @Override
            public void onFailed(String fault) {
                ToastUtil.showShort(fault);
            }
        }, true);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_tuikuan;
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }
}
