/*
 * Shows one status of the user's car sources through BaseListFragment's hooks; the status arrives
 * in getInstance's arguments and is the only request field getParams adds. A row tap opens
 * CheYuanDetailsActivity with the source id; the btn_getout row button posts a take-down request
 * for that id and, on success, reloads the list from its first page, while a failure only shows
 * the failure message.
 */
package com.jalvinor.software.car.UI.fragment;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvinor.software.car.Http.ApiConstants;
import com.jalvinor.software.car.Http.HttpManager;
import com.jalvinor.software.car.Http.OnIResponseListener;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.activitys.CheYuanDetailsActivity;
import com.jalvinor.software.car.UI.adapter.CheyuanListAdapter;
import com.jalvinor.software.car.UI.bean.BaseBody;
import com.jalvinor.software.car.UI.bean.MyCheYuanBean;
import com.jalvinor.software.car.Utils.UserUtils;
import com.jalvinor.software.car.base.BaseListFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import la.xiong.androidquick.tool.ToastUtil;

/**
 * My car sources of one status ("release" / "down"), paged; a row opens its details, 下架 takes a
 * released one down.
 */
public class CheYuanFragment extends BaseListFragment<MyCheYuanBean> {

    private String status;

    /**
     * Create the fragment through this factory: getBundleData reads the same "status" key back
     * from these arguments, so both places must keep that key.
     */
    public static CheYuanFragment getInstance(String status) {
        CheYuanFragment fragment = new CheYuanFragment();
        Bundle data = new Bundle();
        data.putString("status", status);
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    protected void getBundleData() {
        status = getArguments().getString("status");
    }

    @Override
    protected List<MyCheYuanBean> getListBeans() {
        return new ArrayList<>();
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new CheyuanListAdapter(listBeans);
    }

    @Override
    protected void getOnItemClick(MyCheYuanBean data) {
        Bundle bundle = new Bundle();
        bundle.putString("id", data.getId());
        readyGo(CheYuanDetailsActivity.class, bundle);
    }

    @Override
    protected void getOnItemButtonClick(MyCheYuanBean data, View view) {
        // Taps on any other row button are ignored; only btn_getout sends a request.
        if (view.getId() != R.id.btn_getout) {
            return;
        }
        // The body is nested, with the token at the top level and the source id inside a "params"
        // map, hence Map<String, Object>.
        Map<String, Object> params = new HashMap<>();
        params.put("token", UserUtils.getToken());
        Map<String, String> reqBody = new HashMap<>();
        reqBody.put("id", data.getId());
        params.put("params", reqBody);
        HttpManager.getInstance().post(mContext, ApiConstants.API_CARSOURCE_DOWN, params, new OnIResponseListener() {
            @Override
            public void onSucceed(String result) {
                ToastUtil.showShort("下架成功");
                // Resetting to the first page and reloading refetches this status's list with the
                // state after the take-down.
                startIndex = 1;
                getData();
            }

            @Override
            public void onFailed(String msg) {
                ToastUtil.showShort(msg);
            }
        }, true);
    }

    @Override
    protected String getMethod() {
        return ApiConstants.API_CARSOURCE_MYCARSOURCEPAGE;
    }

    @Override
    protected Map<String, String> getParams() {
        // status is null if the arguments lacked the key, and HashMap stores that null as the
        // value.
        Map<String, String> params = new HashMap<>();
        params.put("status", status);
        return params;
    }

    @Override
    protected BaseBody<MyCheYuanBean> gsonData(String result) {
        return new Gson().fromJson(result, new TypeToken<BaseBody<MyCheYuanBean>>() {
        }.getType());
    }
}
