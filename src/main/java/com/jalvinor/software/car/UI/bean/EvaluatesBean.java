/*
 * Holds one evaluation record as plain mutable state: each private field has a getter that returns
 * it unchanged and a setter that overwrites it, with no validation, conversion or derived values.
 * It implements Serializable, so an instance can be written with Java object serialization.
 * Several fields are typed Object, so writing succeeds only if every value stored in them at that
 * moment is itself serializable; otherwise a NotSerializableException is thrown.
 */
package com.jalvinor.software.car.UI.bean;

import java.io.Serializable;

public class EvaluatesBean implements Serializable{

    /**
     * Primitive int fields such as this one, waybillId, appraiserId, appraiserById and
     * evaluateLevel read as 0 until set, so 0 cannot be told apart from a value that was never
     * assigned.
     */
    private int id;
    /**
     * Typed Object rather than String, so the setter accepts any value and callers of getName must
     * check or cast the result; a value here that is not serializable breaks serialization of the
     * whole bean.
     */
    private Object name;
    private Object priceUnit;
    private Object qty;
    private Object weightUnit;
    private Object totalMoney;
    private Object appraiserName;
    private Object appraiserImage;
    private Object appraiserByName;
    private Object appraiserByImage;
    private int waybillId;
    private String billNo;
    /**
     * appraiserId and appraiserById are separate int fields, each set by its own setter; nothing
     * in this class links them to appraiserName, appraiserByName or the matching image fields.
     */
    private int appraiserId;
    private int appraiserById;
    private String content;
    private String evaluateType;
    private int evaluateLevel;
    private String createDate;
    /**
     * Each CN-suffixed String is stored independently of the like-named field above it (nameCN
     * beside name, evaluateTypeCN beside evaluateType, and so on); setting one never updates the
     * other, and both stay null until set.
     */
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

    public Object getName() {
        return name;
    }

    public void setName(Object name) {
        this.name = name;
    }

    public Object getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(Object priceUnit) {
        this.priceUnit = priceUnit;
    }

    public Object getQty() {
        return qty;
    }

    public void setQty(Object qty) {
        this.qty = qty;
    }

    public Object getWeightUnit() {
        return weightUnit;
    }

    public void setWeightUnit(Object weightUnit) {
        this.weightUnit = weightUnit;
    }

    public Object getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(Object totalMoney) {
        this.totalMoney = totalMoney;
    }

    public Object getAppraiserName() {
        return appraiserName;
    }

    public void setAppraiserName(Object appraiserName) {
        this.appraiserName = appraiserName;
    }

    public Object getAppraiserImage() {
        return appraiserImage;
    }

    public void setAppraiserImage(Object appraiserImage) {
        this.appraiserImage = appraiserImage;
    }

    public Object getAppraiserByName() {
        return appraiserByName;
    }

    public void setAppraiserByName(Object appraiserByName) {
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
