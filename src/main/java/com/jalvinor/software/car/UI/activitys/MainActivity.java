/*
 * Runs the home screen: a bottom tab bar, a cargo page built into this layout, and three fragments
 * for the other tabs. The cargo page loads the public cargo list page by page, plus a banner made
 * from the first five information items. getData and getBanner share request to build their
 * bodies, and startIndex, pageSize and total decide whether a pull-up fetches another page. An
 * empty or failed list reply puts a retry image over the refresh layout, and that image reloads
 * the current page.
 */
package com.jalvinor.software.car.UI.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvinor.software.car.Http.ApiConstants;
import com.jalvinor.software.car.Http.HttpManager;
import com.jalvinor.software.car.Http.OnIResponseListener;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.Tools.GlideImageLoader;
import com.jalvinor.software.car.UI.adapter.GoodsListAdapter;
import com.jalvinor.software.car.UI.bean.BaseBody;
import com.jalvinor.software.car.UI.bean.GoodsBean;
import com.jalvinor.software.car.UI.bean.InforItem;
import com.jalvinor.software.car.UI.bean.TabEntity;
import com.jalvinor.software.car.UI.fragment.InformationFragment;
import com.jalvinor.software.car.UI.fragment.MeFragment;
import com.jalvinor.software.car.UI.fragment.PriceFragment;
import com.jalvinor.software.car.UI.view.GridItemDecoration;
import com.jalvinor.software.car.Utils.UserUtils;
import com.jalvinor.software.car.base.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import la.xiong.androidquick.tool.ToastUtil;

/**
 * 车主首页：底部标签切换货源（资讯轮播 + 公开货源分页列表，点一行进货源详情）、资讯、报价、我的。
 */
public class MainActivity extends BaseActivity {
    /**
     * Tab titles in order. Position 0 has to stay the cargo tab, because showTab and the fragments
     * array both treat index 0 as the built-in page.
     */
    private static final String[] TITLES = {"货源", "资讯", "报价", "我的"};
    /**
     * Tab 0 is the cargo page of this layout; the other tabs' fragments are added on first showing.
     */
    private final Fragment[] fragments = {null, new InformationFragment(), new PriceFragment(), new MeFragment()};
    /**
     * Starts at 0, the cargo tab, whose slot in fragments is null, so the first switch has no
     * fragment to hide.
     */
    private int currentTab;
    private View llGoods;
    private Banner banner;
    private SmartRefreshLayout mRefreshLayout;
    private GoodsListAdapter listAdapter;
    private List<GoodsBean> listBeans = new ArrayList<>();
    private List<InforItem> bannerItems = new ArrayList<>();
    /**
     * 1-based page number sent as pageNum. Each page holds pageSize rows.
     */
    private int startIndex = 1;
    private int pageSize = 10;
    /**
     * Row count from the last list reply. onLoadMore compares it with startIndex * pageSize to see
     * whether rows remain.
     */
    private int total;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_main;
    }

    @Override
    protected View getLoadingTargetView() {
        return mRefreshLayout;
    }

    @Override
    protected void initViewsAndEvents() {
        llGoods = findViewById(R.id.ll_goods);
        banner = findViewById(R.id.banner);
        mRefreshLayout = findViewById(R.id.refreshLayout);
        RecyclerView recyclerView = findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        GridItemDecoration.Builder builder = new GridItemDecoration.Builder(mContext);
        builder.setColor(getResources().getColor(R.color.default_bg_color));
        builder.setHorizontalSpan(getResources().getDimension(R.dimen.dp_5));
        recyclerView.addItemDecoration(builder.build());
        listAdapter = new GoodsListAdapter(listBeans);
        recyclerView.setAdapter(listAdapter);
        // A child-click listener fires only for child views the adapter registers, not for a tap
        // anywhere on the row.
        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes listBeans directly, because the adapter was built on this same
                // list.
                bundle.putString("id", listBeans.get(position).getId());
                readyGo(GoodsDetailsActivity.class, bundle);
            }
        });
        mRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 is what makes the next reply replace the rows. The banner
                // is reloaded along with the list.
                startIndex = 1;
                getData();
                getBanner();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with pageSize 10 and total 25, startIndex 2 gives 20 < 25, so page 3 is
                // fetched. At startIndex 3, 30 >= 25, so loading stops with no more data.
                if (startIndex * pageSize >= total) {
                    ToastUtil.showShort("没有更多数据了");
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    // startIndex moves forward before the request, so after a failure the retry
                    // image fetches this same page.
                    startIndex++;
                    getData();
                }
            }
        });
        banner.setImageLoader(new GlideImageLoader()).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // bannerItems is the list whose covers were handed to the banner, so a click
                // position maps to the same item.
                InforItem item = bannerItems.get(position);
                Intent intent = new Intent(mContext, GongGaoXiangQingActivity.class);
                intent.putExtra("title", item.getArticleTitle());
                intent.putExtra("gonggaoId", item.getId());
                intent.putExtra("text", item.getArticleContent());
                startActivity(intent);
            }
        });
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        for (String title : TITLES) {
            tabs.add(new TabEntity(title, 0, 0));
        }
        CommonTabLayout tabLayout = findViewById(R.id.tab_layout);
        tabLayout.setTabData(tabs);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                showTab(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        toggleShowLoading(true, "正在加载");
        getData();
        getBanner();
    }

    private void showTab(int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Hides the previous fragment if there is one. Tab 0 has none; its content is the llGoods
        // view toggled below.
        if (fragments[currentTab] != null) {
            transaction.hide(fragments[currentTab]);
        }
        Fragment fragment = fragments[position];
        // A fragment is added to fl_content on its first showing and only shown or hidden after
        // that, so it keeps its views and state between switches.
        if (fragment != null && fragment.isAdded()) {
            transaction.show(fragment);
        } else if (fragment != null) {
            transaction.add(R.id.fl_content, fragment);
        }
        transaction.commit();
        // The cargo page is a plain view rather than a fragment, so it is switched by visibility.
        llGoods.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        currentTab = position;
    }

    /**
     * Both list requests use this body: the token, a page map with numbers as strings, and an
     * empty params map. For example, request(2, 10) sends pageNum "2" and pageSize "10".
     */
    private Map<String, Object> request(int pageNum, int size) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", UserUtils.getToken());
        Map<String, Object> page = new HashMap<>();
        page.put("pageNum", String.valueOf(pageNum));
        page.put("pageSize", String.valueOf(size));
        params.put("page", page);
        params.put("params", new HashMap<String, Object>());
        return params;
    }

    /**
     * 公开货源：page 1 replaces the rows, later pages are appended.
     */
    private void getData() {
        HttpManager.getInstance().post(mContext, ApiConstants.API_CARGOSOURCE_OPENPAGE, request(startIndex, pageSize), new OnIResponseListener() {
            @Override
            public void onSucceed(String result) {
                // Removes the loading overlay shown before the first request.
                toggleRestore();
                // The check uses startIndex as it stands when the reply arrives.
                if (startIndex == 1) {
                    listBeans.clear();
                }
                BaseBody<GoodsBean> baseBody = new Gson().fromJson(result, new TypeToken<BaseBody<GoodsBean>>() {
                }.getType());
                listBeans.addAll(baseBody.getRows());
                // Stored for onLoadMore's end-of-list check.
                total = baseBody.total;
                listAdapter.notifyDataSetChanged();
                mRefreshLayout.finishRefresh();
                // Passing true reports the load as successful, so the footer can load again.
                mRefreshLayout.finishLoadMore(true);
                // An empty result shows the retry image instead of an empty list.
                if (total == 0) {
                    showRetry();
                }
            }

            @Override
            public void onFailed(String result) {
                ToastUtil.showShort(result);
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore(true);
                showRetry();
            }
        }, false);
    }

    private void showRetry() {
        // The retry click clears the image and repeats getData with the current startIndex, not
        // necessarily page 1.
        toggleShowEmptyImage(true, R.drawable.loading_missing_pages, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleRestore();
                getData();
            }
        });
    }

    /**
     * 轮播：最新几条资讯的封面，点一张进它的详情。
     */
    private void getBanner() {
        // Reuses request with page 1 and size 5, asking for the first five information items.
        HttpManager.getInstance().post(mContext, ApiConstants.API_INFORMATION_INFORPAGE, request(1, 5), new OnIResponseListener() {
            @Override
            public void onSucceed(String result) {
                BaseBody<InforItem> baseBody = new Gson().fromJson(result, new TypeToken<BaseBody<InforItem>>() {
                }.getType());
                // The field is replaced rather than filled in place, because the banner gets a new
                // image list on each load and clicks read this field.
                bannerItems = baseBody.getRows();
                List<String> images = new ArrayList<>();
                for (InforItem item : bannerItems) {
                    // Each cover value is appended to IMG_URL to form the image address.
                    images.add(ApiConstants.IMG_URL + item.getArticleCover());
                }
                // With no items the banner is hidden, but it is still started with the empty list.
                banner.setVisibility(images.isEmpty() ? View.GONE : View.VISIBLE);
                banner.setImages(images).start();
            }

            // Failures are ignored, so the banner keeps whatever it last showed.
            @Override
            public void onFailed(String result) {

            }
        }, false);
    }
}
