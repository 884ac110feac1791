/*
 * Holds one evaluation record tied to a waybill, with goods, quantity, money and text fields plus
 * two sets of person fields: the appraiser ones and the appraiserBy ones. Setters store values as
 * given, and only getAppraiserImage changes anything on the way out, by adding
 * ApiConstants.IMG_URL in front at read time. Because the class implements Serializable, the whole
 * object can be written with Java serialization, so every field value it holds must itself be
 * serializable.
 */
package com.jalvinor.software.car.UI.bean;

import com.jalvinor.software.car.Http.ApiConstants;

import java.io.Serializable;

/**
 * 我的评论，车源评论，货源评论    实体类
 */

public class CheYuanPinLunListBean implements Serializable {

    /**
     * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing
     * or retyping a field changes that value, and copies serialized earlier can then no longer be
     * read.
     */
    private int id;
    private String name;
    /**
     * Typed Object, so the setter keeps any value unconverted. For serialization to succeed it
     * must be a Serializable value or null; otherwise writeObject throws NotSerializableException.
     */
    private Object priceUnit;
    /**
     * Primitive, so an instance whose setter was never called reads 0 rather than null.
     */
    private int qty;
    private String weightUnit;
    /**
     * A double, so amounts are binary floating point: 0.1 + 0.2 sums to 0.30000000000000004. This
     * matters wherever totals are added up or compared exactly.
     */
    private double totalMoney;
    private String appraiserName;
    private String appraiserImage;
    private String appraiserByName;
    /**
     * Unlike appraiserImage, this value gets no URL prefix in its getter and is returned exactly
     * as stored.
     */
    private Object appraiserByImage;
    private int waybillId;
    private String billNo;
    private int appraiserId;
    private int appraiserById;
    private String content;
    private String evaluateType;
    private int evaluateLevel;
    private String createDate;
    private String nameCN;
    private String evaluateTypeCN;
    private String weightUnitCN;
    private String priceUnitCN;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(Object priceUnit) {
        this.priceUnit = priceUnit;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public String getWeightUnit() {
        return weightUnit;
    }

    public void setWeightUnit(String weightUnit) {
        this.weightUnit = weightUnit;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getAppraiserName() {
        return appraiserName;
    }

    public void setAppraiserName(String appraiserName) {
        this.appraiserName = appraiserName;
    }

    /**
     * Builds the full address on every call by joining ApiConstants.IMG_URL and the stored path,
     * so a stored "a.jpg" comes back as IMG_URL followed by "a.jpg". If nothing was set, Java
     * string concatenation appends the text "null" rather than returning null.
     */
    public String getAppraiserImage() {
        return ApiConstants.IMG_URL + appraiserImage;
    }

    /**
     * Stores the value as given. Passing in a result of getAppraiserImage makes the next get add
     * IMG_URL a second time.
     */
    public void setAppraiserImage(String appraiserImage) {
        this.appraiserImage = appraiserImage;
    }

    public String getAppraiserByName() {
        return appraiserByName;
    }

    public void setAppraiserByName(String appraiserByName) {
        this.appraiserByName = appraiserByName;
    }

    public Object getAppraiserByImage() {
        return appraiserByImage;
    }

    public void setAppraiserByImage(Object appraiserByImage) {
        this.appraiserByImage = appraiserByImage;
    }

    public int getWaybillId() {
        return waybillId;
    }

    public void setWaybillId(int waybillId) {
        this.waybillId = waybillId;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public int getAppraiserId() {
        return appraiserId;
    }

    public void setAppraiserId(int appraiserId) {
        this.appraiserId = appraiserId;
    }

    public int getAppraiserById() {
        return appraiserById;
    }

    public void setAppraiserById(int appraiserById) {
        this.appraiserById = appraiserById;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getEvaluateType() {
        return evaluateType;
    }

    public void setEvaluateType(String evaluateType) {
        this.evaluateType = evaluateType;
    }

    /**
     * Primitive int, so a level that was never set reads as 0.
     */
    public int getEvaluateLevel() {
        return evaluateLevel;
    }

    public void setEvaluateLevel(int evaluateLevel) {
        this.evaluateLevel = evaluateLevel;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getNameCN() {
        return nameCN;
    }

    public void setNameCN(String nameCN) {
        this.nameCN = nameCN;
    }

    public String getEvaluateTypeCN() {
        return evaluateTypeCN;
    }

    public void setEvaluateTypeCN(String evaluateTypeCN) {
        this.evaluateTypeCN = evaluateTypeCN;
    }

    public String getWeightUnitCN() {
        return weightUnitCN;
    }

    public void setWeightUnitCN(String weightUnitCN) {
        this.weightUnitCN = weightUnitCN;
    }

    public String getPriceUnitCN() {
        return priceUnitCN;
    }

    public void setPriceUnitCN(String priceUnitCN) {
        this.priceUnitCN = priceUnitCN;
    }
}
