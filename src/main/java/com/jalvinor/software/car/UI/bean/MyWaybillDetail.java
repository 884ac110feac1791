/*
 * Holds one waybill record and carries it between Android components as a Parcelable.
 * writeToParcel writes every field in one fixed order and the Parcel constructor reads them back
 * in that same order, with billLocations written as a typed list and rebuilt through
 * BillLocations.CREATOR. The CREATOR field is what Android uses to rebuild instances and arrays
 * from a Parcel. The remaining methods are plain getters and setters that store and return values
 * unchanged.
 */
package com.jalvinor.software.car.UI.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Parcelable packs fields by explicit code rather than reflection, so each field added here needs
 * a matching write and read, or its value is lost after a trip through a Parcel.
 */
public class MyWaybillDetail implements Parcelable {
    private String id;//单据id
    private String startProvince;
    private String startCity;
    private String endProvince;
    private String endCity;
    private String transportRecords;
    private String carNo;
    private String driverLogo;
    private String driverName;
    private String driverIdCard;
    private String driverTel;
    private String supercargoName;
    private String supercargoIdCard;
    private String supercargoTel;
    /**
     * The only non-String field; it goes through writeTypedList and createTypedArrayList, so each
     * element must be a BillLocations whose own writeToParcel and CREATOR agree.
     */
    private List<BillLocations> billLocations;
    private String waybillName;
    private String waybillId;
    private String billNo;
    private String carId;
    private String driverId;
    private String supercargoId;
    private String qty;
    private String weightUnit;
    private String flowName;
    private String createDate;
    private String weightUnitCN;
    private String flowNameCN;
    private String waybillNameCN;
    private String createDateCN;

    /**
     * Reads 29 values in exactly the order writeToParcel writes them: 14 strings, the typed list,
     * then 14 more strings. Parcel values carry no field names, so reordering or skipping one read
     * shifts every later field; dropping the carNo read, for example, would put driverLogo's value
     * into carNo and each following value one field early.
     */
    protected MyWaybillDetail(Parcel in) {
        id = in.readString();
        startProvince = in.readString();
        startCity = in.readString();
        endProvince = in.readString();
        endCity = in.readString();
        transportRecords = in.readString();
        carNo = in.readString();
        driverLogo = in.readString();
        driverName = in.readString();
        driverIdCard = in.readString();
        driverTel = in.readString();
        supercargoName = in.readString();
        supercargoIdCard = in.readString();
        supercargoTel = in.readString();
        // Rebuilds each element with BillLocations.CREATOR into a new ArrayList;
        // Parcel.createTypedArrayList returns null when the writer recorded a null list, so a null
        // billLocations comes back as null.
        billLocations = in.createTypedArrayList(BillLocations.CREATOR);
        waybillName = in.readString();
        waybillId = in.readString();
        billNo = in.readString();
        carId = in.readString();
        driverId = in.readString();
        supercargoId = in.readString();
        qty = in.readString();
        weightUnit = in.readString();
        flowName = in.readString();
        createDate = in.readString();
        weightUnitCN = in.readString();
        flowNameCN = in.readString();
        waybillNameCN = in.readString();
        createDateCN = in.readString();
    }

    /**
     * Android looks up this public static field by name when unmarshalling, so it must stay named
     * CREATOR; createFromParcel hands the Parcel to the constructor above.
     */
    public static final Creator<MyWaybillDetail> CREATOR = new Creator<MyWaybillDetail>() {
        @Override
        public MyWaybillDetail createFromParcel(Parcel in) {
            return new MyWaybillDetail(in);
        }

        @Override
        public MyWaybillDetail[] newArray(int size) {
            // Only allocates an array of the given size with every slot null; the framework fills
            // it.
            return new MyWaybillDetail[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getTransportRecords() {
        return transportRecords;
    }

    public void setTransportRecords(String transportRecords) {
        this.transportRecords = transportRecords;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getDriverLogo() {
        return driverLogo;
    }

    public void setDriverLogo(String driverLogo) {
        this.driverLogo = driverLogo;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverIdCard() {
        return driverIdCard;
    }

    public void setDriverIdCard(String driverIdCard) {
        this.driverIdCard = driverIdCard;
    }

    public String getDriverTel() {
        return driverTel;
    }

    public void setDriverTel(String driverTel) {
        this.driverTel = driverTel;
    }

    public String getSupercargoName() {
        return supercargoName;
    }

    public void setSupercargoName(String supercargoName) {
        this.supercargoName = supercargoName;
    }

    public String getSupercargoIdCard() {
        return supercargoIdCard;
    }

    public void setSupercargoIdCard(String supercargoIdCard) {
        this.supercargoIdCard = supercargoIdCard;
    }

    public String getSupercargoTel() {
        return supercargoTel;
    }

    public void setSupercargoTel(String supercargoTel) {
        this.supercargoTel = supercargoTel;
    }

    /**
     * Returns the list held by this object, so a caller that edits it changes what the next
     * writeToParcel writes.
     */
    public List<BillLocations> getBillLocations() {
        return billLocations;
    }

    public void setBillLocations(List<BillLocations> billLocations) {
        this.billLocations = billLocations;
    }

    public String getWaybillName() {
        return waybillName;
    }

    public void setWaybillName(String waybillName) {
        this.waybillName = waybillName;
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

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getSupercargoId() {
        return supercargoId;
    }

    public void setSupercargoId(String supercargoId) {
        this.supercargoId = supercargoId;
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

    public String getFlowName() {
        return flowName;
    }

    public void setFlowName(String flowName) {
        this.flowName = flowName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getWeightUnitCN() {
        return weightUnitCN;
    }

    public void setWeightUnitCN(String weightUnitCN) {
        this.weightUnitCN = weightUnitCN;
    }

    public String getFlowNameCN() {
        return flowNameCN;
    }

    public void setFlowNameCN(String flowNameCN) {
        this.flowNameCN = flowNameCN;
    }

    public String getWaybillNameCN() {
        return waybillNameCN;
    }

    public void setWaybillNameCN(String waybillNameCN) {
        this.waybillNameCN = waybillNameCN;
    }

    public String getCreateDateCN() {
        return createDateCN;
    }

    public void setCreateDateCN(String createDateCN) {
        this.createDateCN = createDateCN;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(startProvince);
        dest.writeString(startCity);
        dest.writeString(endProvince);
        dest.writeString(endCity);
        dest.writeString(transportRecords);
        dest.writeString(carNo);
        dest.writeString(driverLogo);
        dest.writeString(driverName);
        dest.writeString(driverIdCard);
        dest.writeString(driverTel);
        dest.writeString(supercargoName);
        dest.writeString(supercargoIdCard);
        dest.writeString(supercargoTel);
        // Writes the list size and then each element through that element's own writeToParcel, or
        // -1 for a null list, which is the layout createTypedArrayList in the constructor expects.
        dest.writeTypedList(billLocations);
        dest.writeString(waybillName);
        dest.writeString(waybillId);
        dest.writeString(billNo);
        dest.writeString(carId);
        dest.writeString(driverId);
        dest.writeString(supercargoId);
        dest.writeString(qty);
        dest.writeString(weightUnit);
        dest.writeString(flowName);
        dest.writeString(createDate);
        dest.writeString(weightUnitCN);
        dest.writeString(flowNameCN);
        dest.writeString(waybillNameCN);
        dest.writeString(createDateCN);
    }
}
