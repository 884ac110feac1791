/*
 * Holds one person record and lets it pass between Android components through Parcelable.
 * writeToParcel flattens the fields into a Parcel in a fixed order, and the Parcel constructor,
 * reached through CREATOR.createFromParcel, reads them back in that same order, so the two lists
 * must always change together. Strings travel through writeString and readString, and the two
 * boolean flags travel as single bytes. Apart from that pair, the class has only getters and
 * setters that store and return values unchanged.
 */
package com.jalvinor.software.car.UI.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DriverBean implements Parcelable {

    private String id;
    private String customerUserAccount;
    private String customerTel;
    private String name;
    private String logo;
    private String tel;
    private String sex;
    private String age;
    private String idCard;
    private String customerId;
    private String drivingLicence;
    /**
     * A primitive boolean whose accessors are isDelete and setDelete. In the Parcel it takes one
     * byte at the twelfth position, between drivingLicence and createBy.
     */
    private boolean isDelete;
    private String createBy;
    private String carOwnerId;
    private String createDate;
    private String status;
    private String personType;
    private String approveStatus;
    /**
     * Uses the same byte encoding as isDelete and sits nineteenth in the Parcel, between
     * approveStatus and carOwnerName.
     */
    private boolean isActive;
    private String carOwnerName;
    private String carOwner;
    private String personTypeCN;
    private String statusCN;
    private String approveStatusCN;
    /**
     * Declared last and also written and read last, even though its accessors sit near the top of
     * the class. A new field must be added at the same position in both the constructor and
     * writeToParcel.
     */
    private String idCardImg;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCustomerUserAccount() {
        return customerUserAccount;
    }

    public void setCustomerUserAccount(String customerUserAccount) {
        this.customerUserAccount = customerUserAccount;
    }

    public String getIdCardImg() {
        return idCardImg;
    }

    public void setIdCardImg(String idCardImg) {
        this.idCardImg = idCardImg;
    }

    public String getCustomerTel() {
        return customerTel;
    }

    public void setCustomerTel(String customerTel) {
        this.customerTel = customerTel;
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

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getDrivingLicence() {
        return drivingLicence;
    }

    public void setDrivingLicence(String drivingLicence) {
        this.drivingLicence = drivingLicence;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCarOwnerId() {
        return carOwnerId;
    }

    public void setCarOwnerId(String carOwnerId) {
        this.carOwnerId = carOwnerId;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPersonType() {
        return personType;
    }

    public void setPersonType(String personType) {
        this.personType = personType;
    }

    public String getApproveStatus() {
        return approveStatus;
    }

    public void setApproveStatus(String approveStatus) {
        this.approveStatus = approveStatus;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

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

    public String getPersonTypeCN() {
        return personTypeCN;
    }

    public void setPersonTypeCN(String personTypeCN) {
        this.personTypeCN = personTypeCN;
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

    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them. A
     * Parcel carries no field names, so one entry read out of place shifts every later field;
     * swapping the name and logo reads here, for example, would give each the other's value.
     * Because this is the only constructor, the class has no no-argument constructor.
     */
    protected DriverBean(Parcel in) {
        id = in.readString();
        customerUserAccount = in.readString();
        customerTel = in.readString();
        name = in.readString();
        logo = in.readString();
        tel = in.readString();
        sex = in.readString();
        age = in.readString();
        idCard = in.readString();
        customerId = in.readString();
        drivingLicence = in.readString();
        // Any non-zero byte reads as true, which matches the 1 or 0 written by writeToParcel.
        isDelete = in.readByte() != 0;
        createBy = in.readString();
        carOwnerId = in.readString();
        createDate = in.readString();
        status = in.readString();
        personType = in.readString();
        approveStatus = in.readString();
        isActive = in.readByte() != 0;
        carOwnerName = in.readString();
        carOwner = in.readString();
        personTypeCN = in.readString();
        statusCN = in.readString();
        approveStatusCN = in.readString();
        idCardImg = in.readString();
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild DriverBean objects from a
     * Parcel. Renaming or removing it breaks unparceling.
     */
    public static final Creator<DriverBean> CREATOR = new Creator<DriverBean>() {
        @Override
        public DriverBean createFromParcel(Parcel in) {
            return new DriverBean(in);
        }

        @Override
        public DriverBean[] newArray(int size) {
            // Returns an array of the requested length with every slot null.
            return new DriverBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returning 0 declares that the flattened form contains no file descriptors needing
        // special handling.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(customerUserAccount);
        dest.writeString(customerTel);
        dest.writeString(name);
        dest.writeString(logo);
        dest.writeString(tel);
        dest.writeString(sex);
        dest.writeString(age);
        dest.writeString(idCard);
        dest.writeString(customerId);
        dest.writeString(drivingLicence);
        // Each flag is packed into one byte, 1 for true and 0 for false, which the constructor
        // turns back into a boolean with != 0.
        dest.writeByte((byte) (isDelete ? 1 : 0));
        dest.writeString(createBy);
        dest.writeString(carOwnerId);
        dest.writeString(createDate);
        dest.writeString(status);
        dest.writeString(personType);
        dest.writeString(approveStatus);
        dest.writeByte((byte) (isActive ? 1 : 0));
        dest.writeString(carOwnerName);
        dest.writeString(carOwner);
        dest.writeString(personTypeCN);
        dest.writeString(statusCN);
        dest.writeString(approveStatusCN);
        dest.writeString(idCardImg);
    }
}
