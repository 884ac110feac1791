/*
 * Carries seven String fields between Android components by implementing Parcelable: writeToParcel
 * writes them in a fixed order, and the protected constructor, reached through CREATOR, reads them
 * back in that same order. The order is the only link between the two sides, so adding, removing
 * or moving a field on one side without the other shifts every later value into the wrong field.
 * With no public constructor, instances come only from a Parcel or from code allowed to call the
 * protected constructor.
 */
package com.jalvinor.software.car.UI.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FarenBean implements Parcelable {
    private String creditCode;
    private String legalerIdCardNo;
    private String tel;
    private String legalerName;
    private String businessLicense;
    private String name;
    private String legalerIdCardFront;

    protected FarenBean(Parcel in) {
        creditCode = in.readString();
        legalerIdCardNo = in.readString();
        tel = in.readString();
        legalerName = in.readString();
        businessLicense = in.readString();
        name = in.readString();
        legalerIdCardFront = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances when unmarshalling; newArray only
     * allocates, leaving every slot null.
     */
    public static final Creator<FarenBean> CREATOR = new Creator<FarenBean>() {
        @Override
        public FarenBean createFromParcel(Parcel in) {
            return new FarenBean(in);
        }

        @Override
        public FarenBean[] newArray(int size) {
            return new FarenBean[size];
        }
    };

    public String getCreditCode() {
        return creditCode;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public String getLegalerIdCardNo() {
        return legalerIdCardNo;
    }

    public void setLegalerIdCardNo(String legalerIdCardNo) {
        this.legalerIdCardNo = legalerIdCardNo;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getLegalerName() {
        return legalerName;
    }

    public void setLegalerName(String legalerName) {
        this.legalerName = legalerName;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLegalerIdCardFront() {
        return legalerIdCardFront;
    }

    public void setLegalerIdCardFront(String legalerIdCardFront) {
        this.legalerIdCardFront = legalerIdCardFront;
    }

    /**
     * Returns 0 because the bean holds only Strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeString accepts null and readString returns it as null, so unset fields
        // survive the round trip.
        dest.writeString(creditCode);
        dest.writeString(legalerIdCardNo);
        dest.writeString(tel);
        dest.writeString(legalerName);
        dest.writeString(businessLicense);
        dest.writeString(name);
        dest.writeString(legalerIdCardFront);
    }
}
