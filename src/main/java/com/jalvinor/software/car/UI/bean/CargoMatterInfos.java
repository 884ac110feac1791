package com.jalvinor.software.car.UI.bean;

/**
 * One cargo item of a quote: what, how much, at what price, from where to where.
 */
public class CargoMatterInfos {
    private String name;
    private String qty;
    private String price;
    private String startCity;
    private String endCity;

    public String getName() {
        return name;
    }

    public String getQty() {
        return qty;
    }

    public String getPrice() {
        return price;
    }

    public String getStartCity() {
        return startCity;
    }

    public void setStartCity(String startCity) {
        this.startCity = startCity;
    }

    public String getEndCity() {
        return endCity;
    }

    public void setEndCity(String endCity) {
        this.endCity = endCity;
    }
}
