/*
 * Carries the same evaluation fields as CheYuanPinLunListBean but holds every one of them,
 * identifiers, counts and amounts included, as a String. Each getter returns exactly what its
 * setter stored, with no conversion and no URL prefix, and any field left unset reads null. The
 * class implements neither Serializable nor Parcelable.
 */
package com.jalvinor.software.car.UI.bean;

public class CommentBean {

    /**
     * Kept as text, so a numeric comparison needs parsing first, and Integer.parseInt on null
     * throws NumberFormatException. Equality checks must use equals, and "07" and "7" compare
     * unequal as strings.
     */
    private String id;
    private String name;
    private String priceUnit;
    private String qty;
    private String weightUnit;
    /**
     * The amount stays as the exact text received: "12.50" keeps its trailing zero, which a double
     * would drop when printed as 12.5.
     */
    private String totalMoney;
    private String appraiserName;
    /**
     * Returned unchanged by getAppraiserImage, whereas CheYuanPinLunListBean adds
     * ApiConstants.IMG_URL in front. Copying a value between the two beans therefore changes
     * whether the prefix is present.
     */
    private String appraiserImage;
    private String appraiserByName;
    private String appraiserByImage;
    private String waybillId;
    private String billNo;
    private String appraiserId;
    private String appraiserById;
    private String content;
    private String evaluateType;
    /**
     * A level such as "5" arrives as text, so any code that counts or compares it must parse it
     * and handle the null case when it was never set.
     */
    private String evaluateLevel;
    private String createDate;
    private String nameCN;
    private String evaluateTypeCN;
    private String weightUnitCN;
    private String priceUnitCN;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getWeightUnit() {
        return weightUnit;
    }

    public void setWeightUnit(String weightUnit) {
        this.weightUnit = weightUnit;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getAppraiserName() {
        return appraiserName;
    }

    public void setAppraiserName(String appraiserName) {
        this.appraiserName = appraiserName;
    }

    public String getAppraiserImage() {
        return appraiserImage;
    }

    public void setAppraiserImage(String appraiserImage) {
        this.appraiserImage = appraiserImage;
    }

    public String getAppraiserByName() {
        return appraiserByName;
    }

    public void setAppraiserByName(String appraiserByName) {
        this.appraiserByName = appraiserByName;
    }

    public String getAppraiserByImage() {
        return appraiserByImage;
    }

    public void setAppraiserByImage(String appraiserByImage) {
        this.appraiserByImage = appraiserByImage;
    }

    public String getWaybillId() {
        return waybillId;
    }

    public void setWaybillId(String waybillId) {
        this.waybillId = waybillId;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getAppraiserId() {
        return appraiserId;
    }

    public void setAppraiserId(String appraiserId) {
        this.appraiserId = appraiserId;
    }

    public String getAppraiserById() {
        return appraiserById;
    }

    public void setAppraiserById(String appraiserById) {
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

    public String getEvaluateLevel() {
        return evaluateLevel;
    }

    public void setEvaluateLevel(String evaluateLevel) {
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
