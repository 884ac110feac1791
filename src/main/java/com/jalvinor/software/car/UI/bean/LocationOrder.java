/*
 * Read-only record of one waybill car for locating: every field is a string with a getter only, so
 * no method here changes a value after it is filled.
 */
package com.jalvinor.software.car.UI.bean;

/**
 * A waybill car that can be located: its waybill item, driver, car and route.
 */
public class LocationOrder {
    private String id;
    private String waybillId;
    private String carNo;
    private String driverName;
    /**
     * driverLogo is kept as a plain string; nothing here loads or checks it.
     */
    private String driverLogo;
    private String startProvince;
    private String startCity;
    private String endProvince;
    private String endCity;

    public String getId() {
        return id;
    }

    public String getWaybillId() {
        return waybillId;
    }

    public String getCarNo() {
        return carNo;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverLogo() {
        return driverLogo;
    }

    public String getStartProvince() {
        return startProvince;
    }

    public String getStartCity() {
        return startCity;
    }

    public String getEndProvince() {
        return endProvince;
    }

    public String getEndCity() {
        return endCity;
    }
}
