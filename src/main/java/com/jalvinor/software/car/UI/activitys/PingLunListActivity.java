/*
 * Shows a paged, vertically scrolling list of evaluations fetched from "/api/evaluate/openPage",
 * filtered by the id passed in the "createByid" intent extra. initViewsAndEvents sets up the list
 * and adapter, wires pull-to-refresh and load-more, then requests the first page. Both listeners
 * go through getPinglun, which posts a request for ten items per page. The success callback
 * replaces the shared list on page 1 or appends to it otherwise, then tells the refresh layout
 * whether more pages remain. The failure callback ends both animations and winds page back.
 */
package com.jalvinor.software.car.UI.activitys;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalvinor.software.car.Http.HttpManager;
import com.jalvinor.software.car.Http.OnIResponseListener;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.adapter.CheYuanPinLunListAdapter;
import com.jalvinor.software.car.UI.bean.CheYuanPinLunListBean;
import com.jalvinor.software.car.Utils.UserUtils;
import com.jalvinor.software.car.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import la.xiong.androidquick.tool.StringUtil;
import la.xiong.androidquick.tool.ToastUtil;

public class PingLunListActivity extends BaseActivity {
    @BindView(R.id.ryc_pinlun)
    RecyclerView rycPinlun;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_nodata)
    RelativeLayout rlNodata;
    /**
     * The adapter holds this same list object, so it is only changed in place (clear, addAll) and
     * followed by notifyDataSetChanged; assigning a new list would leave the adapter showing the
     * old one.
     */
    List<CheYuanPinLunListBean> cheYuanPinLunBeanList;
    CheYuanPinLunListAdapter mPinLunAdapter;
    /**
     * This is the 1-based page number sent as pageNum. Refresh resets it to 1, and load more
     * raises it by one before each request and lowers it again when that request fails.
     */
    int page = 1;
    /**
     * Starts at 0 and is replaced by the parsed intent extra, then sent as the appraiserById
     * filter in every request.
     */
    Integer createByid = 0;

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }


    @Override
    protected void initViewsAndEvents() {
        tvTitle.setText("评价列表");
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rycPinlun.setLayoutManager(manager);
        cheYuanPinLunBeanList = new ArrayList<>();
        mPinLunAdapter = new CheYuanPinLunListAdapter(R.layout.item_pinglun, cheYuanPinLunBeanList);
        rycPinlun.setAdapter(mPinLunAdapter);

        if (getIntent() != null) {
            // The extra arrives as a string and is parsed here, so it must hold numeric text.
            createByid = Integer.valueOf(getIntent().getStringExtra("createByid"));
        }
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Restarting at 1 makes the success callback clear the old items before adding the
                // fresh page.
                page = 1;
                getPinglun(page);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter is raised before the request; onFailed lowers it again if the
                // request fails.
                page++;
                getPinglun(page);
            }
        });
        getPinglun(page);
    }

    /**
     * Builds a body of token, device, params {appraiserById} and page {pageNum, pageSize};
     * pageSize 10 must match the 10 used in the end-of-data check in onSucceed.
     */
    private void getPinglun(int pageint) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.getToken());
        map.put("device", "device_web");
        Map pageMap = new HashMap<>();
        pageMap.put("pageNum", pageint);
        pageMap.put("pageSize", 10);
        Map paramsMap = new HashMap<>();
        paramsMap.put("appraiserById", createByid);
        map.put("params", paramsMap);
        map.put("page", pageMap);
        HttpManager.getInstance().post(mContext, "/api/evaluate/openPage", map, new OnIResponseListener() {
            @Override
            public void onSucceed(String str) {
                // Pulls the "list" array text and the "total" count out of the raw response
                // string.
                String keystr = StringUtil.getJsonKeyStr(str, "list");
                int jsonKeyint = StringUtil.getJsonKeyint(str, "total");
                List<CheYuanPinLunListBean> cheYuanPinLunList = JSON.parseArray(keystr, CheYuanPinLunListBean.class);
                // Page 1 comes from the first load or a refresh, so its items replace the current
                // ones instead of being appended.
                if (pageint == 1) {
                    cheYuanPinLunBeanList.clear();
                }
                refreshLayout.finishRefresh();
                // all items up to the total have been loaded
                if (pageint * 10 >= jsonKeyint) {
                    // For example, with total 25, page 2 gives 20 < 25 and load more stays
                    // enabled; page 3 gives 30 >= 25 and stops it.
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore(true);
                }

                cheYuanPinLunBeanList.addAll(cheYuanPinLunList);
                mPinLunAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String error) {
                ToastUtil.showShort(error);
                refreshLayout.finishRefresh();
                // The same callback serves both refresh and load more, so both are ended; false
                // marks the load more as failed.
                refreshLayout.finishLoadMore(false);
                // The failed page is asked for again by the next load more.
                if (page > 1) {
                    page--;
                }
            }
        }, true);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_pinglunlist;
    }
}
