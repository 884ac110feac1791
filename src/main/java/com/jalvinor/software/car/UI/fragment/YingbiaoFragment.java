/*
 * Shows a paged list of BaojiaBean rows from carOwnerCargoMatterPage, with the status fixed to
 * cargo_matter_status_tender. Loading starts through the refresh layout, so both the first page
 * and every pull-down go through onRefresh, which resets startIndex to 1. A pull-up requests the
 * next page until startIndex * pageSize reaches the server's total.
 */
package com.jalvinor.software.car.UI.fragment;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvinor.software.car.Http.HttpManager;
import com.jalvinor.software.car.Http.OnIResponseListener;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.adapter.BaojiaListAdapter;
import com.jalvinor.software.car.UI.bean.BaojiaBean;
import com.jalvinor.software.car.UI.bean.BaseBody;
import com.jalvinor.software.car.Utils.UserUtils;
import com.jalvinor.software.car.base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import la.xiong.androidquick.tool.ToastUtil;

/**
 * 应标
 */
public class YingbiaoFragment extends BaseFragment {
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private BaojiaListAdapter listAdapter;


    private int startIndex = 1;
    private int pageSize = 10;
    private List<BaojiaBean> listBeans = new ArrayList<>();

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_yingbiao;
    }

    @Override
    protected View getLoadingTargetView() {
        return mRefreshLayout;
    }

    @Override
    protected void initViewsAndEvents() {

        listAdapter = new BaojiaListAdapter(listBeans);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(listAdapter);

        // The list ignores touches while a refresh is running.
        mRefreshLayout.setDisableContentWhenRefresh(true);
        mRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                startIndex = 1;
                getData();

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, with total 12 and pageSize 10: page 1 gives 10 < 12, so page 2
                // loads; then 20 >= 12 stops paging. total is 0 until the first success.
                if ((startIndex * pageSize) >= total) {
                    ToastUtil.showShort("没有更多数据了");
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }

                startIndex++;
                getData();
            }
        });

        // The child-click handler is empty, so row buttons trigger nothing from this fragment.
        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        // Starts the refresh animation and its onRefresh callback, which does the first load; no
        // separate loading view is shown.
        mRefreshLayout.autoRefresh();

    }

    private int total;

    /**
     * 中标的报价：第 startIndex 页，第 1 页替换列表，之后追加。
     */
    private void getData() {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> pam = new HashMap<>();
        pam.put("status", "cargo_matter_status_tender");
        Map<String, Object> page = new HashMap<>();
        // The page values are put as ints here, not as strings.
        page.put("pageNum", startIndex);
        page.put("pageSize", pageSize);
        params.put("params", pam);
        params.put("page", page);
        params.put("token", UserUtils.getToken());
        HttpManager.getInstance().post(mContext, "/api/cargoMatter/carOwnerCargoMatterPage", params, new OnIResponseListener() {
            @Override
            public void onSucceed(String result) {
                // Parsing happens before the clear, so a body that Gson rejects throws before the
                // current rows are dropped.
                BaseBody<BaojiaBean> body = new Gson().fromJson(result, new TypeToken<BaseBody<BaojiaBean>>() {
                }.getType());
                if (startIndex == 1) {
                    listBeans.clear();
                }
                listBeans.addAll(body.getRows());
                // Kept for onLoadMore's comparison with startIndex * pageSize.
                total = body.total;
                listAdapter.notifyDataSetChanged();
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore(true);
            }

            @Override
            public void onFailed(String failReason) {
                ToastUtil.showShort(failReason);
                mRefreshLayout.finishRefresh();
                // Ends load-more with false here, unlike the true in onSucceed; the rows already
                // shown stay, and no empty image or retry is offered.
                mRefreshLayout.finishLoadMore(false);
            }
        }, false);
    }
}
