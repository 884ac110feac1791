/*
 * Runs a paged message list with pull-to-refresh and load-more, plus an unread counter in the
 * right-hand title text. initViewsAndEvents wires the refresh callbacks and row clicks, then
 * starts two independent requests: the first page and the unread count. getData fetches the page
 * named by startIndex; it replaces or extends listBeans, which the adapter reads directly, and
 * stores the server's total. operate sends a mark-read or delete request for one message, updates
 * listBeans locally, then asks the server for the unread count again.
 */
package com.jalvinor.software.car.UI.fragment;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.jalvinor.software.car.Http.ApiConstants;
import com.jalvinor.software.car.Http.HttpManager;
import com.jalvinor.software.car.Http.OnIResponseListener;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.adapter.MessageListAdapter;
import com.jalvinor.software.car.UI.bean.BaseBody;
import com.jalvinor.software.car.UI.bean.MessageBean;
import com.jalvinor.software.car.UI.bean.NoReadMsgBean;
import com.jalvinor.software.car.UI.view.GridItemDecoration;
import com.jalvinor.software.car.UI.view.dialog.AlertDialog;
import com.jalvinor.software.car.Utils.UserUtils;
import com.jalvinor.software.car.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import la.xiong.androidquick.tool.ToastUtil;

/**
 * 消息中心（司机主页以界面打开）：分页消息列表，点击标为已读，可删除，标题栏右侧显示未读数。
 */
public class MessageFragment extends BaseActivity {
    private SmartRefreshLayout mRefreshLayout;
    private MessageListAdapter listAdapter;
    /**
     * startIndex is the 1-based page number sent as pageNum; pageSize stays 10 for every request.
     */
    private int startIndex = 1, pageSize = 10;
    /**
     * Count of all messages on the server, overwritten by each page response and decremented
     * locally on delete; load-more compares against it.
     */
    private int total;
    /**
     * The adapter is built on this same list object, so it is only mutated in place and followed
     * by notifyDataSetChanged; assigning a new list would leave the adapter showing the old one.
     */
    private List<MessageBean> listBeans = new ArrayList<>();

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_list;
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    @Override
    protected View getLoadingTargetView() {
        // Returns null if read before initViewsAndEvents assigns mRefreshLayout.
        return mRefreshLayout;
    }

    @Override
    protected void initViewsAndEvents() {
        String title = getIntent().getStringExtra("title");
        // Falls back to the default heading when the launching intent carries no "title" extra.
        tvTitle.setText(title == null ? "消息中心" : title);
        tvRight.setVisibility(View.VISIBLE);
        mRefreshLayout = findViewById(R.id.refreshLayout);
        RecyclerView recyclerView = findViewById(R.id.rv_list);
        listAdapter = new MessageListAdapter(listBeans);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        GridItemDecoration.Builder builder = new GridItemDecoration.Builder(this);
        builder.setColor(getResources().getColor(R.color.default_bg_color));
        builder.setHorizontalSpan(getResources().getDimension(R.dimen.dp_2));
        recyclerView.addItemDecoration(builder.build());
        recyclerView.setAdapter(listAdapter);
        // Blocks touches on the list while a refresh runs, so a row click cannot pick a position
        // whose data is about to be cleared.
        mRefreshLayout.setDisableContentWhenRefresh(true);
        mRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes getData clear listBeans when the response arrives.
                startIndex = 1;
                getData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Stops once the pages already fetched cover total. For example, with total 23 at
                // page 2, 20 < 23, so page 3 loads; at page 3, 30 >= 23, so loading stops.
                if (startIndex * pageSize >= total) {
                    ToastUtil.showShort("没有更多数据了");
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                // The page number is advanced before the request, because getData reads startIndex
                // when it builds the body.
                startIndex++;
                getData();
            }
        });
        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // The position indexes listBeans directly because the adapter renders exactly that
                // list.
                final MessageBean bean = listBeans.get(position);
                // The delete icon asks for confirmation first. A click on any other child view
                // marks the message read only if it is unread; clicks on read messages send
                // nothing.
                if (view.getId() == R.id.iv_delete) {
                    final AlertDialog dialog = new AlertDialog(mContext).builder();
                    dialog.setTitle("提示");
                    dialog.setMsg("确定删除该消息?");
                    dialog.setPositiveButton("确定", R.color.pos_color, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            operate(ApiConstants.MESSAGE_DELETE, bean);
                        }
                    });
                    // The cancel listener's body is empty, so choosing it sends no request.
                    dialog.setNegativeButton("取消", R.color.neg_color, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                    dialog.show();
                } else if (!bean.isMarkRead()) {
                    operate(ApiConstants.MESSAGE_MARKREAD, bean);
                }
            }
        });
        // The first page and the unread count load in parallel; neither waits for the other.
        toggleShowLoading(true, "正在加载");
        getData();
        getNoReadCount();
    }

    /**
     * Each call builds a fresh map holding the token from UserUtils, so callers can add keys
     * without affecting other requests.
     */
    private Map<String, Object> request() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.getToken());
        return map;
    }

    private void getData() {
        Map<String, Object> map = request();
        // Both page values are sent as strings, alongside an empty "params" map.
        Map<String, String> page = new HashMap<>();
        page.put("pageNum", String.valueOf(startIndex));
        page.put("pageSize", String.valueOf(pageSize));
        map.put("page", page);
        map.put("params", new HashMap<String, String>());
        HttpManager.getInstance().post(mContext, ApiConstants.MESSAGE_SELECTTYPEPAGE, map, new OnIResponseListener() {
            @Override
            public void onSucceed(String s) {
                toggleRestore();
                // Page 1 replaces the list and later pages append. The clear happens only after
                // the response, so the old rows stay visible while refreshing.
                if (startIndex == 1) {
                    listBeans.clear();
                }
                BaseBody<MessageBean> baseBody = new Gson().fromJson(s, new TypeToken<BaseBody<MessageBean>>() {
                }.getType());
                listBeans.addAll(baseBody.getRows());
                // total is taken from the latest response, so a page that reports a new count
                // changes when load-more stops.
                total = baseBody.total;
                listAdapter.notifyDataSetChanged();
                // Both finish calls run whichever gesture started the request, ending either
                // spinner.
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore(true);
                // An empty result shows the retry image instead of a blank list.
                if (total == 0) {
                    showRetry();
                }
            }

            @Override
            public void onFailed(String fault) {
                ToastUtil.showShort(fault);
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore(true);
                showRetry();
            }
        }, false);
    }

    private void showRetry() {
        // Retry reloads whatever page startIndex currently points at, not necessarily page 1.
        toggleShowEmptyImage(true, R.drawable.loading_missing_pages, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleRestore();
                getData();
            }
        });
    }

    private void getNoReadCount() {
        HttpManager.getInstance().post(mContext, ApiConstants.MESSAGE_ACCESSMESSAGECOUNT, request(), new OnIResponseListener() {
            @Override
            public void onSucceed(String s) {
                NoReadMsgBean count = new Gson().fromJson(s, NoReadMsgBean.class);
                // The label is the text "未读" followed by the number from getAllNotRead.
                tvRight.setText("未读" + count.getAllNotRead());
            }

            @Override
            public void onFailed(String fault) {
                ToastUtil.showShort(fault);
            }
        }, false);
    }

    /**
     * 已读或删除一条消息，成功后更新列表和未读数。
     */
    private void operate(final String path, final MessageBean bean) {
        // Body is the token plus params carrying only the message id.
        Map<String, Object> map = request();
        Map<String, Object> params = new HashMap<>();
        params.put("id", bean.getId());
        map.put("params", params);
        HttpManager.getInstance().post(mContext, path, map, new OnIResponseListener() {
            @Override
            public void onSucceed(String s) {
                // The path string picks the local update. Delete removes the same bean object from
                // listBeans and lowers total; any other path marks it read. Then the unread count
                // is fetched again rather than adjusted locally.
                if (ApiConstants.MESSAGE_DELETE.equals(path)) {
                    listBeans.remove(bean);
                    total--;
                } else {
                    bean.setMarkRead(true);
                }
                listAdapter.notifyDataSetChanged();
                getNoReadCount();
            }

            @Override
            public void onFailed(String fault) {
                ToastUtil.showShort(fault);
            }
        }, true);
    }
}
