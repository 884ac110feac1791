/*
 * Holds one set of vehicle, driver, supercargo and waybill text values plus a list of
 * BillLocations, and can be sent through an Android Parcel. writeToParcel writes twenty strings
 * and then the BillLocations list, and the protected constructor reads them back in exactly that
 * order. CREATOR lets the framework call that constructor, including when this bean sits inside
 * YunDanDataBean's parcelled list. The accessors only store and return values.
 */
package com.jalvinor.software.car.UI.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class WaybillDetailsBean implements Parcelable {
    /**
     * id	主键
     * carNo	车牌号
     * driverId	挂靠司机id
     * driverIdCard	挂靠司机证件号
     * driverName	挂靠司机名称
     * driverTel		挂靠司机电话
     * driverLogo		司机头像
     * supercargoId	押运员id
     * supercargoIdCard	押运员证件号
     * supercargoName	押运员名称
     * supercargoTel	押运员电话
     * waybillId		当前运单id
     * billNo		当前运单号
     * weightUnit		重量单位
     * weightUnitCN   重量单位中文名称
     * qty		重量
     * carId			车辆id
     * createDate	创建时间
     * flowName		途径名称
     * flowNameCN   途径名称
     */
    private String id;
    private String carNo;
    private String driverId;
    private String driverIdCard;
    private String driverName;
    private String driverTel;
    private String driverLogo;
    private String supercargoId;
    private String supercargoIdCard;
    private String supercargoName;
    private String supercargoTel;
    private String waybillId;
    private String billNo;
    private String carId;
    private String qty;  //重量
    private String weightUnit;  //重量单位
    /**
     * Typed as Object, so callers must check the runtime type before treating it as text;
     * flowNameCN is a separate String field.
     */
    private Object flowName; // 联通路线名称
    private String createDate;
    private Object waybillName; // 运单名称

    private String weightUnitCN;
    private String flowNameCN;
    private String waybillNameCN;

    /**
     * A flat list of BillLocations, while billLocationDetails below nests them one level deeper as
     * a list of lists.
     */
    private List<BillLocations> billLocations; //  途径列表

    private List<List<BillLocations>> billLocationDetails; // 途经列表

    /**
     * Returns the nested list of BillLocations groups; the matching setter stores the caller's
     * list reference as is.
     */
    public List<List<BillLocations>> getBillLocationDetails() {
        return billLocationDetails;
    }

    public void setBillLocationDetails(List<List<BillLocations>> billLocationDetails) {
        this.billLocationDetails = billLocationDetails;
    }

    /**
     * The read order here follows writeToParcel, not the field declarations: driverName is the
     * third value, driverIdCard the fourth, and driverId the thirteenth. Reordering either method
     * alone would shift every later string into the wrong field without any error, since all of
     * them are strings.
     */
    protected WaybillDetailsBean(Parcel in) {
        id = in.readString();
        carNo = in.readString();
        driverName = in.readString();
        driverIdCard = in.readString();
        driverTel = in.readString();
        driverLogo = in.readString();
        supercargoName = in.readString();
        supercargoIdCard = in.readString();
        supercargoTel = in.readString();
        waybillId = in.readString();
        billNo = in.readString();
        carId = in.readString();
        driverId = in.readString();
        supercargoId = in.readString();
        qty = in.readString();
        weightUnit = in.readString();
        createDate = in.readString();
        weightUnitCN = in.readString();
        flowNameCN = in.readString();
        waybillNameCN = in.readString();
        // createTypedArrayList reads the count written by writeTypedList and builds each element
        // through BillLocations.CREATOR. A null list was written as a count of -1 and comes back
        // as null, not as an empty list.
        billLocations = in.createTypedArrayList(BillLocations.CREATOR);
    }

    /**
     * Looked up by the framework under this exact name, and also passed explicitly by
     * YunDanDataBean when it rebuilds its waybillDetails list.
     */
    public static final Creator<WaybillDetailsBean> CREATOR = new Creator<WaybillDetailsBean>() {
        @Override
        public WaybillDetailsBean createFromParcel(Parcel in) {
            return new WaybillDetailsBean(in);
        }

        @Override
        public WaybillDetailsBean[] newArray(int size) {
            return new WaybillDetailsBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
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

    public String getDriverLogo() {
        return driverLogo;
    }

    public void setDriverLogo(String driverLogo) {
        this.driverLogo = driverLogo;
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
     * Returns the raw Object as stored; waybillNameCN holds a separate String form.
     */
    public Object getWaybillName() {
        return waybillName;
    }

    public void setWaybillName(Object waybillName) {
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

    public Object getFlowName() {
        return flowName;
    }

    public void setFlowName(Object flowName) {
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

    public List<BillLocations> getBillLocations() {
        return billLocations;
    }

    public void setBillLocations(List<BillLocations> billLocations) {
        this.billLocations = billLocations;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must mirror the constructor's read order exactly. The strings go first and the list goes
     * last, so the list's length prefix is read only after all twenty strings.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(carNo);
        dest.writeString(driverName);
        dest.writeString(driverIdCard);
        dest.writeString(driverTel);
        dest.writeString(driverLogo);
        dest.writeString(supercargoName);
        dest.writeString(supercargoIdCard);
        dest.writeString(supercargoTel);
        dest.writeString(waybillId);
        dest.writeString(billNo);
        dest.writeString(carId);
        dest.writeString(driverId);
        dest.writeString(supercargoId);
        dest.writeString(qty);
        dest.writeString(weightUnit);
        dest.writeString(createDate);
        dest.writeString(weightUnitCN);
        dest.writeString(flowNameCN);
        dest.writeString(waybillNameCN);
        // writeTypedList writes the element count, or -1 for null, and then each element through
        // its own writeToParcel.
        dest.writeTypedList(billLocations);
    }
}
