/*
 * Shows one status of the owner's waybills as a paged list that a pull-down reloads from page 1
 * and a pull-up extends one page at a time. getData posts the token, page number, page size and
 * status filter, and its callback either replaces listBeans (page 1) or appends to it, stores the
 * server's total and ends the refresh or load-more animation. onLoadMore compares the pages
 * already requested with that total before asking for more. Tapping a row opens its details by id,
 * while the row's buttons open other screens with either the id or the whole row.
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
import com.jalvinor.software.car.Http.HttpManager;
import com.jalvinor.software.car.Http.OnIResponseListener;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.activitys.JiesuanActivity;
import com.jalvinor.software.car.UI.activitys.PingjiaActivity;
import com.jalvinor.software.car.UI.activitys.TuikuanActivity;
import com.jalvinor.software.car.UI.activitys.TuikuanListActivity;
import com.jalvinor.software.car.UI.activitys.WaybillDetailsActivity;
import com.jalvinor.software.car.UI.adapter.WaybillListAdapter;
import com.jalvinor.software.car.UI.bean.BaseBody;
import com.jalvinor.software.car.UI.bean.YunDanDataBean;
import com.jalvinor.software.car.UI.view.GridItemDecoration;
import com.jalvinor.software.car.Utils.UserUtils;
import com.jalvinor.software.car.base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import la.xiong.androidquick.tool.ToastUtil;
import la.xiong.androidquick.ui.eventbus.EventCenter;

/**
 * 车主运单列表
 */
public class WaybillFragment extends BaseFragment {
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Built over listBeans, so the fragment changes listBeans and then calls notifyDataSetChanged
     * instead of giving the adapter new data.
     */
    private WaybillListAdapter listAdapter;

    /**
     * Sets the status filter directly and also in the arguments; initViewsAndEvents reads it back
     * from the arguments, and the arguments take precedence whenever they exist.
     */
    public static WaybillFragment getInstance(String yuDanType) {
        WaybillFragment fragment = new WaybillFragment();
        fragment.yuDanType = yuDanType;
        // Kept in the arguments too, so a fragment the system recreates keeps its status.
        Bundle bundle = new Bundle();
        bundle.putString("yuDanType", yuDanType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Sent as the status filter in every request; empty unless getInstance or the arguments set
     * it.
     */
    private String yuDanType = "";

    /**
     * 1-based number of the last page requested; refresh and the reload event reset it to 1, and
     * load-more raises it by one.
     */
    private int startIndex = 1;
    private int pageSize = 10;
    private List<YunDanDataBean> listBeans = new ArrayList<>();

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_waybill;
    }

    @Override
    protected View getLoadingTargetView() {
        return mRefreshLayout;
    }

    @Override
    protected void initViewsAndEvents() {
        // Reads the status back from the arguments, which also covers a fragment the system
        // recreated without calling getInstance.
        if (getArguments() != null) {
            yuDanType = getArguments().getString("yuDanType");
        }

        listAdapter = new WaybillListAdapter(listBeans);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        GridItemDecoration.Builder builder = new GridItemDecoration.Builder(getActivity());
        builder.setColor(getResources().getColor(R.color.default_bg_color));
        builder.setHorizontalSpan(getResources().getDimension(R.dimen.dp_2));
        recyclerView.addItemDecoration(builder.build());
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
                // Paging stops once the pages requested cover total. For example, with total 23
                // and pageSize 10: after page 2, 20 < 23, so page 3 loads; after page 3, 30 >= 23,
                // so this branch shows the toast and marks that there is no more data. total is 0
                // until the first success, so load-more stops at once before then.
                if ((startIndex * pageSize) >= total) {
                    ToastUtil.showShort("没有更多数据了");
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                // startIndex is raised before the request, so getData's callback appends rather
                // than replaces, because startIndex is no longer 1.
                startIndex++;
                getData();

            }
        });

        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes listBeans directly, because the adapter shows that same list.
                String id = listBeans.get(position).getId();
                Bundle bundle = new Bundle();
                if (view.getId() == R.id.tv_dianping) {
                    bundle.putString("id", id);
                    readyGo(PingjiaActivity.class, bundle);
                } else if (view.getId() == R.id.tv_jiesuan) {
                    // The whole row is passed instead of only its id.
                    bundle.putParcelable("bean", listBeans.get(position));
                    readyGo(JiesuanActivity.class, bundle);
                } else if (view.getId() == R.id.tv_show_tuikuan_records2) {
                    bundle.putString("id", id);
                    readyGo(TuikuanListActivity.class, bundle);
                } else if (view.getId() == R.id.tv_show_tuikuan_records) {
                    bundle.putString("id", id);
                    readyGo(TuikuanListActivity.class, bundle);
                } else if (view.getId() == R.id.tv_jiesuan_statue) {
                    bundle.putParcelable("bean", listBeans.get(position));
                    readyGo(TuikuanActivity.class, bundle);
                }
            }
        });

        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap anywhere else on the row opens its details and passes only the id.
                String id = listBeans.get(position).getId();
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                readyGo(WaybillDetailsActivity.class, bundle);
            }
        });
        // Covers mRefreshLayout, the loading target, with the loading view for the first load;
        // toggleRestore in onSucceed removes it.
        toggleShowLoading(true, "正在加载");
        getData();

    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        // This event reloads the list from page 1; other event codes get only the base handling.
        if (eventCenter.getEventCode() == Constans.EVENT_CODE_REFRESH_YUNDAN) {
            startIndex = 1;
            getData();
        }
    }

    private int total;

    /**
     * Posts the token, a page block whose numbers are strings, and params in which every filter
     * except status is sent empty. The callback reads startIndex as it stands when the response
     * arrives, not as it stood when the request was sent.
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
        paramsMap.put("createBy", "");
        paramsMap.put("cargoOwnerName", "");

        paramsMap.put("cargoOwnerId", "");
        paramsMap.put("cargoId", "");
        paramsMap.put("billNo", "");

        paramsMap.put("payType", "");
        paramsMap.put("payWay", "");
        paramsMap.put("billType", "");
        paramsMap.put("status", yuDanType);
        map.put("params", paramsMap);

        HttpManager.getInstance().post(mContext, "/api/waybill/carOwnerWaybillPage", map, new OnIResponseListener() {
            @Override
            public void onSucceed(String result) {
                toggleRestore();
                // Page 1 replaces the rows and any later page is appended.
                if (startIndex == 1) {
                    listBeans.clear();
                }
                BaseBody<YunDanDataBean> body = new Gson().fromJson(result, new TypeToken<BaseBody<YunDanDataBean>>() {
                }.getType());
                listBeans.addAll(body.getRows());
                // total is the server's full count across all pages, which onLoadMore compares
                // with startIndex * pageSize.
                total = body.total;
                listAdapter.notifyDataSetChanged();
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore(true);


                // When the server reports nothing at all, an empty image is shown; tapping it
                // hides the image and requests the current startIndex again.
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
                // On failure the rows already listed stay, both animations end, and the same empty
                // image with a retry tap is shown.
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
