/*
 * Shows a paged, pull-to-refresh list of comment records fetched from the
 * "/api/evaluate/fromCargo" endpoint. initViewsAndEvents sets up the RecyclerView and refresh
 * layout, shows a loading view and asks for page 1. Pull-down resets startIndex to 1 and load-more
 * advances it, and both then call getData. getData posts the page number and size, and its success
 * callback clears listBeans on page 1, appends the returned rows and stores the server's total,
 * which the next load-more check reads. listBeans is handed to the adapter once and is then
 * refilled in place.
 */
package com.jalvinor.software.car.UI.fragment;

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
import com.jalvinor.software.car.UI.adapter.CommentListAdapter;
import com.jalvinor.software.car.UI.bean.BaseBody;
import com.jalvinor.software.car.UI.bean.CommentBean;
import com.jalvinor.software.car.UI.view.GridItemDecoration;
import com.jalvinor.software.car.Utils.UserUtils;
import com.jalvinor.software.car.base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import la.xiong.androidquick.tool.ToastUtil;
import la.xiong.androidquick.ui.eventbus.EventCenter;

public class CommentToMeFragment extends BaseFragment {

    private CommentListAdapter listAdapter;
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * 1-based page number sent as pageNum; only page 1 clears the list before rows are appended.
     */
    private int startIndex = 1;
    /**
     * total is the server's count of all matching records, taken from the last successful
     * response; it is 0 until one arrives.
     */
    private int pageSize = 10, total;
    private List<CommentBean> listBeans = new ArrayList<>();

    @Override
    protected View getLoadingTargetView() {
        return mRefreshLayout;
    }

    @Override
    protected void initViewsAndEvents() {
        // The adapter gets listBeans here; later loads change that list in place and call
        // notifyDataSetChanged.
        listAdapter = new CommentListAdapter(listBeans);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Row divider drawn with the background color and a dp_2 horizontal span.
        GridItemDecoration.Builder builder = new GridItemDecoration.Builder(mContext);
        builder.setColor(getResources().getColor(R.color.default_bg_color));
        builder.setHorizontalSpan(getResources().getDimension(R.dimen.dp_2));
        recyclerView.addItemDecoration(builder.build());
        recyclerView.setAdapter(listAdapter);

        mRefreshLayout.setDisableContentWhenRefresh(true);
        mRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                startIndex = 1;
                getData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Stops once the loaded pages cover total: with pageSize 10 and total 25, page 2
                // gives 20 < 25, so page 3 is requested; at page 3, 30 >= 25 ends loading. Before
                // any response total is 0, so load-more ends at once.
                if (startIndex * pageSize >= total) {
                    ToastUtil.showShort("没有更多数据了");
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    startIndex += 1;
                    getData();
                }
            }
        });
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        // The loading view covers mRefreshLayout (see getLoadingTargetView) until a callback calls
        // toggleRestore or shows the empty image.
        toggleShowLoading(true, "正在加载");
        getData();
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        switch (eventCenter.getEventCode()) {

        }
    }

    private void getData() {
        // Request body: an empty openid, the user's token, a page map with pageNum and pageSize,
        // and an empty params map.
        Map<String, Object> parmaes = new HashMap<>();
        parmaes.put("openid", "");
        parmaes.put("token", UserUtils.getToken());
        Map<String, String> page = new HashMap<>();
        Map<String, String> p = new HashMap<>();

        page.put("pageNum", String.valueOf(startIndex));
        page.put("pageSize", String.valueOf(pageSize));
        parmaes.put("page", page);
        parmaes.put("params", p);
        HttpManager.getInstance().post(mContext, "/api/evaluate/fromCargo", parmaes, new OnIResponseListener() {
            @Override
            public void onSucceed(String result) {
                toggleRestore();
                // Clearing only for page 1 makes a refresh replace the list while later pages
                // append to it.
                if (startIndex == 1) {
                    listBeans.clear();
                }
                BaseBody<CommentBean> baseBody = new Gson().fromJson(result, new TypeToken<BaseBody<CommentBean>>() {
                }.getType());
                listBeans.addAll(baseBody.getRows());
                total = baseBody.total;
                listAdapter.notifyDataSetChanged();
                // Both finish calls run whichever gesture started the load, so no refresh or
                // load-more indicator is left spinning.
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore(true);
                // When the server reports no records, an empty image is shown; tapping it restores
                // the view and requests the current startIndex again.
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

            @Override
            public void onFailed(String result) {
                ToastUtil.showShort(result);
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore(true);
                // On failure the list already held is left as is but covered by the empty image,
                // whose tap retries with the current startIndex.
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

    @Override
    protected int getContentViewLayoutID() {
        // The layout must contain rv_list and refreshLayout, which the @BindView fields expect.
        return R.layout.activity_list;
    }
}
