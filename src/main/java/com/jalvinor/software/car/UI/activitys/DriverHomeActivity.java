/*
 * Shows the driver's home screen: a header with the driver's name and avatar from
 * /api/carPerson/getOne, and a list of in-transit waybills from /api/driver/inTransitWaybill.
 * initViewsAndEvents sets up the list and refresh layout, starts a countdown timer whose ticks
 * repeat both requests, triggers a pull refresh, and asks for location permission before starting
 * BackGroundService. Both requests share the timer and the refresh layout: each success cancels
 * the timer and each response ends the refresh. Event-bus codes re-run one request each, and
 * onDestroy cancels the timer and stops the service if it was started.
 */
package com.jalvinor.software.car.UI.activitys;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalvinor.software.car.Comment.Constans;
import com.jalvinor.software.car.Http.ApiConstants;
import com.jalvinor.software.car.Http.HttpManager;
import com.jalvinor.software.car.Http.OnIResponseListener;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.adapter.DriverOrderListAdapter;
import com.jalvinor.software.car.UI.bean.DriverBean;
import com.jalvinor.software.car.UI.bean.DriverOrderBean;
import com.jalvinor.software.car.UI.fragment.MessageFragment;
import com.jalvinor.software.car.UI.view.GridItemDecoration;
import com.jalvinor.software.car.Utils.UserUtils;
import com.jalvinor.software.car.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import la.xiong.androidquick.tool.Glid.GlidUtils;
import la.xiong.androidquick.tool.LogUtils;
import la.xiong.androidquick.tool.ToastUtil;
import la.xiong.androidquick.ui.eventbus.EventCenter;

/**
 * 司机主页
 */
public class DriverHomeActivity extends BaseActivity {
    @BindView(R.id.head_img)
    ImageView headImg;
    @BindView(R.id.name)
    TextView nameView;
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Backing list handed to the adapter; getData clears and refills this same instance, so it
     * must never be reassigned or the adapter would keep showing the old list.
     */
    private List<DriverOrderBean> list = new ArrayList<>();
    private DriverOrderListAdapter listAdapter;
    /**
     * Set only after getUserData succeeds; the avatar click handler returns early while it is
     * still null, so no empty profile is opened.
     */
    private DriverBean driverBean;
    /**
     * Kept so onDestroy can stop the same service that startService launched.
     */
    private Intent bgServiceIntent;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_driver_home;
    }

    @Override
    protected void initViewsAndEvents() {
        listAdapter=new DriverOrderListAdapter(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(listAdapter);

        GridItemDecoration.Builder build = new GridItemDecoration.Builder(this);
        build.setColor(getResources().getColor(R.color.white));
        build.setHorizontalSpan(getResources().getDimension(R.dimen.dp_5));
        recyclerView.addItemDecoration(build.build());
        // A child click passes the tapped order as the "details" parcel. The position indexes list
        // directly, which holds because the adapter was built on that same list.
        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle=new Bundle();
                bundle.putParcelable("details",list.get(position));
                readyGo(DriverWaybillDetailsActivity.class,bundle);
            }
        });
        // Polls every 3 seconds for up to 60 seconds. CountDownTimer fires its first tick right
        // after start, so at most about twenty rounds of both requests run, and the first success
        // of either request cancels it.
        timer = new CountDownTimer(60000, 3000) {
            @Override
            public void onTick(long millisUntilFinished) {
                LogUtils.e("发送数据");
                getUserData();
                getData();
            }

            @Override
            public void onFinish() {
                LogUtils.e("结束");

            }
        };
        timer.start();
        // Shows the refresh indicator; both request callbacks call finishRefresh on success and on
        // failure to end it.
        mRefreshLayout.autoRefresh();
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getUserData();
                getData();
            }
        });

        setLocation();

    }
    /**
     * Guards setLocation so location permissions are requested at most once per activity instance.
     */
    private boolean isPermissionRequested = false;
    /**
     * Builds the BackGroundService intent and keeps it for onDestroy. API 26 and later launch it
     * with startForegroundService, older versions with plain startService.
     */
    private void startService() {
        LogUtils.iTag("Amap","启动");
        bgServiceIntent = new Intent(this, BackGroundService.class);
        //启动前台服务
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(bgServiceIntent);
        }else {
            startService(bgServiceIntent);
        }
    }
    /**
     * Posts the stored token, parses the body as a DriverBean, then fills the name and a circular
     * avatar whose path is appended to ApiConstants.IMG_URL, with R.drawable.head as placeholder.
     */
    private void getUserData() {

        Map<String, Object> map = new HashMap<>();
        map.put("token",UserUtils.getToken());
        HttpManager.getInstance().post(mContext, "/api/carPerson/getOne", map, new OnIResponseListener() {
            @Override
            public void onSucceed(String json) {
                // Stops the shared polling timer, so after any success further updates come only
                // from pull refresh or event-bus events.
                timer.cancel();
                mRefreshLayout.finishRefresh();
                LogUtils.e(json);
                Gson gson = new Gson();
                driverBean = gson.fromJson(json, DriverBean.class);
                nameView.setText(driverBean.getName());
                GlidUtils.loadCircleImageView(mContext,ApiConstants.IMG_URL+driverBean.getLogo(),headImg,R.drawable.head );
            }

            @Override
            public void onFailed(String json) {
                ToastUtil.showShort(json);
                mRefreshLayout.finishRefresh();
            }
        }, true);

    }

    /**
     * Routes the avatar tap and the four menu taps. The avatar tap passes the loaded driver as the
     * "driver" parcel.
     */
    @OnClick({R.id.head_img, R.id.rl_all_order,R.id.rl_setting,R.id.rl_feedback,R.id.iv_msg})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.head_img:if(driverBean==null){
                return;
            }
                Bundle bundle = new Bundle();
                bundle.putParcelable("driver", driverBean);
                readyGo(UserInfoActivity.class, bundle);
                break;
            case R.id.iv_msg:
                Bundle bundle1 = new Bundle();
                bundle1.putString("title", "消息中心");
                readyGo(MessageFragment.class, bundle1);
                break;
            case R.id.rl_all_order:
                Bundle bundle2 = new Bundle();
                // DriverWaybillActivity reads this yuDanType extra and sends it as the status
                // filter of its waybill list request.
                bundle2.putString("yuDanType", "waybill_status_wait_generate");
                Intent intent1 = new Intent(DriverHomeActivity.this, DriverWaybillActivity.class);
                intent1.putExtras(bundle2);
                startActivity(intent1);
                break;
            case R.id.rl_setting:
                readyGo(SettingActivity.class);
                break;
            case R.id.rl_feedback:
                readyGo(FeedbackActivity.class);
                break;
        }
    }

    /**
     * EVENT_CODE_REFRESH_HEAD reloads only the driver header, and EVENT_CODE_REFRESH_YUNDAN
     * reloads only the waybill list; other codes are ignored here.
     */
    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        if (eventCenter.getEventCode() == Constans.EVENT_CODE_REFRESH_HEAD) {
            getUserData();
        } else if (eventCenter.getEventCode() == Constans.EVENT_CODE_REFRESH_YUNDAN) {
            getData();
        }
    }

    private CountDownTimer timer;

    /**
     * Posts the token and replaces the whole list with the response, with no paging.
     */
    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token",UserUtils.getToken());
        HttpManager.getInstance().post(mContext, "/api/driver/inTransitWaybill", map, new OnIResponseListener() {
            @Override
            public void onSucceed(String json) {
                timer.cancel();
                mRefreshLayout.finishRefresh();
                // Clearing before addAll makes every poll or refresh a full replace, so repeated
                // ticks never duplicate rows.
                list.clear();
                LogUtils.e(json);
                Gson gson = new Gson();
                // The body is read as a bare JSON array of DriverOrderBean rather than a wrapped
                // page object.
                List<DriverOrderBean> result = gson.fromJson(json, new TypeToken<List<DriverOrderBean>>() {
                }.getType());
                list.addAll(result);
                listAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String json) {
              ToastUtil.showShort(json);
              mRefreshLayout.finishRefresh();
            }
        }, true);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
        // The intent stays null when the service never started, for example when permission was
        // denied.
        if (bgServiceIntent != null) {
            stopService(bgServiceIntent);
        }
    }

    /**
     * On API 23 and later, startService runs once for each location permission that is already
     * granted, while the missing permissions are collected and requested together with request
     * code 0. The result arrives in onRequestPermissionsResult.
     */
    public void setLocation() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isPermissionRequested) {
                return;
            }
            isPermissionRequested = true;
            final String[] permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
            final List<String> mPermissionList = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                if (checkSelfPermission(permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    mPermissionList.add(permissions[i]);
                } else {
                    startService();
                }

            }
            if (mPermissionList.isEmpty()) {
            } else {
                requestPermissions(mPermissionList.toArray(new String[mPermissionList.size()]), 0);
            }

        } else {
            // Below 23 the location permissions are granted at install.
            startService();
        }

    }

    /**
     * Handles request code 0 from setLocation. Only the first entry of grantResults is checked, so
     * the service starts when the first requested permission is granted; otherwise a toast asks
     * the user to enable location in settings.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 0) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startService();
            } else {
                ToastUtil.showShort("未开启定位权限,请手动到设置去开启权限");
            }

        }
    }
}
