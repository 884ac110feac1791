/*
 * Shows one paged list by posting the page number and size with the user token, then adding each
 * returned page to listBeans, which the adapter displays. The first load, pull-to-refresh and
 * load-more all go through getGongGaoData. Refresh resets startIndex to 1, load-more increments it
 * before the request, and the success callback clears the list only for page 1. The total from the
 * last response decides when load-more stops. An empty or failed response shows a placeholder
 * image whose click runs the same request again.
 */
package com.jalvinor.software.car.UI.fragment;

import android.content.Intent;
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
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalvinor.software.car.Http.ApiConstants;
import com.jalvinor.software.car.Http.HttpManager;
import com.jalvinor.software.car.Http.OnIResponseListener;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.activitys.GongGaoXiangQingActivity;
import com.jalvinor.software.car.UI.adapter.InfoListAdapter;
import com.jalvinor.software.car.UI.bean.BaseBody;
import com.jalvinor.software.car.UI.bean.InforItem;
import com.jalvinor.software.car.Utils.UserUtils;
import com.jalvinor.software.car.base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import la.xiong.androidquick.tool.ToastUtil;

/**
 * Loads the paged list of its "type" (news for "xinwen", otherwise notices) with pull-to-refresh
 * and load-more. Tapping a row opens GongGaoXiangQingActivity with that row's title, id and content.
 */
public class InfroMationSubOneFragment extends BaseFragment {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ryc_fahuolist)
    RecyclerView rycFahuolist;

    private InfoListAdapter listAdapter;
    /**
     * 1-based page number sent as pageNum; it is the only request value that changes between
     * calls.
     */
    private int startIndex = 1;
    private int pageSize = 10;
    /**
     * Row count the server reports for the whole list, updated on each success; it is 0 until
     * then, so a load-more before the first response reports no more data.
     */
    private int total;
    /**
     * This same list instance is given to the adapter, so rows are changed in place here and then
     * announced with notifyDataSetChanged.
     */
    private List<InforItem> listBeans = new ArrayList<>();

    @Override
    protected View getLoadingTargetView() {
        return refreshLayout;
    }

    @Override
    protected void initViewsAndEvents() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rycFahuolist.setLayoutManager(linearLayoutManager);

        listAdapter = new InfoListAdapter(listBeans);
        rycFahuolist.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), GongGaoXiangQingActivity.class);
                // The row is read from the adapter by the clicked position; these three extras are
                // what the detail screen receives.
                intent.putExtra("title", listAdapter.getItem(position).getArticleTitle());
                intent.putExtra("gonggaoId", listAdapter.getItem(position).getId());
                intent.putExtra("text", listAdapter.getItem(position).getArticleContent());
                startActivity(intent);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes the success callback replace the list instead of
                // appending to it.
                startIndex = 1;
                getGongGaoData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Pages 1 to startIndex already cover startIndex * pageSize rows; with total 25
                // and pageSize 10, page 2 gives 20 < 25 so page 3 is fetched, then 30 >= 25 ends
                // loading.
                if (startIndex * pageSize >= total) {
                    ToastUtil.showShort("没有更多数据了");
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    startIndex++;
                    getGongGaoData();
                }
            }
        });
        // Only the first load shows this loading state; refresh and load-more requests do not call
        // it.
        toggleShowLoading(true, "正在加载");
        getGongGaoData();
    }

    /**
     * 公告数据
     */
    private void getGongGaoData() {
        Map<String, Object> requestBody = new HashMap<>();
        requestBody.put("openid", "");
        requestBody.put("token", UserUtils.getToken());

        Map<String, Object> pageMap = new HashMap<>();
        // Page values are sent as strings, not numbers.
        pageMap.put("pageNum", String.valueOf(startIndex));
        pageMap.put("pageSize", String.valueOf(pageSize));
        requestBody.put("page", pageMap);

        Map<String, Object> requestDataMap = new HashMap<>();
        requestDataMap.put("articleCategoryId", 2);
        requestBody.put("params", requestDataMap);
        // The parent's "type" argument picks the endpoint: "xinwen" posts to the news page API and
        // every other value to the notice page API, with the same body for both.
        HttpManager.getInstance().post(mContext, "xinwen".equals(getArguments().getString("type")) ? ApiConstants.API_INFORMATION_INFORPAGE : ApiConstants.API_NOTICE_NOTICEPAGE, requestBody, new OnIResponseListener() {
            @Override
            public void onSucceed(String data) {
                toggleRestore();
                // Page 1 replaces the old rows; later pages are appended after them.
                if (startIndex == 1) {
                    listBeans.clear();
                }
                // The anonymous TypeToken subclass keeps the generic InforItem argument so Gson
                // can build typed rows.
                BaseBody<InforItem> baseBody = new Gson().fromJson(data, new TypeToken<BaseBody<InforItem>>() {
                }.getType());
                listBeans.addAll(baseBody.getRows());
                total = baseBody.total;
                listAdapter.notifyDataSetChanged();
                refreshLayout.finishRefresh();
                // Both indicators are stopped whichever gesture started the request, since this
                // one callback serves all three triggers.
                refreshLayout.finishLoadMore(true);

                // Only a total of 0 shows the empty image; a page that returns no rows while total
                // is positive does not.
                if (total == 0) {
                    toggleShowEmptyImage(true, R.drawable.loading_missing_pages, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            toggleRestore();
                            // Retries with the current startIndex, so the same page is requested
                            // again.
                            getGongGaoData();
                        }
                    });

                }
            }

            @Override
            public void onFailed(String errMsg) {
                ToastUtil.showShort(errMsg);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore(true);
                // listBeans is left unchanged here, so rows from earlier pages stay in the list.
                toggleShowEmptyImage(true, R.drawable.loading_missing_pages, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toggleRestore();
                        getGongGaoData();
                    }
                });
            }
        }, false);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_information_subone;
    }
}
