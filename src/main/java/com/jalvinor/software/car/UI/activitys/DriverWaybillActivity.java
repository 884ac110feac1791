/*
 * Lists the driver's waybills page by page from /api/driver/waybillList, filtered by the status
 * passed in the yuDanType extra. Pull refresh resets to page 1, and load more advances startIndex
 * until startIndex times pageSize reaches the server's total. Both paths call getData, which
 * replaces or appends rows, stores total and ends both indicators. Tapping a row opens
 * WaybillDetailsActivity with the row as the "bean" parcel, and an empty result or a failed
 * request shows an image that retries on tap.
 */
package com.jalvinor.software.car.UI.activitys;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.jalvinor.software.car.Http.HttpManager;
import com.jalvinor.software.car.Http.OnIResponseListener;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.adapter.WaybillListAdapter;
import com.jalvinor.software.car.UI.bean.BaseBody;
import com.jalvinor.software.car.UI.bean.YunDanDataBean;
import com.jalvinor.software.car.UI.view.GridItemDecoration;
import com.jalvinor.software.car.Utils.UserUtils;
import com.jalvinor.software.car.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import la.xiong.androidquick.tool.ToastUtil;
import la.xiong.androidquick.ui.eventbus.EventCenter;

/**
 * 运单模块activity
 */
public class DriverWaybillActivity extends BaseActivity {


    /**
     * Status filter sent with every request. It is overwritten from the intent extra in
     * initViewsAndEvents, so it becomes null when that extra is absent.
     */
    private String yuDanType="";


    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private WaybillListAdapter listAdapter;
    /**
     * Total row count from the last response; load more compares the pages already requested
     * against it.
     */
    private int total;
    /**
     * 1-based page number sent as pageNum; reset to 1 on refresh.
     */
    private int startIndex = 1;
    private int pageSize = 10;
    private List<YunDanDataBean> listBeans = new ArrayList<>();

    @Override
    protected View getLoadingTargetView() {
        return mRefreshLayout;
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_waybill;
    }

    @Override
    protected void initViewsAndEvents() {
        tvTitle.setText("我的运单");

        yuDanType=getIntent().getStringExtra("yuDanType");
        listAdapter = new WaybillListAdapter(listBeans,true);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        GridItemDecoration.Builder builder = new GridItemDecoration.Builder(mContext);
        builder.setColor(getResources().getColor(R.color.default_bg_color));
        builder.setHorizontalSpan(getResources().getDimension(R.dimen.dp_2));
        recyclerView.addItemDecoration(builder.build());

        recyclerView.setAdapter(listAdapter);
        // Content ignores touches while refreshing, so rows can't be tapped while listBeans is
        // being replaced.
        mRefreshLayout.setDisableContentWhenRefresh(true);
        mRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                startIndex = 1;
                getData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Stops when the requested pages already cover total. With pageSize 10 and total
                // 25: page 2 gives 20 < 25, so page 3 loads; on page 3, 30 >= 25, so the footer
                // shows no more data.
                if (startIndex * pageSize >= total) {
                    ToastUtil.showShort("没有更多数据了");
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                startIndex = startIndex + 1;
                getData();
            }
        });

        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                YunDanDataBean bean=listBeans.get(position);
                Bundle bundle=new Bundle();
                bundle.putParcelable("bean",bean);
                readyGo(WaybillDetailsActivity.class,bundle);
            }
        });
        // The first load shows the loading state; onSucceed's toggleRestore hides it.
        toggleShowLoading(true, "正在加载");
        getData();

    }
    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);

        eventCenter.getEventCode();
    }


    /**
     * Sends the token, a page object with pageNum and pageSize as strings, and a params object of
     * filters.
     */
    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.getToken());
        Map<String, String> pageMap = new HashMap<>();
        pageMap.put("pageNum", String.valueOf(startIndex));
        pageMap.put("pageSize", String.valueOf(pageSize));
        map.put("page", pageMap);

        Map<String, String> paramsMap = new HashMap<>();
        // Every filter other than status is sent as an empty string.
        paramsMap.put("id", "");
        paramsMap.put("createBy", "");
        paramsMap.put("cargoOwnerName", "");
        paramsMap.put("cargoOwnerId", "");
        paramsMap.put("cargoId", "");
        paramsMap.put("billNo", "");
        paramsMap.put("payType", "");
        paramsMap.put("payWay", "");
        paramsMap.put("billType", "");
        paramsMap.put("status", yuDanType);

        map.put("params", paramsMap);
        HttpManager.getInstance().post(mContext, "/api/driver/waybillList", map, new OnIResponseListener() {
            @Override
            public void onSucceed(String json) {
                toggleRestore();
                // Page 1 replaces the list and later pages append, which is why the refresh
                // handler resets startIndex before calling here.
                if (startIndex == 1) {
                    listBeans.clear();
                }
                Gson gson = new Gson();
                BaseBody<YunDanDataBean> baseBody = gson.fromJson(json, new TypeToken<BaseBody<YunDanDataBean>>() {
                }.getType());
                listBeans.addAll(baseBody.getRows());
                total = baseBody.total;
                // Marks every row as a driver row, including rows kept from earlier pages, before
                // the adapter redraws.
                for (YunDanDataBean bean : listBeans) {
                    bean.setDriver(true);
                }
                listAdapter.notifyDataSetChanged();

                mRefreshLayout.finishRefresh();
                // Ends whichever indicator is active; finishLoadMore(true) reports the load as
                // successful.
                mRefreshLayout.finishLoadMore(true);
                // A total of 0 means no waybills for this status. The empty image's tap restores
                // the view and reloads the current startIndex.
                if (total == 0) {
                    toggleShowEmptyImage(true, R.drawable.loading_missing_pages, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            toggleRestore();
                            getData();
                        }
                    });
                }
            }

            @Override
            public void onFailed(String json) {
                ToastUtil.showShort(json);
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore(true);
                // On failure the retry image is shown even if rows from earlier pages are already
                // listed, and tapping it repeats the same page.
                toggleShowEmptyImage(true, R.drawable.loading_missing_pages, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toggleRestore();
                        getData();
                    }
                });
            }
        }, false);
    }


}
