/*
 * Fetches bank names with the user token and lets the user pick one. The banks list is shared by
 * the adapter and the click handler: the reply is parsed as a JSON array of strings into banks
 * before the adapter is notified, and a tap reads banks at the tapped position. The caller needs
 * startActivityForResult to receive the chosen name.
 */
package com.jalvinor.software.car.UI.activitys;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvinor.software.car.Http.ApiConstants;
import com.jalvinor.software.car.Http.HttpManager;
import com.jalvinor.software.car.Http.OnIResponseListener;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.adapter.KaihuBankListAdapter;
import com.jalvinor.software.car.Utils.UserUtils;
import com.jalvinor.software.car.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import la.xiong.androidquick.tool.ToastUtil;

/**
 * 开户银行：列出银行名称，点选后以 "name" 返回给调用方。
 */
public class KaiHuBankActivity extends BaseActivity {
    /**
     * This same instance is handed to the adapter, so it has to be filled in place with addAll.
     * Assigning a new list would leave the adapter showing the old one.
     */
    private List<String> banks = new ArrayList<>();
    private KaihuBankListAdapter adapter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_list;
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        tvTitle.setText("开户银行");
        RecyclerView recyclerView = findViewById(R.id.rv_list);
        adapter = new KaihuBankListAdapter(banks);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                // position indexes banks directly, because the adapter was built on this list.
                setResult(RESULT_OK, new Intent().putExtra("name", banks.get(position)));
                finish();
            }
        });
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.getToken());
        HttpManager.getInstance().post(mContext, ApiConstants.CUSTOMER_BANKLIST, map, new OnIResponseListener() {
            @Override
            public void onSucceed(String result) {
                // The anonymous TypeToken subclass carries the generic List<String> type that Gson
                // needs at run time.
                List<String> list = new Gson().fromJson(result, new TypeToken<List<String>>() {
                }.getType());
                banks.addAll(list);
                // notifyDataSetChanged is required because the adapter's list was changed behind
                // its back.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String msg) {
                ToastUtil.showShort(msg);
            }
        }, true);
    }
}
