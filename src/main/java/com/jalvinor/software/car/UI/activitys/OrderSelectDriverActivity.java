/*
 * Creates or edits one waybill detail: its car, driver, supercargo and quantity, plus two lists of
 * loading and unloading locations. initViewsAndEvents reads the waybill id, source id and an
 * optional WaybillDetailsBean from the intent; when the bean is present, setView fills the fields
 * and splits its bill locations into the two lists. The car pick comes back through
 * onActivityResult, while driver, supercargo and location picks arrive as events in onEventComing,
 * and all of them overwrite the shared id fields. saveTop posts to an add or an update endpoint
 * depending on whether waybillDetailId is set, and the add-location buttons stay blocked until
 * that id exists.
 */
package com.jalvinor.software.car.UI.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalvinor.software.car.Comment.Constans;
import com.jalvinor.software.car.Http.HttpManager;
import com.jalvinor.software.car.Http.OnIResponseListener;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.adapter.LoadListAdapter;
import com.jalvinor.software.car.UI.adapter.UnLoadListAdapter;
import com.jalvinor.software.car.UI.bean.BillLocations;
import com.jalvinor.software.car.UI.bean.DriverBean;
import com.jalvinor.software.car.UI.bean.LoadLocation;
import com.jalvinor.software.car.UI.bean.WaybillDetailsBean;
import com.jalvinor.software.car.UI.view.SwipeItemLayout;
import com.jalvinor.software.car.UI.view.dialog.AlertDialog;
import com.jalvinor.software.car.Utils.UserUtils;
import com.jalvinor.software.car.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import la.xiong.androidquick.tool.ToastUtil;
import la.xiong.androidquick.ui.eventbus.EventCenter;

/**
 * 运单详情---添加司机
 */

public class OrderSelectDriverActivity extends BaseActivity {

    @BindView(R.id.et_driver) TextView tvDriverView;
    @BindView(R.id.et_car) TextView tvCarNameView;
    @BindView(R.id.et_yahuo) TextView tvYahuoView;
    @BindView(R.id.et_goods_count) EditText etGoodCount;
    @BindView(R.id.rc_load) RecyclerView rcLoad;
    @BindView(R.id.rc_unload) RecyclerView rcUnload;

    /**
     * Values sent by saveTop. carId, supercargoId and driverId start from the intent bean and are
     * replaced by later picks; waybillDetailId stays empty until a bean supplies it or the first
     * save returns one, and whether it is empty decides add versus update.
     */
    private String carId,supercargoId,driverId,qty,waybillId,waybillDetailId,sourceId;
    /**
     * Backing lists handed to the two adapters; they are changed in place and followed by
     * notifyDataSetChanged, so they must not be reassigned after initViewsAndEvents.
     */
    private List<LoadLocation> loadList;
    private List<LoadLocation> unLoadList;
    private LoadListAdapter loadListAdapter;
    private UnLoadListAdapter unLoadListAdapter;
    /**
     * Detail passed in by the caller for edit mode; null when a new detail is being added.
     */
    private WaybillDetailsBean bean;

    /**
     * Selects which list deleteDialog and deleteData act on.
     */
    public final static int TYPE_LOAD = 1;
    public final static int TYPE_UNLOAD = 2;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_order_select_driver;
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        tvTitle.setText("添加司机");
        waybillId = getIntent().getStringExtra("id");
        sourceId = getIntent().getStringExtra("sourceId");
        // The bean may be absent, so the three ids stay null until the user picks them.
        bean = getIntent().getParcelableExtra("bean");
        if (bean != null) {
            carId = bean.getCarId();
            supercargoId = bean.getSupercargoId();
            driverId = bean.getDriverId();
        }
        loadList = new ArrayList<>();
        unLoadList = new ArrayList<>();

        loadListAdapter = new LoadListAdapter(loadList);
        unLoadListAdapter = new UnLoadListAdapter(unLoadList);

        rcLoad.setLayoutManager(new LinearLayoutManager(mContext));
        rcLoad.setAdapter(loadListAdapter);
        // Handles swipe gestures on rows; the iv_delete child click below is what triggers
        // deletion.
        rcLoad.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(mContext));
        loadListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a row opens the loading picker for that existing location, along with
                // every location id already in the list.
                if (view.getId() == R.id.root_view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("sourceId", sourceId);
                    bundle.putString("orderId", waybillId);
                    bundle.putString("waybillDetailId",waybillDetailId);
                    bundle.putParcelable("location",loadList.get(position));
                    bundle.putStringArrayList("locationIds",getLocationIds(loadList));
                    readyGo(SelectLoadHuoActivity.class,bundle);
                } else if (view.getId() == R.id.iv_delete) {
                    deleteDialog(TYPE_LOAD, position);
                }
            }
        });

        rcUnload.setLayoutManager(new LinearLayoutManager(mContext));
        rcUnload.setAdapter(unLoadListAdapter);
        rcUnload.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(mContext));
        unLoadListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Same flow as the loading list, but it opens the unloading picker with the
                // unloading entries.
                if (view.getId() == R.id.root_view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("sourceId", sourceId);
                    bundle.putString("orderId", waybillId);
                    bundle.putString("waybillDetailId",waybillDetailId);
                    bundle.putParcelable("location",unLoadList.get(position));
                    bundle.putStringArrayList("locationIds",getLocationIds(unLoadList));
                    readyGo(SelectUnLoadHuoActivity.class,bundle);
                } else if (view.getId() == R.id.iv_delete) {
                    deleteDialog(TYPE_UNLOAD, position);
                }
            }
        });

        // Only edit mode has data to show; a new detail starts with empty fields and empty lists.
        if (bean != null) {
            setView();
        }
    }

    /**
     * 获取装卸id列表
     */
    private ArrayList<String> getLocationIds(List<LoadLocation> list) {
        // Keeps list order; an empty list yields an empty ArrayList rather than null.
        ArrayList<String> strings = new ArrayList<>();
        for (LoadLocation bean: list) {
            strings.add(bean.getLocationId());
        }
        return strings;
    }

    private void setView() {
        tvCarNameView.setText(bean.getCarNo());
        tvDriverView.setText(bean.getDriverName());
        tvYahuoView.setText(bean.getSupercargoName());
        etGoodCount.setText(bean.getQty());
        // Setting waybillDetailId here unlocks the add-location buttons and makes saveTop use the
        // update endpoint.
        waybillDetailId = bean.getId();

        List<BillLocations> billLocations =  bean.getBillLocations();
        // Each entry goes to the load or unload list by its type string, and entries of any other
        // type are dropped. Example: a loading_type entry becomes one LoadLocation whose location
        // is province, city, county and addressDetail joined with no separators, with qty, id and
        // cargoLocationId turned into strings.
        for (BillLocations billLocation : billLocations) {
            if ("loading_type".equals(billLocation.getType())) {
                LoadLocation location = new LoadLocation();
                location.setLocation(billLocation.getProvince()+billLocation.getCity()+billLocation.getCounty()+billLocation.getAddressDetail());
                location.setTime(billLocation.getLoadDate());
                location.setQty(""+billLocation.getQty());
                location.setId(""+billLocation.getId());
                location.setLocationId(""+billLocation.getCargoLocationId());
                loadList.add(location);
            } else if ("unloading_type".equals(billLocation.getType())) {
                LoadLocation location = new LoadLocation();
                location.setLocation(billLocation.getProvince()+billLocation.getCity()+billLocation.getCounty()+billLocation.getAddressDetail());
                location.setTime(billLocation.getLoadDate());
                location.setQty(""+billLocation.getQty());
                location.setId(""+billLocation.getId());
                location.setLocationId(""+billLocation.getCargoLocationId());
                unLoadList.add(location);
            }
        }
        // Both adapters hold these same list objects, so a refresh is enough to show the new rows.
        loadListAdapter.notifyDataSetChanged();
        unLoadListAdapter.notifyDataSetChanged();


    }

    @OnClick({R.id.rl_car, R.id.rl_driver, R.id.rl_yahuo,R.id.save_top,R.id.btn_load_add,R.id.btn_unload_add})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.save_top:
                saveTop();
                break;
            case R.id.rl_driver:
                // The driver and supercargo pickers report back through onEventComing, not through
                // an activity result.
                readyGo(SelectDriverActivity.class);
                break;
            case R.id.rl_car:
                Bundle bundle = new Bundle();
                bundle.putString("title", "选择车辆");
                bundle.putBoolean("result",true);
                // The car picker answers through onActivityResult; the result flag is passed to it
                // in the bundle.
                readyGoForResult(CarsActivity.class, Constans.REQUEST_CODE_CAR, bundle);
                break;
            case R.id.rl_yahuo:
                readyGo(SelectYacheActivity.class);
                break;
            case R.id.btn_load_add:
                // Locations attach to an existing detail, so its id must come first, either from
                // the bean or from a first save.
                if (TextUtils.isEmpty(waybillDetailId)) {
                    ToastUtil.showShort("请先选择司机");
                    return;
                }
                Bundle loadBundle = new Bundle();
                loadBundle.putString("sourceId",sourceId);
                loadBundle.putString("orderId", waybillId);
                loadBundle.putString("waybillDetailId",waybillDetailId);
                loadBundle.putStringArrayList("locationIds",getLocationIds(loadList));
                readyGo(SelectLoadHuoActivity.class,loadBundle);
                break;
            case R.id.btn_unload_add:
                if (TextUtils.isEmpty(waybillDetailId)) {
                    ToastUtil.showShort("请先选择司机");
                    return;
                }
                Bundle unLoadBundle = new Bundle();
                unLoadBundle.putString("sourceId",sourceId);
                unLoadBundle.putString("orderId", waybillId);
                unLoadBundle.putString("waybillDetailId",waybillDetailId);
                unLoadBundle.putStringArrayList("locationIds",getLocationIds(unLoadList));
                readyGo(SelectUnLoadHuoActivity.class,unLoadBundle);
                break;
        }
    }

    /**
     * Asks for confirmation; only the positive button calls deleteData, and the negative button's
     * listener does nothing itself.
     */
    private void deleteDialog(final int type, final int position) {
        new AlertDialog(mContext).builder()
                .setTitle("提示")
                .setMsg("确定删除装卸地")
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteData(type, position);
                    }
                }).show();
    }

    /**
     * Sends the entry's getId value, not its getLocationId, to deleteBillLocation, and removes the
     * row only on success, so a failed request leaves the list unchanged. position is the index
     * captured when the row was clicked.
     */
    private void deleteData(final int type, final int position) {
        String locationId = "";
        if (type == TYPE_LOAD) {
            locationId = loadList.get(position).getId();
        } else if (type == TYPE_UNLOAD) {
            locationId = unLoadList.get(position).getId();
        }


        // Same request shape as saveTop: the token at top level and the actual arguments nested
        // under params.
        Map<String, Object> params = new HashMap<>();
        params.put("token", UserUtils.getToken());

        Map<String, Object> detailParmas = new HashMap<>();
        detailParmas.put("id", locationId);

        params.put("params", detailParmas);

        HttpManager.getInstance().post(mContext, "/api/waybill/deleteBillLocation", params, new OnIResponseListener() {
            @Override
            public void onSucceed(String data) {
                ToastUtil.showShort("删除成功");
                if (type == TYPE_LOAD) {
                    loadList.remove(position);
                    loadListAdapter.notifyDataSetChanged();
                } else if (type == TYPE_UNLOAD) {
                    unLoadList.remove(position);
                    unLoadListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailed(String error) {
                ToastUtil.showShort(error);
            }
        }, true);
    }

    /**
     * Checks run in a fixed order and stop at the first empty value with its own toast, so one tap
     * reports at most one problem.
     */
    private void saveTop() {
        qty = etGoodCount.getText().toString().trim();
        if (TextUtils.isEmpty(waybillId)) {
            ToastUtil.showShort("运单为空");
            return;
        }
        if (TextUtils.isEmpty(carId)) {
            ToastUtil.showShort("车辆为空");
            return;
        }
        if (TextUtils.isEmpty(supercargoId)) {
            ToastUtil.showShort("押运员为空");
            return;
        }
        if (TextUtils.isEmpty(driverId)) {
            ToastUtil.showShort("司机为空");
            return;
        }

        if (TextUtils.isEmpty(qty)) {
            ToastUtil.showShort("数量为空");
            return;
        }

        // Starts as an add request; the branch below switches it to an update.
        Map<String, Object> params = new HashMap<>();
        params.put("token", UserUtils.getToken());

        String url = "/api/waybill/addWaybillDetail";

        Map<String, Object> detailParmas = new HashMap<>();
        detailParmas.put("waybillId", waybillId);
        detailParmas.put("carId", carId);
        detailParmas.put("supercargoId", supercargoId);
        detailParmas.put("driverId", driverId);
        detailParmas.put("qty", qty);
        // Edit mode, or a detail this screen already added, switches to the update endpoint and
        // includes the existing detail id.
        if (!TextUtils.isEmpty(waybillDetailId)) {
            detailParmas.put("waybillDetailId", waybillDetailId);
            url = "/api/waybill/updateWaybillDetail";
        }

        params.put("params", detailParmas);

        HttpManager.getInstance().post(mContext, url, params, new OnIResponseListener() {
            @Override
            public void onSucceed(String data) {
                // After an add, the response body is taken as the new detail id, which switches
                // later saves to update and enables location adds; after an update, the id is
                // reset from the bean when one exists.
                if (TextUtils.isEmpty(waybillDetailId)) {
                    waybillDetailId = data;
                } else if (bean != null) {
                    waybillDetailId = bean.getId();
                }
                ToastUtil.showShort("保存成功");
            }

            @Override
            public void onFailed(String error) {
                ToastUtil.showShort(error);
            }
        }, true);
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        // Each event code belongs to one picker screen; the matching branch casts the payload and
        // updates the field that saveTop or the lists read.
        if (eventCenter.getEventCode() == Constans.REQUEST_CODE_ADD_YACHE) {
            DriverBean bean = (DriverBean) eventCenter.getData();
            supercargoId = ""+bean.getId();
            tvYahuoView.setText(bean.getName());
        } else if (eventCenter.getEventCode() == Constans.EVENT_CODE_LOAD_LOCATION) {
            LoadLocation bean = (LoadLocation) eventCenter.getData();
            // An edited location replaces the old entry with the same getId, and the new one is
            // appended, so it moves to the end. Example: with [A, B, C], an edited B gives [A, C,
            // B]; a location that matches no entry is simply added.
            for (Iterator<LoadLocation> iterator = loadList.iterator(); iterator.hasNext(); ) {
                if (iterator.next().getId().equals(bean.getId())) {
                    iterator.remove();
                }
            }
            loadList.add(bean);
            loadListAdapter.notifyDataSetChanged();
        } else if (eventCenter.getEventCode() == Constans.EVENT_CODE_UNLOAD_LOCATION) {
            // Same replace-and-append rule for the unloading list.
            LoadLocation bean = (LoadLocation) eventCenter.getData();
            for (Iterator<LoadLocation> iterator = unLoadList.iterator(); iterator.hasNext(); ) {
                if (iterator.next().getId().equals(bean.getId())) {
                    iterator.remove();
                }
            }
            unLoadList.add(bean);
            unLoadListAdapter.notifyDataSetChanged();
        } else if (eventCenter.getEventCode() == Constans.REQUEST_CODE_ADD_DRIVER) {
            DriverBean bean = (DriverBean) eventCenter.getData();
            driverId = bean.getId();
            tvDriverView.setText(bean.getName());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked, so any result returned with RESULT_CODE_CAR sets the car id
        // and name.
        if (resultCode ==  Constans.RESULT_CODE_CAR) {
            carId = data.getStringExtra("id");
            tvCarNameView.setText(data.getStringExtra("name"));
        }
    }
}
