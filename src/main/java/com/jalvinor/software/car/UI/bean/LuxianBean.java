package com.jalvinor.software.car.UI.bean;

/**
 * A followed route.
 */
public class LuxianBean {
    private String beginCity;
    private String beginCounty;
    private String endCity;
    private String endCounty;

    public String getBeginCity() {
        return beginCity;
    }

    public String getBeginCounty() {
        return beginCounty;
    }

    public String getEndCity() {
        return endCity;
    }

    public String getEndCounty() {
        return endCounty;
    }
}
