/*
 * Read-only route record: an int id plus begin and end city and county strings, each with only a
 * getter.
 */
package com.jalvinor.software.car.UI.bean;

/**
 * A followed route.
 */
public class LuxianBean {
    /**
     * id is an int, so an absent value reads as 0.
     */
    private int id;
    private String beginCity;
    private String beginCounty;
    private String endCity;
    private String endCounty;

    public int getId() {
        return id;
    }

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
