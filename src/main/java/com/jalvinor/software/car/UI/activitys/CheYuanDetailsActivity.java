/*
 * Shows the details of one record whose id arrives in the launching intent under "id".
 * initViewsAndEvents starts the loading state and calls getData, which posts the id with the user
 * token to the details endpoint. The success callback restores the view, parses the JSON into
 * MyCheYuanBean with Gson and hands it to setView, which copies the fields into the bound text
 * views. A failure restores the view and shows the message as a toast.
 */
package com.jalvinor.software.car.UI.activitys;

import android.graphics.Color;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.jalvinor.software.car.Http.HttpManager;
import com.jalvinor.software.car.Http.OnIResponseListener;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.bean.MyCheYuanBean;
import com.jalvinor.software.car.Utils.UserUtils;
import com.jalvinor.software.car.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import la.xiong.androidquick.tool.ToastUtil;

/**
 * 车源信息
 */
public class CheYuanDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_start_province)
    TextView tvStartProvince;
    @BindView(R.id.tv_start_city)
    TextView tvStartCity;
    @BindView(R.id.tv_stop_province)
    TextView tvStopProvince;
    @BindView(R.id.tv_stop_city)
    TextView tvStopCity;
    @BindView(R.id.tv_driver)
    TextView tvDriver;
    @BindView(R.id.tv_yahuoren)
    TextView tvYahuoren;
    @BindView(R.id.tv_card_no)
    TextView tvCarNo;
    @BindView(R.id.tv_car_type)
    TextView tvCarType;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_che_status)
    TextView tvCarStatus;
    @BindView(R.id.tv_shenhe)
    TextView tvShenhe;

    @BindView(R.id.root_view)
    ScrollView rootView;


    /**
     * Record id from the intent; when the extra is missing it is null and goes into the request as
     * a null value.
     */
    private String id;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_cheyuan_details;
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    /**
     * Gives BaseActivity rootView as the loading target for the loading state toggled in
     * initViewsAndEvents and in the request callbacks.
     */
    @Override
    protected View getLoadingTargetView() {
        return rootView;
    }

    @Override
    protected void initViewsAndEvents() {
        tvTitle.setText("车源信息");
        id = getIntent().getStringExtra("id");
        toggleShowLoading(true, "正在加载");
        getData();
    }

    private void getData() {
        // The body nests the id under "params" beside the token, e.g. id "12" gives {token: <user
        // token>, params: {id: "12"}}.
        Map<String, Object> params = new HashMap<>();
        params.put("token", UserUtils.getToken());
        Map<String, String> moduleParams = new HashMap<>();
        moduleParams.put("id", id);
        params.put("params", moduleParams);
        HttpManager.getInstance().post(mContext, "/api/carSource/details", params, new OnIResponseListener() {
            @Override
            public void onSucceed(String data) {
                // Both callbacks restore the view before anything else, so the loading state is
                // cleared on success and on failure.
                toggleRestore();
                MyCheYuanBean bean = new Gson().fromJson(data, MyCheYuanBean.class);
                setView(bean);
            }

            @Override
            public void onFailed(String msg) {
                toggleRestore();
                ToastUtil.showShort(msg);
            }
        }, true);
    }

    /**
     * Expects carRecordPlaces and carSourceCars each to hold at least one entry, and a driver,
     * supercargo and car in the first car entry. Only the first entry of each list is shown, and
     * an empty list makes get(0) throw.
     */
    private void setView(MyCheYuanBean bean) {
        tvStartProvince.setText(bean.getCarRecordPlaces().get(0).getStartCity());
        tvStartCity.setText(bean.getCarRecordPlaces().get(0).getStartCountry());
        tvStopProvince.setText(bean.getCarRecordPlaces().get(0).getEndCity());
        tvStopCity.setText(bean.getCarRecordPlaces().get(0).getEndCountry());
        tvDriver.setText(bean.getCarSourceCars().get(0).getDriver().getName());
        tvYahuoren.setText(bean.getCarSourceCars().get(0).getSupercargo().getName());
        tvCarNo.setText(bean.getCarSourceCars().get(0).getCar().getCarNo());
        tvCarType.setText(bean.getCarTypeCN());
        tvCount.setText(bean.getQty());
        tvTime.setText(bean.getStartDate());
        tvCarStatus.setText(bean.getStatusCN());
        tvShenhe.setText(bean.getApproveStatusCN());
        // The text color of tvShenhe is chosen from the status field: "uncertified" and "release"
        // each get their own color, and every other value, null included, gets a neutral default.
        if ("uncertified".equals(bean.getStatus())) {
            tvShenhe.setTextColor(Color.parseColor("#22AC38"));
        } else if ("release".equals(bean.getStatus())) {
            tvShenhe.setTextColor(Color.parseColor("#FF5151"));
        } else {
            tvShenhe.setTextColor(Color.parseColor("#666666"));
        }
    }
}
