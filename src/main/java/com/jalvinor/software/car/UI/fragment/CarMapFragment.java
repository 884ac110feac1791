/*
 * Shows the owner's cars as truck markers on an AMap map, with a detail panel for the tapped car.
 * onCreateView inflates the layout itself, configures the map and requests the car list. Each
 * car's current coordinates become a marker, and the marker click listener matches a marker back
 * to its car by those coordinates to fill the panel. initViewsAndEvents hides the panel and starts
 * a one-shot location request that recenters the camera on the device. Map view lifecycle calls
 * are forwarded from the fragment's own lifecycle methods.
 */
package com.jalvinor.software.car.UI.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvinor.software.car.Http.HttpManager;
import com.jalvinor.software.car.Http.OnIResponseListener;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.adapter.InfoWindowAdapter;
import com.jalvinor.software.car.UI.bean.BaseBody;
import com.jalvinor.software.car.UI.bean.Cars;
import com.jalvinor.software.car.Utils.UserUtils;
import com.jalvinor.software.car.base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import la.xiong.androidquick.tool.ToastUtil;

public class CarMapFragment extends BaseFragment implements AMap.OnInfoWindowClickListener, AMapLocationListener{
    @BindView(R.id.ll_state)
    RelativeLayout llState;
    @BindView(R.id.tv_car_code)
    TextView tvCarCode;
    @BindView(R.id.tv_car_type)
    TextView tvCarType;
    @BindView(R.id.tv_long)
    TextView tvLong;
    @BindView(R.id.btn_delete)
    ImageView btnDelete;
    @BindView(R.id.tv_driver_name)
    TextView tvDriverName;
    @BindView(R.id.tv_yache_name)
    TextView tvYacheName;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.iv_state_in)
    ImageView ivStateIn;
    @BindView(R.id.layout_des)
    RelativeLayout layoutDes;
    /**
     * Not bound by annotation; onCreateView finds it and forwards its lifecycle.
     */
    MapView mapView;
    AMap aMap;
    private MarkerOptions markerOptionsStart;
    /**
     * Cars from the latest reply. The marker click listener searches this list to map a marker
     * back to a car.
     */
    private List<Cars> listBeans=new ArrayList<>();
    public AMapLocationClient mlocationClient = null;

    @Override
    protected int getContentViewLayoutID() {
        // The layout comes from the overridden onCreateView below, which inflates fragment_car_map
        // directly.
        return 0;
    }

    @Override
    protected void initViewsAndEvents() {
        // The detail panel stays hidden until a marker is tapped.
        btnDelete.setVisibility(View.GONE);
        layoutDes.setVisibility(View.GONE);
        initLocate();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The map view must receive onCreate before getMap is used. onResume, onPause and
        // onDestroyView below forward the remaining lifecycle calls.
        View view = inflater.inflate(R.layout.fragment_car_map, null);
        mapView = view.findViewById(R.id.mapView);
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        // A single MarkerOptions is reused: setMarker repositions it before each addMarker, so
        // each marker takes the position set just before it was added.
        markerOptionsStart = new MarkerOptions();
        // Starting zoom. The location callback later moves the camera to the device at the same
        // zoom level 12.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(12));
        getData();
        if (view != null) {
            return view;
        } else {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
    }


    private void initLocate(){
        try {
            // If the client can't be built, location is skipped and the camera keeps its initial
            // view.
            mlocationClient = new AMapLocationClient(getActivity());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(this);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Requests a single fix and prefers the most recent one. After that the client delivers no
        // further updates, so the camera is recentered only once.
        mLocationOption.setOnceLocation(true);
        mLocationOption.setOnceLocationLatest(true);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        // 启动定位
        mlocationClient.startLocation();
    }

    private void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", UserUtils.getToken());
        Map<String, String> page = new HashMap<>();
        // Only page 1 with size 10 is requested, with empty filters, so markers come from that one
        // page.
        page.put("pageNum", String.valueOf(1));
        page.put("pageSize", String.valueOf(10));
        params.put("page", page);
        Map<String, Object> pam = new HashMap<>();
        pam.put("carNo", "");
        pam.put("carType", "");
        pam.put("createBy", "");
        pam.put("status", "");
        pam.put("approveStatus", "");
        params.put("params", pam);
        HttpManager.getInstance().post(mContext, "/api/car/myCarPage", params, new OnIResponseListener() {
            @Override
            public void onSucceed(String result) {
                // The list is replaced, not appended, so the click lookup only sees cars from this
                // reply.
                listBeans.clear();
                BaseBody body=new Gson().fromJson(result, new TypeToken<BaseBody<Cars>>() {
                }.getType());
                listBeans.addAll(body.getRows());
                for (Cars bean:listBeans){
                    // Markers are built from the same latitude and longitude values later used for
                    // exact matching in the click listener.
                    setMarker(new LatLng(bean.getCarLocation().getCurrentLatitude(),bean.getCarLocation().getCurrentLongitude()));
                }
                // The click listener is set only after data arrives, so marker taps are looked up
                // against a filled list.
                aMap.setOnMarkerClickListener(markerClickListener);
            }

            @Override
            public void onFailed(String failReason) {
                ToastUtil.showShort(failReason);
            }
        },false);
    }
    private void setMarker(LatLng latLng) {
        markerOptionsStart.position(latLng).draggable(false).icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_truck_map));
        aMap.addMarker(markerOptionsStart);
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mapView != null) {
            mapView.onDestroy();
        }
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        ToastUtil.showShort("dddddddddddd");
    }


    /**
     * Finds the first car whose stored coordinates exactly equal the marker's position. If two
     * cars share a position, the earlier one in the list is shown. Returning true marks the tap as
     * handled.
     */
    AMap.OnMarkerClickListener markerClickListener=new AMap.OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(Marker marker) {
            for (Cars bean:listBeans){
                if (bean.getCarLocation().getCurrentLatitude()!= marker.getPosition().latitude||
                        bean.getCarLocation().getCurrentLongitude()!= marker.getPosition().longitude){
                    continue;
                }

                String carNo=bean.getCarNo();
                InfoWindowAdapter infoWindowAdapter = new InfoWindowAdapter(getActivity(),carNo);
                //设置信息窗口显示
                infoWindowAdapter.getInfoContents(marker);
                // The adapter is set for this car's number before showInfoWindow, so the window
                // shows the tapped car.
                aMap.setInfoWindowAdapter(infoWindowAdapter);
                marker.showInfoWindow();

                layoutDes.setVisibility(View.VISIBLE);
                tvCarCode.setText(bean.getCarNo());
                tvCarType.setText(bean.getCarTypeCN());
                tvLong.setText(bean.getCarLengthCN());
                // Shown as "name/ID card", for the driver here and for the supercargo on the next
                // line.
                tvDriverName.setText(bean.getDriverName()+"/"+bean.getDriver().getIdCard());
                tvYacheName.setText(bean.getSupercargoName()+"/"+bean.getSupercargo().getIdCard());

                tvState.setText(bean.getStatusCN());
                // The idle and resting labels are shown in green. Any other status is shown in
                // red.
                if (bean.getStatusCN().equals("空闲") || bean.getStatusCN().equals("休息")) {
                    tvState.setTextColor(mContext.getResources().getColor(R.color.huozhu_green));
                } else {
                    tvState.setTextColor(mContext.getResources().getColor(R.color.red_color));
                }
                break;
            }
            return true;
        }
    };


    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // Error code 0 marks a successful fix. Other results leave the camera where it is.
            if (amapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                double geoLat = amapLocation.getLatitude();
                double geoLng = amapLocation.getLongitude();
                //定位成功回调信息，设置相关消息
                LatLng mylng = new LatLng(geoLat, geoLng);
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mylng,12));
            }
        }
    }
}
