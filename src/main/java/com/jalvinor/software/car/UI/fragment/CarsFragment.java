/*
 * Fills BaseListFragment's hooks for the car list: getMethod names the endpoint, getParams the
 * form fields, gsonData turns each response into a BaseBody<Cars>, and CarsListAdapter draws the
 * rows from listBeans. Tapping a row or a row button does nothing, and no arguments are read.
 */
package com.jalvinor.software.car.UI.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvinor.software.car.Comment.Constans;
import com.jalvinor.software.car.Http.ApiConstants;
import com.jalvinor.software.car.UI.adapter.CarsListAdapter;
import com.jalvinor.software.car.UI.bean.BaseBody;
import com.jalvinor.software.car.UI.bean.Cars;
import com.jalvinor.software.car.base.BaseListFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import la.xiong.androidquick.ui.eventbus.EventCenter;

/**
 * 车辆: the owner's cars from /api/car/myCarPage, a page at a time (CarHomeActivity's first tab).
 */
public class CarsFragment extends BaseListFragment<Cars> {

    @Override
    protected void getBundleData() {
    }

    @Override
    protected List<Cars> getListBeans() {
        return new ArrayList<>();
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new CarsListAdapter(listBeans, false);
    }

    @Override
    protected void getOnItemClick(Cars data) {
    }

    @Override
    protected void getOnItemButtonClick(Cars data, View view) {
    }

    @Override
    protected String getMethod() {
        return ApiConstants.API_CAR_MYCARPAGE;
    }

    @Override
    protected Map<String, String> getParams() {
        // Every filter key is sent with an empty value; no paging values are put into this map.
        Map<String, String> params = new HashMap<>();
        params.put("carNo", "");
        params.put("carType", "");
        params.put("createBy", "");
        params.put("status", "");
        params.put("approveStatus", "");
        return params;
    }

    @Override
    protected BaseBody<Cars> gsonData(String result) {
        // The anonymous TypeToken subclass keeps the full type BaseBody<Cars>, so Gson knows the
        // type argument is Cars; with BaseBody.class alone it would be lost and values typed by
        // the parameter would come back as generic maps.
        return new Gson().fromJson(result, new TypeToken<BaseBody<Cars>>() {
        }.getType());
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        // super runs first so the base class still handles every event before the refresh check
        // below.
        super.onEventComing(eventCenter);
        // 2005: a car was added (AddNewCarActivity); reload from page 1.
        if (eventCenter.getEventCode() == Constans.EVENT_CODE_REFRESH_USER) {
            startIndex = 1;
            getData();
        }
    }
}
