/*
 * Groups one order's bill number, amount and status text with two nested objects, a Cargo and a
 * MyWaybillDetail, and makes the whole group Parcelable. writeToParcel and the Parcel constructor
 * must keep one shared order: billNo, cargo, myWaybillDetail, totalMoney, statusCN.
 */
package com.jalvinor.software.car.UI.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 司机接单 车源实体类
 */

public class DriverOrderBean implements Parcelable {

    private String billNo;
    private Cargo cargo;
    private String totalMoney;
    private String statusCN;
    private MyWaybillDetail myWaybillDetail;


    public MyWaybillDetail getMyWaybillDetail() {
        return myWaybillDetail;
    }

    public void setMyWaybillDetail(MyWaybillDetail myWaybillDetail) {
        this.myWaybillDetail = myWaybillDetail;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public Cargo getCargo() {
        return cargo;
    }

    public void setCargo(Cargo cargo) {
        this.cargo = cargo;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getStatusCN() {
        return statusCN;
    }

    public void setStatusCN(String statusCN) {
        this.statusCN = statusCN;
    }

    /**
     * Reads in write order, not declaration order, so myWaybillDetail, though declared last, comes
     * third here. Each nested object is rebuilt with its own class's loader, and a null written by
     * writeParcelable reads back as null.
     */
    protected DriverOrderBean(Parcel in) {
        billNo = in.readString();
        cargo = in.readParcelable(Cargo.class.getClassLoader());
        myWaybillDetail = in.readParcelable(MyWaybillDetail.class.getClassLoader());
        totalMoney = in.readString();
        statusCN = in.readString();

    }

    public static final Creator<DriverOrderBean> CREATOR = new Creator<DriverOrderBean>() {
        @Override
        public DriverOrderBean createFromParcel(Parcel in) {
            return new DriverOrderBean(in);
        }

        @Override
        public DriverOrderBean[] newArray(int size) {
            return new DriverOrderBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(billNo);
        // writeParcelable accepts only Parcelable values, so Cargo and MyWaybillDetail must stay
        // Parcelable for this to compile.
        dest.writeParcelable(cargo, flags);
        dest.writeParcelable(myWaybillDetail, flags);
        dest.writeString(totalMoney);
        dest.writeString(statusCN);

    }

    @Override
    public String toString() {
        // Leaves out totalMoney and statusCN, so log output built from this string does not show
        // them.
        return "DriverOrderBean{" +
                "billNo='" + billNo + '\'' +
                ", cargo=" + cargo +
                ", myWaybillDetail=" + myWaybillDetail+
                '}';
    }
}
