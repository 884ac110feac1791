/*
 * Lists the user's entries from mySupercargo as pages of DriverBean rows, with pull-down reloading
 * page 1 and pull-up paging against the server's total. Each row has a delete button, which asks
 * for confirmation before deleteData posts the row's id, and a button that opens SeeCardActivity
 * on the row's getIdCardImg path. getData and deleteData share startIndex and listBeans: a
 * successful delete resets startIndex to 1 and reloads the list, so later pages line up with the
 * server again. A reload event, a pull-down or a tap on the empty image also calls getData.
 */
package com.jalvinor.software.car.UI.fragment;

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
import com.jalvinor.software.car.UI.adapter.YacheListAdapter;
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

/**
 * 押货人管理
 */
public class YahuorenFragment extends BaseFragment {
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Holds listBeans, so every change to listBeans is followed by notifyDataSetChanged.
     */
    private YacheListAdapter listAdapter;


    /**
     * 1-based number of the last page requested; it is reset to 1 by refresh, by the reload event
     * and after a delete.
     */
    private int startIndex = 1;
    private int pageSize = 10;
    private List<DriverBean> listBeans = new ArrayList<>();

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_cars;
    }

    @Override
    protected View getLoadingTargetView() {
        return mRefreshLayout;
    }

    @Override
    protected void initViewsAndEvents() {

        listAdapter = new YacheListAdapter(listBeans);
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
                // For example, with pageSize 10 and total 15: page 1 gives 10 < 15, so page 2
                // loads; then 20 >= 15 ends paging. Before any successful load, total is 0, so
                // this branch is taken at once.
                if ((startIndex * pageSize) >= total) {
                    ToastUtil.showShort("没有更多数据了");
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }

                // Raised before the request, so the callback appends instead of replacing.
                startIndex++;
                getData();

            }
        });

        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Deletion asks for confirmation first; the row is read from the list when the
                // button is pressed, so a reload while the dialog is open can't change it.
                if (view.getId() == R.id.btn_delete) {
                    DriverBean driverBean = listBeans.get(position);
                    AlertDialog dialog = new AlertDialog(YahuorenFragment.this.mContext).builder();
                    dialog.setTitle("提示");
                    // Only the positive button deletes; the negative button's handler does nothing
                    // itself.
                    dialog.setPositiveButton("确定", R.color.pos_color, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            deleteData(driverBean);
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
                    // The stored image path is appended to ApiConstants.IMG_URL, and the result is
                    // passed to SeeCardActivity as url.
                    bundle.putString("url", ApiConstants.IMG_URL + listBeans.get(position).getIdCardImg());
                    bundle.putString("text", "身份证");
                    readyGo(SeeCardActivity.class,bundle);
                }

            }
        });

        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


            }
        });
        toggleShowLoading(true, "正在加载");
        getData();

    }

    /**
     * Posts the token and the row's id, turned into a string with "" +; no page block is sent.
     */
    private void deleteData(DriverBean bean) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.getToken());
        Map paramsMap = new HashMap();
        paramsMap.put("id", "" + bean.getId());
        map.put("params", paramsMap);

        HttpManager.getInstance().post(mContext, "/api/carPerson/delete", map, new OnIResponseListener() {
            @Override
            public void onSucceed(String result) {
                ToastUtil.showShort("删除成功");
                // Removes by equality with the bean, then reloads from page 1, as the server's pages
                // have shifted by one.
                listBeans.remove(bean);
                // The page-1 reload below clears and refills the list, so this local remove only
                // covers the time until that response arrives.
                listAdapter.notifyDataSetChanged();
                startIndex = 1;
                getData();
            }

            @Override
            public void onFailed(String result) {
                // On failure only a toast appears; the list and paging stay as they were.
                ToastUtil.showShort(result);


            }
        }, true);
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        // EVENT_CODE_REFRESH_DRIVER reloads from page 1; other codes get only the base handling.
        if (eventCenter.getEventCode() == Constans.EVENT_CODE_REFRESH_DRIVER) {
            startIndex = 1;
            getData();
        }
    }

    private int total;

    /**
     * Builds the token, a page block with both numbers as strings, and params whose filter fields
     * are all sent empty, so no filter value is chosen on this side.
     */
    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.getToken());

        Map pageMap = new HashMap();
        pageMap.put("pageNum", String.valueOf(startIndex));
        pageMap.put("pageSize", String.valueOf(pageSize));
        map.put("page", pageMap);

        Map paramsMap = new HashMap();
        paramsMap.put("id", "");
        paramsMap.put("name", "");
        paramsMap.put("tel", "");
        paramsMap.put("status", "");
        paramsMap.put("approveStatus", "");
        paramsMap.put("createBy", "");
        map.put("params", paramsMap);

        HttpManager.getInstance().post(mContext, "/api/carPerson/mySupercargo", map, new OnIResponseListener() {
            @Override
            public void onSucceed(String result) {
                toggleRestore();
                // Page 1 replaces the rows and later pages append; startIndex is read when the
                // response arrives.
                if (startIndex == 1) {
                    listBeans.clear();
                }
                BaseBody<DriverBean> body = new Gson().fromJson(result, new TypeToken<BaseBody<DriverBean>>() {
                }.getType());
                listBeans.addAll(body.getRows());
                total = body.total;
                listAdapter.notifyDataSetChanged();
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore(true);
                // A total of 0 replaces the list with an empty image; tapping it hides the image
                // and requests the current page again.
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
                // Failure also ends both animations and shows the empty image with the same retry,
                // even when rows are already listed.
                ToastUtil.showShort(result);
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore(true);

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
