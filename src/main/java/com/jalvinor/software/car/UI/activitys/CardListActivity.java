/*
 * Shows the user's bank cards as a paged, pull-to-refresh list. From it the user can add a card,
 * open one, pick one for a caller, or mark one as default. Two intent extras steer it: userType
 * picks the list endpoint, the response shape and the add screen, and type decides whether a tap
 * returns the card through EventBus or opens its management screen. getData fills the shared
 * listBeans page by page, and load-more uses startIndex, pageSize and total to know when paging
 * ends.
 */
package com.jalvinor.software.car.UI.activitys;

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
import com.jalvinor.software.car.UI.adapter.CardListAdapter;
import com.jalvinor.software.car.UI.bean.BankCard;
import com.jalvinor.software.car.UI.bean.BaseBody;
import com.jalvinor.software.car.UI.view.GridItemDecoration;
import com.jalvinor.software.car.Utils.UserUtils;
import com.jalvinor.software.car.base.BaseActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import la.xiong.androidquick.tool.ToastUtil;
import la.xiong.androidquick.ui.eventbus.EventCenter;

public class CardListActivity extends BaseActivity {

    @BindView(R.id.rv_list)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    private CardListAdapter listAdapter;
    /**
     * 1-based page number sent as pageNum; reset to 1 on resume and on pull-to-refresh so the next
     * response replaces the list instead of appending to it.
     */
    private int startIndex = 1;
    private int pageSize = 10;
    /**
     * Row count reported by the server; only the non-organize reply sets it, so for organize users
     * it stays 0 and load-more stops at once.
     */
    private int total;
    /**
     * The same list instance the adapter was given, so changing it and calling
     * notifyDataSetChanged is how rows are updated.
     */
    private List<BankCard> listBeans = new ArrayList<>();

    /**
     * Overwritten in initViewsAndEvents from the intent's type extra; "1" turns a row tap into a
     * selection that closes the screen.
     */
    private String type = "0";
    private String userType;

    @Override
    protected View getLoadingTargetView() {
        return mRefreshLayout;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 on every resume, and initViewsAndEvents fetches nothing itself, so this
        // is also what loads the list and shows changes made on the add or manage screens.
        startIndex = 1;
        getData();
    }

    @Override
    protected void initViewsAndEvents() {
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("+");
        tvRight.setTextSize(30f);
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any userType other than "person", including a missing one, opens the other bind
                // screen.
                if("person".equals(userType)) {
                    readyGo(BindBankActivity.class);
                }else {
                    readyGo(BindBankQiyeActivity.class);
                }
            }
        });
        tvTitle.setText("银行卡");

        type = getIntent().getStringExtra("type");
        userType = getIntent().getStringExtra("userType");
        listAdapter = new CardListAdapter(listBeans,userType);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        GridItemDecoration.Builder builder = new GridItemDecoration.Builder(this);
        builder.setColor(getResources().getColor(R.color.default_bg_color));
        builder.setHorizontalSpan(getResources().getDimension(R.dimen.dp_2));
        recyclerView.addItemDecoration(builder.build());
        recyclerView.setAdapter(listAdapter);

        mRefreshLayout.setDisableContentWhenRefresh(true);
        mRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                startIndex = 1;
                getData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Stops when the pages already requested cover total: with pageSize 10 and total
                // 25, page 2 gives 20 < 25 so page 3 is fetched, then 30 >= 25 ends paging.
                if (startIndex * pageSize >= total) {
                    ToastUtil.showShort("没有更多数据了");
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                startIndex++;
                getData();
            }

        });

        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // With type "1" the screen acts as a picker: the chosen card is posted as an event
                // under EVENT_CODE_BANK_CODE and the screen closes. Otherwise the card and
                // userType go to the management screen.
                if("1".equals(type)){
                    EventBus.getDefault().post(new EventCenter(Constans.EVENT_CODE_BANK_CODE, listBeans.get(position)));
                    finish();
                }else {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("card",listBeans.get(position));
                    bundle.putString("userType",userType);
                    readyGo(ManagerBankActivity.class,bundle);
                }
            }
        });

        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the check icon inside a row triggers the default-card request; other child
                // clicks are ignored.
                if(view.getId() == R.id.iv_check){
                    setDefault(position);
                }
            }
        });

        toggleShowLoading(true, "正在加载");
    }

    /**
     * Asks the server to make card p the default, keyed by its card number. Only after success
     * does it update the local flags, so exactly one card in the list ends up marked default.
     */
    private void setDefault(int p){

        Map<String, Object> params = new HashMap<>();
        params.put("token", UserUtils.getToken());
        Map<String, String> reqBody = new HashMap<>();
        reqBody.put("cardNo", listBeans.get(p).getCardNo());
        params.put("params", reqBody);

        HttpManager.getInstance().post(mContext, "/api/bankcard/carOwner/setDefaultCard", params,
                new OnIResponseListener() {
                    @Override
                    public void onSucceed(String res) {
                        // Clearing every card first keeps a single default without needing to know
                        // which card held it before.
                        for (BankCard b:listBeans){
                            b.setDefaultCard(false);
                        }
                        listBeans.get(p).setDefaultCard(true);
                        listAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailed(String msg) {
                        ToastUtil.showShort(msg);
                    }
                }, true);
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);

        switch (eventCenter.getEventCode()){

        }

    }

    /**
     * Posts the token and the current page. The reply is parsed as a bare card list for "organize"
     * users and as a paged BaseBody otherwise. Page 1 replaces listBeans and later pages append,
     * and the refresh and load-more indicators are closed on success and failure alike.
     */
    private void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", UserUtils.getToken());
        Map<String, String> page = new HashMap<>();
        page.put("pageNum", String.valueOf(startIndex));
        page.put("pageSize", String.valueOf(pageSize));
        params.put("page", page);

        String urlStr = "/api/bankcard/carOwner/list";
        // Organize users go to a different endpoint whose reply carries no total, as the parsing
        // below shows.
        if("organize".equals(userType)){
            urlStr = "/api/carOwnerPersonalBankCard/list";
        }
        HttpManager.getInstance().post(mContext, urlStr, params,
                new OnIResponseListener() {
                    @Override
                    public void onSucceed(String res) {
                        // Restores the content view first, so the loading state or an earlier
                        // empty image is cleared before rows appear.
                        toggleRestore();
                        // Clearing here, rather than before the request, keeps the old rows
                        // visible until the replacement page arrives.
                        if (startIndex == 1) {
                            listBeans.clear();
                        }
                        Gson gson = new Gson();
                        if("organize".equals(userType)){
                            List<BankCard> bankCards = gson.fromJson(res,
                                    new TypeToken<List<BankCard>>() {
                                    }.getType());
                            listBeans.addAll(bankCards);
                        }else {
                            BaseBody<BankCard> listBaseBody =
                                    gson.fromJson(res, new TypeToken<BaseBody<BankCard>>() {
                                    }.getType());
                            listBeans.addAll(listBaseBody.getRows());
                            total = listBaseBody.total;
                            // A total of 0 means the account has no cards, so the empty image
                            // replaces the list and tapping it requests the same page again.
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

                        listAdapter.notifyDataSetChanged();
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore(true);
                    }

                    @Override
                    public void onFailed(String msg) {
                        ToastUtil.showShort(msg);
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore(true);
                        // On failure the empty image is shown even over rows from earlier pages;
                        // tapping it repeats the failed request, since a load-more already
                        // advanced startIndex.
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
        return R.layout.activity_list;
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }
}
