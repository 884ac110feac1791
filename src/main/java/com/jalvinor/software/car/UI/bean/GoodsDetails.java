/*
 * Holds one cargo listing as a plain data holder: each field is set and read through a matching
 * getter and setter with no checks, conversion or derived values, so whatever a caller stores is
 * returned unchanged. Prices, quantity, volume, dates and levelAVG are all kept as Strings, so any
 * numeric or date handling falls to the code that reads them. Coded values such as status, payType
 * or carType sit next to a same-named field ending in CN. It implements Serializable, so a whole
 * instance, lists included, can pass through Java serialization.
 */
package com.jalvinor.software.car.UI.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization walks every non-transient field, so writing an instance works only when the
 * List objects in cargoLocationDetail and cargoLocations, and each CargoLocations inside them, are
 * serializable too; otherwise writeObject throws NotSerializableException.
 */
public class GoodsDetails implements Serializable {
    /**
     * Kept as a String and never parsed here; like every reference field it is null until its
     * setter runs, while the boolean fields start as false.
     */
    private String id;
    //货主(发货人)姓名
    private String cargoOwnerName;
    //货主(发货人)电话
    private String cargoOwnerTel;
    //报价价格
    private String matterPrice;
    //实际价格
    private String realPrice;
    //货物市场价
    private String marketPrice;
    //报价类型
    private String priceType;
    //是否已收藏
    private boolean isFocus;
    //货物地址明细集合
    private List<List<CargoLocations>> cargoLocationDetail;
    /**
     * Flat list, unlike cargoLocationDetail, which holds a list of lists; the two are set
     * separately and nothing here keeps them consistent with each other.
     */
    private List<CargoLocations> cargoLocations;//货物地址集合
    //货物名称
    private String cargoMatter;
    /**
     * Stored as a String next to cargoMatter and cargoMatters; no count is computed from them
     * here, so it reflects only what was set.
     */
    private String cargoMatterCount;
    private String cargoMatters;
    //封面路径
    private String logo;
    //数量
    private String qty;
    //多地装货
    private boolean mulShipment;
    //多地卸货
    private boolean mulUnload;
    //是否包装
    private boolean packaged;
    //内容备注
    private String remark;
    //货物体积
    private String volume;
    /**
     * Kept as a String like the price fields, so any numeric comparison or sorting needs the
     * reader to parse it first.
     */
    private String levelAVG;
    /**
     * The accessors for this field are isOffer and setOffer, so the JavaBeans property derived
     * from them is named offer rather than isOffer; isFocus pairs with isFocus and setFocus the
     * same way.
     */
    private boolean isOffer;//是否已报价
    private String statusCN;
    private String name;
    private String nameCN;
    private String startProvince;
    private String startCity;
    private String startCountry;
    private String endProvince;
    private String endCity;
    private String endCountry;
    /**
     * Stored as its own String and not built from the start and end province, city and country
     * fields, so the two can disagree if only one side is set.
     */
    private String line;//从哪到哪
    /**
     * Kept as a String; nothing here links it to cargoOwnerName or cargoOwnerTel, so they agree
     * only if the callers that set them keep them so.
     */
    private String createBy;//发货人userId
    private String tenderWay;//投标方式
    private String tenderWayCN;//投标方式中文
    /**
     * Dates are plain Strings with no parsing or ordering check, so nothing here ensures
     * pickupDate comes before arrivalDate or endDate.
     */
    private String arrivalDate;//到达日期
    private String pickupDate;//接货日期
    private String endDate;//结束日期
    private String createDate;//创建日期
    private String payType;//支付方式
    private String payTypeCN;//支付方式中文
    private String priceUnit;
    private String priceUnitCN;
    private String priceTypeCN;
    private String carTypeCN;
    private String carType;
    private String status;
    private String weightUnit;
    private String weightUnitCN;
    /**
     * Starts false, like every boolean field here, until setCanShare(true) is called.
     */
    private boolean canShare;

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it or to its inner
     * lists show up in this object; null until set.
     */
    public List<List<CargoLocations>> getCargoLocationDetail() {
        return cargoLocationDetail;
    }

    /**
     * Keeps the reference passed in, so later changes the caller makes to that list are seen here
     * as well.
     */
    public void setCargoLocationDetail(List<List<CargoLocations>> cargoLocationDetail) {
        this.cargoLocationDetail = cargoLocationDetail;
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

    public void setOffer(boolean offer) {
        isOffer = offer;
    }

    /**
     * Only reports what setFocus last stored; nothing here updates it on its own.
     */
    public boolean isFocus() {
        return isFocus;
    }

    public void setFocus(boolean focus) {
        isFocus = focus;
    }

    /**
     * Returns the same list reference held by the field, so editing it edits this object's data.
     */
    public List<CargoLocations> getCargoLocations() {
        return cargoLocations;
    }

    public void setCargoLocations(List<CargoLocations> cargoLocations) {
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

    /**
     * Returned as stored; it is not checked against the contents of cargoMatters or
     * cargoLocations.
     */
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

    public String getPriceTypeCN() {
        return priceTypeCN;
    }

    public void setPriceTypeCN(String priceTypeCN) {
        this.priceTypeCN = priceTypeCN;
    }
}
