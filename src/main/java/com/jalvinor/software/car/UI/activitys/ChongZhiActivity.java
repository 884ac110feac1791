/*
 * Recharge screen: shows the available and frozen balance and launches a WeChat mini program with
 * the entered amount and the user token. The balance is fetched in onResume through getleveMoney,
 * so it is requested again each time the screen comes back to the foreground, including after the
 * mini program returns control. onClickView checks the amount field and sends a
 * WXLaunchMiniProgram request through the shared IWXAPI from ComentWx. shareInfor builds a
 * separate webpage share message with the app logo as its thumbnail.
 */
package com.jalvinor.software.car.UI.activitys;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.jalvinor.software.car.Comment.Qizhi;
import com.jalvinor.software.car.Http.HttpManager;
import com.jalvinor.software.car.Http.OnIResponseListener;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.view.AmountFilter;
import com.jalvinor.software.car.Utils.UserUtils;
import com.jalvinor.software.car.Utils.Util;
import com.jalvinor.software.car.base.BaseActivity;
import com.jalvinor.software.car.wxchat.ComentWx;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import la.xiong.androidquick.tool.LogUtils;
import la.xiong.androidquick.tool.StringUtil;
import la.xiong.androidquick.tool.ToastUtil;
import la.xiong.androidquick.ui.eventbus.EventCenter;

/**
 * 充值
 */
public class ChongZhiActivity extends BaseActivity {


    @BindView(R.id.btn_sure)
    Button btnSure;
    @BindView(R.id.tv_dongjie)
    TextView tvDongjiee;
    @BindView(R.id.tv_leave)
    TextView tvLeaveMoney;
    @BindView(R.id.et_price)
    EditText etPrice;
    private IWXAPI wxApi;
    /**
     * Scene passed by shareInfor as req.scene; it defaults to the SDK's chat-session scene.
     */
    private int mTargetScene = SendMessageToWX.Req.WXSceneSession;
    private String userType;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_chongzhi;
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        tvTitle.setText("充值");
        userType = getIntent().getStringExtra("type");
        // setFilters replaces any filters set in the layout, so AmountFilter is the only filter
        // applied to the amount text.
        InputFilter[] filters = {new AmountFilter()};
        etPrice.setFilters(filters);
        Qizhi.getConfigurator().withActivity(this);
    }

    @OnClick({R.id.btn_sure})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btn_sure: //充值
                String money =etPrice.getText().toString();
                // An empty amount stops here with a toast, and nothing is sent.
                if(StringUtil.isEmpty(money)){
                    ToastUtil.showShort("请输入充值金额");
                    return;
                }
                // The entered text and the token are put into the launch path as they are, e.g. an
                // amount of 50 gives pages/index/index?money=50&token=<token>.
                IWXAPI  wxapi= ComentWx.getInstance().getWXAPI();
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                //这里填上在微信公众号里面生成原始ID
                req.userName = "YOUR_MINI_PROGRAM_ID";
                //建二维码小程序，则path赋""，否则为启动页地址，例如首页
                req.path ="pages/index/index?money="+money+"&token="+UserUtils.getToken();
                //开发版，体验版和正式版分别是0，1和2
                req.miniprogramType = 0;
                wxapi.sendReq(req);
                break;

        }
    }

    public void shareInfor() {
        IWXAPI  wxapi= ComentWx.getInstance().getWXAPI();
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = "网页url";
        WXMediaMessage msg = new WXMediaMessage(webpageObject);
        msg.title = "网页标题 ";
        msg.description = "网页描述";
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.drawable.app_logo);
        msg.thumbData = Util.bmpToByteArray(thumb, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Tags the request as "webpage" followed by the current millisecond count, so requests
        // built in different milliseconds get distinct tags.
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = mTargetScene;
        wxapi.sendReq(req);
    }

    /**
     * A null type yields only the digits of System.currentTimeMillis(); otherwise the type is
     * prefixed to those digits.
     */
    private String buildTransaction(String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + String.valueOf(System.currentTimeMillis());
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);

    }

    /**
     * Runs on every resume, not only the first, so the two balance labels are requested again
     * after the user returns from any other screen or app.
     */
    @Override
    protected void onResume() {
        getleveMoney();
        super.onResume();
    }

    private void getleveMoney() {
        Map<String,Object> params=new HashMap<>();
        // This endpoint takes no module parameters, so an empty map is sent under "params" beside
        // the token.
        Map<String,Object> paramsb=new HashMap<>();
        params.put("token", UserUtils.getToken());
        params.put("params",paramsb);
        HttpManager.getInstance().post(mContext, "/api/carCargoOwner/queryBalance", params, new OnIResponseListener() {
            @Override
            public void onSucceed(String data) {
                // fastjson parses the reply into a plain map, and the two amounts are read by key.
                // StringUtil.toString turns each into the string that BigDecimal then parses.
                Map<String ,Object> maps= JSON.parseObject(data,Map.class);
                LogUtils.iTag("maps",maps.toString());
                String allAmount=StringUtil.toString(maps.get("allAmount"));
                String freezenAmount=StringUtil.toString(maps.get("freezenAmount"));
                // Available = total minus frozen, e.g. allAmount 100.5 and freezenAmount 20 give
                // 80.5. Both must parse as numbers, or BigDecimal throws
                // NumberFormatException.
                String canAmount=new BigDecimal(allAmount).subtract(new BigDecimal(freezenAmount)).toPlainString();
                // Decimal arithmetic keeps the amount as the server writes it: 80 shows as 80, and
                // 0.3 - 0.1 as 0.2.
                tvLeaveMoney.setText(String.format("可用余额：%s元",canAmount));
                // The frozen amount is shown as the string the server sent, while the available
                // amount is the computed difference.
                tvDongjiee.setText(String.format("（冻结余额：%s元）",freezenAmount));
            }

            @Override
            public void onFailed(String msg) {
                // On failure only a toast appears. The labels keep what they showed before, which
                // on the first load is the layout's own text.
                ToastUtil.showShort(msg);
            }
        },false);
    }
}
