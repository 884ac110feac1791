/*
 * Holds one record made of its own text fields, a nested Cargo, a list of WaybillDetailsBean
 * entries, a list of EvaluatesBean entries and two flags, and can be passed through an Android
 * Parcel. writeToParcel and the protected constructor walk the same fixed sequence of values:
 * strings, single bytes for the two booleans, one Parcelable and one typed list. CREATOR hands
 * that constructor to the framework. Nesting works by delegation: Cargo and each
 * WaybillDetailsBean parcel themselves, so a change to their layout changes the bytes of this
 * object too. The accessors store and return values without conversion.
 */
package com.jalvinor.software.car.UI.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class YunDanDataBean implements Parcelable {

    private String     carTypeCN;

    private String     id;
    private String     levelAVG;
    /**
     * Has two accessor pairs, isEvaluate/setEvaluate and isIsEvaluate/setIsEvaluate, and both read
     * and write this same field. A value set through either pair is seen by both getters.
     */
    private boolean    isEvaluate;
    private String     name;
    private String     priceUnit;
    private String     billNo;
    private String     cargoId;
    private String     cargoName;
    /**
     * Carried through the parcel with writeParcelable, which records the concrete class so
     * readParcelable can rebuild it with Cargo's class loader.
     */
    private Cargo      cargo;
    private String     cargoOwnnerId;
    private String     cargoOwnerName;
    private String     carOwnnerId;
    private String     createBy;
    private String     carOwnerName;
    /**
     * Money values such as advanceMoeny, finalMoney, totalMoney and balanceAmount are kept as
     * text. This class never parses or adds them, so it enforces no relation such as the total
     * being equal to the advance plus the final amount.
     */
    private String     advanceMoeny;
    private String     finalMoney;
    private String     totalMoney;
    private String     payType;
    private String     payTypeCN;
    private String     payWay;
    private String     payWayCN;
    private String     remark;
    private String     qty;
    private String     weightUnit;
    private String     weightUnitCN;
    private String     billType;
    private String     billTypeCN;
    private String     proofImgs;
    private String     status;
    private String     statusCN;
    private String     createDate;
    private String     nameCN;
    private String     priceUnitCN;

    /**
     * Each element is a WaybillDetailsBean with its own BillLocations list, so parcelling this
     * list also parcels those nested lists.
     */
    private List<WaybillDetailsBean> waybillDetails;

    private String     cargoOwnerTel;

    private String     balanceAmount;

    private String     balanceStatus;

    private String     balanceType;

    private boolean isDriver;
    private List<EvaluatesBean>        evaluates;

    /**
     * Static accessor that returns the same CREATOR instance as the field below.
     */
    public static Creator<YunDanDataBean> getCREATOR() {
        return CREATOR;
    }

    /**
     * Reads values in the order writeToParcel writes them: id first, the isEvaluate byte third,
     * the Cargo ninth, the waybillDetails list after priceUnitCN, and the isDriver byte last. A
     * mismatch would not always throw. Strings would shift into neighbouring fields, or a byte or
     * list length would be read from string data.
     */
    protected YunDanDataBean(Parcel in) {
        id = in.readString();
        levelAVG = in.readString();
        // Booleans travel as one byte. writeToParcel writes 1 for true and 0 for false, and any
        // non-zero value reads back as true, so true round-trips as byte 1 and back to true.
        isEvaluate = in.readByte() != 0;
        name = in.readString();
        priceUnit = in.readString();
        billNo = in.readString();
        cargoId = in.readString();
        cargoName = in.readString();
        // A null cargo was written as a null marker and comes back as null here. Otherwise the
        // class name stored by writeParcelable selects the CREATOR used to rebuild it.
        cargo = in.readParcelable(Cargo.class.getClassLoader());
        cargoOwnnerId = in.readString();
        cargoOwnerName = in.readString();
        carOwnnerId = in.readString();
        createBy = in.readString();
        carOwnerName = in.readString();
        advanceMoeny = in.readString();
        finalMoney = in.readString();
        totalMoney = in.readString();
        payType = in.readString();
        payTypeCN = in.readString();
        payWay = in.readString();
        payWayCN = in.readString();
        remark = in.readString();
        qty = in.readString();
        weightUnit = in.readString();
        weightUnitCN = in.readString();
        billType = in.readString();
        billTypeCN = in.readString();
        proofImgs = in.readString();
        status = in.readString();
        statusCN = in.readString();
        createDate = in.readString();
        nameCN = in.readString();
        priceUnitCN = in.readString();
        // Uses WaybillDetailsBean.CREATOR for each element. A list written as null (count -1)
        // returns null, while an empty list returns an empty ArrayList.
        waybillDetails = in.createTypedArrayList(WaybillDetailsBean.CREATOR);
        cargoOwnerTel = in.readString();
        balanceAmount = in.readString();
        balanceStatus = in.readString();
        balanceType = in.readString();
        // This is the last value read and matches the last byte written. New fields must be added
        // at the same position in both methods, for example both after this line.
        isDriver = in.readByte() != 0;
    }

    /**
     * The framework looks this object up by name; newArray only allocates an array of nulls.
     */
    public static final Creator<YunDanDataBean> CREATOR = new Creator<YunDanDataBean>() {
        @Override
        public YunDanDataBean createFromParcel(Parcel in) {
            return new YunDanDataBean(in);
        }

        @Override
        public YunDanDataBean[] newArray(int size) {
            return new YunDanDataBean[size];
        }
    };

    public String getCarTypeCN() {
        return carTypeCN;
    }

    public void setCarTypeCN(String carTypeCN) {
        this.carTypeCN = carTypeCN;
    }

    public boolean isDriver() {
        return isDriver;
    }

    /**
     * Sets the isDriver field; the setter is named setDriver to pair with the isDriver() getter.
     */
    public void setDriver(boolean driver) {
        isDriver = driver;
    }

    public boolean isEvaluate() {
        return isEvaluate;
    }

    public void setEvaluate(boolean evaluate) {
        isEvaluate = evaluate;
    }

    public String getBalanceAmount() {
        return balanceAmount;
    }

    public void setBalanceAmount(String balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public String getBalanceStatus() {
        return balanceStatus;
    }

    public void setBalanceStatus(String balanceStatus) {
        this.balanceStatus = balanceStatus;
    }

    public String getBalanceType() {
        return balanceType;
    }

    public void setBalanceType(String balanceType) {
        this.balanceType = balanceType;
    }

    public String getCargoOwnerTel() {
        return cargoOwnerTel;
    }

    public void setCargoOwnerTel(String cargoOwnerTel) {
        this.cargoOwnerTel = cargoOwnerTel;
    }

    public List<WaybillDetailsBean> getWaybillDetails() {
        return waybillDetails;
    }

    public void setWaybillDetails(List<WaybillDetailsBean> waybillDetails) {
        this.waybillDetails = waybillDetails;
    }

    public List<EvaluatesBean> getEvaluates() {
        return evaluates;
    }

    public void setEvaluates(List<EvaluatesBean> evaluates) {
        this.evaluates = evaluates;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLevelAVG() {
        return levelAVG;
    }

    public void setLevelAVG(String levelAVG) {
        this.levelAVG = levelAVG;
    }

    public boolean isIsEvaluate() {
        return isEvaluate;
    }

    /**
     * A second setter for isEvaluate; it overwrites the same value that setEvaluate does.
     */
    public void setIsEvaluate(boolean evaluate) {
        isEvaluate = evaluate;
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

    public String getCargoId() {
        return cargoId;
    }

    public void setCargoId(String cargoId) {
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

    public String getCargoOwnnerId() {
        return cargoOwnnerId;
    }

    public void setCargoOwnnerId(String cargoOwnnerId) {
        this.cargoOwnnerId = cargoOwnnerId;
    }

    public String getCargoOwnerName() {
        return cargoOwnerName;
    }

    public void setCargoOwnerName(String cargoOwnerName) {
        this.cargoOwnerName = cargoOwnerName;
    }

    public String getCarOwnnerId() {
        return carOwnnerId;
    }

    public void setCarOwnnerId(String carOwnnerId) {
        this.carOwnnerId = carOwnnerId;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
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

    public String getNameCN() {
        return nameCN;
    }

    public void setNameCN(String nameCN) {
        this.nameCN = nameCN;
    }

    public String getPriceUnitCN() {
        return priceUnitCN;
    }

    public void setPriceUnitCN(String priceUnitCN) {
        this.priceUnitCN = priceUnitCN;
    }


    /**
     * Returns 0 because the bean holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the exact sequence the Parcel constructor reads. flags is passed on to the nested
     * Cargo so it sees the same write context.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(levelAVG);
        dest.writeByte((byte) (isEvaluate ? 1 : 0));
        dest.writeString(name);
        dest.writeString(priceUnit);
        dest.writeString(billNo);
        dest.writeString(cargoId);
        dest.writeString(cargoName);
        // Must stay ninth, between cargoName and cargoOwnnerId, because the constructor calls
        // readParcelable at exactly that point.
        dest.writeParcelable(cargo, flags);
        dest.writeString(cargoOwnnerId);
        dest.writeString(cargoOwnerName);
        dest.writeString(carOwnnerId);
        dest.writeString(createBy);
        dest.writeString(carOwnerName);
        dest.writeString(advanceMoeny);
        dest.writeString(finalMoney);
        dest.writeString(totalMoney);
        dest.writeString(payType);
        dest.writeString(payTypeCN);
        dest.writeString(payWay);
        dest.writeString(payWayCN);
        dest.writeString(remark);
        dest.writeString(qty);
        dest.writeString(weightUnit);
        dest.writeString(weightUnitCN);
        dest.writeString(billType);
        dest.writeString(billTypeCN);
        dest.writeString(proofImgs);
        dest.writeString(status);
        dest.writeString(statusCN);
        dest.writeString(createDate);
        dest.writeString(nameCN);
        dest.writeString(priceUnitCN);
        // Each WaybillDetailsBean writes its twenty strings and its BillLocations list, so a
        // layout change in that class changes this stream as well.
        dest.writeTypedList(waybillDetails);
        dest.writeString(cargoOwnerTel);
        dest.writeString(balanceAmount);
        dest.writeString(balanceStatus);
        dest.writeString(balanceType);
        // The final byte of the stream. isDriver is written after the balance fields, mirroring
        // the constructor's last read.
        dest.writeByte((byte) (isDriver ? 1 : 0));
    }
}
