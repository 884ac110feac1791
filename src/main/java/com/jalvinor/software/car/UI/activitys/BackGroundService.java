/*
 * Runs a foreground location service that reports the device position to the server at a fixed
 * interval. onCreate calls service, which on Android O and above posts an ongoing notification,
 * enters the foreground and starts a high-accuracy AMap location client with LocationListener
 * attached; below Android O neither step runs and no location is requested. Each successful fix is
 * uploaded with the stored token to the car location endpoint, and onDestroy stops and releases
 * the client. Bound callers reach the service instance through MyBinder.
 */
package com.jalvinor.software.car.UI.activitys;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.jalvinor.software.car.Http.HttpManager;
import com.jalvinor.software.car.Http.OnIResponseListener;
import com.jalvinor.software.car.Utils.NotificationUtils;
import com.jalvinor.software.car.Utils.UserUtils;
import com.jalvinor.software.car.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import la.xiong.androidquick.tool.LogUtils;

public class BackGroundService extends Service {

    private AMapLocationClient client;
    private LocationCallback mLocationCallback;
    private MediaPlayer bgmediaPlayer;
    private Notification notification;
    private NotificationUtils mNotificationUtils;


    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * Created with the service, so onBind always returns the same binder for every client.
     */
    private MyBinder binder = new MyBinder();

    public class MyBinder extends Binder {
        public BackGroundService getService() {
            return BackGroundService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        service();
        LogUtils.iTag("Amap", "onCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.iTag("Amap", "onDestroy");
        if (client != null) {
            client.stopLocation();//停止定位
            client.onDestroy();//销毁定位客户端
            client = null;

        }

    }

    public void setLocationCallback(LocationCallback callback) {
        this.mLocationCallback = callback;
    }

    public interface LocationCallback {
        void onLocation(Location location);
    }

    private void service() {
        LogUtils.iTag("Amap", "service");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mNotificationUtils = new NotificationUtils(this);
            Intent nfIntent = new Intent(this, BaseActivity.class); //点击后跳转的界面，可以设置跳转数据

            // FLAG_CANCEL_CURRENT cancels any earlier pending intent with request code 3 for this
            // target, so tapping the notification uses the intent built here.
            PendingIntent contentIntent = PendingIntent.getActivity(this, 3, nfIntent, PendingIntent.FLAG_CANCEL_CURRENT);

            notification = mNotificationUtils.getAndroidChannelNotification
                    ("爱拉油定位", "司机位置持续中...", contentIntent)
                    .build();
            // The service enters the foreground before the location client starts, so it already
            // runs as a foreground service when updates begin.
            startForeground(1, notification);
            initGdlocation(new LocationListener(), notification);
        }
    }

    /**
     * 高德定位
     */
    public void initGdlocation(AMapLocationListener aMapLocationListener, Notification notification) {
        // The client is created once and reused; if construction throws, the trace is printed and
        // the method returns with client still null, so no location starts and a later call tries
        // to create it again.
        if (client == null) {
            try {
                client = new AMapLocationClient(this);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }

        //设置定位监听
        client.setLocationListener(aMapLocationListener);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        option.setInterval(1000 * 60 * 5);
        //设置是否返回地址信息
        option.setNeedAddress(true);
        option.setMockEnable(true);
        // Continuous mode rather than a single fix, with the location cache turned off.
        option.setOnceLocation(false);
        option.setLocationCacheEnable(false);
        option.setGpsFirst(false);
        option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Sport);
        // 设置定位参数
        client.setLocationOption(option);
        // Stopping before starting restarts the client, so calling this method again resumes
        // updates with the new option and listener.
        client.stopLocation();
        client.startLocation();
    }

    private class LocationListener implements AMapLocationListener {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // Only fixes with error code 0 are uploaded; a failure is logged with its code and
            // info, and a null result is ignored.
            if (null != amapLocation) {
                if (amapLocation.getErrorCode() == 0) {
                    String province = amapLocation.getProvince();
                    String city = amapLocation.getCity();
                    String county = amapLocation.getDistrict();
                    double longitude = amapLocation.getLongitude();
                    double latitude = amapLocation.getLatitude();
                    String address = amapLocation.getAddress();
                    uploadLocation(longitude, latitude, province, city, county, address);
                    LogUtils.iTag("Amap", JSON.toJSONString(amapLocation));
                } else {
                    Log.e("AmapError", "location Error, ErrCode:" + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                }
            }
        }
    }


    /**
     * 定位信息上传接口
     */
    private void uploadLocation(double longitude, double latitude, String province, String city, String county, String address) {
        // Body shape {token, params: {currentLongitude, currentLatitude, province, city,
        // currentAddress, county}}, with the token read from UserUtils at send time; both
        // callbacks are empty, so the response is not inspected.
        Map<String, Object> requestBody = new HashMap<>();
        Map<String, Object> params = new HashMap<>();
        params.put("currentLongitude", longitude);
        params.put("currentLatitude", latitude);
        params.put("province", province);
        params.put("city", city);
        params.put("currentAddress", address);
        params.put("county", county);
        requestBody.put("token", UserUtils.getToken());
        requestBody.put("params", params);
        HttpManager.getInstance().post(this, "/api/carLocation/add",
                requestBody, new OnIResponseListener() {
                    @Override
                    public void onSucceed(String data) {

                    }

                    @Override
                    public void onFailed(String desc) {

                    }
                }, true);
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed; onCreate then
        // runs again and restarts the notification and location client.
        return START_STICKY;
    }

}
