/*
 * Shows a paged, pull-to-refresh list of DriverBean entries with status free, fetched from the
 * server; tapping one posts it on EventBus under Constans.REQUEST_CODE_ADD_YACHE and closes the
 * screen. initViewsAndEvents sets up the RecyclerView and the refresh listeners, then starts the
 * first load. Every load goes through getData, whose response handler replaces or appends to
 * listBeans depending on startIndex. startIndex, pageSize and total are shared between the refresh
 * listener and that handler, so the page number must be set before getData is called.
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
import com.jalvinor.software.car.UI.adapter.YacheListAdapter;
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

public class SelectYacheActivity extends BaseActivity {

    @Override
    protected View getLoadingTargetView() {
        return mRefreshLayout;
    }

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    private YacheListAdapter listAdapter;

    /**
     * One-based page number sent as pageNum. Refresh resets it to 1, which makes the next response
     * replace the list instead of appending to it.
     */
    private int startIndex = 1;
    private int pageSize = 10;
    private List<DriverBean> listBeans = new ArrayList<>();
    /**
     * Total row count from the last successful response, compared with startIndex * pageSize to
     * decide if another page exists; it stays 0 until the first response arrives.
     */
    private int total;

    @Override
    protected void initViewsAndEvents() {
        tvTitle.setText("选择押运员");
        listAdapter=new YacheListAdapter(listBeans);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        GridItemDecoration.Builder builder = new GridItemDecoration.Builder(this);
        builder.setColor(getResources().getColor(R.color.default_bg_color));
        builder.setHorizontalSpan(getResources().getDimension(R.dimen.dp_2));
        recyclerView.addItemDecoration(builder.build());
        recyclerView.setAdapter(listAdapter);

        // Blocks touches on the content while a refresh runs, so rows of a list about to be
        // cleared cannot be tapped.
        mRefreshLayout.setDisableContentWhenRefresh(true);

        mRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {


            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                startIndex = 1;
                getData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Loaded pages cover startIndex * pageSize rows. With total 25 and pageSize 10,
                // pages 1 and 2 give 10 and 20, so loading goes on; on page 3, 30 >= 25 stops it
                // and shows the no-more-data footer.
                if (startIndex * pageSize >= total) {
                    ToastUtil.showShort("没有更多数据了");
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                // The page number is raised before the request, so getData asks for the next page.
                startIndex += 1;
                getData();
            }


        });
        //条目点击事件
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes listBeans directly because the adapter was built on this same
                // list object.
                DriverBean driverBean = listBeans.get(position);
                EventBus.getDefault().post(new EventCenter<DriverBean>(Constans.REQUEST_CODE_ADD_YACHE, driverBean));
                finish();
            }
        });

        toggleShowLoading(true,"正在加载");
        getData();
    }

    private void getData() {
        // The request nests paging under page and filters under params. Every filter is an empty
        // string except status, which limits results to free entries.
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
        params.put("status", "free");
        params.put("approveStatus", "");
        params.put("createBy", "");
        map.put("params", params);

        HttpManager.getInstance().post(mContext, "/api/carPerson/mySupercargo", map, new OnIResponseListener() {
            @Override
            public void onSucceed(String suc) {
                toggleRestore();   
                // Only the first page clears the list; later pages append. So a refresh replaces
                // everything and load-more extends it.
                if (startIndex == 1) {
                    listBeans.clear();
                }
                // The TypeToken keeps the generic type, so Gson builds DriverBean items inside
                // BaseBody.
                Type type = new TypeToken<BaseBody<DriverBean>>() {}.getType();
                BaseBody<DriverBean> baseBody = new Gson().fromJson(suc, type);
                listBeans.addAll(baseBody.getRows());
                total = baseBody.total;
                listAdapter.notifyDataSetChanged();

                // Both finish calls run whichever gesture started the request, so neither
                // indicator is left spinning.
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore(true);
            }

            @Override
            public void onFailed(String err) {
                ToastUtil.showShort(err);
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore(true);

                // On failure an empty-state image is shown; tapping it removes the image and
                // retries getData with the current startIndex.
                toggleShowEmptyImage(true, R.drawable.loading_missing_pages, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toggleRestore();
                        getData();
                    }
                });
            }
        },false);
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
