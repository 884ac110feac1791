package com.jalvinor.software.car.UI.bean;

import java.io.Serializable;

/**
 * Holds one record of thirty-four fields: ids, text values, flags and three nested objects, filled
 * through setters after the default constructor. Several values come in pairs, such as carType
 * with carTypeCN or status with statusCN. Some facts are kept twice, such as driverId next to
 * driver. Nothing here keeps either copy in step with the other. Because the class is
 * Serializable, Java serialization can write out the whole record, nested objects included.
 */
public class Cars implements Serializable {

    /**
     * Int ids and counts default to 0 until set, so here a 0 cannot be told apart from a missing
     * value.
     */
    private int id;
    private String carNo;
    private int carLoad;
    private String carUnit;
    private String carType;
    private int driverId;
    private int supercargoId;
    /**
     * Coordinates are strings, not numbers, so parsing them is left to the caller. carLocation is
     * a separate object and is not derived from these fields.
     */
    private String currentLongitude;
    private String currentLatitude;
    private String currentAddress;
    /**
     * Booleans default to false when never set.
     */
    private boolean mulStore;
    /**
     * storeQty and mulStore are independent: setting storeQty to 3 does not change mulStore.
     */
    private int storeQty;
    private String status;
    private boolean isDelete;
    private int createBy;
    private String createDate;
    private int carOwnerId;
    private String carLength;
    private String carOwnerName;
    private String carOwner;
    private String driverName;
    private String supercargoName;
    private String approveStatus;
    /**
     * This is a plain String, not the ApproveContentCN class.
     */
    private String approveContentCN;
    private String carUnitCN;
    private String carLengthCN;
    private String statusCN;
    private String approveStatusCN;
    private String carTypeCN;
    /**
     * Java serialization of this object fails with NotSerializableException if a non-null nested
     * object's class is not Serializable.
     */
    private Supercargo supercargo;
    /**
     * driver and driverId are set separately, so driverId may change without driver changing, and
     * the reverse.
     */
    private DriverBean driver;
    private CarLocationDataBean carLocation;
    private String carNoB;
    private String orderType;

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getCarNoB() {
        return carNoB;
    }

    public void setCarNoB(String carNoB) {
        this.carNoB = carNoB;
    }

    /**
     * Returns the stored nested object itself, not a copy, or null if it was never set.
     */
    public Supercargo getSupercargo() {
        return supercargo;
    }

    public void setSupercargo(Supercargo supercargo) {
        this.supercargo = supercargo;
    }

    public DriverBean getDriver() {
        return driver;
    }

    public void setDriver(DriverBean driver) {
        this.driver = driver;
    }

    public CarLocationDataBean getCarLocation() {
        return carLocation;
    }

    public void setCarLocation(CarLocationDataBean carLocation) {
        this.carLocation = carLocation;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public int getCarLoad() {
        return carLoad;
    }

    public void setCarLoad(int carLoad) {
        this.carLoad = carLoad;
    }

    public String getCarUnit() {
        return carUnit;
    }

    public void setCarUnit(String carUnit) {
        this.carUnit = carUnit;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public int getDriverId() {
        return driverId;
    }

    public void setDriverId(int driverId) {
        this.driverId = driverId;
    }

    public int getSupercargoId() {
        return supercargoId;
    }

    public void setSupercargoId(int supercargoId) {
        this.supercargoId = supercargoId;
    }

    public String getCurrentLongitude() {
        return currentLongitude;
    }

    public void setCurrentLongitude(String currentLongitude) {
        this.currentLongitude = currentLongitude;
    }

    public String getCurrentLatitude() {
        return currentLatitude;
    }

    public void setCurrentLatitude(String currentLatitude) {
        this.currentLatitude = currentLatitude;
    }

    public String getCurrentAddress() {
        return currentAddress;
    }

    public void setCurrentAddress(String currentAddress) {
        this.currentAddress = currentAddress;
    }

    public boolean isMulStore() {
        return mulStore;
    }

    public void setMulStore(boolean mulStore) {
        this.mulStore = mulStore;
    }

    public int getStoreQty() {
        return storeQty;
    }

    public void setStoreQty(int storeQty) {
        this.storeQty = storeQty;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * The field is named isDelete, but the accessors are isDelete and setDelete. JavaBeans
     * introspection therefore sees a property called delete.
     */
    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public int getCreateBy() {
        return createBy;
    }

    public void setCreateBy(int createBy) {
        this.createBy = createBy;
    }

    /**
     * createDate is kept as the text received, with no date parsing here.
     */
    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public int getCarOwnerId() {
        return carOwnerId;
    }

    public void setCarOwnerId(int carOwnerId) {
        this.carOwnerId = carOwnerId;
    }

    public String getCarLength() {
        return carLength;
    }

    public void setCarLength(String carLength) {
        this.carLength = carLength;
    }

    /**
     * carOwnerName, carOwner and carOwnerId are three independent fields, so setting one leaves
     * the others unchanged.
     */
    public String getCarOwnerName() {
        return carOwnerName;
    }

    public void setCarOwnerName(String carOwnerName) {
        this.carOwnerName = carOwnerName;
    }

    public String getCarOwner() {
        return carOwner;
    }

    public void setCarOwner(String carOwner) {
        this.carOwner = carOwner;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getSupercargoName() {
        return supercargoName;
    }

    public void setSupercargoName(String supercargoName) {
        this.supercargoName = supercargoName;
    }

    public String getApproveStatus() {
        return approveStatus;
    }

    public void setApproveStatus(String approveStatus) {
        this.approveStatus = approveStatus;
    }

    /**
     * Returns the text as stored; it is not parsed into an ApproveContentCN object.
     */
    public String getApproveContentCN() {
        return approveContentCN;
    }

    public void setApproveContentCN(String approveContentCN) {
        this.approveContentCN = approveContentCN;
    }

    /**
     * Each CN getter returns only what its own setter stored, so setting carUnit does not update
     * carUnitCN.
     */
    public String getCarUnitCN() {
        return carUnitCN;
    }

    public void setCarUnitCN(String carUnitCN) {
        this.carUnitCN = carUnitCN;
    }

    public String getCarLengthCN() {
        return carLengthCN;
    }

    public void setCarLengthCN(String carLengthCN) {
        this.carLengthCN = carLengthCN;
    }

    public String getStatusCN() {
        return statusCN;
    }

    public void setStatusCN(String statusCN) {
        this.statusCN = statusCN;
    }

    public String getApproveStatusCN() {
        return approveStatusCN;
    }

    public void setApproveStatusCN(String approveStatusCN) {
        this.approveStatusCN = approveStatusCN;
    }

    public String getCarTypeCN() {
        return carTypeCN;
    }

    /**
     * Like the other paired setters, this does not touch carType.
     */
    public void setCarTypeCN(String carTypeCN) {
        this.carTypeCN = carTypeCN;
    }
}
