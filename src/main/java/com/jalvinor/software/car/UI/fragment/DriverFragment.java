/*
 * Lists the user's drivers from "/api/carPerson/myDriver" with the same paging and pull-to-refresh
 * scheme, and adds delete, ID-card viewing and picking a row as a result. The "result" argument
 * turns picking on: a row tap then puts the driver's id and name in an Intent, sets it as the host
 * activity's result with Constans.RESULT_CODE_DRIVER and finishes that activity. Deleting asks for
 * confirmation, posts to "/api/carPerson/delete" and, on success, reloads from page 1. An
 * EVENT_CODE_REFRESH_DRIVER event also reloads from page 1. startIndex, total and listBeans are
 * shared by all of these paths.
 */
package com.jalvinor.software.car.UI.fragment;

import android.content.Intent;
import android.os.Bundle;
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
import com.jalvinor.software.car.Http.ApiConstants;
import com.jalvinor.software.car.Http.HttpManager;
import com.jalvinor.software.car.Http.OnIResponseListener;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.activitys.SeeCardActivity;
import com.jalvinor.software.car.UI.adapter.DriverListAdapter;
import com.jalvinor.software.car.UI.bean.BaseBody;
import com.jalvinor.software.car.UI.bean.DriverBean;
import com.jalvinor.software.car.UI.view.dialog.AlertDialog;
import com.jalvinor.software.car.Utils.UserUtils;
import com.jalvinor.software.car.base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import la.xiong.androidquick.tool.ToastUtil;
import la.xiong.androidquick.ui.eventbus.EventCenter;

public class DriverFragment extends BaseFragment {

    private DriverListAdapter listAdapter;
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * 1-based page number; reset to 1 by refresh, by a successful delete and by the refresh event.
     */
    private int startIndex = 1;
    /**
     * total holds the server's record count from the last successful load and is 0 before the
     * first one.
     */
    private int pageSize = 10, total;
    private List<DriverBean> listBeans = new ArrayList<>();
    /**
     * Picking mode; it stays false when no arguments are given, so row taps then do nothing.
     */
    boolean hasresult = false;
    @Override
    protected View getLoadingTargetView() {
        return mRefreshLayout;
    }

    @Override
    protected void initViewsAndEvents() {
     // Without a Bundle the default false is kept; with one, a missing "result" key also reads as
     // false.
     if (getArguments() != null) {
         hasresult=getArguments().getBoolean("result");
     }
        listAdapter = new DriverListAdapter(listBeans);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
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
                // Same stop rule as a plain paged list: with total 10 and pageSize 10, page 1
                // already gives 10 >= 10, so no second page is requested.
                if (startIndex * pageSize >= total) {
                    ToastUtil.showShort("没有更多数据了");
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    startIndex += 1;
                    getData();
                }
            }
        });
        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The two row buttons are told apart by view id; taps on any other child view are
                // ignored.
                if (view.getId() == R.id.btn_delete) {
                    // The row is read when the delete button is tapped, so a reload while the
                    // dialog is open can't move the confirm to another row.
                    final DriverBean bean = listBeans.get(position);
                    // The positive button deletes the row captured above; the negative button's
                    // listener does nothing more.
                    final AlertDialog dialog = new AlertDialog(mContext).builder();
                    dialog.setTitle("提示");
                    dialog.setPositiveButton("确定", R.color.pos_color, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            deleteData(bean);
                        }
                    });
                    dialog.setNegativeButton("取消", R.color.neg_color, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                    dialog.setMsg("确定删除?");
                    dialog.show();
                } else if (view.getId() == R.id.btn_see) {
                    Bundle bundle = new Bundle();
                    // The image URL is ApiConstants.IMG_URL joined to the row's stored ID-card
                    // path; it and a label are passed to SeeCardActivity.
                    bundle.putString("url", ApiConstants.IMG_URL + listBeans.get(position).getIdCardImg());
                    bundle.putString("text", "身份证");
                    readyGo(SeeCardActivity.class, bundle);
                }
            }
        });
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (hasresult) {
                    DriverBean driver = listBeans.get(position);
                    Intent intent = new Intent();
                    // The id goes out as a String ("" + getId()), so the receiving activity has to
                    // read it as a String extra.
                    intent.putExtra("id", "" + driver.getId());
                    intent.putExtra("name", driver.getName());
                    // getActivity() is used without a null check, so this relies on the fragment
                    // still being attached when the row is tapped.
                    getActivity().setResult(Constans.RESULT_CODE_DRIVER, intent);
                    getActivity().finish();
                }
            }
        });
        toggleShowLoading(true, "正在加载");
        getData();
    }

    private void deleteData(DriverBean bean) {
        // The delete request sends the token and, inside params, the driver's id as a string.
        Map<String, Object> parmaes = new HashMap<>();
        parmaes.put("token", UserUtils.getToken());
        Map<String, String> params = new HashMap<>();
        params.put("id", "" + bean.getId());
        parmaes.put("params", params);
        HttpManager.getInstance().post(mContext, "/api/carPerson/delete", parmaes, new OnIResponseListener() {
            @Override
            public void onSucceed(String result) {
                ToastUtil.showShort("删除成功");
                // The row is removed from the local list only after the server confirms; the list
                // is then reloaded from page 1, as the server's pages have shifted by one.
                listBeans.remove(bean);
                listAdapter.notifyDataSetChanged();
                startIndex = 1;
                getData();
            }

            @Override
            public void onFailed(String result) {
                // On failure only the message is shown; the local list and the page state stay
                // unchanged.
                ToastUtil.showShort(result);


            }
        }, true);
    }


    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        switch (eventCenter.getEventCode()) {
            // Any other event code falls through with no action.
            case Constans.EVENT_CODE_REFRESH_DRIVER:
                startIndex = 1;
                getData();
                break;
        }
    }

    private void getData() {
        // The filter fields are all sent empty, so the query is narrowed only by the token and the
        // page values.
        Map<String, Object> parmaes = new HashMap<>();
        parmaes.put("token", UserUtils.getToken());
        Map<String, String> page = new HashMap<>();
        page.put("pageNum", String.valueOf(startIndex));
        page.put("pageSize", String.valueOf(pageSize));
        parmaes.put("page", page);
        Map<String, String> param = new HashMap<>();
        param.put("id", "");
        param.put("name", "");
        param.put("tel", "");
        param.put("status", "");
        param.put("approveStatus", "");
        param.put("createBy", "");
        parmaes.put("params", param);
        HttpManager.getInstance().post(mContext, "/api/carPerson/myDriver", parmaes, new OnIResponseListener() {
            @Override
            public void onSucceed(String result) {
                toggleRestore();
                // Page 1 replaces the list; later pages append to it.
                if (startIndex == 1) {
                    listBeans.clear();
                }
                BaseBody<DriverBean> body = new Gson().fromJson(result, new TypeToken<BaseBody<DriverBean>>() {
                }.getType());
                // getRows() is appended as is, so a response without rows fails here rather than
                // in the adapter.
                listBeans.addAll(body.getRows());
                total = body.total;
                listAdapter.notifyDataSetChanged();
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore(true);
                // No records: an empty image is shown, and tapping it restores the view and
                // reloads the current startIndex.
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
                // On failure the current rows stay but are covered by the empty image, whose tap
                // retries the same page.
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
        // fragment_cars has to provide rv_list and refreshLayout for the bound fields.
        return R.layout.fragment_cars;
    }

}
