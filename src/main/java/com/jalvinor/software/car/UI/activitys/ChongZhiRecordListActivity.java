/*
 * Shows recharge records one page at a time. initViewsAndEvents wires the list and
 * pull-to-refresh, and getData posts the current page and merges the answer into listBeans, which
 * the adapter shares. startIndex, pageSize and total decide whether load-more asks for another
 * page. A refresh resets startIndex to 1, so the first-page answer replaces the rows while later
 * pages append. Tapping a row passes its TixianBean to ChongZhiDetailsActivity as a Parcelable
 * under "detail". An empty result or a failure shows an image; tapping it reloads the current
 * page.
 */
package com.jalvinor.software.car.UI.activitys;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.jalvinor.software.car.Http.ApiConstants;
import com.jalvinor.software.car.Http.HttpManager;
import com.jalvinor.software.car.Http.OnIResponseListener;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.adapter.ChongZhiListAdapter;
import com.jalvinor.software.car.UI.bean.BaseBody;
import com.jalvinor.software.car.UI.bean.TixianBean;
import com.jalvinor.software.car.UI.view.GridItemDecoration;
import com.jalvinor.software.car.Utils.UserUtils;
import com.jalvinor.software.car.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import la.xiong.androidquick.tool.ToastUtil;

/**
 * 充值记录：分页列表，点击一条进入充值详情。
 */
public class ChongZhiRecordListActivity extends BaseActivity {
    /**
     * Assigned in initViewsAndEvents; getLoadingTargetView returns this field, so it is null until
     * then.
     */
    private SmartRefreshLayout mRefreshLayout;
    private ChongZhiListAdapter listAdapter;
    /**
     * Pages are 1-based, so startIndex * pageSize is the number of rows asked for so far.
     */
    private int startIndex = 1, pageSize = 10;
    /**
     * Row count reported by the server; 0 until the first answer, and while it is 0 any load-more
     * stops at once.
     */
    private int total;
    /**
     * The adapter holds this same list, so it is only changed in place (clear, addAll), never
     * replaced; position clicks index into it directly.
     */
    private List<TixianBean> listBeans = new ArrayList<>();

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_list;
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    @Override
    protected View getLoadingTargetView() {
        // Loading and empty overlays from BaseActivity cover the refresh layout rather than the
        // whole screen.
        return mRefreshLayout;
    }

    @Override
    protected void initViewsAndEvents() {
        tvTitle.setText("充值记录");
        mRefreshLayout = findViewById(R.id.refreshLayout);
        RecyclerView recyclerView = findViewById(R.id.rv_list);
        listAdapter = new ChongZhiListAdapter(listBeans);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        GridItemDecoration.Builder builder = new GridItemDecoration.Builder(this);
        builder.setColor(getResources().getColor(R.color.default_bg_color));
        builder.setHorizontalSpan(getResources().getDimension(R.dimen.dp_2));
        recyclerView.addItemDecoration(builder.build());
        recyclerView.setAdapter(listAdapter);
        // Blocks taps on the list while a refresh runs, so a click cannot index rows that are
        // about to be cleared.
        mRefreshLayout.setDisableContentWhenRefresh(true);
        mRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Back to page 1 so that onSucceed clears the old rows before adding the new ones.
                startIndex = 1;
                getData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With pageSize 10 and total 23: on page 2, 20 < 23, so page 3 is requested; on
                // page 3, 30 >= 23, so loading stops with the no-more state.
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
                Bundle bundle = new Bundle();
                // The position matches listBeans because the adapter shows that same list.
                bundle.putParcelable("detail", listBeans.get(position));
                readyGo(ChongZhiDetailsActivity.class, bundle);
            }
        });
        // Loading overlay for the first load; onSucceed removes it with toggleRestore.
        toggleShowLoading(true, "正在加载");
        getData();
    }

    private void getData() {
        Map<String, Object> map = new HashMap<>();
        // The body sent is {"token":…,"page":{"pageNum":"1","pageSize":"10"},"params":{}}, with
        // page numbers as strings.
        map.put("token", UserUtils.getToken());
        Map<String, String> page = new HashMap<>();
        page.put("pageNum", String.valueOf(startIndex));
        page.put("pageSize", String.valueOf(pageSize));
        map.put("page", page);
        map.put("params", new HashMap<String, String>());
        // showLoading is false: the overlay and the refresh animations stand in for a dialog.
        HttpManager.getInstance().post(mContext, ApiConstants.API_CHONGZHI_PAGE, map, new OnIResponseListener() {
            @Override
            public void onSucceed(String s) {
                toggleRestore();
                // Clearing only on page 1 is what makes a refresh replace the rows and a load-more
                // append to them.
                if (startIndex == 1) {
                    listBeans.clear();
                }
                // s is the envelope's data text from HttpManager, read as a page holding rows and
                // total.
                BaseBody<TixianBean> baseBody = new Gson().fromJson(s, new TypeToken<BaseBody<TixianBean>>() {
                }.getType());
                listBeans.addAll(baseBody.getRows());
                total = baseBody.total;
                listAdapter.notifyDataSetChanged();
                // Both animations are finished because the same callback serves refresh and
                // load-more.
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore(true);
                // Zero rows overall shows the empty image, which also serves as the retry button.
                if (total == 0) {
                    showRetry();
                }
            }

            @Override
            public void onFailed(String fault) {
                ToastUtil.showShort(fault);
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore(true);
                // Shown on any failure, including a failed load-more, so the image then covers
                // rows already loaded.
                showRetry();
            }
        }, false);
    }

    /**
     * The image's click reloads the page that startIndex currently points at.
     */
    private void showRetry() {
        toggleShowEmptyImage(true, R.drawable.loading_missing_pages, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The overlay is removed first; no loading indicator shows during the retry, since
                // getData posts without a dialog.
                toggleRestore();
                getData();
            }
        });
    }
}
