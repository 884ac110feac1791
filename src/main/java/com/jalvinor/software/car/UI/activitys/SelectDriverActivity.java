/*
 * Shows the user's free drivers in a paged list with pull-to-refresh and load-more, and hands the
 * tapped driver back through EventBus. initViewsAndEvents sets up the RecyclerView and refresh
 * listener, then loads the first page. getData posts the token, page and filter maps to the driver
 * endpoint; its callback either replaces or extends listBeans, which the adapter reads directly.
 * startIndex and total are shared between the listener and the callback and decide whether another
 * page is requested. Tapping a row posts that driver with REQUEST_CODE_ADD_DRIVER and closes the
 * screen.
 */
package com.jalvinor.software.car.UI.activitys;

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
import com.jalvinor.software.car.UI.adapter.DriverListAdapter;
import com.jalvinor.software.car.UI.bean.BaseBody;
import com.jalvinor.software.car.UI.bean.DriverBean;
import com.jalvinor.software.car.UI.view.GridItemDecoration;
import com.jalvinor.software.car.Utils.UserUtils;
import com.jalvinor.software.car.base.BaseActivity;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import la.xiong.androidquick.tool.ToastUtil;
import la.xiong.androidquick.ui.eventbus.EventCenter;

public class SelectDriverActivity extends BaseActivity {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;

    private DriverListAdapter listAdapter;

    /**
     * 1-based page number sent as pageNum. It is reset to 1 on refresh and raised by one before
     * each load-more request.
     */
    private int startIndex = 1;
    /**
     * Total row count reported by the last successful response. It stays 0 until the first
     * response arrives.
     */
    private int total;
    private int pageSize = 10;

    /**
     * The adapter is built over this same list instance, so changing it and then calling
     * notifyDataSetChanged updates the rows shown.
     */
    private List<DriverBean> listBeans = new ArrayList<>();


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_list;
    }

    @Override
    protected View getLoadingTargetView() {
        return mRefreshLayout;
    }

    @Override
    protected void initViewsAndEvents() {
        tvTitle.setText("选择司机");
        listAdapter = new DriverListAdapter(listBeans);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        GridItemDecoration.Builder builder = new GridItemDecoration.Builder(this);
        builder.setColor(getResources().getColor(R.color.default_bg_color));
        builder.setHorizontalSpan(getResources().getDimension(R.dimen.dp_2));
        recyclerView.addItemDecoration(builder.build());
        recyclerView.setAdapter(listAdapter);

        // Content ignores touches while a refresh runs, so rows can't be tapped while the list is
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
                // Pages loaded times pageSize is compared with total. With total 23 and pageSize
                // 10: after page 2, 20 < 23, so page 3 is fetched; after page 3, 30 >= 23, so no
                // request is sent and the footer shows no more data.
                if (startIndex * pageSize >= total) {
                    ToastUtil.showShort("没有更多数据了");
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                startIndex = startIndex + 1;
                getData();
            }
        });
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes listBeans directly because the adapter is backed by the same
                // list.
                DriverBean bean = listBeans.get(position);
                // The chosen DriverBean travels as the event payload to whichever subscriber
                // handles REQUEST_CODE_ADD_DRIVER. finish() then closes the list after a single
                // pick.
                EventBus.getDefault().post(new EventCenter(Constans.REQUEST_CODE_ADD_DRIVER, bean));
                finish();
            }
        });

        getData();
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        eventCenter.getEventCode();
    }

    /**
     * Builds the request body: the token at the top level, a page map with pageNum and pageSize as
     * strings, and a params map of filters.
     */
    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.getToken());
        Map<String, String> page = new HashMap<>();
        page.put("pageNum", String.valueOf(startIndex));
        page.put("pageSize", String.valueOf(pageSize));
        map.put("page", page);
        Map<String, String> params = new HashMap<>();
        params.put("id", "");
        params.put("name", "");
        params.put("tel", "");
        // status is the only filter given a value; every other filter is sent as an empty string.
        params.put("status", "free");
        params.put("approveStatus", "");
        params.put("createBy","");
        map.put("params",params);
        HttpManager.getInstance().post(mContext, "/api/carPerson/myDriver", map, new OnIResponseListener() {

            @Override
            public void onSucceed(String response) {
                // Only page 1 clears the old rows, so a refresh replaces the list while later
                // pages append to it.
                if (startIndex == 1) {
                    listBeans.clear();
                }
                Type type = new TypeToken<BaseBody<DriverBean>>() {
                }.getType();
                BaseBody<DriverBean> body = new Gson().fromJson(response, type);
                listBeans.addAll(body.getRows());
                // total is refreshed on every response so the next onLoadMore check uses the
                // latest count.
                total = body.total;
                listAdapter.notifyDataSetChanged();
                // Both indicators are finished whichever gesture started the request, so the one
                // that is active always stops.
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore(true);
            }

            @Override
            public void onFailed(String msg) {
                ToastUtil.showShort(msg);
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore(true);
                // On failure an error image replaces the content. Tapping it restores the view and
                // repeats the request with the current startIndex.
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
}
