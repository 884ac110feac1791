/*
 * Shows one waybill's details and the vehicles and drivers assigned to it, and lets the user add
 * vehicles through a web page, remove an assigned row, submit the waybill or cancel it. The
 * waybill id and an optional pre-loaded bean arrive in the launching Intent. initViewsAndEvents
 * renders that bean straight away, and onResume and pull-to-refresh fetch fresh details that
 * replace yunDanDataBean and rerun setView. setView is the one place that copies the bean into the
 * views and refills dataList and listBean, the lists behind the two adapters, so both adapters
 * must exist before it runs. Submit and cancel broadcast a refresh event and close the screen.
 */
package com.jalvinor.software.car.UI.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalvinor.software.car.Comment.Constans;
import com.jalvinor.software.car.Http.HttpManager;
import com.jalvinor.software.car.Http.OnIResponseListener;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.adapter.LocationListAdapter;
import com.jalvinor.software.car.UI.adapter.WuliuListAdapter;
import com.jalvinor.software.car.UI.bean.CargoLocations;
import com.jalvinor.software.car.UI.bean.WaybillDetailsBean;
import com.jalvinor.software.car.UI.bean.YunDanDataBean;
import com.jalvinor.software.car.UI.view.SwipeItemLayout;
import com.jalvinor.software.car.UI.view.dialog.AlertDialog;
import com.jalvinor.software.car.UI.web.EcWebActivity;
import com.jalvinor.software.car.Utils.UserUtils;
import com.jalvinor.software.car.base.BaseActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import la.xiong.androidquick.tool.SizeUtils;
import la.xiong.androidquick.tool.StringUtil;
import la.xiong.androidquick.tool.ToastUtil;
import la.xiong.androidquick.ui.eventbus.EventCenter;

public class WaybillDetailsActivity extends BaseActivity {
    @BindView(R.id.ryc_yundanxiangqing)
    RecyclerView rycYundanxiangqing;
    /**
     * Backing list of mAdapter. The same instance is kept for the screen's life: setView clears
     * and refills it and deleteDriver shrinks it, so adapter positions index it directly.
     */
    List<WaybillDetailsBean> dataList;
    @BindView(R.id.tv_wuliuname)
    TextView tvWuliuname;
    @BindView(R.id.tv_yundannumber)
    TextView tvYundannumber;
    @BindView(R.id.tv_yundanstatus)
    TextView tvYundanstatus;
    @BindView(R.id.yundanprice)
    TextView yundanprice;
    @BindView(R.id.tv_infor_title)
    TextView tvInforTitle;
    @BindView(R.id.tv_huozhu)
    TextView tvHuozhu;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.rl_huozhu)
    RelativeLayout rlHuozhu;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_custom_state)
    TextView tvState;
    @BindView(R.id.tv_car_type)
    TextView tvCarType;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_pindan)
    TextView tvPindan;
    @BindView(R.id.tv_jijia)
    TextView tvJijia;
    @BindView(R.id.tv_duozhuanghuo)
    TextView tvDuozhuanghuo;
    @BindView(R.id.tv_duoxiehuo)
    TextView tvDuoxiehuo;
    @BindView(R.id.tv_start_location)
    TextView tvStartLocation;
    @BindView(R.id.tv_end_location)
    TextView tvEndLocation;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_add_driver)
    TextView tvAddDriver;
    @BindView(R.id.tv_quxiaofabu)
    TextView tvQuxiaofabu;
    @BindView(R.id.tv_zongjia)
    TextView tvZongjia;
    @BindView(R.id.tv_zhuangtai)
    TextView tvZhuangtai;
    @BindView(R.id.tv_start_province)
    TextView tvStartProvince;
    @BindView(R.id.tv_start_city)
    TextView tvStartCity;
    @BindView(R.id.tv_stop_province)
    TextView tvStopProvince;
    @BindView(R.id.tv_stop_city)
    TextView tvStopCity;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_jiezhi)
    TextView tvJiezhi;
    @BindView(R.id.tv_tijiao)
    TextView tvTijiao;
    @BindView(R.id.tv_zhuangxiedi)
    TextView tvzhuangxiedi;
    /**
     * Current waybill. It comes first from the Intent's "bean" extra, which may be absent, and is
     * then replaced by each successful getData. The edit-row and add-driver handlers read its
     * status, id and cargoId.
     */
    private YunDanDataBean yunDanDataBean;
    @BindView(R.id.ll_bom)
    LinearLayout llBom;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_noinfo)
    RelativeLayout rlNoinfo;
    /**
     * Rows for LocationListAdapter, one per inner list of the cargo's location detail, rebuilt on
     * every setView.
     */
    private List<CargoLocations> listBean;
    private WuliuListAdapter mAdapter;
    private LocationListAdapter listAdapter;
    @BindView(R.id.rl_wuliu)
    RelativeLayout rlWuliu;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    /**
     * Waybill id from the Intent's "id" extra, sent as the id parameter by getData, submit and
     * cancel.
     */
    String yundanId;
    /**
     * Created at most once, the first time setView sees the wait-generate status, so repeated
     * refreshes do not stack extra touch listeners on the list.
     */
    private SwipeItemLayout.OnSwipeItemTouchListener swipeListener;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_yundanxiangqing;
    }

    @Override
    protected void initViewsAndEvents() {
        // Users of the driver type get a different section title.
        if (UserUtils.getType() == UserUtils.USER_TYPE_SIJI) {
            tvInforTitle.setText("运单信息");
        }
        yundanId = getIntent().getStringExtra("id");
        yunDanDataBean = getIntent().getParcelableExtra("bean");
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        rycYundanxiangqing.setLayoutManager(manager);
        dataList = new ArrayList<>();

        // The single load/unload text is hidden because the per-stop location list is shown
        // instead.
        tvzhuangxiedi.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        listBean=new ArrayList<>();
        // listAdapter is created here but only attached to recyclerView inside setView.
        listAdapter = new LocationListAdapter(listBean);
        mAdapter = new WuliuListAdapter(dataList);
        rycYundanxiangqing.setAdapter(mAdapter);
        // Only pull-to-refresh is used, and a refresh reloads the whole detail through getData.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // While the waybill is still waiting to be generated, tapping a row's edit area
                // opens the add-vehicle web page, with waybill id, cargo id and the user token in
                // the URL. After that it opens MapActivity for the tapped row, passing that row's
                // car number, ids, driver name and logo.
                if (view.getId() == R.id.ll_edit) {
                   if("waybill_status_wait_generate".equals(yunDanDataBean.getStatus())){
                       String s = "http://app.example/h5/#/waybill?id=" + yunDanDataBean.getId() + "&cargoId=" + yunDanDataBean.getCargoId() +  "&token=" + UserUtils.getToken();
                       Bundle bundle = new Bundle();
                       bundle.putString("url", s);
                       bundle.putString("title", "添加车辆");
                       readyGo(EcWebActivity.class, bundle);
                   }else {
                       Intent intent = new Intent(mContext, MapActivity.class);
                       intent.putExtra("carNo", dataList.get(position).getCarNo());
                       intent.putExtra("id", dataList.get(position).getId());
                       intent.putExtra("waybillId", dataList.get(position).getWaybillId());
                       intent.putExtra("driverName", dataList.get(position).getDriverName());
                       intent.putExtra("driverLogo", dataList.get(position).getDriverLogo());
                       mContext.startActivity(intent);
                   }
                } else if (view.getId() == R.id.iv_delete) {
                    deleteDriver(position);
                }
            }
        });
        // Rendering the passed bean at once fills the screen before the server reply. getData
        // still runs from onResume.
        if(yunDanDataBean!=null){
            setView();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs when returning from the web page or the map, so vehicles added there
        // appear without a manual refresh.
        getData();
    }

    @OnClick({R.id.lin_back, R.id.tv_add_driver, R.id.tv_tijiao,R.id.tv_quxiaofabu})
    public void onClickView(View v) {
        if (v.getId() == R.id.lin_back) {
            finish();
        }else if (v.getId() == R.id.tv_add_driver) {
            // Opens the same add-vehicle page as the edit-row path, built from the current bean's
            // id and cargoId plus the token.
            String s = "http://203.0.113.10/h5/#/waybill?id=" + yunDanDataBean.getId() + "&cargoId=" + yunDanDataBean.getCargoId() +  "&token=" + UserUtils.getToken();

            Bundle bundle = new Bundle();
            bundle.putString("url", s);
            bundle.putString("title", "添加车辆");
            readyGo(EcWebActivity.class, bundle);
        } else if (v.getId() == R.id.tv_tijiao) {
            xiaorder();
        }else if (v.getId() == R.id.tv_quxiaofabu) {
            cancelOrder();
        }
    }

    /**
     * 取消运单
     */
    private void cancelOrder(){
        // Only asks for confirmation. sendCancelOrder runs solely from the positive button, and
        // both buttons dismiss the dialog first.
        AlertDialog dialog = new AlertDialog(mContext).builder();
        dialog.setMsg("确定取消?")
                .setNegativeButton("取消", new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                }).setPositiveButton("确定", new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                sendCancelOrder();
            }
        }).setTitle("提示").show();

    }
    private void sendCancelOrder() {
        // Request shape shared by every call here: the token at top level and the id nested in a
        // map under "params".
        Map<String, Object> params = new HashMap<>();
        params.put("token", UserUtils.getToken());
        Map<String, String> map1 = new HashMap<>();
        map1.put("id", yundanId);
        params.put("params", map1);
        HttpManager.getInstance().post(mContext, "/api/waybill/cancel", params, new OnIResponseListener() {
            @Override
            public void onSucceed(String data) {
              // Tells other screens listening on EventBus to reload their waybill lists before
              // this one closes.
              EventBus.getDefault().post(new EventCenter<>(Constans.EVENT_CODE_REFRESH_YUNDAN));
                finish();

            }

            @Override
            public void onFailed(String error) {

            }
        }, true);

    }
    /**
     * 删除司机
     */
    private void deleteDriver(int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", UserUtils.getToken());
        Map<String, String> map1 = new HashMap<>();
        // Uses the row's own detail id, not the waybill id.
        map1.put("id", dataList.get(position).getId());
        params.put("params", map1);
        HttpManager.getInstance().post(mContext, "/api/waybill/deleteWaybillDetail", params, new OnIResponseListener() {
            @Override
            public void onSucceed(String data) {
                // The local list changes only after the server reports success, removing the
                // position captured at click time. A failure leaves the row in place.
                dataList.remove(position);
                mAdapter.notifyDataSetChanged();

            }

            @Override
            public void onFailed(String error) {

            }
        }, true);

    }


    /**
     * 运单提交
     */
    private void xiaorder() {
        // With no assigned rows, submission stops locally with a toast and sends no request.
        if (dataList.size() == 0) {
            ToastUtil.showShort("请先添加司机");
            return;

        }
        Map<String, Object> params = new HashMap<>();
        params.put("token", UserUtils.getToken());
        Map<String, String> map1 = new HashMap<>();
        map1.put("id", "" + yundanId);
        params.put("params", map1);
        HttpManager.getInstance().post(mContext, "/api/waybill/submit", params, new OnIResponseListener() {
            @Override
            public void onSucceed(String data) {
                ToastUtil.showShort("提交成功");
                EventBus.getDefault().post(new EventCenter<>(Constans.EVENT_CODE_REFRESH_YUNDAN));
                finish();

            }

            @Override
            public void onFailed(String error) {

            }
        }, true);
    }

    private void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", UserUtils.getToken());
        Map<String, String> map1 = new HashMap<>();
        map1.put("id", "" + yundanId);
        params.put("params", map1);
        HttpManager.getInstance().post(mContext, "/api/waybill/carOwnerDetails", params, new OnIResponseListener() {
            @Override
            public void onSucceed(String data) {
                Gson gson = new Gson();
                // The whole response string is parsed as one YunDanDataBean, replacing whatever
                // bean was shown before.
                yunDanDataBean = gson.fromJson(data, YunDanDataBean.class);
                setView();
                // The refresh spinner is stopped on success here and on failure below, so a
                // pull-to-refresh never stays spinning.
                refreshLayout.finishRefresh();

            }

            @Override
            public void onFailed(String error) {
                ToastUtil.showShort(error);
                refreshLayout.finishRefresh();
            }
        }, true);

    }

    private void setView() {

        // Empty bill number or status text leaves the view's previous text unchanged.
        if (!StringUtil.isEmpty(yunDanDataBean.getBillNo())) {
            tvYundannumber.setText(yunDanDataBean.getBillNo());
        }
        if (!StringUtil.isEmpty(yunDanDataBean.getStatusCN())) {
            tvYundanstatus.setText(yunDanDataBean.getStatusCN());
        }
        yundanprice.setText("￥" + yunDanDataBean.getAdvanceMoeny());

        // Clearing and refilling in place keeps mAdapter bound to the same list object.
        if (dataList != null) {
            dataList.clear();
        }
        // The placeholder view is shown when the waybill has no detail rows and hidden otherwise.
        if (yunDanDataBean.getWaybillDetails() != null && yunDanDataBean.getWaybillDetails().size() > 0) {
            dataList.addAll(yunDanDataBean.getWaybillDetails());
            rlNoinfo.setVisibility(View.GONE);
        } else {
            rlNoinfo.setVisibility(View.VISIBLE);
        }
        if (!StringUtil.isEmpty(yunDanDataBean.getCargoOwnerName())) {
            tvWuliuname.setText(yunDanDataBean.getCargoOwnerName());
        }
        // In the wait-generate state, the bottom bar is shown. The refresh layout gets a 70dp
        // bottom margin so the bar does not cover the end of the list. The add and cancel buttons
        // appear and swipe gestures are enabled. In other states only the add button is hidden
        // here, so the bar and the cancel button keep their earlier visibility.
        if ("waybill_status_wait_generate".equals(yunDanDataBean.getStatus())){
            llBom.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) refreshLayout.getLayoutParams();

            params.bottomMargin = SizeUtils.dp2px( 70);
            refreshLayout.setLayoutParams(params);
            tvAddDriver.setVisibility(View.VISIBLE);
            tvQuxiaofabu.setVisibility(View.VISIBLE);
            if (swipeListener == null) {
                swipeListener = new SwipeItemLayout.OnSwipeItemTouchListener(mContext);
                rycYundanxiangqing.addOnItemTouchListener(swipeListener);
            }
        }else {
            tvAddDriver.setVisibility(View.GONE);
        }
        if(mAdapter!=null) {
            // The adapter receives the current status before the full redraw below.
            mAdapter.setStatus(yunDanDataBean.getStatus());
        }
        mAdapter.notifyDataSetChanged();
        tvTime.setText(yunDanDataBean.getCreateDate());
        tvStartCity.setText(yunDanDataBean.getCargo().getStartCountry());
        tvStartProvince.setText(yunDanDataBean.getCargo().getStartCity());
        tvStopCity.setText(yunDanDataBean.getCargo().getEndCountry());
        tvStopProvince.setText(yunDanDataBean.getCargo().getEndCity());

        // Owner name and phone rows are made visible only when the bean is not flagged as a
        // driver. Otherwise they keep their layout visibility.
        if (!yunDanDataBean.isDriver()) {
            rlHuozhu.setVisibility(View.VISIBLE);
            rlPhone.setVisibility(View.VISIBLE);
            tvHuozhu.setText(yunDanDataBean.getCargoOwnerName());
            tvPhone.setText(yunDanDataBean.getCargoOwnerTel());
        }
        tvRemark.setText(yunDanDataBean.getCargo().getRemark());
        tvStatus.setText(yunDanDataBean.getCargo().getTenderWayCN());
        tvStartTime.setText(yunDanDataBean.getCargo().getPickupDate());
        tvEndTime.setText(yunDanDataBean.getCargo().getArrivalDate());
        // Driver users see the waybill's status, and other users see the cargo's status.
        if (UserUtils.getType() == UserUtils.USER_TYPE_SIJI) {
            tvZhuangtai.setText(yunDanDataBean.getStatusCN());
        } else {
            tvZhuangtai.setText(yunDanDataBean.getCargo().getStatusCN());
        }
        tvCarType.setText(yunDanDataBean.getCargo().getCarTypeCN());
        // Quantity and unit text are joined with no space, e.g. qty 10 and unit "t" give "10t".
        tvCount.setText(yunDanDataBean.getQty() + yunDanDataBean.getCargo().getWeightUnitCN());
        tvPindan.setText(yunDanDataBean.getCargo().isCanShare() ? "是" : "否");
        tvJijia.setText(yunDanDataBean.getCargo().getTenderWayCN());
//如果是车辆标记出价，不显示金额
        tvZongjia.setText("tender_mark".equals(yunDanDataBean.getCargo().getTenderWay()) ? "车主出价" : yunDanDataBean.getCargo().getMatterPrice() + "元");
        tvDuozhuanghuo.setText(yunDanDataBean.getCargo().isMulShipment() ? "是" : "否");
        tvDuoxiehuo.setText(yunDanDataBean.getCargo().isMulUnload()?"是":"否");
        // Each full address joins province, city and county with no separator.
        tvStartLocation.setText(yunDanDataBean.getCargo().getStartProvince() + yunDanDataBean.getCargo().getStartCity() + yunDanDataBean.getCargo().getStartCountry());
        tvEndLocation.setText(yunDanDataBean.getCargo().getEndProvince() + yunDanDataBean.getCargo().getEndCity() + yunDanDataBean.getCargo().getEndCountry());
        tvCreateTime.setText(yunDanDataBean.getCargo().getCreateDate());
        // Both are reset because setView runs again on every refresh and would otherwise append to
        // the previous text and rows.
        listBean.clear();
        tvJiezhi.setText("");
        // Each inner list is one stop group. Its loading_type entry becomes the row object, and
        // every other entry copies its city, county and load date into the row's end fields. End
        // fields are written to whatever object is current, so they land on the loading entry only
        // when it comes earlier in the group. For example, [loading A, unloading B] yields A with
        // B's city, county and date as its end values.
        List<List<CargoLocations>> cargoLocationDetail=yunDanDataBean.getCargo().getCargoLocationDetail();
        if(cargoLocationDetail!=null&&cargoLocationDetail.size()>0){
            for(int i =0;i<cargoLocationDetail.size();i++){
                List<CargoLocations> list=cargoLocationDetail.get(i);
                CargoLocations cargoLocations=new CargoLocations();


                for(CargoLocations cargoLocations1:list){
                    if(cargoLocations1.getType().equals("loading_type")){
                        cargoLocations=cargoLocations1;
                    }else {
                        cargoLocations.setEndCity(cargoLocations1.getCity());
                        cargoLocations.setEndCounty(cargoLocations1.getCounty());
                        cargoLocations.setEndDate(cargoLocations1.getLoadDate());
                    }
                }

                listBean.add(cargoLocations);

                // Appends the first entry's name of each group, then a slash. Names X and Y build
                // "X/Y/", and the trim after the loop leaves "X/Y".
                tvJiezhi.setText(tvJiezhi.getText().toString()+list.get(0).getName());
                tvJiezhi.setText(tvJiezhi.getText().toString()+"/");
            }
            tvJiezhi.setText(tvJiezhi.getText().toString().substring(0,tvJiezhi.getText().toString().length()-1));
        }
        // The adapter gets the cargo's car type and weight unit text. The layout manager and
        // adapter are set again on every render.
        listAdapter.setCarTypeCN(yunDanDataBean.getCargo().getCarTypeCN());
        listAdapter.setWeightUnitCN(yunDanDataBean.getCargo().getWeightUnitCN());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(listAdapter);
    }


}
