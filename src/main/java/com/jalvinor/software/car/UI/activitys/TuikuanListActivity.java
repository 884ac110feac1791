/*
 * Pages through refund records from /api/refund/carOwnerPage into a RecyclerView. startIndex,
 * pageSize and total are shared by the refresh listener, the load-more listener and getData: a
 * refresh resets startIndex to 1, load-more increments it while rows remain, and a successful load
 * clears listBeans on page 1 before appending rows and storing the server's total. The optional
 * "id" extra narrows the query by waybillId. Tapping a row opens TuiKuanDetailsActivity with that
 * TixianBean. A failure or an empty result shows a placeholder image, and tapping it reloads the
 * current page.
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
import com.jalvinor.software.car.UI.adapter.TuikuanListAdapter;
import com.jalvinor.software.car.UI.bean.BaseBody;
import com.jalvinor.software.car.UI.bean.TixianBean;
import com.jalvinor.software.car.UI.view.GridItemDecoration;
import com.jalvinor.software.car.Utils.UserUtils;
import com.jalvinor.software.car.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import la.xiong.androidquick.tool.StringUtil;
import la.xiong.androidquick.tool.ToastUtil;
import la.xiong.androidquick.ui.eventbus.EventCenter;

public class TuikuanListActivity extends BaseActivity {
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    private TuikuanListAdapter listAdapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * startIndex is the 1-based page that getData will request next; pageSize is 10 rows per page.
     */
    private int startIndex = 1, pageSize = 10;
    String waybillId;
    /**
     * Row count across all pages as reported by the server, refreshed on each successful load;
     * load-more compares against it, and zero triggers the empty placeholder.
     */
    private int total;
    /**
     * The adapter was built on this same list instance, so the list is changed in place and the
     * adapter notified rather than the list being replaced.
     */
    private List<TixianBean> listBeans = new ArrayList<>();

    @Override
    protected View getLoadingTargetView() {
        return mRefreshLayout;
    }

    @Override
    protected void initViewsAndEvents() {
        waybillId = getIntent().getStringExtra("id");
        tvTitle.setText("退款记录");
        listAdapter = new TuikuanListAdapter(listBeans);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        GridItemDecoration.Builder builder = new GridItemDecoration.Builder(this);
        builder.setColor(getResources().getColor(R.color.default_bg_color));
        builder.setHorizontalSpan(getResources().getDimension(R.dimen.dp_2));
        recyclerView.addItemDecoration(builder.build());
        recyclerView.setAdapter(listAdapter);
        // Blocks touches on the list while a refresh is in progress.
        mRefreshLayout.setDisableContentWhenRefresh(true);

        mRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                startIndex = 1;
                getData();
            }

            // For example, with total 25 and pageSize 10, on page 3 the check is 3*10=30 >= 25, so
            // no fourth request is made; with total 20, page 2 gives exactly 20 and also stops.
            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshlayout) {
                //如果真实的数据需要的页数大于本页的页数，就请求下一页的数据，
                if (startIndex * pageSize >= total) {
                    ToastUtil.showShort("没有更多数据了");
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    // getData reads startIndex when building the request, so it must be
                    // incremented first.
                    ++startIndex;
                    getData();

                }
            }
        });
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // position can index listBeans directly because the adapter was built on this same
                // list.
                bundle.putParcelable("detail", listBeans.get(position));
                readyGo(TuiKuanDetailsActivity.class, bundle);
            }
        });
        // The loading view covers mRefreshLayout, the view returned by getLoadingTargetView, and
        // toggleRestore in either callback removes it.
        toggleShowLoading(true, "正在加载");
        getData();
    }


    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        eventCenter.getEventCode();
    }


    /**
     * Builds {token, page:{pageNum, pageSize}, params:{waybillId?}}, with the page numbers sent as
     * strings; for example, the second page sends pageNum "2" and pageSize "10".
     */
    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.getToken());
        Map<String, String> page = new HashMap<>();
        page.put("pageNum", String.valueOf(startIndex));
        page.put("pageSize", String.valueOf(pageSize));
        map.put("page", page);
        Map<String, String> params = new HashMap<>();
        // If the id is empty or null, the params map is sent empty, with no waybill filter.
        if (!StringUtil.isEmpty(waybillId)){
            params.put("waybillId", waybillId);
        }
        map.put("params", params);

        HttpManager.getInstance().post(mContext, "/api/refund/carOwnerPage", map, new OnIResponseListener() {
            @Override
            public void onSucceed(String s) {
                toggleRestore();
                // Page 1 replaces the contents, as on a refresh or retry; later pages append.
                if (startIndex == 1) {
                    listBeans.clear();
                }
                // The anonymous TypeToken subclass keeps the full generic type, so Gson builds
                // TixianBean rows rather than generic maps.
                BaseBody<TixianBean> baseBody = new Gson().fromJson(s, new TypeToken<BaseBody<TixianBean>>() {
                }.getType());
                listBeans.addAll(baseBody.getRows());
                total = baseBody.total;
                listAdapter.notifyDataSetChanged();
                mRefreshLayout.finishRefresh();
                // Both finish calls run whichever gesture started the load, so any indicator that
                // is open gets closed.
                mRefreshLayout.finishLoadMore(true);
                // The placeholder's tap calls getData with the current startIndex, so it reloads
                // the same page.
                if (total == 0) {
                    toggleShowEmptyImage(true, R.drawable.loading_missing_pages, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            toggleRestore();
                            //重新加载数据
                            getData();
                        }
                    });
                }
            }

            @Override
            public void onFailed(String fault) {
                ToastUtil.showShort(fault);
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore(true);
                toggleShowEmptyImage(true, R.drawable.loading_missing_pages, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toggleRestore();
                        //重新加载数据
                        getData();
                    }
                });
            }
        }, false);

    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_list;
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

}
