/*
 * Carries a cargo notice across screens as a Parcelable: nineteen strings, three flags as bytes
 * and two place lists, written by writeToParcel and read back in the same order by the protected
 * constructor. There are no setters, so a Cargo changes only by being rebuilt; the getters return
 * the stored lists, so callers that edit them edit this object.
 */
package com.jalvinor.software.car.UI.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The cargo notice a quote or waybill belongs to. Every field crosses the Parcel, the place lists
 * as Serializable values.
 */
public class Cargo implements Parcelable {
    private String nameCN;
    private String carTypeCN;
    private String qty;
    private String weightUnitCN;
    private String matterPrice;
    private String tenderWay;
    private String tenderWayCN;
    private String statusCN;
    private String startProvince;
    private String startCity;
    private String startCountry;
    private String endProvince;
    private String endCity;
    private String endCountry;
    private String pickupDate;
    private String arrivalDate;
    private String createDate;
    private String remark;
    private String contactPhone;
    /**
     * canShare, mulShipment and mulUnload default to false when never set.
     */
    private boolean canShare;
    private boolean mulShipment;
    private boolean mulUnload;
    private List<CargoLocations> cargoLocations;
    /**
     * Nested lists of places: writeList stores each inner list as a list value and each place as a
     * Serializable, and readArrayList rebuilds the same shape.
     */
    private List<List<CargoLocations>> cargoLocationDetail;

    protected Cargo(Parcel in) {
        nameCN = in.readString();
        carTypeCN = in.readString();
        qty = in.readString();
        weightUnitCN = in.readString();
        matterPrice = in.readString();
        tenderWay = in.readString();
        tenderWayCN = in.readString();
        statusCN = in.readString();
        startProvince = in.readString();
        startCity = in.readString();
        startCountry = in.readString();
        endProvince = in.readString();
        endCity = in.readString();
        endCountry = in.readString();
        pickupDate = in.readString();
        arrivalDate = in.readString();
        createDate = in.readString();
        remark = in.readString();
        contactPhone = in.readString();
        // Each flag is one byte, 0 for false and anything else true, matching the 1/0 written at
        // the end of writeToParcel.
        canShare = in.readByte() != 0;
        mulShipment = in.readByte() != 0;
        mulUnload = in.readByte() != 0;
        // readArrayList returns a raw ArrayList, so the element types here rest only on what
        // writeToParcel put in; the CargoLocations class loader lets the Serializable places be
        // resolved.
        cargoLocations = in.readArrayList(CargoLocations.class.getClassLoader());
        // The same loader also serves the outer list whose elements are themselves lists; a null
        // list written by writeList reads back as null.
        cargoLocationDetail = in.readArrayList(CargoLocations.class.getClassLoader());
    }

    /**
     * Android uses this to unparcel a Cargo; newArray returns an array of nulls of the requested
     * size.
     */
    public static final Creator<Cargo> CREATOR = new Creator<Cargo>() {
        @Override
        public Cargo createFromParcel(Parcel in) {
            return new Cargo(in);
        }

        @Override
        public Cargo[] newArray(int size) {
            return new Cargo[size];
        }
    };

    public String getNameCN() {
        return nameCN;
    }

    public String getCarTypeCN() {
        return carTypeCN;
    }

    public String getQty() {
        return qty;
    }

    public String getWeightUnitCN() {
        return weightUnitCN;
    }

    public String getMatterPrice() {
        return matterPrice;
    }

    public String getTenderWay() {
        return tenderWay;
    }

    public String getTenderWayCN() {
        return tenderWayCN;
    }

    public String getStatusCN() {
        return statusCN;
    }

    public String getStartProvince() {
        return startProvince;
    }

    public String getStartCity() {
        return startCity;
    }

    public String getStartCountry() {
        return startCountry;
    }

    public String getEndProvince() {
        return endProvince;
    }

    public String getEndCity() {
        return endCity;
    }

    public String getEndCountry() {
        return endCountry;
    }

    public String getPickupDate() {
        return pickupDate;
    }

    public String getArrivalDate() {
        return arrivalDate;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getRemark() {
        return remark;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public boolean isCanShare() {
        return canShare;
    }

    public boolean isMulShipment() {
        return mulShipment;
    }

    public boolean isMulUnload() {
        return mulUnload;
    }

    public List<CargoLocations> getCargoLocations() {
        return cargoLocations;
    }

    public List<List<CargoLocations>> getCargoLocationDetail() {
        return cargoLocationDetail;
    }

    @Override
    public int describeContents() {
        // 0: no file descriptors in the parcelled data.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the Parcel layout: strings first, then canShare, mulShipment and
        // mulUnload, then cargoLocations before cargoLocationDetail. The constructor reads in
        // exactly this sequence, and swapping two writes would silently put values in the wrong
        // fields.
        dest.writeString(nameCN);
        dest.writeString(carTypeCN);
        dest.writeString(qty);
        dest.writeString(weightUnitCN);
        dest.writeString(matterPrice);
        dest.writeString(tenderWay);
        dest.writeString(tenderWayCN);
        dest.writeString(statusCN);
        dest.writeString(startProvince);
        dest.writeString(startCity);
        dest.writeString(startCountry);
        dest.writeString(endProvince);
        dest.writeString(endCity);
        dest.writeString(endCountry);
        dest.writeString(pickupDate);
        dest.writeString(arrivalDate);
        dest.writeString(createDate);
        dest.writeString(remark);
        dest.writeString(contactPhone);
        dest.writeByte((byte) (canShare ? 1 : 0));
        dest.writeByte((byte) (mulShipment ? 1 : 0));
        dest.writeByte((byte) (mulUnload ? 1 : 0));
        dest.writeList(cargoLocations);
        dest.writeList(cargoLocationDetail);
    }
}
