/*
 * Holds one goods listing as plain mutable state, with a getter and setter per field and no
 * validation, parsing or derived values. Prices, quantity, volume, average level and every date
 * are kept as Strings, so any arithmetic or date comparison has to parse them first and cope with
 * null or non-numeric text. The class refers to itself through cargoMediumLoadings, so a listing
 * can contain further GoodsBean entries, each with the full set of fields. Fields with a CN suffix
 * sit beside the like-named field and are set on their own; nothing keeps the pair in step.
 */
package com.jalvinor.software.car.UI.bean;

import java.util.List;

public class GoodsBean {
    private String id;
    private String pickupDate;
    private String remark;
    private String createBy;
    private String createDate;
    private String weightUnit;
    private String tenderWay;
    private String payType;
    private String priceUnit;
    private String priceType;
    private String carType;
    private String status;
    private String nameCN;
    private String weightUnitCN;
    private String statusCN;
    private String carTypeCN;
    private String tenderWayCN;
    private String payTypeCN;
    private String priceUnitCN;
    private String priceTypeCN;

    /**
     * Nested entries of the same type. The list is null until set, and each entry can hold a
     * further list, so code walking it recursively must stop on null or empty lists.
     */
    private List<GoodsBean> cargoMediumLoadings;

    /**
     * Start and end locations are three independent Strings each; line is separate again and is
     * not built from them here.
     */
    private String startProvince;
    private String startCity;
    private String startCountry;
    private String endProvince;
    private String endCity;
    private String endCountry;
    private String line;
    /**
     * Boolean fields default to false until set, so false also stands for a value that was never
     * assigned.
     */
    private boolean canShare;
    private String arrivalDate;
    private String endDate;

    /**
     * Returns the stored list itself, so changes made through the result are visible in this bean.
     */
    public List<GoodsBean> getCargoMediumLoadings() {
        return cargoMediumLoadings;
    }

    /**
     * Stores the caller's list reference without copying; later changes the caller makes to that
     * list show up here.
     */
    public void setCargoMediumLoadings(List<GoodsBean> cargoMediumLoadings) {
        this.cargoMediumLoadings = cargoMediumLoadings;
    }

    /**
     * matterPrice, realPrice and marketPrice are independent Strings; no relation between them is
     * computed or checked.
     */
    private String matterPrice;
    private String realPrice;
    private String marketPrice;

    private String name;
    private String logo;
    /**
     * Quantity is kept as a String like the prices, so a value such as "12.5" must be parsed, for
     * example with Double.parseDouble, before use; null means it was never set.
     */
    private String qty;
    private boolean mulShipment;
    private boolean mulUnload;
    private boolean packaged;

    private String cargoOwnerName;
    private String cargoOwnerTel;
    private String cargoLocations;

    /**
     * cargoMatterCount, cargoMatter and cargoMatters are three separate Strings; the count is not
     * derived from the others here.
     */
    private String cargoMatterCount;
    private String cargoMatter;
    private String cargoMatters;
    private String createDateCN;

    private String volume;


    /**
     * Average level as text, for example "4.5". Sorting by it as a String would put "10" before
     * "4.5" because '1' sorts before '4', so parse it before comparing.
     */
    private String levelAVG;
    /**
     * isOffer and isFocus are read through isOffer() and isFocus() and written through setOffer
     * and setFocus. JavaBeans introspection therefore reports properties named offer and focus,
     * while tools that read fields directly see isOffer and isFocus.
     */
    private boolean isOffer;
    private boolean isFocus;

    /**
     * createDateCN is set on its own and is not computed from createDate.
     */
    public String getCreateDateCN() {
        return createDateCN;
    }

    public void setCreateDateCN(String createDateCN) {
        this.createDateCN = createDateCN;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }





    public String getLevelAVG() {
        return levelAVG;
    }

    public void setLevelAVG(String levelAVG) {
        this.levelAVG = levelAVG;
    }

    public boolean isOffer() {
        return isOffer;
    }

    /**
     * Assigns the field without this. because the parameter name offer differs from the field name
     * isOffer.
     */
    public void setOffer(boolean offer) {
        isOffer = offer;
    }

    public boolean isFocus() {
        return isFocus;
    }

    public void setFocus(boolean focus) {
        isFocus = focus;
    }

    public String getCargoLocations() {
        return cargoLocations;
    }

    public void setCargoLocations(String cargoLocations) {
        this.cargoLocations = cargoLocations;
    }

    public String getCargoOwnerName() {
        return cargoOwnerName;
    }

    public void setCargoOwnerName(String cargoOwnerName) {
        this.cargoOwnerName = cargoOwnerName;
    }

    public String getCargoOwnerTel() {
        return cargoOwnerTel;
    }

    public void setCargoOwnerTel(String cargoOwnerTel) {
        this.cargoOwnerTel = cargoOwnerTel;
    }

    public String getCargoMatterCount() {
        return cargoMatterCount;
    }

    public void setCargoMatterCount(String cargoMatterCount) {
        this.cargoMatterCount = cargoMatterCount;
    }

    public String getCargoMatter() {
        return cargoMatter;
    }

    public void setCargoMatter(String cargoMatter) {
        this.cargoMatter = cargoMatter;
    }

    public String getCargoMatters() {
        return cargoMatters;
    }

    public void setCargoMatters(String cargoMatters) {
        this.cargoMatters = cargoMatters;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public boolean isMulShipment() {
        return mulShipment;
    }

    public void setMulShipment(boolean mulShipment) {
        this.mulShipment = mulShipment;
    }

    public boolean isMulUnload() {
        return mulUnload;
    }

    public void setMulUnload(boolean mulUnload) {
        this.mulUnload = mulUnload;
    }

    public boolean isPackaged() {
        return packaged;
    }

    public void setPackaged(boolean packaged) {
        this.packaged = packaged;
    }

   

    public String getMatterPrice() {
        return matterPrice;
    }

    public void setMatterPrice(String matterPrice) {
        this.matterPrice = matterPrice;
    }

    public String getRealPrice() {
        return realPrice;
    }

    public void setRealPrice(String realPrice) {
        this.realPrice = realPrice;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public String getStartProvince() {
        return startProvince;
    }

    public void setStartProvince(String startProvince) {
        this.startProvince = startProvince;
    }

    public String getStartCity() {
        return startCity;
    }

    public void setStartCity(String startCity) {
        this.startCity = startCity;
    }

    public String getStartCountry() {
        return startCountry;
    }

    public void setStartCountry(String startCountry) {
        this.startCountry = startCountry;
    }

    public String getEndProvince() {
        return endProvince;
    }

    public void setEndProvince(String endProvince) {
        this.endProvince = endProvince;
    }

    public String getEndCity() {
        return endCity;
    }

    public void setEndCity(String endCity) {
        this.endCity = endCity;
    }

    public String getEndCountry() {
        return endCountry;
    }

    public void setEndCountry(String endCountry) {
        this.endCountry = endCountry;
    }

    public String getLine() {
        return line;
    }

    public void setLine(String line) {
        this.line = line;
    }

    public boolean isCanShare() {
        return canShare;
    }

    public void setCanShare(boolean canShare) {
        this.canShare = canShare;
    }

    public String getArrivalDate() {
        return arrivalDate;
    }

    public void setArrivalDate(String arrivalDate) {
        this.arrivalDate = arrivalDate;
    }

    /**
     * pickupDate, arrivalDate and endDate are plain Strings with no ordering enforced, so a pickup
     * later than the arrival is accepted.
     */
    public String getPickupDate() {
        return pickupDate;
    }

    public void setPickupDate(String pickupDate) {
        this.pickupDate = pickupDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }





    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    /**
     * weightUnit is a String kept apart from qty and volume; no conversion between units happens
     * in this class.
     */
    public String getWeightUnit() {
        return weightUnit;
    }

    public void setWeightUnit(String weightUnit) {
        this.weightUnit = weightUnit;
    }

    public String getTenderWay() {
        return tenderWay;
    }

    public void setTenderWay(String tenderWay) {
        this.tenderWay = tenderWay;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    /**
     * status and statusCN are set separately; changing status here does not update statusCN.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getNameCN() {
        return nameCN;
    }

    public void setNameCN(String nameCN) {
        this.nameCN = nameCN;
    }

    public String getWeightUnitCN() {
        return weightUnitCN;
    }

    public void setWeightUnitCN(String weightUnitCN) {
        this.weightUnitCN = weightUnitCN;
    }

    public String getStatusCN() {
        return statusCN;
    }

    public void setStatusCN(String statusCN) {
        this.statusCN = statusCN;
    }

    public String getCarTypeCN() {
        return carTypeCN;
    }

    public void setCarTypeCN(String carTypeCN) {
        this.carTypeCN = carTypeCN;
    }

    public String getTenderWayCN() {
        return tenderWayCN;
    }

    public void setTenderWayCN(String tenderWayCN) {
        this.tenderWayCN = tenderWayCN;
    }

    public String getPayTypeCN() {
        return payTypeCN;
    }

    public void setPayTypeCN(String payTypeCN) {
        this.payTypeCN = payTypeCN;
    }

    public String getPriceUnitCN() {
        return priceUnitCN;
    }

    public void setPriceUnitCN(String priceUnitCN) {
        this.priceUnitCN = priceUnitCN;
    }

    /**
     * As with the other CN-suffixed getters, this returns null if setPriceTypeCN was never called,
     * whatever priceType holds.
     */
    public String getPriceTypeCN() {
        return priceTypeCN;
    }

    public void setPriceTypeCN(String priceTypeCN) {
        this.priceTypeCN = priceTypeCN;
    }
}
