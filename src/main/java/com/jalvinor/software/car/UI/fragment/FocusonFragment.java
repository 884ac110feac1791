/*
 * Shows a paged list of LuxianBean rows from API_MYFOCUSLINE_LIST with pull-to-refresh and
 * load-more, and lets a row be deleted after a confirmation dialog. startIndex, total and
 * listBeans are shared by the refresh listener, getData and deleteData. getData clears the list
 * only when startIndex is 1, so every caller that wants a fresh list resets startIndex to 1 first.
 * The adapter wraps listBeans itself, so each change to that list must be followed by
 * notifyDataSetChanged.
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
import com.jalvinor.software.car.Http.ApiConstants;
import com.jalvinor.software.car.Http.HttpManager;
import com.jalvinor.software.car.Http.OnIResponseListener;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.adapter.FocusonListAdapter;
import com.jalvinor.software.car.UI.bean.BaseBody;
import com.jalvinor.software.car.UI.bean.LuxianBean;
import com.jalvinor.software.car.UI.view.GridItemDecoration;
import com.jalvinor.software.car.UI.view.dialog.AlertDialog;
import com.jalvinor.software.car.Utils.UserUtils;
import com.jalvinor.software.car.base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import la.xiong.androidquick.tool.ToastUtil;

public class FocusonFragment extends BaseFragment {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Built over listBeans, so the list and the adapter stay the same data.
     */
    FocusonListAdapter listAdapter;
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_foucuon;
    }


    /**
     * The loading, empty and retry views are shown over the refresh layout.
     */
    @Override
    protected View getLoadingTargetView() {
        return mRefreshLayout;
    }
    /**
     * startIndex is the 1-based page number sent to the server; total is the row count from the
     * latest response and decides when load-more stops.
     */
    private int startIndex = 1;
    private int total;
    private int pageSize = 10;

    private List<LuxianBean> listBeans = new ArrayList<>();

    @Override
    protected void initViewsAndEvents() {
        listAdapter = new FocusonListAdapter(listBeans);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
// 创建GridItemDecoration,设置您需要的属性
        GridItemDecoration.Builder builder = new GridItemDecoration.Builder(getActivity());
        builder.setColor(getResources().getColor(R.color.default_bg_color));
        builder.setHorizontalSpan(getResources().getDimension(R.dimen.dp_2));

// 添加ItemDecoration
        recyclerView.addItemDecoration(builder.build());
        recyclerView.setAdapter(listAdapter);


        mRefreshLayout.setDisableContentWhenRefresh(true);
        mRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                startIndex = 1;
                // Closes the refresh header after a fixed delay, independent of when getData's
                // reply arrives.
                mRefreshLayout.finishRefresh(2000);
                getData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with total 25 and pageSize 10, page 2 gives 20 < 25, so page 3 is
                // requested; on page 3, 30 >= 25 stops loading.
                if ((startIndex * pageSize) >= total) {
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

            }
        });

        // Delete asks for confirmation, then removes the route by its id.
        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes listBeans directly because the adapter shows that same list;
                // the bean is captured for the dialog's confirm callback.
                LuxianBean bean = listBeans.get(position);
                AlertDialog alertDialog = new AlertDialog(mContext).builder();
                alertDialog.setTitle("提示");
                alertDialog.setPositiveButton("确定", R.color.pos_color, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        deleteData(bean);
                    }
                }).setNegativeButton("取消", R.color.neg_color, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
                alertDialog.setMsg("确定删除?");
                alertDialog.show();
            }
        });

         // The loading view stays up until getData's success path calls toggleRestore, or a
         // failure replaces it with the retry image.
         toggleShowLoading(true, "正在加载");
        getData();

    }

    private void deleteData(LuxianBean bean) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", UserUtils.getToken());
        Map<String, String> reqBody = new HashMap<>();
        // The id goes out as a string inside "params", next to the session token.
        reqBody.put("id", bean.getId() + "");
        params.put("params", reqBody);
        HttpManager.getInstance().post(mContext, ApiConstants.API_USEDADDRESS_DELETE, params, new OnIResponseListener() {
            @Override
            public void onSucceed(String res) {
                ToastUtil.showShort("删除成功");
                // The row is removed locally and shown at once, and then the list is fetched again
                // from page 1.
                listBeans.remove(bean);
                listAdapter.notifyDataSetChanged();
                // The server's pages have shifted by one, so page 1 is loaded again.
                startIndex = 1;
                getData();
            }

            @Override
            public void onFailed(String msg) {
                ToastUtil.showShort(msg);
            }
        }, true);
    }

    /**
     * Requests the page in startIndex with the current token; page numbers are sent as strings and
     * params is an empty map.
     */
    private void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", UserUtils.getToken());
        Map<String, String> page = new HashMap<>();
        page.put("pageNum", String.valueOf(startIndex));
        page.put("pageSize", String.valueOf(pageSize));
        params.put("page", page);
        params.put("params", new HashMap<String, String>());
        HttpManager.getInstance().post(mContext, ApiConstants.API_MYFOCUSLINE_LIST, params, new OnIResponseListener() {
            @Override
            public void onSucceed(String result) {
                toggleRestore();
                // Page 1 replaces the list and later pages append, so a refresh never duplicates
                // rows.
                if (startIndex == 1) {
                    listBeans.clear();
                }
                // Gson fills BaseBody from the JSON, and its rows are appended while its total is
                // kept for the load-more check.
                BaseBody<LuxianBean> body = new Gson().fromJson(result, new TypeToken<BaseBody<LuxianBean>>() {
                }.getType());
                listBeans.addAll(body.getRows());
                total = body.total;
                listAdapter.notifyDataSetChanged();
                mRefreshLayout.finishLoadMore(true);
                // An empty result shows the empty image, which also acts as the retry button.
                if (total == 0) {
                    showRetry();
                }
            }

            @Override
            public void onFailed(String msg) {
                ToastUtil.showShort(msg);
                mRefreshLayout.finishLoadMore(true);
                // A failed load also shows the retry image, after the load-more footer is closed.
                showRetry();
            }
        }, false);
    }

    /**
     * Tapping the image calls getData with the current startIndex, so after a failed load-more it
     * asks for the same page again.
     */
    private void showRetry() {
        toggleShowEmptyImage(true, R.drawable.loading_missing_pages, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleRestore();
                getData();
            }
        });
    }
}
