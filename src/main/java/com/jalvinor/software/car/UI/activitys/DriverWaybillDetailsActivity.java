/*
 * Shows one driver waybill: the order comes from the intent, its fields and its cargo's fields
 * fill the text views, its bill locations fill one list, and pairs built from its cargo locations
 * fill a second list. initViewsAndEvents must run first: it reads orderBean and creates mAdapter,
 * then calls setView, which only reads them. Tapping a child view of a bill location in
 * "wait_daochang" opens a confirm dialog. On "是", changeStatus posts to the endpoint that matches
 * the current status. On success it moves the item to its next status, redraws the list and posts
 * a refresh event on EventBus.
 */
package com.jalvinor.software.car.UI.activitys;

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
import com.jalvinor.software.car.Comment.Constans;
import com.jalvinor.software.car.Http.HttpManager;
import com.jalvinor.software.car.Http.OnIResponseListener;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.adapter.LocationListAdapter;
import com.jalvinor.software.car.UI.adapter.YuandanListAdapter;
import com.jalvinor.software.car.UI.bean.BillLocations;
import com.jalvinor.software.car.UI.bean.CargoLocations;
import com.jalvinor.software.car.UI.bean.DriverOrderBean;
import com.jalvinor.software.car.Utils.UserUtils;
import com.jalvinor.software.car.base.BaseActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import la.xiong.androidquick.tool.DialogUtil;
import la.xiong.androidquick.tool.LogUtils;
import la.xiong.androidquick.tool.StringUtil;
import la.xiong.androidquick.tool.ToastUtil;
import la.xiong.androidquick.ui.dialog.CommonDialog;
import la.xiong.androidquick.ui.eventbus.EventCenter;

/**
 * 运单详情
 */

public class DriverWaybillDetailsActivity extends BaseActivity {


    @BindView(R.id.ryc_yundanxiangqing)
    RecyclerView rycYundanxiangqing;
    @BindView(R.id.rl_noinfo)
    RelativeLayout rlNoinfo;
    @BindView(R.id.tv_wuliuname)
    TextView tvWuliuname;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_zhuangtai)
    TextView tvZhuangtai;
    @BindView(R.id.tv_yundanstatus)
    TextView tvYundanstatus;
    @BindView(R.id.tv_jiezhi)
    TextView tvJiezhi;
    @BindView(R.id.tv_car_type)
    TextView tvCarType;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_pindan)
    TextView tvPindan;
    @BindView(R.id.tv_jijia)
    TextView tvJijia;
    @BindView(R.id.tv_zongjia)
    TextView tvZongjia;
    @BindView(R.id.tv_duozhuanghuo)
    TextView tvDuozhuanghuo;
    @BindView(R.id.tv_duoxiehuo)
    TextView tvDuoxiehuo;
    @BindView(R.id.tv_start_location)
    TextView tvStartLocation;
    @BindView(R.id.tv_end_location)
    TextView tvEndLocation;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_quxiaofabu)
    TextView tvQuxiaofabu;
    @BindView(R.id.tv_zhuangxiedi)
    TextView tvzhuangxiedi;
    @BindView(R.id.tv_yundannumber)
    TextView tvYundannumber;
    @BindView(R.id.yundanprice)
    TextView yundanprice;
    @BindView(R.id.ll_bom)
    LinearLayout llBom;
    @BindView(R.id.tv_infor_title)
    TextView tvInforTitle;
    @BindView(R.id.tv_custom_state)
    TextView tvState;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    /**
     * Shows dataList; edits to its elements appear only after notifyDataSetChanged.
     */
    private YuandanListAdapter mAdapter;

    private DriverOrderBean orderBean;

    /**
     * Positions from the child-click callback index into this list, which the shown code never
     * grows or shrinks after filling it.
     */
    List<BillLocations> dataList;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_driver_yundanxiangqing;
    }

    @Override
    protected void initViewsAndEvents() {
        tvzhuangxiedi.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.VISIBLE);
        // Only driver users get these two label texts; other user types keep the layout's own
        // texts.
        if (UserUtils.getType() == UserUtils.USER_TYPE_SIJI) {
            tvInforTitle.setText("运单信息");
            tvState.setText("运单状态");
        }
        // The caller must put a DriverOrderBean under "details": the next line calls toString on
        // it, so a missing extra fails here.
        orderBean = getIntent().getParcelableExtra("details");
        LogUtils.e(orderBean.toString());

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rycYundanxiangqing.setLayoutManager(layoutManager);
        dataList = new ArrayList<>();
        // addAll copies references, so the BillLocations objects are shared with orderBean and
        // status changes made later are visible through both.
        dataList.addAll(orderBean.getMyWaybillDetail().getBillLocations());
        mAdapter = new YuandanListAdapter(dataList);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Only items still in "wait_daochang" react; the other statuses that changeStatus
                // handles are never reached from this click path.
                if ("wait_daochang".equals(dataList.get(position).getStatus())) {
                    DialogUtil.getDialogBuilder(mContext).setTitle("提示")
                            .setMessage("是否到厂？")
                            .setPositiveButton("是")
                            .setNegativeButton("否")
                            .setBtnClickCallBack(new CommonDialog.DialogBtnCallBack() {
                                @Override
                                public void onDialogButClick(boolean isPositive) {
                                    // The dialog is not cancelable, so the user must pick a
                                    // button, and only "是" sends the request.
                                    if (isPositive) {
                                        changeStatus(dataList.get(position));
                                    }
                                }
                            }).show().setCancelable(false);
                }
            }
        });
        rycYundanxiangqing.setAdapter(mAdapter);
        setView();
    }

    /**
     * Builds a body of the form {token, params: {billLocationId, waybillDetailId}}, and picks the
     * endpoint and next local status from the current one; e.g. "wait_zhika" posts to
     * "/api/driver/zhika" and, on success, becomes "wait_tihuo".
     */
    private void changeStatus(final BillLocations billLocations) {
        String url = "";
        Map<String, Object> params = new HashMap<>();
        params.put("token", UserUtils.getToken());
        Map<String, Object> childParams = new HashMap<>();
        childParams.put("billLocationId", billLocations.getId());
        childParams.put("waybillDetailId", billLocations.getWaybillDetailId());
        params.put("params", childParams);
        String status = billLocations.getStatus();
        // status must be non-null, since a switch on a null String throws NullPointerException;
        // the only caller passes "wait_daochang".
        switch (status) {
            case "wait_daochang":
                url = "/api/driver/daochang";
                status = "wait_zhika";
                break;
            case "wait_zhika":
                url = "/api/driver/zhika";
                status = "wait_tihuo";
                break;
            case "wait_tihuo":
                url = "/api/driver/tihuo";
                status = "already_tihuo";
                break;
            case "wait_xiehuo":
                url = "/api/driver/xiehuo";
                status = "already_xiehuo";
                break;
            // Any other status leaves url as "" and sets the status to "", and that "" is what
            // onSucceed writes back.
            default:
                status = "";
                break;
        }
        // The anonymous listener below can only capture an effectively final local, and status is
        // reassigned above.
        final String finalStatus = status;
        HttpManager.getInstance().post(mContext, url, params, new OnIResponseListener() {
            @Override
            public void onSucceed(String drivers) {
                ToastUtil.showShort("操作成功");
                // The local status changes only after the server reports success, so a failed call
                // leaves the item and the list unchanged.
                billLocations.setStatus(finalStatus);
                mAdapter.notifyDataSetChanged();
                // Lets any subscriber to EVENT_CODE_REFRESH_YUNDAN reload its waybill data after
                // the change.
                EventBus.getDefault().post(new EventCenter<String>(Constans.EVENT_CODE_REFRESH_YUNDAN));
            }

            @Override
            public void onFailed(String msg) {
                ToastUtil.showShort(msg);
            }
        }, true);

    }

    /**
     * The back control, wired through the binding class, closes the screen.
     */
    @OnClick({R.id.lin_back})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.lin_back:
                finish();
                break;
        }
    }

    /**
     * 初始化布局
     */
    private void setView() {
        // The bottom bar is always hidden on this screen.
        llBom.setVisibility(View.GONE);

        //运单号
        if (!StringUtil.isEmpty(orderBean.getBillNo())) {
            tvYundannumber.setText("运单号:" + orderBean.getBillNo());
        }
        //状态
        tvYundanstatus.setVisibility(View.GONE);
        //运单金额
        yundanprice.setText("￥" + orderBean.getTotalMoney());
        // initViewsAndEvents creates mAdapter before calling setView, so on that path this check
        // always passes.
        if (null != mAdapter) {
            mAdapter.notifyDataSetChanged();
        }
        //备注
        tvRemark.setText(orderBean.getCargo().getRemark());
        // Shows the same tender-way text that tvJijia gets below.
        tvStatus.setText(orderBean.getCargo().getTenderWayCN());
        //发布时间
        tvCreateTime.setText(orderBean.getCargo().getCreateDate());
        //装货时间
        tvStartTime.setText(orderBean.getCargo().getPickupDate());
        //卸货时间
        tvEndTime.setText(orderBean.getCargo().getArrivalDate());
        //状态
        if (UserUtils.getType() == UserUtils.USER_TYPE_SIJI) {
            // Drivers see the order's status text; other user types see the cargo's status text.
            tvZhuangtai.setText(orderBean.getStatusCN());
        } else {
            tvZhuangtai.setText(orderBean.getCargo().getStatusCN());
        }
        //车长车型
        tvCarType.setText(orderBean.getCargo().getCarTypeCN());
        //货物数量
        tvCount.setText(orderBean.getCargo().getQty() + orderBean.getCargo().getWeightUnitCN());
        //是否拼单
        tvPindan.setText(orderBean.getCargo().isCanShare() ? "是" : "否");
        //计价方式
        tvJijia.setText(orderBean.getCargo().getTenderWayCN());
        //总价
        tvZongjia.setText("tender_mark".equals(orderBean.getCargo().getTenderWay()) ? "车主出价" : orderBean.getCargo().getMatterPrice() + "元");
        //是否多装货
        tvDuozhuanghuo.setText(orderBean.getCargo().isMulShipment() ? "是" : "否");
        //是否多卸货
        tvDuoxiehuo.setText(orderBean.getCargo().isMulUnload() ? "是" : "否");
        //起始地
        tvStartLocation.setText(orderBean.getCargo().getStartCity() + orderBean.getCargo().getStartCountry());
        //目的地
        tvEndLocation.setText(orderBean.getCargo().getEndCity() + orderBean.getCargo().getEndCountry());

        // Holds one entry per non-loading cargo location; each entry is a copy of the loading
        // entry that came before it, with end fields added.
        List<CargoLocations> cargoLocationsList = new ArrayList<>();
        List<CargoLocations> cargoLocations = orderBean.getCargo().getCargoLocations();
        CargoLocations cl = new CargoLocations();
        // Order matters. Each non-loading entry writes its city, county and date onto a copy of the
        // most recent "loading_type" entry and adds that copy to the list. Until the first loading
        // entry, cl is a fresh empty CargoLocations.
        for (CargoLocations location : cargoLocations) {
            // getType() must be non-null, because equals is called on it.
            if (location.getType().equals("loading_type")) {
                // Appends each loading name followed by "/", e.g. loading entries A and B give
                // "A/B/" when the text starts empty.
                tvJiezhi.setText(tvJiezhi.getText().toString() + location.getName());
                tvJiezhi.setText(tvJiezhi.getText().toString() + "/");
                // cl points at the loading entry itself; later non-loading entries copy it rather
                // than change it.
                cl = location;
            } else {
                // The Gson round trip makes a copy, so setting end fields touches neither the
                // loading entry nor earlier copies. For [load A, unload X, unload Y], both added
                // items carry A's fields, one ending at X and one at Y.
                cl = new Gson().fromJson(new Gson().toJson(cl), CargoLocations.class);
                cl.setEndCity(location.getCity());
                cl.setEndCounty(location.getCounty());
                cl.setEndDate(location.getLoadDate());
                cargoLocationsList.add(cl);
            }
        }
        // Drops the trailing "/". This needs at least one loading entry, or some starting text: on
        // an empty text, substring(0, -1) throws.
        tvJiezhi.setText(tvJiezhi.getText().toString().substring(0, tvJiezhi.getText().toString().length() - 1));
        LocationListAdapter mPickerListAdapter = new LocationListAdapter( cargoLocationsList);
        // The second list's adapter also gets the cargo's car type and weight unit texts.
        mPickerListAdapter.setCarTypeCN(orderBean.getCargo().getCarTypeCN());
        mPickerListAdapter.setWeightUnitCN(orderBean.getCargo().getWeightUnitCN());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mPickerListAdapter);
    }
}
