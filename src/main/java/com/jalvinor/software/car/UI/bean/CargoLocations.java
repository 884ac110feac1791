/*
 * Holds one place of a cargo notice as a Serializable, so it can sit inside the place lists that
 * Cargo puts into a Parcel. Only endCity, endCounty and endDate have setters; every other field is
 * read-only once filled.
 */
package com.jalvinor.software.car.UI.bean;

import java.io.Serializable;

/**
 * A loading or unloading place of a cargo notice. The end* fields are filled in by the app
 * when an unloading place is merged into its loading place.
 */
public class CargoLocations implements Serializable {
    private String id;
    private String type;
    private String name;
    private String province;
    private String city;
    private String county;
    private String addressDetail;
    private String loadDate;
    /**
     * qty is kept as text; this class does no numeric check on it.
     */
    private String qty;
    /**
     * The three end fields stay null until their setters run.
     */
    private String endCity;
    private String endCounty;
    private String endDate;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public String getLoadDate() {
        return loadDate;
    }

    public String getQty() {
        return qty;
    }

    public String getEndCity() {
        return endCity;
    }

    public void setEndCity(String endCity) {
        this.endCity = endCity;
    }

    public String getEndCounty() {
        return endCounty;
    }

    public void setEndCounty(String endCounty) {
        this.endCounty = endCounty;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
