/*
 * Holds one waybill as a flat set of fields: ids, names, money amounts, payment, bill and status
 * codes with their CN-suffixed counterparts, and two nested objects, a Cargo and a
 * MyWaybillDetail. Every accessor returns or stores its field unchanged. Nothing here keeps
 * related fields consistent with each other, such as cargoId with cargo or the money fields among
 * themselves. Unlike DriverOrderBean, it implements neither Parcelable nor Serializable.
 */
package com.jalvinor.software.car.UI.bean;

/**
 * No constructor is declared, so Java supplies a public no-argument one, and each field starts at
 * null, 0 or false until its setter runs.
 */
public class DriverWaybillBean {

    /**
     * Primitive int, like cargoId, cargoOwnnerId, carOwnnerId, createBy and qty, so an unset value
     * reads 0 and cannot be told apart from a real 0.
     */
    private int id;
    /**
     * Held as one String, as are waybillDetails, evaluates and proofImgs, so any inner structure
     * is left to callers to take apart.
     */
    private String otherWaybillDetails;
    /**
     * A nested object, in contrast to the String-typed otherWaybillDetails and waybillDetails
     * beside it.
     */
    private MyWaybillDetail myWaybillDetail;
    private String agentCollectOrder;
    private String agentPayOrder;
    /**
     * Kept as text, so arithmetic on it needs parsing first, and it is null when unset.
     */
    private String levelAVG;
    /**
     * A String rather than a boolean, so checks must compare text with equals, and an unset value
     * is null, not false.
     */
    private String isEvaluate;
    private String name;
    private String priceUnit;
    private String billNo;
    /**
     * Stored independently of cargo and cargoName, so setting one of them does not update the
     * others.
     */
    private int cargoId;
    private String cargoName;
    private Cargo cargo;
    private int cargoOwnnerId;
    private String cargoOwnerName;
    private int carOwnnerId;
    private int createBy;
    private String carOwnerName;
    /**
     * The accessors keep this exact spelling, getAdvanceMoeny and setAdvanceMoeny, just as
     * cargoOwnnerId and carOwnnerId keep theirs.
     */
    private String advanceMoeny;
    private String finalMoney;
    /**
     * advanceMoeny, finalMoney and totalMoney are three separate Strings. Nothing here derives one
     * from the others or checks how they add up.
     */
    private String totalMoney;
    private String payType;
    private String payTypeCN;
    private String payWay;
    private String payWayCN;
    private String remark;
    /**
     * An int, so only whole quantities can be stored, while the unit beside it is text.
     */
    private int qty;
    private String weightUnit;
    private String weightUnitCN;
    private String billType;
    private String billTypeCN;
    private String proofImgs;
    private String status;
    private String statusCN;
    /**
     * createDate and createDateCN are independent strings, so setting one leaves the other as it
     * was.
     */
    private String createDate;
    private String waybillDetails;
    private String evaluates;
    private String priceUnitCN;
    private String nameCN;
    private String createDateCN;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOtherWaybillDetails() {
        return otherWaybillDetails;
    }

    public void setOtherWaybillDetails(String otherWaybillDetails) {
        this.otherWaybillDetails = otherWaybillDetails;
    }

    public MyWaybillDetail getMyWaybillDetail() {
        return myWaybillDetail;
    }

    public void setMyWaybillDetail(MyWaybillDetail myWaybillDetail) {
        this.myWaybillDetail = myWaybillDetail;
    }

    public String getAgentCollectOrder() {
        return agentCollectOrder;
    }

    public void setAgentCollectOrder(String agentCollectOrder) {
        this.agentCollectOrder = agentCollectOrder;
    }

    public String getAgentPayOrder() {
        return agentPayOrder;
    }

    public void setAgentPayOrder(String agentPayOrder) {
        this.agentPayOrder = agentPayOrder;
    }

    public String getLevelAVG() {
        return levelAVG;
    }

    public void setLevelAVG(String levelAVG) {
        this.levelAVG = levelAVG;
    }

    public String getIsEvaluate() {
        return isEvaluate;
    }

    public void setIsEvaluate(String isEvaluate) {
        this.isEvaluate = isEvaluate;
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

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public int getCargoId() {
        return cargoId;
    }

    public void setCargoId(int cargoId) {
        this.cargoId = cargoId;
    }

    public String getCargoName() {
        return cargoName;
    }

    public void setCargoName(String cargoName) {
        this.cargoName = cargoName;
    }

    public Cargo getCargo() {
        return cargo;
    }

    public void setCargo(Cargo cargo) {
        this.cargo = cargo;
    }

    public int getCargoOwnnerId() {
        return cargoOwnnerId;
    }

    public void setCargoOwnnerId(int cargoOwnnerId) {
        this.cargoOwnnerId = cargoOwnnerId;
    }

    public String getCargoOwnerName() {
        return cargoOwnerName;
    }

    public void setCargoOwnerName(String cargoOwnerName) {
        this.cargoOwnerName = cargoOwnerName;
    }

    public int getCarOwnnerId() {
        return carOwnnerId;
    }

    public void setCarOwnnerId(int carOwnnerId) {
        this.carOwnnerId = carOwnnerId;
    }

    /**
     * Returns an int, whereas DriverBean keeps its createBy as a String, so values copied between
     * the two need converting.
     */
    public int getCreateBy() {
        return createBy;
    }

    public void setCreateBy(int createBy) {
        this.createBy = createBy;
    }

    public String getCarOwnerName() {
        return carOwnerName;
    }

    public void setCarOwnerName(String carOwnerName) {
        this.carOwnerName = carOwnerName;
    }

    public String getAdvanceMoeny() {
        return advanceMoeny;
    }

    public void setAdvanceMoeny(String advanceMoeny) {
        this.advanceMoeny = advanceMoeny;
    }

    public String getFinalMoney() {
        return finalMoney;
    }

    public void setFinalMoney(String finalMoney) {
        this.finalMoney = finalMoney;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayTypeCN() {
        return payTypeCN;
    }

    public void setPayTypeCN(String payTypeCN) {
        this.payTypeCN = payTypeCN;
    }

    public String getPayWay() {
        return payWay;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public String getPayWayCN() {
        return payWayCN;
    }

    public void setPayWayCN(String payWayCN) {
        this.payWayCN = payWayCN;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public String getWeightUnitCN() {
        return weightUnitCN;
    }

    public void setWeightUnitCN(String weightUnitCN) {
        this.weightUnitCN = weightUnitCN;
    }

    public String getBillType() {
        return billType;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public String getBillTypeCN() {
        return billTypeCN;
    }

    public void setBillTypeCN(String billTypeCN) {
        this.billTypeCN = billTypeCN;
    }

    /**
     * Returns the single stored String exactly as set, with no splitting applied.
     */
    public String getProofImgs() {
        return proofImgs;
    }

    public void setProofImgs(String proofImgs) {
        this.proofImgs = proofImgs;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusCN() {
        return statusCN;
    }

    public void setStatusCN(String statusCN) {
        this.statusCN = statusCN;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getWaybillDetails() {
        return waybillDetails;
    }

    public void setWaybillDetails(String waybillDetails) {
        this.waybillDetails = waybillDetails;
    }

    public String getEvaluates() {
        return evaluates;
    }

    public void setEvaluates(String evaluates) {
        this.evaluates = evaluates;
    }

    public String getPriceUnitCN() {
        return priceUnitCN;
    }

    public void setPriceUnitCN(String priceUnitCN) {
        this.priceUnitCN = priceUnitCN;
    }

    public String getNameCN() {
        return nameCN;
    }

    public void setNameCN(String nameCN) {
        this.nameCN = nameCN;
    }

    public String getCreateDateCN() {
        return createDateCN;
    }

    /**
     * Stored as given; nothing in this class fills it from createDate.
     */
    public void setCreateDateCN(String createDateCN) {
        this.createDateCN = createDateCN;
    }
}
