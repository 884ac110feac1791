/*
 * Lists withdrawal records through BaseListFragment, supplying the endpoint, adapter, item list
 * and JSON parsing it needs. The type argument decides which endpoint is used. Tapping a record
 * opens TixianDetailsActivity with that record as a Parcelable.
 */
package com.jalvinor.software.car.UI.fragment;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvinor.software.car.UI.activitys.TixianDetailsActivity;
import com.jalvinor.software.car.UI.adapter.TixianListAdapter;
import com.jalvinor.software.car.UI.bean.BaseBody;
import com.jalvinor.software.car.UI.bean.TixianBean;
import com.jalvinor.software.car.base.BaseListFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import la.xiong.androidquick.tool.LogUtils;

public class TixianRecordFragment extends BaseListFragment<TixianBean> {

    private String type;

    /**
     * Stores type under the "type" key, which getBundleData reads back.
     */
    public TixianRecordFragment getInstance(String type) {
        TixianRecordFragment f = new TixianRecordFragment();
        Bundle data = new Bundle();
        data.putString("type", type);

        f.setArguments(data);
        return f;
    }

    @Override
    protected Map<String, String> getParams() {
        return new HashMap<String,String>();
    }

    @Override
    protected String getMethod() {
        LogUtils.e(type);
        // Only the exact string "公户" selects the first endpoint. Any other value, including null
        // when no "type" argument was given, uses the personal endpoint.
        if ("公户".equals(type)) {
            return "/api/withdraw/carOwner/page";
        } else {
            return "/api/carOwnerPersonalWithdraw/page";
        }
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new TixianListAdapter(listBeans);
    }

    @Override
    protected List<TixianBean> getListBeans() {
        return new ArrayList<>();
    }

    @Override
    protected void getOnItemClick(TixianBean listBean) {
        Bundle data=new Bundle();
        data.putParcelable("detail",listBean);
        readyGo(TixianDetailsActivity.class,data);
    }

    @Override
    protected void getBundleData() {
        type = getArguments().getString("type");

    }

    @Override
    protected BaseBody<TixianBean> gsonData(String response) {
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic BaseBody<TixianBean> type, so Gson
        // builds TixianBean items instead of generic maps.
        return gson.fromJson(response, new TypeToken<BaseBody<TixianBean>>() {
        }.getType());
    }

    @Override
    protected void getOnItemButtonClick(TixianBean listBean, View view) {
    }
}
