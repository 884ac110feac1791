/*
 * Groups several counts and an amount, plus a CarOwner record, with plain getters and setters and
 * no logic. Every count and the amount are Strings, so arithmetic or formatting needs parsing by
 * the caller, and each field is null until set.
 */
package com.jalvinor.software.car.UI.bean;

public class MeCount {
    private String focusPersonCount;//关注人数
    private String focusLineCount;//关注线路
    private String carCount;//认证车数
    private String amount;//金额
    private String waybillCarCount;//运单用车数
    private String oftenAdrCount;//常用地址数
    /**
     * Holds a reference to a CarOwner object; getCarOwner returns that same object, so changes
     * made through it are seen here.
     */
    private CarOwner carOwner;//车主认证

    public String getOftenAdrCount() {
        return oftenAdrCount;
    }

    public void setOftenAdrCount(String oftenAdrCount) {
        this.oftenAdrCount = oftenAdrCount;
    }

    public CarOwner getCarOwner() {
        return carOwner;
    }

    public void setCarOwner(CarOwner carOwner) {
        this.carOwner = carOwner;
    }

    public String getWaybillCarCount() {
        return waybillCarCount;
    }

    public void setWaybillCarCount(String waybillCarCount) {
        this.waybillCarCount = waybillCarCount;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getFocusPersonCount() {
        return focusPersonCount;
    }

    public void setFocusPersonCount(String focusPersonCount) {
        this.focusPersonCount = focusPersonCount;
    }

    public String getFocusLineCount() {
        return focusLineCount;
    }

    public void setFocusLineCount(String focusLineCount) {
        this.focusLineCount = focusLineCount;
    }

    public String getCarCount() {
        return carCount;
    }

    public void setCarCount(String carCount) {
        this.carCount = carCount;
    }
}
