/*
 * Holds one record of strings, ints, a Cargo and a list of CargoMatterInfos, built empty and
 * filled through setters. Nothing here computes or checks values. Amounts and prices are kept as
 * strings, so any arithmetic or formatting happens in the caller. Paired fields such as status and
 * statusCN, or unit and unitCN, are stored separately, and nothing here keeps them in step.
 */
package com.jalvinor.software.car.UI.bean;

import java.util.List;

public class BaojiaBean {

    /**
     * Kept as text, so a value like 12.50 is neither parsed nor validated here.
     */
    private String totalAmount;
    private String createDate;
    private String statusCN;
    private String carOwnerName;
    private String cargoOwnerName;
    private String matterPrice;
    private String status;
    /**
     * Int fields default to 0 until set, while the String, Cargo and list fields default to null.
     */
    private int id;
    private Cargo cargo;
    private int cargoOwnerId;
    private int cargoId;
    private String unit;
    private int carOwnnerId;
    private String unitCN;
    private int createBy;
    private String unitPrice;
    private List<CargoMatterInfos> cargoMatterInfos;

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by this bean. It is
     * null if the list was never set.
     */
    public List<CargoMatterInfos> getCargoMatterInfos() {
        return cargoMatterInfos;
    }

    public void setCargoMatterInfos(List<CargoMatterInfos> cargoMatterInfos) {
        this.cargoMatterInfos = cargoMatterInfos;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getStatusCN() {
        return statusCN;
    }

    public void setStatusCN(String statusCN) {
        this.statusCN = statusCN;
    }

    public String getCarOwnerName() {
        return carOwnerName;
    }

    public void setCarOwnerName(String carOwnerName) {
        this.carOwnerName = carOwnerName;
    }

    public String getCargoOwnerName() {
        return cargoOwnerName;
    }

    public void setCargoOwnerName(String cargoOwnerName) {
        this.cargoOwnerName = cargoOwnerName;
    }

    public String getMatterPrice() {
        return matterPrice;
    }

    public void setMatterPrice(String matterPrice) {
        this.matterPrice = matterPrice;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Cargo getCargo() {
        return cargo;
    }

    public void setCargo(Cargo cargo) {
        this.cargo = cargo;
    }

    public int getCargoOwnerId() {
        return cargoOwnerId;
    }

    public void setCargoOwnerId(int cargoOwnerId) {
        this.cargoOwnerId = cargoOwnerId;
    }

    public int getCargoId() {
        return cargoId;
    }

    public void setCargoId(int cargoId) {
        this.cargoId = cargoId;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * The spelling carOwnnerId is shared by the field, the getter and the setter, so they form one
     * matching property. Renaming only one of them breaks the pair.
     */
    public int getCarOwnnerId() {
        return carOwnnerId;
    }

    public void setCarOwnnerId(int carOwnnerId) {
        this.carOwnnerId = carOwnnerId;
    }

    public String getUnitCN() {
        return unitCN;
    }

    public void setUnitCN(String unitCN) {
        this.unitCN = unitCN;
    }

    public int getCreateBy() {
        return createBy;
    }

    public void setCreateBy(int createBy) {
        this.createBy = createBy;
    }

    /**
     * Like totalAmount and matterPrice, this is stored as text with no link between them. For
     * example, unitPrice is never multiplied into totalAmount here.
     */
    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }
}
