/*
 * Shows the settlement of a waybill passed in the intent and lets the user confirm it.
 * initViewsAndEvents reads the waybill, labels its balance type, fills the amount field and wires
 * the save button to jiesuan. jiesuan posts the waybill id, balance type and amount to the confirm
 * endpoint. On success it posts a waybill refresh event and closes the activity; on failure it
 * only shows the error.
 */
package com.jalvinor.software.car.UI.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvinor.software.car.Comment.Constans;
import com.jalvinor.software.car.Http.HttpManager;
import com.jalvinor.software.car.Http.OnIResponseListener;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.bean.YunDanDataBean;
import com.jalvinor.software.car.Utils.UserUtils;
import com.jalvinor.software.car.base.BaseActivity;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

import la.xiong.androidquick.tool.ToastUtil;
import la.xiong.androidquick.ui.eventbus.EventCenter;

public class JiesuanActivity extends BaseActivity {

    @BindView(R.id.rl_jine)
    RelativeLayout rlJine;
    @BindView(R.id.et_jine)
    EditText etJine;
    @BindView(R.id.tv_jiesuan)
    TextView tvJiesuan;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.rl_jiesuan)
    RelativeLayout rlJiesuan;
    @BindView(R.id.tv2)
    TextView tv2;

    private YunDanDataBean bean;
    private String type;//fill  补款 ，refund 退款 ，zero 不退不补

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_jiesuan;

    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        tvTitle.setText("查看结算");
        // Expects a YunDanDataBean under the key "bean"; the label and amount below are taken from
        // it.
        bean = getIntent().getParcelableExtra("bean");
        // A balance type other than the three checked values leaves tvJiesuan unchanged and type
        // null.
        if (bean.getBalanceType().equals("fill")) {
            tvJiesuan.setText("补款");
            type = "fill";
        } else if (bean.getBalanceType().equals("refund")) {
            tvJiesuan.setText("退款");
            type = "refund";
        } else if (bean.getBalanceType().equals("zero")) {
            tvJiesuan.setText("不退不补");
            type = "zero";
        }
        etJine.setText(bean.getBalanceAmount());
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jiesuan();
            }
        });
    }

    private void jiesuan() {
        Map<String, Object> params1 = new HashMap<>();
        params1.put("token", UserUtils.getToken());
        Map<String, Object> params2 = new HashMap<>();
        params2.put("waybillId", bean.getId());
        params2.put("balanceType", bean.getBalanceType());
        // Type and amount are taken from the bean received in the intent, as read when the
        // activity opened.
        params2.put("balanceAmount", bean.getBalanceAmount());
        params1.put("params", params2);
        HttpManager.getInstance().post(mContext, "/api/waybill/confirmBalance", params1, new OnIResponseListener() {
            @Override
            public void onSucceed(String response) {
                ToastUtil.showShort("确认成功");
                // The event is posted before finish, so any subscriber to this code can react to
                // the confirmed settlement.
                EventBus.getDefault().post(new EventCenter<String>(Constans.EVENT_CODE_REFRESH_YUNDAN));
                finish();
            }

            @Override
            public void onFailed(String errorMsg) {
                ToastUtil.showShort(errorMsg);
            }
        }, true);
    }
}
