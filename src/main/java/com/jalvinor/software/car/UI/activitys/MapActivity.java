/*
 * Shows one vehicle's waybill on a screen with two switchable tabs: a list of transport records
 * fetched by item id, and a location track fetched by car number and waybill id that is also drawn
 * on an AMap map. The intent extras fill the header and supply the ids for both requests.
 * defaultchoide records which tab is showing, so pull-to-refresh reloads the right one and each
 * empty-state panel retries its own load. Each successful load clears its list, refills it and
 * notifies the adapter, and the track load also clears and redraws the map. The MapView gets the
 * activity's lifecycle calls through the overrides at the end.
 */
package com.jalvinor.software.car.UI.activitys;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalvinor.software.car.Http.ApiConstants;
import com.jalvinor.software.car.Http.HttpManager;
import com.jalvinor.software.car.Http.OnIResponseListener;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.adapter.LocationAdapter;
import com.jalvinor.software.car.UI.adapter.LocationStatusAdapter;
import com.jalvinor.software.car.UI.bean.CarLocationBean;
import com.jalvinor.software.car.UI.bean.LaHuoLiuChengBean;
import com.jalvinor.software.car.Utils.TimeUtil;
import com.jalvinor.software.car.Utils.UserUtils;
import com.jalvinor.software.car.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import la.xiong.androidquick.tool.Glid.GlidUtils;
import la.xiong.androidquick.tool.ToastUtil;

public class MapActivity extends BaseActivity implements AMap.OnInfoWindowClickListener {


    @BindView(R.id.head_img)
    ImageView headImg;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.tv_carinfo)
    TextView tvCarinfo;
    @BindView(R.id.reyc_guiji)
    RecyclerView reycLocationyundan;
    @BindView(R.id.rl_nodata1)
    RelativeLayout rlNodata1;
    @BindView(R.id.rl_nodata2)
    RelativeLayout rlNodata2;

    @BindView(R.id.reyc_yuandan)
    RecyclerView mRcYundan;
    @BindView(R.id.tv_statuschange)
    TextView tvStatuschange;
    @BindView(R.id.tv_statuschange_2)
    TextView mYundan;
    @BindView(R.id.refresh)
    SmartRefreshLayout refersh;
    @BindView(R.id.tv_status)
    TextView tvCarstatus;
    @BindView(R.id.tv_carnum)
    TextView tvCarnum;
    /**
     * 0 means the transport-record tab is showing and 1 the track tab; onViewClicked sets it and
     * the refresh listener reads it.
     */
    private int defaultchoide = 0;
    /**
     * LatLng copies of the track items, in the same order as locationDataList; getGuijiInforList
     * clears and refills both together.
     */
    List<LatLng> pointList;
    /**
     * Shared by setStartMarker and setFaMarker, as markerOptionsEnd is by setEndMarker and
     * setShouMarker; each call overwrites position, title, snippet and icon before adding a
     * marker.
     */
    private MarkerOptions markerOptionsStart;
    private MarkerOptions markerOptionsEnd;
    String strDriverName, strCarNo, waybillId, status,waybillItemId;
    Integer style;
    LocationAdapter mAdapter;
    LocationStatusAdapter nAdapter;
    List<CarLocationBean.LocationItem> locationDataList;
    List<LaHuoLiuChengBean> liuChengBeanList;
    /**
     * Assigned in onCreate from mapView; every drawing step in the track callback goes through it.
     */
    AMap aMap;//地图控制器对象
    MapView mapView;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_map;
    }

    /**
     * Reads the extras, fills header views only for non-empty values, gives each RecyclerView an
     * adapter over the list that later loads clear, refill and notify, and starts on the
     * transport-record tab.
     */
    @Override
    protected void initViewsAndEvents() {
        strCarNo = getIntent().getStringExtra("carNo");
        waybillId = getIntent().getStringExtra("waybillId");
        waybillItemId = getIntent().getStringExtra("id");
        strDriverName = getIntent().getStringExtra("driverName");
        String driverLogo = getIntent().getStringExtra("driverLogo");
        if (!TextUtils.isEmpty(driverLogo)) {
            // Loaded only for a non-empty extra, as a circle image from ApiConstants.BASE_URL +
            // "/view/" + the logo path.
            GlidUtils.loadCircleImageView(mContext, ApiConstants.BASE_URL + "/view/"+driverLogo, headImg, R.drawable.head);
        }
        if (!TextUtils.isEmpty(strDriverName)) {
            titleName.setText(strDriverName);
            tvCarinfo.setText(strDriverName);
        }

        if (!TextUtils.isEmpty(strCarNo)) {
            tvCarnum.setText(strCarNo);
        }
        style = 1;
        LinearLayoutManager mManager = new LinearLayoutManager(mContext);
        mManager.setOrientation(OrientationHelper.VERTICAL);
        reycLocationyundan.setLayoutManager(mManager);

        LinearLayoutManager nManager = new LinearLayoutManager(mContext);
        nManager.setOrientation(OrientationHelper.VERTICAL);
        mRcYundan.setLayoutManager(nManager);

        locationDataList = new ArrayList<>();
        pointList = new ArrayList<>();
        liuChengBeanList = new ArrayList<>();
        mAdapter = new LocationAdapter(locationDataList);
        nAdapter = new LocationStatusAdapter(liuChengBeanList);

        reycLocationyundan.setAdapter(mAdapter);
        mRcYundan.setAdapter(nAdapter);

        // Without an item id no record request is sent at start, and the empty panel made visible
        // below stays up.
        if (waybillItemId != null) {
            getYundanList(waybillItemId);
        }
        //默认
        mRcYundan.setVisibility(View.VISIBLE);
        rlNodata2.setVisibility(View.VISIBLE);
        reycLocationyundan.setVisibility(View.GONE);

        // Tapping the track tab's empty panel retries the track load, but only when a car number
        // exists.
        rlNodata1.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(strCarNo)) {
                getGuijiInforList(strCarNo, waybillId);
            }

        });
        // Retries the record load with waybillItemId as it stands, without the null check used at
        // start and on refresh.
        rlNodata2.setOnClickListener(v -> {
            getYundanList(waybillItemId);
        });

        // Reloads whichever tab defaultchoide says is showing; both request callbacks call
        // finishRefresh, which ends the pull gesture.
        refersh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //刷新
                if (defaultchoide == 0) {
                    if (waybillItemId != null) {
                        getYundanList(waybillItemId);
                    }
                } else {
                    if (!TextUtils.isEmpty(strCarNo))
                        getGuijiInforList(strCarNo, waybillId);
                }

            }
        });
    }

    @OnClick({R.id.rl_back, R.id.tv_statuschange, R.id.tv_statuschange_2})
    public void onViewClicked(View view) {
        // Each tab button swaps which RecyclerView is visible, hides the other tab's empty panel,
        // shows its own only while its list is empty, swaps the two button backgrounds, then
        // reloads its tab.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_statuschange:
                defaultchoide = 1;
                mRcYundan.setVisibility(View.GONE);
                reycLocationyundan.setVisibility(View.VISIBLE);
                rlNodata2.setVisibility(View.GONE);
                // Decided from data already loaded, so the panel is right before the new request
                // returns; after an earlier load of 12 points it stays hidden.
                if (locationDataList != null && locationDataList.size() != 0) {
                    rlNodata1.setVisibility(View.GONE);
                } else {
                    rlNodata1.setVisibility(View.VISIBLE);
                }
                tvStatuschange.setBackgroundResource(R.drawable.quxiaofabu);
                mYundan.setBackgroundResource(R.drawable.quxiaofabu_cancel);

                //调用 实现 设置车辆最近状态和轨迹信息
                if (!TextUtils.isEmpty(strCarNo))
                    getGuijiInforList(strCarNo, waybillId);
                break;
            case R.id.tv_statuschange_2:
                defaultchoide = 0;
                mRcYundan.setVisibility(View.VISIBLE);
                reycLocationyundan.setVisibility(View.GONE);
                rlNodata1.setVisibility(View.GONE);
                if (liuChengBeanList != null && liuChengBeanList.size() != 0) {
                    rlNodata2.setVisibility(View.GONE);
                } else {
                    rlNodata2.setVisibility(View.VISIBLE);
                }
                tvStatuschange.setBackgroundResource(R.drawable.quxiaofabu_cancel);
                mYundan.setBackgroundResource(R.drawable.quxiaofabu);

                //运单列表
                getYundanList(waybillItemId);
                break;
        }
    }

    /**
     * Posts the token plus a nested params map of carNo and waybillId. On success it rebuilds the
     * track list, the map drawing, the status text and the loading and unloading markers; on
     * failure it shows the message and the empty panel.
     */
    private void getGuijiInforList(String vehicleNo, String wayBillId) {

        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.getToken());
        Map<String, Object> params = new HashMap<>();
        params.put("carNo", vehicleNo);
        params.put("waybillId", wayBillId);
        map.put("params", params);
        HttpManager.getInstance().post(mContext, "api/carLocation/carLocationPage", map, new OnIResponseListener() {
            @Override
            public void onSucceed(String s) {
                // The body is parsed as one CarLocationBean holding car details, a status, the
                // track list and the loading list.
                CarLocationBean bean = new Gson().fromJson(s, CarLocationBean.class);
                if (locationDataList != null) {
                    locationDataList.clear();
                    pointList.clear();
                }
                // The last load's line and markers go, so each load draws the track once.
                aMap.clear();
                // Driver name, two spaces, load and unit, a slash and the car type; with driver
                // "D", load 30, unit "t" and type "Van" it reads "D  30t/Van".
                tvCarinfo.setText(strDriverName + "  " + bean.getCar().getCarLoad() + bean.getCar().getCarUnitCN() + "/" + bean.getCar().getCarTypeCN());
                // Status text and the adapter's status change only when the response has one, so
                // an empty status keeps the last value.
                if (!TextUtils.isEmpty(bean.getStatusCN())) {
                    tvCarstatus.setText(bean.getStatusCN());
                    status = bean.getStatusCN();
                    mAdapter.setStatus(status);
                }
                // With points, the camera first centres on the first point at zoom 17, but
                // setFaMarker and setShouMarker below each call zoomTo(4), so the view ends at
                // zoom 4.
                if (bean.getList() != null && bean.getList().size() > 0) {
                    locationDataList.addAll(bean.getList());
                    pointList.addAll(getPointList(bean.getList()));
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(pointList.get(0), 17));
                    aMap.setMapTextZIndex(2);
                    addPolylinesWithGradientColors(pointList);
                    rlNodata1.setVisibility(View.GONE);
                    // Departure uses the last list element and arrival the first, so the first
                    // element is treated as the latest position; for a 5-item list these are items
                    // 4 and 0.
                    setFaMarker(bean.getList().get(bean.getList().size() - 1));
                    setShouMarker(bean.getList().get(0));
                } else {
                    rlNodata1.setVisibility(View.VISIBLE);
                    ToastUtil.showShort("暂无车辆路线信息");
                }
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }

                //等位置信息走完后 再添加装货、卸货标记
                if (bean.getLoadingList() != null && bean.getLoadingList().size() > 0) {
                    for (CarLocationBean.Location location : bean.getLoadingList()) {
                        // Only these two exact type strings get a marker; entries of any other
                        // type draw nothing.
                        if ("loading_type".equals(location.getType())) {
                            setStartMarker(location);
                        } else if ("unloading_type".equals(location.getType())) {
                            setEndMarker(location);
                        }
                    }
                }
                // Reached on both the empty and non-empty paths, so the refresh indicator stops
                // either way.
                refersh.finishRefresh();
            }

            @Override
            public void onFailed(String s) {
                ToastUtil.showShort(s);
                rlNodata1.setVisibility(View.VISIBLE);
                refersh.finishRefresh();
            }
        }, true);
    }


    /**
     * Draws one polyline 15 wide through all points in order, shading along its length from
     * red_color to ffffba02_color because useGradient is on.
     */
    private void addPolylinesWithGradientColors(List<LatLng> points) {
        List<Integer> colorList = new ArrayList<Integer>();   //设置要显示的颜色
        colorList.add(getResources().getColor(R.color.red_color));
        colorList.add(getResources().getColor(R.color.ffffba02_color));

        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.width(15);   //设置Polyline的粗细
        polylineOptions.addAll(points);   //设置Polyline的坐标点集合
        polylineOptions.colorValues(colorList);   //设置Polyline的颜色
        polylineOptions.useGradient(true);   //设置线是否渐变色
        aMap.addPolyline(polylineOptions);
    }

    /**
     * Maps each item's current latitude and longitude to a LatLng in the same order; an empty
     * input gives an empty list.
     */
    private List<LatLng> getPointList(List<CarLocationBean.LocationItem> list) {
        List<LatLng> pointsList = new ArrayList<>();
        for (CarLocationBean.LocationItem item : list) {
            pointsList.add(new LatLng(item.getCurrentLatitude(), item.getCurrentLongitude()));
        }
        return pointsList;
    }

    /**
     * Renders the start info-window layout with the city and formatted load date, turns that view
     * into the marker icon, and places it at the location's coordinates; title and snippet carry
     * the same text.
     */
    private void setStartMarker(CarLocationBean.Location bean) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.map_info_window_start, null);
        TextView tvStartCity = view.findViewById(R.id.tv_start_city);
        TextView tvStartTime = view.findViewById(R.id.tv_start_time);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText("装");
        tvStartCity.setText(bean.getCity());
        //格式时间
        tvStartTime.setText(TimeUtil.changeTimeStyle6(bean.getLoadDate()) + "装货");
        LatLng startPoint = new LatLng(bean.getLatitude(), bean.getLongitude());
        markerOptionsStart.position(startPoint).title(bean.getCity()).snippet(TimeUtil.changeTimeStyle6(bean.getLoadDate()) + "装货")
                .draggable(false).icon(BitmapDescriptorFactory.fromView(view));
        aMap.addMarker(markerOptionsStart);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(4));
    }

    /**
     * Built like setStartMarker but with the end layout and unloading wording; it reads the same
     * loadDate field.
     */
    private void setEndMarker(CarLocationBean.Location bean) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.map_info_window_end, null);
        TextView tvStopCity = view.findViewById(R.id.tv_stop_city);
        TextView tvEndTime = view.findViewById(R.id.tv_end_time);

        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText("卸");
        tvStopCity.setText(bean.getCity());
        //格式时间
        tvEndTime.setText(TimeUtil.changeTimeStyle6(bean.getLoadDate()) + "卸货");
        LatLng endPoint = new LatLng(bean.getLatitude(), bean.getLongitude());
        markerOptionsEnd.position(endPoint).title(bean.getCity()).snippet(TimeUtil.changeTimeStyle6(bean.getLoadDate()) + "卸货")
                .draggable(false).icon(BitmapDescriptorFactory.fromView(view));
        aMap.addMarker(markerOptionsEnd);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(4));
    }

    /**
     * Departure marker for a track item: built like setStartMarker, but placed at the item's
     * current coordinates and timed by its createDate.
     */
    private void setFaMarker(CarLocationBean.LocationItem bean) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.map_info_window_start, null);
        TextView tvStartCity = view.findViewById(R.id.tv_start_city);
        TextView tvStartTime = view.findViewById(R.id.tv_start_time);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText("发");
        tvStartCity.setText(bean.getCity());
        //格式时间
        tvStartTime.setText(TimeUtil.changeTimeStyle6(bean.getCreateDate()) + "出发");
        LatLng startPoint = new LatLng(bean.getCurrentLatitude(), bean.getCurrentLongitude());
        markerOptionsStart.position(startPoint).title(bean.getCity()).snippet(TimeUtil.changeTimeStyle6(bean.getCreateDate()) + "出发")
                .draggable(false).icon(BitmapDescriptorFactory.fromView(view));
        aMap.addMarker(markerOptionsStart);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(4));
    }

    /**
     * Arrival marker for a track item, built like setFaMarker but with the end layout and arrival
     * wording.
     */
    private void setShouMarker(CarLocationBean.LocationItem bean) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.map_info_window_end, null);
        TextView tvStopCity = view.findViewById(R.id.tv_stop_city);
        TextView tvEndTime = view.findViewById(R.id.tv_end_time);

        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText("收");
        tvStopCity.setText(bean.getCity());
        //格式时间
        tvEndTime.setText(TimeUtil.changeTimeStyle6(bean.getCreateDate()) + "到达");
        LatLng endPoint = new LatLng(bean.getCurrentLatitude(), bean.getCurrentLongitude());
        markerOptionsEnd.position(endPoint).title(bean.getCity()).snippet(TimeUtil.changeTimeStyle6(bean.getCreateDate()) + "到达")
                .draggable(false).icon(BitmapDescriptorFactory.fromView(view));
        aMap.addMarker(markerOptionsEnd);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(4));
    }

    /**
     * Posts the token and params {id}; the body is parsed as a JSON array of LaHuoLiuChengBean
     * that replaces liuChengBeanList, and the empty panel shows with a toast when none come back.
     */
    private void getYundanList(String ID) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.getToken());
        Map<String, Object> params = new HashMap<>();
        params.put("id", ID);
        map.put("params", params);
        HttpManager.getInstance().post(mContext, "api/waybill/transportRecordList", map, new OnIResponseListener() {
            @Override
            public void onSucceed(String s) {
                Gson gson = new Gson();
                // Cleared first so each load replaces the records rather than adding to them.
                liuChengBeanList.clear();
                List<LaHuoLiuChengBean> laHuoLiuChengBeans = gson.fromJson(s, new TypeToken<List<LaHuoLiuChengBean>>() {
                }.getType());
                liuChengBeanList.addAll(laHuoLiuChengBeans);
                if (liuChengBeanList != null && liuChengBeanList.size() != 0) {
                    rlNodata2.setVisibility(View.GONE);
                } else {
                    rlNodata2.setVisibility(View.VISIBLE);
                    ToastUtil.showShort("暂无运单信息");
                }
                nAdapter.notifyDataSetChanged();
                refersh.finishRefresh();
            }

            @Override
            public void onFailed(String s) {
                ToastUtil.showShort(s);
                rlNodata2.setVisibility(View.VISIBLE);
                refersh.finishRefresh();
            }
        }, true);
    }

    /**
     * mapView.onCreate gets the saved state right after super.onCreate; aMap and both
     * MarkerOptions are created here, ready for the marker methods called from the track callback.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapView = findViewById(R.id.mapView);
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        UiSettings mUiSettings = aMap.getUiSettings();//实例化UiSettings类对象
        // Hides zoom buttons and turns off tilt and rotate gestures, so the map stays flat and
        // north-up; the my-location button stays on.
        mUiSettings.setZoomControlsEnabled(false);
        mUiSettings.setMyLocationButtonEnabled(true);
        mUiSettings.setTiltGesturesEnabled(false);//屏蔽倾斜手势
        mUiSettings.setRotateGesturesEnabled(false);//屏蔽旋转手势
        markerOptionsEnd = new MarkerOptions();
        markerOptionsStart = new MarkerOptions();
        //设置当前默认放大比例
        aMap.moveCamera(CameraUpdateFactory.zoomTo(4));
    }

    /**
     * AMap's MapView needs the activity's onResume, onPause, onSaveInstanceState and onDestroy
     * passed on to it, which these overrides do.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because mapView is only set once onCreate reaches findViewById.
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    @Override
    public void onInfoWindowClick(Marker marker) {

    }
}
