/*
 * Lists the user's cars page by page with pull-to-refresh. A row can be deleted after a confirm
 * dialog, or switched between free and rest through a picker. When started with the boolean extra
 * result it becomes a selector: the add button is hidden, only free cars are requested, and
 * tapping a row returns its id and carNo to the caller. getData owns listBeans, startIndex and
 * total; deleteData and the refresh event both reset to page 1 and call it again, while
 * changeState edits the row in place once the server accepts.
 */
package com.jalvinor.software.car.UI.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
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
import com.jalvinor.software.car.UI.adapter.CarsListAdapter;
import com.jalvinor.software.car.UI.bean.BaseBody;
import com.jalvinor.software.car.UI.bean.Cars;
import com.jalvinor.software.car.UI.view.dialog.AlertDialog;
import com.jalvinor.software.car.Utils.UserUtils;
import com.jalvinor.software.car.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import la.xiong.androidquick.tool.ToastUtil;
import la.xiong.androidquick.ui.eventbus.EventCenter;

public class CarsActivity extends BaseActivity {

    @BindView(R.id.rv_list)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    private CarsListAdapter listAdapter;
    /**
     * 1-based page number; set back to 1 whenever the list must be rebuilt from the first page.
     */
    private int startIndex = 1;
    private int pageSize = 10;
    /**
     * Row count from the last reply, used by load-more to tell when all pages are in.
     */
    private int total;
    /**
     * The same list instance the adapter was built with; edits here appear after
     * notifyDataSetChanged.
     */
    private List<Cars> listBeans = new ArrayList<>();

    @Override
    protected View getLoadingTargetView() {
        return mRefreshLayout;
    }

    @Override
    protected void initViewsAndEvents() {
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("+新增车辆");
        tvTitle.setText("车辆");

        // The extra must be read before the adapter is built, since hasresult is passed to its
        // constructor and also steers getData and row taps.
        if (getIntent() != null) {
            hasresult = getIntent().getBooleanExtra("result", false);
        }

        // Selection mode hides the add button and retitles the screen.
        if(hasresult){
            tvRight.setVisibility(View.GONE);

            tvTitle.setText("选择车辆");
        }

        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    readyGo(AddNewCarActivity.class);
            }
        });

        listAdapter = new CarsListAdapter(listBeans,hasresult);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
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
                // Same paging check as a page count: with pageSize 10 and total 15, page 1 gives
                // 10 < 15 so page 2 loads, then 20 >= 15 stops paging with a toast.
                if (startIndex * pageSize >= total) {
                    ToastUtil.showShort("没有更多数据了");
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                startIndex++;
                getData();
            }

        });

        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The delete button opens a confirm dialog; any other child view of a row opens
                // the status picker for that car.
                if(view.getId() == R.id.btn_delete){
                    // The Cars object is looked up when the row is tapped, so a reload while the
                    // dialog is open can't move the confirm to another car.
                    Cars car = listBeans.get(position);
                    AlertDialog alertDialog = new AlertDialog(mContext).builder();
                    alertDialog.setTitle("提示");
                    alertDialog.setPositiveButton("确定", R.color.pos_color, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // deleteData removes it by object rather than by position.
                            deleteData(car);
                        }
                    }).setNegativeButton("取消", R.color.neg_color, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });
                    alertDialog.setMsg("确定删除?");
                    alertDialog.show();
                }else{
                    Cars cBean = listBeans.get(position);
                    // Rebuilds the picker labels just before showStateStr reads them, so stateStrs
                    // is never null there.
                    addStateData();
                    showStateStr(cBean);
                }
            }
        });

        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Outside selection mode a row tap does nothing. In selection mode the id and
                // carNo go back under RESULT_CODE_CAR and the screen closes.
                Cars cars = listBeans.get(position);
                   if(hasresult){
                       Intent intent = new Intent();
                       intent.putExtra("id", cars.getId()+"");
                       intent.putExtra("name", cars.getCarNo());
                       setResult(Constans.RESULT_CODE_CAR, intent);
                       finish();
                   }
            }
        });

        toggleShowLoading(true, "正在加载");

        getData();
    }

    /**
     * Sends the new status for one car. On success it updates only that car's status label locally
     * instead of reloading, mapping "free" to the free label and anything else to the rest label.
     */
    private void changeState(Cars cars, String state){

        Map<String, Object> params = new HashMap<>();
        params.put("token", UserUtils.getToken());
        Map<String, String> reqBody = new HashMap<>();
        reqBody.put("id", cars.getId()+"");
        reqBody.put("status", state);
        params.put("params", reqBody);

        HttpManager.getInstance().post(mContext, "/api/car/updateStatus", params,
                new OnIResponseListener() {
                    @Override
                    public void onSucceed(String res) {
                        ToastUtil.showShort("修改成功");
                        cars.setStatusCN(state.equals("free")?"空闲":"休息");
                        listAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailed(String msg) {
                        ToastUtil.showShort(msg);
                    }
                }, true);
    }

    /**
     * Sends only the car's id; the local list changes only after the server confirms.
     */
    private void deleteData(Cars cars) {

        Map<String, Object> params = new HashMap<>();
        params.put("token", UserUtils.getToken());
        Map<String, String> reqBody = new HashMap<>();
        reqBody.put("id", cars.getId()+"");
        params.put("params", reqBody);

        HttpManager.getInstance().post(mContext, "/api/car/delete", params,
                new OnIResponseListener() {
                    @Override
                    public void onSucceed(String res) {
                        ToastUtil.showShort("删除成功");
                        // Removal by object stays correct even if rows shifted after the dialog
                        // was opened; page 1 is then reloaded, as the server's pages have shifted.
                        listBeans.remove(cars);
                        listAdapter.notifyDataSetChanged();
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
     * Requests one page of the user's cars with empty carNo, carType and createBy filters. The
     * status filter is "free" in selection mode, so only free cars can be chosen, and empty
     * otherwise.
     */
    private void getData() {

        Map<String, Object> params = new HashMap<>();
        params.put("token", UserUtils.getToken());
        Map<String, String> page = new HashMap<>();
        page.put("pageNum", String.valueOf(startIndex));
        page.put("pageSize", String.valueOf(pageSize));
        params.put("page", page);
        Map<String, String> reqBody = new HashMap<>();
        reqBody.put("carNo", "");
        reqBody.put("carType", "");
        reqBody.put("createBy", "");
        if(hasresult){
            reqBody.put("status", "free");//free空闲  rest休息
            reqBody.put("approveStatus", "");
        }else {
            reqBody.put("status", "");
            reqBody.put("approveStatus", "");
        }

        params.put("params", reqBody);

        HttpManager.getInstance().post(mContext, "/api/car/myCarPage", params,
                new OnIResponseListener() {
                    @Override
                    public void onSucceed(String res) {
                        // Restoring first clears the loading or empty state before new rows are
                        // shown.
                        toggleRestore();
                        // Page 1 replaces the list; later pages append to it.
                        if (startIndex == 1) {
                            listBeans.clear();
                        }
                        Gson gson = new Gson();
                        BaseBody<Cars> baseBody =
                                gson.fromJson(res, new TypeToken<BaseBody<Cars>>() {
                                }.getType());
                        listBeans.addAll(baseBody.getRows());
                        total = baseBody.total;
                        listAdapter.notifyDataSetChanged();
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore(true);

                        // The empty image appears only when the server reports no cars at all;
                        // tapping it clears it and requests the current page again.
                        if(total==0){
                            toggleShowEmptyImage(true,R.drawable.loading_missing_pages,new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    toggleRestore();
                                    getData();
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        ToastUtil.showShort(msg);
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore(true);
                        // Failure shows the empty image over any rows already loaded; its retry
                        // repeats the same page, since a load-more already advanced startIndex.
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
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);

        switch (eventCenter.getEventCode()){
            // A user-refresh event rebuilds the list from page 1.
            case Constans.EVENT_CODE_REFRESH_USER:
                startIndex = 1;
                getData();
                break;
        }

    }

    /**
     * True when the screen was opened to select a car; set once from the intent and read by the
     * adapter, getData and the row tap handler.
     */
    boolean hasresult = false;
    private List<String> stateStrs;
    /**
     * Creates a fresh label list each call; its order fixes what picker index 0 and 1 mean to
     * showStateStr.
     */
    private void addStateData() {
        stateStrs = new ArrayList<>();

        stateStrs.add("空闲");
        stateStrs.add("休息");

    }
    /**
     * Shows a single-column picker over stateStrs and, on confirm, turns the chosen label into a
     * status code and calls changeState for this car.
     */
    private void showStateStr(Cars cars) {

        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // tx stays empty if the list is empty, and the switch sends that to "rest" like
                // any label other than the free one: index 0 gives "free", index 1 gives "rest".
                String tx = "";
                if (stateStrs.size() > 0) {
                    tx = stateStrs.get(options1);
                }

                String state;
                switch (tx){
                    case "空闲":
                        state = "free";
                        break;
                    default:
                        state = "rest";
                        break;
                }

                changeState(cars,state);

            }
        })
                .setTitleText("修改车辆状态")
                .setTitleColor(Color.RED)//标题文字颜色
                .setDividerColor(Color.BLACK)//设置分割线的颜色
                .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                .setSubmitColor(Color.RED)//确定按钮文字颜色
                .setCancelColor(Color.RED)//取消按钮文字颜色
                .setContentTextSize(20)//滚轮文字大小
                .build();

        pvOptions.setPicker(stateStrs);//一级选择器

        pvOptions.show();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_cars;
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }
}
