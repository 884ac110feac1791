/*
 * Shows the car owner's quotation list, split into pages and filtered by status, in a
 * pull-to-refresh list. Each fetch goes through getData, which records the current status and
 * reads the shared startIndex and pageSize to build the request. Replies either replace the list
 * (page 1) or append to it, and they set total. onLoadMore uses total to decide whether another
 * page exists. Refresh, the tab buttons and the empty-page retry all reset or reuse that state and
 * call getData again, and tapping a row opens the detail screen with that row's id.
 */
package com.jalvinor.software.car.UI.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.jalvinor.software.car.Http.HttpManager;
import com.jalvinor.software.car.Http.OnIResponseListener;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.activitys.BaojiaDetailsActivity;
import com.jalvinor.software.car.UI.adapter.BaojiaListAdapter;
import com.jalvinor.software.car.UI.bean.BaojiaBean;
import com.jalvinor.software.car.UI.bean.BaseBody;
import com.jalvinor.software.car.UI.view.CheckableButton;
import com.jalvinor.software.car.Utils.UserUtils;
import com.jalvinor.software.car.base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import la.xiong.androidquick.tool.ExceptionUtil;
import la.xiong.androidquick.tool.LogUtils;
import la.xiong.androidquick.tool.ToastUtil;

public class BaojiaFragment extends BaseFragment {
    private BaojiaListAdapter listAdapter;
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_all)
    CheckableButton tvAllView;
    @BindView(R.id.tv_ing)
    CheckableButton tvIngView;
    @BindView(R.id.tv_complice)
    CheckableButton tvCompliceView;
    @BindView(R.id.tv_noget)
    CheckableButton tvNogetView;
    /**
     * Filter of the last request, set inside getData. It is null until a tab is clicked, so the
     * first load and any refresh before that send a null status.
     */
    private String status;
    /**
     * total comes from the server; startIndex is the 1-based page number. For example, with total
     * 25 and pageSize 10, pages 1, 2 and 3 load, then 3*10 >= 25 stops paging.
     */
    private int total,pageSize=10,startIndex=1;
    /**
     * The adapter holds this same list, so clearing or adding here followed by
     * notifyDataSetChanged is what updates the rows.
     */
    private List<BaojiaBean> listBeans=new ArrayList<>();

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_baojia;
    }

    @Override
    protected View getLoadingTargetView() {
        return mRefreshLayout;
    }

    @Override
    protected void initViewsAndEvents() {
        // The "all" tab starts checked to match the initial load.
        tvAllView.setChecked(true);
        listAdapter = new BaojiaListAdapter(listBeans);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(listAdapter);
        // Blocks touches on the list while a refresh runs, so rows can't be tapped while listBeans
        // is being cleared and refilled.
        mRefreshLayout.setDisableContentWhenRefresh(true);
        mRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always starts again from page 1, which makes the reply clear the list
                // before adding rows.
                startIndex = 1;
                getData(status, false);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // If the pages loaded so far already cover total, no request is made and the
                // footer is switched to its no-more-data state.
                if (startIndex * pageSize >= total) {
                    ToastUtil.showShort("没有更多数据了");
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                // The page number is bumped before the request so the reply's staleness check and
                // append logic see the new page.
                startIndex++;
                getData(status, false);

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
                Bundle bundle=new Bundle();
                // The id is passed as a string under the key "id". position indexes listBeans
                // directly because the adapter shows that list.
                bundle.putString("id",listBeans.get(position).getId()+"");
                readyGo(BaojiaDetailsActivity.class,bundle);
            }

        });
        // The first load shows the loading overlay on mRefreshLayout and uses whatever status is
        // stored, which is null at this point.
        toggleShowLoading(true, "正在加载");
        getData(status, false);

    }

    @Override
    protected void onUserVisible() {
        super.onUserVisible();
            // Each time the fragment becomes visible, a refresh is triggered. This goes through
            // onRefresh and reloads page 1 with the current filter.
            mRefreshLayout.autoRefresh();
    }

    @OnClick({R.id.tv_all,R.id.tv_ing,R.id.tv_complice,R.id.tv_noget})
    public void onClickView(View view){
        // Switching tabs resets to page 1 before clearing all four check states, so exactly one
        // tab ends up checked.
        startIndex=1;
        tvAllView.setChecked(false);
        tvIngView.setChecked(false);
        tvCompliceView.setChecked(false);
        tvNogetView.setChecked(false);
        switch (view.getId()){
            case R.id.tv_all:
                tvAllView.setChecked(true);
                getData("", true);
                break;
            case R.id.tv_ing:
                tvIngView.setChecked(true);
                getData("cargo_matter_status_release", true);
                break;
            case R.id.tv_complice:
                tvCompliceView.setChecked(true);
                getData("cargo_matter_status_tender", true);
                break;
            case R.id.tv_noget:
                tvNogetView.setChecked(true);
                getData("cargo_matter_status_un_tender", true);
                break;
        }
    }

    /**
     * Builds a body of the form {params:{status}, page:{pageNum,pageSize}, token} and posts it.
     * isLoading is passed through to HttpManager for its loading display.
     */
    private void getData(String status, boolean isLoading) {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> pam = new HashMap<>();
        pam.put("status", status);
        this.status=status;
        Map<String, String> page = new HashMap<>();
        page.put("pageNum", String.valueOf(startIndex));
        page.put("pageSize", String.valueOf(pageSize));
        params.put("params", pam);
        params.put("page", page);
        params.put("token", UserUtils.getToken());
        // The requested page is captured so the callback can compare it with startIndex at the
        // time the reply arrives.
        final int pageNum = startIndex;
        HttpManager.getInstance().post(mContext, "/api/cargoMatter/carOwnerCargoMatterPage", params, new OnIResponseListener() {
            @Override
            public void onSucceed(String result) {
                LogUtils.iTag("resulttest", result);
                // A late reply for a page or filter no longer asked for (a tab switch or reload
                // started meanwhile) is dropped.
                if (pageNum != startIndex || !TextUtils.equals(status, BaojiaFragment.this.status)) {
                    return;
                }
                toggleRestore();
                // Page 1 replaces the list and later pages append to it. This relies on the
                // staleness check above, so an old page-1 reply can't wipe newer rows.
                if (startIndex == 1) {
                    listBeans.clear();
                }
                try {
                    BaseBody body = new Gson().fromJson(result, new TypeToken<BaseBody<BaojiaBean>>() {
                    }.getType());
                    listBeans.addAll(body.getRows());
                    // total drives the onLoadMore cut-off. When it is 0, the empty image is shown
                    // with a retry that repeats the same status.
                    total = body.total;
                    listAdapter.notifyDataSetChanged();
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore(true);
                    if (total==0){
                        toggleShowEmptyImage(true, R.drawable.loading_missing_pages, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                toggleRestore();
                                getData(status,true);
                            }
                        });
                    }
                } catch (Exception e) {
                    ExceptionUtil.handle(e);
                    listAdapter.notifyDataSetChanged();
                    mRefreshLayout.finishRefresh();
                    // A reply that fails to parse ends the load-more as unsuccessful, and rows
                    // already shown stay in place.
                    mRefreshLayout.finishLoadMore(false);
                }
            }

            @Override
            public void onFailed(String failReason) {
                // A network failure shows the reason and ends both refresh states. It also puts
                // the empty image, with a retry for the same status, over the content.
                ToastUtil.showShort(failReason);
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore(true);
                toggleShowEmptyImage(true, R.drawable.loading_missing_pages, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toggleRestore();
                        getData(status,true);
                    }
                });
            }
        }, isLoading);

    }

}
