/*
 * Holds one stop of a waybill item and moves it between screens as a Parcelable of twelve strings,
 * written and read in the same order. status is the only field with a setter, and changing it
 * leaves statusCN as it was, so the two can differ after a setStatus call.
 */
package com.jalvinor.software.car.UI.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A loading or unloading stop of a waybill item and its progress status.
 */
public class BillLocations implements Parcelable {
    private String id;
    private String waybillDetailId;
    private String cargoLocationId;
    private String type;
    private String statusCN;
    private String province;
    private String city;
    private String county;
    private String addressDetail;
    private String loadDate;
    private String qty;
    private String status;

    /**
     * Reads the twelve strings in declaration order, from id to status; a field added on one side
     * but not the other would shift every later value.
     */
    protected BillLocations(Parcel in) {
        id = in.readString();
        waybillDetailId = in.readString();
        cargoLocationId = in.readString();
        type = in.readString();
        statusCN = in.readString();
        province = in.readString();
        city = in.readString();
        county = in.readString();
        addressDetail = in.readString();
        loadDate = in.readString();
        qty = in.readString();
        status = in.readString();
    }

    /**
     * Lets Parcel readers rebuild stops; newArray only allocates, leaving every slot null.
     */
    public static final Creator<BillLocations> CREATOR = new Creator<BillLocations>() {
        @Override
        public BillLocations createFromParcel(Parcel in) {
            return new BillLocations(in);
        }

        @Override
        public BillLocations[] newArray(int size) {
            return new BillLocations[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getWaybillDetailId() {
        return waybillDetailId;
    }

    public String getCargoLocationId() {
        return cargoLocationId;
    }

    public String getType() {
        return type;
    }

    public String getStatusCN() {
        return statusCN;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public String getLoadDate() {
        return loadDate;
    }

    public String getQty() {
        return qty;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        // 0: no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the constructor. qty and loadDate stay strings here, so this class does no
        // number or date parsing.
        dest.writeString(id);
        dest.writeString(waybillDetailId);
        dest.writeString(cargoLocationId);
        dest.writeString(type);
        dest.writeString(statusCN);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(county);
        dest.writeString(addressDetail);
        dest.writeString(loadDate);
        dest.writeString(qty);
        dest.writeString(status);
    }
}
