/*
 * Shows a scrolling list inside a pull-to-refresh layout, filled here with three placeholder
 * strings. Pulling down resets the page index to 1, and loading more advances it. Both then call
 * getData. The first getData call comes at the end of initViewsAndEvents, right after the loading
 * view is switched on, and it closes that loading view again.
 */
package com.jalvinor.software.car.UI.activitys;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.adapter.CommonListAdapter;
import com.jalvinor.software.car.UI.view.GridItemDecoration;
import com.jalvinor.software.car.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import la.xiong.androidquick.tool.ToastUtil;
import la.xiong.androidquick.ui.eventbus.EventCenter;

/**
 * CommonListActivity
 * description：通用的展示列表的组件
 */

public class CommonListActivity extends BaseActivity {

    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * startIndex is 1-based. Multiplied by pageSize, it gives how many rows the loaded pages
     * cover, and onLoadMore compares that against total.
     */
    private int startIndex = 1;
    private int pageSize = 10;
    private int total;
    private List<Object> listBeans = new ArrayList<>();
    CommonListAdapter listAdapter;

    @Override
    protected View getLoadingTargetView() {
        return mRefreshLayout;
    }

    @Override
    protected void initViewsAndEvents() {
        tvTitle.setText("测试");

        for (int i = 0; i < 3; i++) {
            listBeans.add("text" + i);
        }

        listAdapter = new CommonListAdapter(listBeans);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        //添加分隔线
        GridItemDecoration.Builder builder = new GridItemDecoration.Builder(this);
        builder.setColor(getResources().getColor(R.color.default_bg_color));
        builder.setHorizontalSpan(getResources().getDimension(R.dimen.dp_2));
        recyclerView.addItemDecoration(builder.build());
        recyclerView.setAdapter(listAdapter);
        // Touches on the list content are blocked while a refresh runs.
        mRefreshLayout.setDisableContentWhenRefresh(true);
        mRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                startIndex = 1;
                // Ends the refresh animation after a 2000 ms delay, whatever getData does.
                mRefreshLayout.finishRefresh(2000);
                getData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Stops once the loaded pages cover total. With pageSize 10 and total 25, pages 1,
                // 2 and 3 load. At startIndex 3, the check 30 >= 25 shows the no-more toast and
                // turns further loading off.
                if (startIndex * pageSize >= total) {
                    ToastUtil.showShort("没有更多数据了");
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                startIndex++;
                getData();
            }
        });
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        // The loading view covers mRefreshLayout, as returned by getLoadingTargetView, until
        // getData ends it.
        toggleShowLoading(true, "正在加载");
        getData();

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_list;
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

    private void getData() {
        // The rows are already in listBeans: end the loading state so they show.
        toggleRestore();
    }

}
