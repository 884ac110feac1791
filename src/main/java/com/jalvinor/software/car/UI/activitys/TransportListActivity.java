/*
 * Paged list of the user's transport media backed by SmartRefreshLayout. Pull-to-refresh and the
 * EVENT_CODE_REFRESH_JIEZHI event reset startIndex to 1; load-more advances it while the server
 * total allows. getData appends each page to listBeans, or replaces the list for page 1. Tapping a
 * row opens AddTransportActivity with that row; the delete icon confirms, deletes on the server
 * and reloads from page 1.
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
import com.jalvinor.software.car.Comment.Constans;
import com.jalvinor.software.car.Http.HttpManager;
import com.jalvinor.software.car.Http.OnIResponseListener;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.adapter.TransportListAdapter;
import com.jalvinor.software.car.UI.bean.BaseBody;
import com.jalvinor.software.car.UI.bean.Transport;
import com.jalvinor.software.car.UI.view.GridItemDecoration;
import com.jalvinor.software.car.UI.view.dialog.AlertDialog;
import com.jalvinor.software.car.Utils.UserUtils;
import com.jalvinor.software.car.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import la.xiong.androidquick.tool.ToastUtil;
import la.xiong.androidquick.ui.eventbus.EventCenter;

public class TransportListActivity extends BaseActivity {
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    TransportListAdapter listAdapter;
    /**
     * One-based number of the page last requested; getData reads it both when building the request
     * and when checking the reply.
     */
    private int startIndex = 1;
    private int pageSize = 10;
    /**
     * Row count reported by the last successful reply; it is 0 before any reply, which also stops
     * load-more.
     */
    private int total;
    /**
     * The adapter holds this same list, so it is changed in place and followed by
     * notifyDataSetChanged.
     */
    private List<Transport> listBeans=new ArrayList<>();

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
        tvTitle.setText("运输介质");
        tvRight.setText("+新增介质");
        tvRight.setTextColor(getResources().getColor(R.color.red_color));
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readyGo(AddTransportActivity.class);
            }
        });
        listAdapter=new TransportListAdapter(listBeans);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        GridItemDecoration.Builder builder = new GridItemDecoration.Builder(this);
        builder.setColor(getResources().getColor(R.color.default_bg_color));
        builder.setHorizontalSpan(getResources().getDimension(R.dimen.dp_2));
        recyclerView.addItemDecoration(builder.build());
        recyclerView.setAdapter(listAdapter);
        mRefreshLayout.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        mRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always reloads from page 1, which getData treats as a full
                // replacement.
                startIndex=1;
                getData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With pageSize 10 and total 25: after page 2, 20 < 25 so page 3 loads; after page
                // 3, 30 >= 25 so loading stops.
                if (startIndex * pageSize >= total) {
                    ToastUtil.showShort("没有更多数据了");
                    mRefreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                    return;
                }
                startIndex++;
                getData();
            }
        });
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle=new Bundle();
                // AddTransportActivity receives the row under "bean".
                bundle.putParcelable("bean",listBeans.get(position));
                readyGo(AddTransportActivity.class,bundle);
            }
        });
        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the delete icon is handled; other child clicks are ignored.
                switch (view.getId()){
                    case R.id.iv_delete:
                        showDeleteDialog(position);
                        break;
                }
            }
        });
        // The loading overlay covers mRefreshLayout (see getLoadingTargetView) until toggleRestore
        // runs on a successful reply.
        toggleShowLoading(true, "正在加载");
        getData();
    }

    @Override
    protected View getLoadingTargetView() {
        return mRefreshLayout;
    }

    @Override
    protected void onEventComing(EventCenter center) {
        super.onEventComing(center);
        // Reloads from page 1 when the media list changes elsewhere.
        if (center.getEventCode()== Constans.EVENT_CODE_REFRESH_JIEZHI){
           startIndex=1;
           getData();
        }
    }

    /**
     * The body is the token plus a page map whose pageNum and pageSize are sent as strings.
     */
    private void getData() {
        Map<String, Object> param = new HashMap<>();
        param.put("token", UserUtils.getToken());
        Map<String, String> page = new HashMap<>();
        page.put("pageNum", String.valueOf(startIndex));
        page.put("pageSize", String.valueOf(pageSize));
        param.put("page", page);
        // Captured so the reply can be matched to the page it requested.
        final int pageNum = startIndex;
        HttpManager.getInstance().post(mContext, "/api/carOwnerTransportMedium/page", param, new OnIResponseListener() {
            @Override
            public void onSucceed(String obj) {
                // A late reply for a page no longer asked for (a reload started meanwhile) is dropped.
                if (pageNum != startIndex) {
                    return;
                }
                toggleRestore();
                // Page 1 replaces the list; later pages append to it.
                if (startIndex == 1) {
                    listBeans.clear();
                }
                Gson gson=new Gson();
                BaseBody<Transport> baseBody=gson.fromJson(obj, new TypeToken<BaseBody<Transport>>(){}.getType());
                listBeans.addAll(baseBody.getRows());
                total = baseBody.total;
                listAdapter.notifyDataSetChanged();
                mRefreshLayout.finishRefresh();
                // Both finish calls run because either a refresh or a load-more may be in
                // progress.
                mRefreshLayout.finishLoadMore(true);
                // An empty result shows the missing-page image; tapping it reloads the current
                // startIndex.
                if (total == 0) {
                    toggleShowEmptyImage(true, R.drawable.loading_missing_pages, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            toggleRestore();
                            getData();
                        }
                    });
                }
            }

            // Failure replies are not matched against pageNum; the missing-page image with retry
            // is shown on any failure, even over rows already listed.
            @Override
            public void onFailed(String message) {
                ToastUtil.showShort(message);
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore(true);
                toggleShowEmptyImage(true, R.drawable.loading_missing_pages, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toggleRestore();
                        getData();
                    }
                });
            }
        }, false);
    }

    private void showDeleteDialog(int position) {
        // The row is read now, so confirming deletes the row that was tapped.
        final Transport bean = listBeans.get(position);
        final AlertDialog dialog = new AlertDialog(mContext).builder();
        dialog.setMsg("确定删除?").setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        }).setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                delete(bean);
            }
        }).setTitle("提示").show();
    }

    /**
     * Deletes the row read when the dialog opened and removes it locally after success; page 1
     * is then reloaded, as the server's pages have shifted.
     */
    private void delete(Transport bean) {
        // The body is the token plus a params map holding only the row id.
        Map<String, Object> param = new HashMap<>();
        param.put("token", UserUtils.getToken());
        Map<String, Object> param2 = new HashMap<>();
        param2.put("id", bean.getId());
        param.put("params", param2);
        HttpManager.getInstance().post(mContext, "/api/carOwnerTransportMedium/delete", param, new OnIResponseListener() {
            @Override
            public void onSucceed(String obj) {
                // List.remove(Object) removes the first element equal to this bean before the
                // reload replaces the list.
                listBeans.remove(bean);
                listAdapter.notifyDataSetChanged();
                startIndex = 1;
                getData();
            }

            @Override
            public void onFailed(String message) {
                ToastUtil.showShort(message);
            }
        }, true);
    }
}
