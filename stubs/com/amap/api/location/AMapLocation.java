// Stand-in for the AMap SDK's location result: an android.location.Location with an error code (0 = success) and the address Geocoder gave ("" where unknown).
package com.amap.api.location;

import android.location.Address;
import android.location.Location;
import android.location.LocationManager;

import java.util.Objects;

public class AMapLocation extends Location {
    private int errorCode;
    private String errorInfo = "success";
    private String province = "", city = "", district = "", address = "";

    AMapLocation(Location fix) {
        super(fix);
    }

    AMapLocation(int errorCode, String errorInfo) {
        super("lbs");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    void setAddress(Address found) {
        province = Objects.toString(found.getAdminArea(), "");
        city = Objects.toString(found.getLocality(), "");
        district = Objects.toString(found.getSubLocality(), "");
        address = found.getMaxAddressLineIndex() >= 0 ? found.getAddressLine(0) : "";
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    /** 1 for a satellite fix, 5 for a network one, 0 when there is none. */
    public int getLocationType() {
        return errorCode != 0 ? 0 : LocationManager.GPS_PROVIDER.equals(getProvider()) ? 1 : 5;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }
}
