/*
 * Lets the user pick a place on an AMap map and returns it to the calling activity as a result. A
 * single location fix centres the map and starts a category search within 3000 m, and each
 * finished camera move searches again around the map centre; both kinds of search fill the nearby
 * list. Typing in the title field runs a keyword search in the last located city, while an empty
 * field copies the nearby list into the search list. Every search overwrites the shared query
 * field, and onPoiSearched keeps only results whose query equals it, so a newer search causes
 * earlier answers to be dropped. Focus on the field switches between the map view and the search
 * list, and tapping a row in either list returns that row's coordinates and region names and
 * closes the activity.
 */
package com.jalvinor.software.car.UI.activitys;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.adapter.LocationSelectListAdapter;
import com.jalvinor.software.car.UI.bean.LocationInfo;
import com.jalvinor.software.car.UI.view.ClearEditText;
import com.jalvinor.software.car.base.BaseActivity;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import la.xiong.androidquick.tool.LogUtils;

/**
 * The activity is itself the location, search, text, click and focus listener, so every callback
 * works directly on the fields below.
 */
public class SelectMapActivity extends BaseActivity implements AMapLocationListener, PoiSearch.OnPoiSearchListener, TextWatcher, View.OnClickListener, View.OnFocusChangeListener {

    MapView mapView;
    private AMap aMap;
    RelativeLayout rl_back;
    RelativeLayout rl_map;
    RelativeLayout rl_title;
    TextView tv_mapquxiao;
    ClearEditText tvTitle;
    RecyclerView rycMapList;
    RecyclerView ryc_mapsearchList;
    public AMapLocationClient mlocationClient = null;
    /**
     * Replaced by a new PoiSearch on every search, so only the latest one has this activity set as
     * its listener here.
     */
    private PoiSearch poiSearch;
    /**
     * Holds the most recent query; each search path overwrites it before starting, and
     * onPoiSearched compares every result against it.
     */
    private PoiSearch.Query query;

    /**
     * City of the last successful fix; it stays empty until a fix arrives, so a keyword search
     * typed before then passes an empty city.
     */
    String strCity = "";
    /**
     * POI category filter shared by every search, with the categories separated by "|".
     */
    String strStyle = "风景名胜|商务住宅|政府机构及社会团体|交通设施服务|道路附属设施|地名地址信息|高等院校";

    private LocationSelectListAdapter mAdapter;
    /**
     * Backs the nearby list; it is only cleared and refilled in place, never reassigned, because
     * mAdapter holds this same list object.
     */
    private List<LocationInfo> mList;
    private LocationSelectListAdapter mSearchAdapter;
    /**
     * Backs the search list; it is refilled by every accepted search result and by copying mList
     * when the field is emptied.
     */
    private List<LocationInfo> mSearchList;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_select_map;
    }

    /**
     * Left empty; all setup is done in onCreate after super.onCreate, where the views are looked
     * up by id.
     */
    @Override
    protected void initViewsAndEvents() {

    }


    /**
     * Set to true only when both the device and the target SDK are above 28; nothing in this class
     * reads it or needPermissions.
     */
    protected boolean needCheckBackLocation = false;
    // 需要进行检测的权限数组
    protected String[] needPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            BACK_LOCATION_PERMISSION
    };
    /**
     * As a static field it is initialized when the class loads, so it already holds its value when
     * the instance array above is built, even though it is declared later.
     */
    protected static String BACK_LOCATION_PERMISSION = Manifest.permission.ACCESS_BACKGROUND_LOCATION;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT > 28 && getApplicationContext().getApplicationInfo().targetSdkVersion > 28) {
            // 如果 API level 是大于28
            needPermissions = new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.READ_PHONE_STATE,
                    BACK_LOCATION_PERMISSION
            };
            // 需要检查后台定位权限
            needCheckBackLocation = true;
        }
        mapView = findViewById(R.id.map);
        // The map view gets the saved state here, before initView fetches the map from it.
        mapView.onCreate(savedInstanceState);// 此方法必须调用

        rl_back = findViewById(R.id.rl_back);
        rl_map = findViewById(R.id.rl_map);
        rl_title = findViewById(R.id.rl_title);
        tv_mapquxiao = findViewById(R.id.tv_mapquxiao);
        tvTitle = findViewById(R.id.tv_title);
        rycMapList = findViewById(R.id.ryc_mapList);
        ryc_mapsearchList = findViewById(R.id.ryc_mapsearchList);

        // initLocate requests the one-shot fix; initView then obtains aMap and creates the lists
        // and adapters that onLocationChanged and onPoiSearched write to.
        initLocate();
        initView();
    }

    public void initView() {
        // An existing map is reused, so a repeated call does not fetch it again.
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        setMapCustomStyleFile(SelectMapActivity.this);
        LinearLayoutManager levelLayoutManager = new LinearLayoutManager(SelectMapActivity.this);
        levelLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rycMapList.setLayoutManager(levelLayoutManager);


        LinearLayoutManager levelSearchLayoutManager = new LinearLayoutManager(SelectMapActivity.this);
        levelSearchLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ryc_mapsearchList.setLayoutManager(levelSearchLayoutManager);

        mList = new ArrayList<>();
        mSearchList = new ArrayList<>();
        // Each adapter is given the list object itself, so later clear and add calls on mList and
        // mSearchList show up after notifyDataSetChanged.
        mAdapter = new LocationSelectListAdapter(mList);
        mSearchAdapter = new LocationSelectListAdapter(mSearchList);
        rycMapList.setAdapter(mAdapter);
        ryc_mapsearchList.setAdapter(mSearchAdapter);


        initLocationStyle();

        tvTitle.addTextChangedListener(this);
        tvTitle.setOnFocusChangeListener(this);
        rl_back.setOnClickListener(this);
        tv_mapquxiao.setOnClickListener(this);
        // Choosing a nearby row reuses the launching intent as the result, puts the place under
        // "addData" (latitude, longitude, province, city, and the district from getQu under
        // "country"), returns RESULT_OK and closes.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = getIntent();
                Bundle bundle = new Bundle();
                bundle.putDouble("latitude", mAdapter.getItem(position).getLatitude());
                bundle.putDouble("longitude", mAdapter.getItem(position).getLonTitude());
                bundle.putString("province", mAdapter.getItem(position).getProvence());
                bundle.putString("city", mAdapter.getItem(position).getCity());
                bundle.putString("country", mAdapter.getItem(position).getQu());
                intent.putExtra("addData", bundle);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        // Returns the same keys as the nearby list, read from the tapped row of the search
        // adapter.
        mSearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = getIntent();
                Bundle bundle = new Bundle();
                bundle.putDouble("latitude", mSearchAdapter.getItem(position).getLatitude());
                bundle.putDouble("longitude", mSearchAdapter.getItem(position).getLonTitude());
                bundle.putString("province", mSearchAdapter.getItem(position).getProvence());
                bundle.putString("city", mSearchAdapter.getItem(position).getCity());
                bundle.putString("country", mSearchAdapter.getItem(position).getQu());
                intent.putExtra("addData", bundle);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

    }

    private void initLocate() {
        try {
            // If the client cannot be created, the method returns with mlocationClient still null
            // and no fix is requested; onDestroy checks for that null.
            mlocationClient = new AMapLocationClient(this);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        mlocationClient.setLocationListener(this);
        // 设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 只定位一次
        mLocationOption.setOnceLocation(true);
        mLocationOption.setOnceLocationLatest(true);
        mlocationClient.setLocationOption(mLocationOption);
        // Only one fix is requested; after a successful fix, onLocationChanged also stops the
        // client.
        mlocationClient.startLocation();
    }

    private void initLocationStyle() {
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.point6);
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(bitmapDescriptor);
        myLocationStyle.myLocationType(1);
        myLocationStyle.strokeColor(getResources().getColor(R.color.red_color));
        myLocationStyle.radiusFillColor(getResources().getColor(R.color.blue));
        mapView.getMap().setMyLocationStyle(myLocationStyle);
        mapView.getMap().setMyLocationEnabled(true);
        myLocationStyle.showMyLocation(true);
        // Each finished camera move starts a new nearby search around the current map centre.
        mapView.getMap().setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                getMapCenterPoint();
            }
        });

        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);//不显示缩放按钮
        uiSettings.setMyLocationButtonEnabled(true);

    }

    /**
     * 读取assets目录下的地图样式文件
     */
    private void setMapCustomStyleFile(Context context) {
        String styleName = "style_new.data";
        InputStream inputStream = null;
        try {
            inputStream = context.getAssets().open(styleName);
            byte[] b = new byte[inputStream.available()];
            inputStream.read(b);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The stream is null when open failed, so only an opened stream is closed; a failure
            // to close is only logged.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both the map view and the location client are released; the client is null if initLocate
        // could not create it.
        mapView.onDestroy();
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // Only error code 0 counts as success; any other code is logged and no search is
            // started.
            if (aMapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                aMapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                double lat = aMapLocation.getLatitude();//获取纬度
                double lon = aMapLocation.getLongitude();//获取经度
                LatLng latLng = new LatLng(lat, lon);
                // Centres the map on the fix at zoom level 16.
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16.0F));

                aMapLocation.getAccuracy();//获取精度信息
                // Stored so that later keyword searches in doSearchQuery stay within this city.
                strCity = aMapLocation.getCity();
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//定位时间
                df.format(new Date(aMapLocation.getTime()));
                // The keyword is empty, so onPoiSearched treats the result as a nearby search and
                // refills mList; the area is then narrowed to a 3000 m circle around the fix.
                query = new PoiSearch.Query("", strStyle, aMapLocation.getCity());
                query.setPageSize(20);// 设置每页最多返回多少条poiitem

                try {
                    poiSearch = new PoiSearch(this, query);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(lat, lon), 3000));
                poiSearch.setOnPoiSearchListener(this);
                poiSearch.searchPOIAsyn();
                // The search is already running when the client stops, so stopping does not cancel
                // it.
                mlocationClient.stopLocation();
                LogUtils.e("定位成功");
            } else {
                //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息，详见错误码表。
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }

        }
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // Only result code 1000 is processed; any other code leaves both lists unchanged.
        if (i == 1000) {
            if (poiResult != null && poiResult.getQuery() != null) {// 搜索poi的结果
                // A result whose query differs from the current one belongs to a search that has
                // since been overwritten and is ignored. For example, typing "ab" starts a search
                // for "a" and then one for "ab"; if the "a" result arrives last, it no longer
                // equals query and is dropped.
                if (poiResult.getQuery().equals(query)) {// 是否是同一条
                    query = poiResult.getQuery();
                    List<PoiItem> poiItems = poiResult.getPois();// 取得第一页的poiitem数据，页数从数字0开始
                    // The search list is cleared and refilled from every accepted result; the
                    // nearby list only from nearby (keyword-less) searches, so a typed search
                    // leaves what it shows.
                    boolean nearby = TextUtils.isEmpty(query.getQueryString());
                    if (mSearchList != null) {
                        mSearchList.clear();
                    }
                    if (mList != null && nearby) {
                        mList.clear();
                    }
                    // Each POI becomes one LocationInfo; during a nearby search the same object is
                    // added to both lists.
                    for (PoiItem item : poiItems) {
                        LocationInfo bean = new LocationInfo();
                        bean.setAddress(item.getSnippet());//子title
                        bean.setName(item.getTitle());
                        bean.setProvence(item.getProvinceName());
                        bean.setCity(item.getCityName());
                        bean.setQu(item.getAdName());
                        LatLonPoint point = item.getLatLonPoint();
                        bean.setLatitude(point.getLatitude());
                        bean.setLonTitude(point.getLongitude());
                        if (nearby) {
                            mList.add(bean);
                        }
                        mSearchList.add(bean);
                    }
                    LogUtils.e("pois"+poiItems.size());
                    LogUtils.e("mList"+mList.size());
                    LogUtils.e("mSearchList"+mSearchList.size());
                    // Both adapters are refreshed, because either list may have been cleared
                    // above.
                    mAdapter.notifyDataSetChanged();
                    mSearchAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    private String getResearchResult() {
        // Trimmed, so a field containing only spaces counts as empty.
        return tvTitle.getText().toString().trim();
    }

    /**
     * EditText 输入文字监听
     *
     * @param s
     * @param start
     * @param before
     * @param count
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * EditText 输入文字监听
     *
     * @param s
     * @param start
     * @param count
     * @param after
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * EditText 输入文字监听
     *
     * @param s
     */
    @Override
    public void afterTextChanged(Editable s) {
        // An empty field copies the nearby list into the search list at once. Otherwise each edit
        // starts a keyword search, and the search list changes only when its result arrives, so
        // the notify below has a visible effect only in the empty case.
        if (TextUtils.isEmpty(getResearchResult())) {
            mSearchList.clear();
            mSearchList.addAll(mList);
        } else {
            doSearchQuery(getResearchResult());
        }
        mSearchAdapter.notifyDataSetChanged();
    }

    private void doSearchQuery(String s) {
        // Searches by keyword in strCity with no distance bound, asking for the first page (0) of
        // up to 20 results.
        query = new PoiSearch.Query(s, strStyle, strCity);
        query.setPageSize(20);// 设置每页最多返回多少条poiitem
        query.setPageNum(0);

        try {
            poiSearch = new PoiSearch(this, query);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }


    /**
     * 获取地图上的中心的经纬度
     *
     * @return
     */
    public LatLng getMapCenterPoint() {
        // The centre is half the view's width and height added to its X and Y. For example, left
        // 0, right 1080, top 0, bottom 1600 at X=0, Y=0 gives (540, 800); integer division drops
        // the half pixel for odd sizes.
        int left = mapView.getLeft();
        int top = mapView.getTop();
        int right = mapView.getRight();
        int bottom = mapView.getBottom();
        // 获得地图中心在屏幕上的位置
        int x = (int) (mapView.getX() + (right - left) / 2);
        int y = (int) (mapView.getY() + (bottom - top) / 2);
        // Converts the centre pixel into map coordinates.
        LatLng point = aMap.getProjection().fromScreenLocation(new Point(x, y));
        // The city is empty and the keyword is empty, so the area comes only from the 3000 m
        // circle below and the result refills the nearby list.
        query = new PoiSearch.Query("", strStyle, "");
        query.setPageSize(20);// 设置每页最多返回多少条poiitem
        try {
            poiSearch = new PoiSearch(this, query);
        } catch (Exception e) {
            e.printStackTrace();
            // The centre is still returned when the search cannot start; the camera listener
            // ignores the returned value.
            return point;
        }
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(point.latitude, point.longitude), 3000));
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
        return point;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_back) {
            finish();
        } else if (id == R.id.tv_mapquxiao) {
            // Clearing the text runs afterTextChanged, which copies the nearby list back into the
            // search list before the views return to map mode.
            tvTitle.setText("");
            tvTitle.clearFocus();
            tv_mapquxiao.setVisibility(View.GONE);
            rl_map.setVisibility(View.VISIBLE);
            rycMapList.setVisibility(View.VISIBLE);
            ryc_mapsearchList.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus enters search mode: the cancel button appears, the map and the nearby list
        // are hidden, and the search list is shown. Losing focus reverses this.
        if (hasFocus) {
            tv_mapquxiao.setVisibility(View.VISIBLE);
            rl_map.setVisibility(View.GONE);
            rycMapList.setVisibility(View.GONE);
            ryc_mapsearchList.setVisibility(View.VISIBLE);

        } else {
            tv_mapquxiao.setVisibility(View.GONE);
            rl_map.setVisibility(View.VISIBLE);
            rycMapList.setVisibility(View.VISIBLE);
            ryc_mapsearchList.setVisibility(View.GONE);
        }
    }


}
