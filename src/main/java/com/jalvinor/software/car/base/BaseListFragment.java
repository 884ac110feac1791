/*
 * Drives a paged list screen: subclasses supply the bundle data, the backing list, the adapter,
 * the request method, extra parameters and the JSON parsing, and this class connects them to a
 * RecyclerView with pull-to-refresh and load-more. On setup it calls getBundleData, getListBeans
 * and getAdapter in that order and then sends the first request. getData posts the token, a page
 * block and the subclass parameters. A successful page 1 replaces the list contents, while later
 * pages are appended. The server's total decides when load-more stops, and failures or empty
 * results show an image that retries when tapped.
 */
package com.jalvinor.software.car.base;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.jalvinor.software.car.Http.HttpManager;
import com.jalvinor.software.car.Http.OnIResponseListener;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.bean.BaseBody;
import com.jalvinor.software.car.Utils.UserUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import la.xiong.androidquick.tool.ToastUtil;

/**
 * describe： 列表的Fragment
 */
public abstract class BaseListFragment<T> extends BaseFragment {
    /**
     * getData fills this list in place, and the click listeners index it by adapter position, so
     * positions match only while the adapter shows this same list.
     */
    protected List<T> listBeans;
    protected int pageSize = 10;
    /**
     * Page number starting at 1; refresh resets it, and load-more raises it before requesting.
     */
    protected int startIndex = 1;
    /**
     * Overwritten by each successful response, and 0 until the first one arrives.
     */
    protected int total;// 列表的总数

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    protected BaseQuickAdapter listAdapter;


    @Override
    protected void initViewsAndEvents() {
        // Bundle data is read first so that getListBeans, getAdapter and later getParams can
        // depend on it.
        getBundleData();

        listBeans = getListBeans();

        listAdapter = getAdapter();

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(listAdapter);

        mRefreshLayout.setDisableContentWhenRefresh(true);

        mRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes onSucceed clear the old rows before adding the fresh
                // ones.
                startIndex = 1;
                getData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example with pageSize 10 and total 25: after page 2, 20 < 25, so page 3 loads;
                // after page 3, 30 >= 25, so no further request is sent.
                if ((startIndex * pageSize) >= total) {// 如果当前页的游标已超出总条数 则认为没有更多数据了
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
                // The position maps straight into listBeans, which only holds while the list and
                // the adapter contents agree.
                getOnItemClick(listBeans.get(position));
            }
        });

        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                getOnItemButtonClick(listBeans.get(position), view);
            }
        });
        // The loading view covers mRefreshLayout, which getLoadingTargetView returns.
        toggleShowLoading(true, "正在加载");
        getData();
    }

    @Override
    protected View getLoadingTargetView() {
        return mRefreshLayout;
    }

    /**
     * 从 bundle 中获取数据
     */
    protected abstract void getBundleData();

    /**
     * 获取列表数据
     */
    protected abstract List<T> getListBeans();

    /**
     * 获取 Adapter
     */
    protected abstract BaseQuickAdapter getAdapter();

    /**
     * item点击事件
     *
     * @param data item 对应的数据
     */
    protected abstract void getOnItemClick(T data);

    /**
     * Item 中按钮点击事件
     *
     * @param data item 对应的数据
     * @param view 被点击的 View
     */
    protected abstract void getOnItemButtonClick(T data, View view);

    /**
     * 发出请求类型
     */
    protected abstract String getMethod();

    /**
     * 获取请求传值
     * @return map
     */
    protected abstract Map<String, String> getParams();

    /**
     * 解析数据
     */
    protected abstract BaseBody<T> gsonData(String result);

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_base_list;
    }

    protected void getData() {
        // The request body has the shape {token, page: {pageNum, pageSize}, params: getParams()},
        // with page values sent as strings.
        Map<String, Object> params = new HashMap<>();
        params.put("token", UserUtils.getToken());

        Map<String, String> page = new HashMap<>();
        page.put("pageNum", String.valueOf(startIndex));
        page.put("pageSize", String.valueOf(pageSize));
        params.put("page", page);
        params.put("params", getParams());

        HttpManager.getInstance().post(mContext, getMethod(), params, new OnIResponseListener() {
            @Override
            public void onSucceed(String result) {
                toggleRestore();
                // Only page 1 clears, so load-more responses add after the rows already shown.
                if (startIndex == 1) {
                    listBeans.clear();
                }
                BaseBody<T> body = gsonData(result);
                listBeans.addAll(body.getRows());
                // Taken from each response, so onLoadMore compares against the latest count.
                total = body.total;
                listAdapter.notifyDataSetChanged();
                mRefreshLayout.finishRefresh();
                // Both finish calls run after every success, whichever gesture started the
                // request.
                mRefreshLayout.finishLoadMore(true);//传入false表示刷新失败
                // The empty image appears only when the server reports zero rows; tapping it
                // clears the image and requests the current startIndex again.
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
            public void onFailed(String errorMsg) {
                ToastUtil.showShort(errorMsg);
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore(false);//传入false表示刷新失败
                // A failure shows the retry image even when earlier pages are already on screen.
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
