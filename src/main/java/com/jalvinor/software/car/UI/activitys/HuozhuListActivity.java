/*
 * Shows the user's followed cargo owners as a paged list and lets each one be unfollowed.
 * initViewsAndEvents builds the RecyclerView over listBeans, hooks pull-to-refresh and load-more
 * to getData, and makes the first request. getData posts the token and a page number, then either
 * replaces the list (page 1) or extends it with the rows returned, and keeps the server's total
 * for the load-more check. Unfollowing goes through a confirmation dialog to cencelFouce.
 * startIndex, total and listBeans are state shared by every callback.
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
import com.jalvinor.software.car.UI.adapter.HuozhuListAdapter;
import com.jalvinor.software.car.UI.bean.BaseBody;
import com.jalvinor.software.car.UI.bean.FocusBean;
import com.jalvinor.software.car.UI.view.GridItemDecoration;
import com.jalvinor.software.car.UI.view.dialog.AlertDialog;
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

/**
 * 关注列表
 */

public class HuozhuListActivity extends BaseActivity {
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    HuozhuListAdapter listAdapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * The 1-based page number of the last page requested. Refresh and a successful unfollow reset
     * it to 1, and load-more raises it by one.
     */
    private int startIndex = 1;
    private int pageSize = 10;
    /**
     * Row count the server reported in its last reply, not the number of rows loaded; it stays 0
     * until the first reply.
     */
    private int total;
    /**
     * Passed to the adapter when it is built. The code changes this list in place and then calls
     * notifyDataSetChanged.
     */
    private List<FocusBean> listBeans = new ArrayList<>();

    @Override
    protected View getLoadingTargetView() {
        return mRefreshLayout;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_list_huozhu;
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        tvTitle.setText("关注货主");
        listAdapter = new HuozhuListAdapter(listBeans);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        GridItemDecoration.Builder entity = new GridItemDecoration.Builder(this);
        entity.setColor(getResources().getColor(R.color.default_bg_color));
        float margin = getResources().getDimension(R.dimen.dp_2);
        entity.setHorizontalSpan(margin);
        recyclerView.addItemDecoration(entity.build());
        recyclerView.setAdapter(listAdapter);
        // Content ignores touches while a refresh runs, so the list can't be tapped while it is
        // being replaced.
        mRefreshLayout.setDisableContentWhenRefresh(true);
        mRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                startIndex = 1;
                // The refresh animation is set to end after 2000 ms even if the request is still
                // running. getData also ends it when its reply arrives.
                mRefreshLayout.finishRefresh(2000);
                getData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Stops once the pages loaded cover total. For example, with total 23 and pageSize
                // 10: 1*10 < 23 loads page 2, 2*10 < 23 loads page 3, then 3*10 >= 23 shows the
                // no-more message.
                if (startIndex * pageSize >= total) {
                    ToastUtil.showShort("没有更多数据了");
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                // Raised before the request is sent, because getData reads startIndex when it
                // builds the page map.
                startIndex += 1;
                getData();
            }
        });

        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, final View view, final int position) {
                final AlertDialog dialog = new AlertDialog(mContext).builder();
                dialog.setMsg("确定取消关注?")
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                // position is the one captured when the child view was tapped; the
                                // row is looked up only once the user confirms.
                                cencelFouce(listBeans.get(position));
                            }
                        }).setTitle("提示").show();

            }
        });
        // Shows the loading state before the first request. getData's success handler calls
        // toggleRestore, and its failure handler switches to the empty image instead.
        toggleShowLoading(true, "正在加载");
        getData();
    }

    /**
     * Cancels following the owner by beFocuserId. On success the row is removed locally, event
     * code 2005 is posted and page 1 is fetched again.
     */
    private void cencelFouce(final FocusBean bean) {
        // The owner id is nested under params, next to the token.
        Map<String, Object> params1 = new HashMap<>();
        params1.put("token", UserUtils.getToken());
        Map<String, Object> params2 = new HashMap<>();
        params2.put("beFocuserId", bean.getBeFocuserId());
        params1.put("params", params2);
        HttpManager.getInstance().post(mContext, "/api/myFocusPerson/addOrDelFoucsCargo", params1, new OnIResponseListener() {
            @Override
            public void onSucceed(String response) {
                ToastUtil.showShort("取消关注");
                listBeans.remove(bean);
                listAdapter.notifyDataSetChanged();
                EventBus.getDefault().post(new EventCenter<>(Constans.EVENT_CODE_REFRESH_USER));
                // The server's pages have shifted by one, so page 1 is loaded again.
                startIndex = 1;
                getData();
                // This checks the locally trimmed list before the page-1 request answers. When
                // that answer arrives, its handler clears and refills the list.
                if (listBeans.size() == 0) {
                    toggleShowEmptyImage(true, R.drawable.loading_missing_pages, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            toggleRestore();
                            getData();
                        }
                    });
                }

            }

            @Override
            public void onFailed(String errorMsg) {
                ToastUtil.showShort(errorMsg);
            }
        }, true);
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        eventCenter.getEventCode();

    }

    private void getData() {
        Map<String, Object> params1 = new HashMap<>();
        params1.put("token", UserUtils.getToken());
        Map<String, Object> pager = new HashMap<>();
        // Page number and size are sent as strings inside a nested page map.
        pager.put("pageNum", String.valueOf(startIndex));
        pager.put("pageSize", String.valueOf(pageSize));
        params1.put("page", pager);
        HttpManager.getInstance().post(mContext, "/api/myFocusPerson/foucsCargoList", params1, new OnIResponseListener() {
            @Override
            public void onSucceed(String response) {
                toggleRestore();
                // Page 1 replaces the list, which is how refresh and the reload after unfollowing
                // drop stale rows; later pages are appended.
                if (startIndex == 1)
                    listBeans.clear();
                Gson gson = new Gson();

                Type type = new TypeToken<BaseBody<FocusBean>>() {
                }.getType();
                BaseBody<FocusBean> baseBody = gson.fromJson(response, type);
                listBeans.addAll(baseBody.getRows());
                // total drives the stop check in onLoadMore.
                total = baseBody.total;
                listAdapter.notifyDataSetChanged();
                // Both the refresh and the load-more indicators are closed, whichever one started
                // the request.
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore(true);

                // The empty image depends on the server's total, not on the list size. Its click
                // restores the view and fetches the page in startIndex again.
                if (total == 0) {
                    toggleShowEmptyImage(true, R.drawable.loading_missing_pages, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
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
                mRefreshLayout.finishLoadMore(true);
                // A failure shows the empty image with the same retry action, whichever page
                // failed and whether or not rows are already shown.
                toggleShowEmptyImage(true, R.drawable.loading_missing_pages, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toggleRestore();
                        getData();
                    }
                });
            }
        }, false);
    }
}
