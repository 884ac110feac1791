package com.jalvinor.software.car.UI.bean;

/**
 * Holds endId, startId and price as plain strings, each null until set. No checks or conversions
 * are done, so the price stays text.
 */
public class CargoMatterData {

    private String endId;
    private String price;
    private String startId;

    public String getEndId() {
        return endId;
    }

    public void setEndId(String endId) {
        this.endId = endId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getStartId() {
        return startId;
    }

    public void setStartId(String startId) {
        this.startId = startId;
    }
}
