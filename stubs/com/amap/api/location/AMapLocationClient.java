// Stand-in for the AMap SDK's location client: reports the device's newest last known fix from LocationManager (GPS and network), with its address from Geocoder, on the main looper; no AMap service is asked.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class AMapLocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable locate = this::locate;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
        this.context = context;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    /** The first fix comes from the main looper, then one every interval until stopped, unless one-shot. */
    public void startLocation() {
        handler.removeCallbacks(locate);
        handler.post(locate);
    }

    public void stopLocation() {
        handler.removeCallbacks(locate);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void locate() {
        if (!option.onceLocation) {
            handler.postDelayed(locate, option.interval);
        }
        AMapLocation fix = readFix();
        if (fix.getErrorCode() != 0 || !option.needAddress) {
            report(fix);
            return;
        }
        new Geocoder(context).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1, new Geocoder.GeocodeListener() {
            @Override
            public void onGeocode(List<Address> addresses) {
                if (!addresses.isEmpty()) {
                    fix.setAddress(addresses.get(0));
                }
                handler.post(() -> report(fix));
            }

            @Override
            public void onError(String message) {
                handler.post(() -> report(fix));
            }
        });
    }

    private AMapLocation readFix() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        try {
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                Location fix = manager.getLastKnownLocation(provider);
                // With gpsFirst set, a GPS fix is never replaced by the network one, however old
                // it is; without it the newer fix wins and a tie keeps GPS. The SDK's GPS-first
                // option instead waits for a fresh satellite fix.
                if (fix != null && (best == null || !option.gpsFirst && fix.getTime() > best.getTime())) {
                    best = fix;
                }
            }
        } catch (SecurityException e) {
            return new AMapLocation(12, "缺少定位权限");
        }
        return best == null ? new AMapLocation(13, "定位失败，没有可用的定位信息") : new AMapLocation(best);
    }

    private void report(AMapLocation fix) {
        if (listener != null) {
            listener.onLocationChanged(fix);
        }
    }
}
