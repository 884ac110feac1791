/*
 * Holds eight string fields and lets them be written to and rebuilt from an Android Parcel.
 * writeToParcel writes the fields in a fixed order. The Parcel constructor, reached through
 * CREATOR, reads them back in that same order, so the two lists must always change together. The
 * no-argument constructor, used with the setters, builds an instance by hand.
 */
package com.jalvinor.software.car.UI.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ApproveContentCN implements Parcelable {
    private String legalerIdCardNo;
    private String legalerName;
    private String legalerIdCardFront;
    private String businessLicense;
    private String creditCode;
    private String tel;
    private String logo;
    private String name;

    public ApproveContentCN() {
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors, since only strings are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format. Swapping two lines here without doing the same in the
        // Parcel constructor silently puts each value into the wrong field. Parcel strings may be
        // null and come back as null.
        dest.writeString(this.legalerIdCardNo);
        dest.writeString(this.legalerName);
        dest.writeString(this.legalerIdCardFront);
        dest.writeString(this.businessLicense);
        dest.writeString(this.creditCode);
        dest.writeString(this.tel);
        dest.writeString(this.logo);
        dest.writeString(this.name);
    }

    /**
     * Reads the values in exactly the order writeToParcel wrote them.
     */
    protected ApproveContentCN(Parcel in) {
        this.legalerIdCardNo = in.readString();
        this.legalerName = in.readString();
        this.legalerIdCardFront = in.readString();
        this.businessLicense = in.readString();
        this.creditCode = in.readString();
        this.tel = in.readString();
        this.logo = in.readString();
        this.name = in.readString();
    }

    /**
     * Android finds this field by its name CREATOR, so it must stay public static final for an
     * instance to be rebuilt from a Parcel.
     */
    public static final Creator<ApproveContentCN> CREATOR = new Creator<ApproveContentCN>() {
        @Override
        public ApproveContentCN createFromParcel(Parcel source) {
            return new ApproveContentCN(source);
        }

        @Override
        public ApproveContentCN[] newArray(int size) {
            // Every element of the new array starts as null.
            return new ApproveContentCN[size];
        }
    };

    public String getLegalerIdCardNo() {
        return legalerIdCardNo;
    }

    public void setLegalerIdCardNo(String legalerIdCardNo) {
        this.legalerIdCardNo = legalerIdCardNo;
    }

    public String getLegalerName() {
        return legalerName;
    }

    public void setLegalerName(String legalerName) {
        this.legalerName = legalerName;
    }

    public String getLegalerIdCardFront() {
        return legalerIdCardFront;
    }

    public void setLegalerIdCardFront(String legalerIdCardFront) {
        this.legalerIdCardFront = legalerIdCardFront;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
