/*
 * Carries a bound bank card between screens as a Parcelable. The constructor reads back the Parcel
 * that writeToParcel wrote, field by field, so both must keep the same order and types. Only
 * defaultCard can change after creation.
 */
package com.jalvinor.software.car.UI.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A bound bank card. bgColorEnd is the card's background colour.
 */
public class BankCard implements Parcelable {
    private String id;
    private String bankName;
    private String cardNo;
    private String logo;
    private String name;
    private String phone;
    private String unionBank;
    private String createDate;
    private String bgColorEnd;
    private boolean defaultCard;

    protected BankCard(Parcel in) {
        id = in.readString();
        bankName = in.readString();
        cardNo = in.readString();
        logo = in.readString();
        name = in.readString();
        phone = in.readString();
        unionBank = in.readString();
        createDate = in.readString();
        bgColorEnd = in.readString();
        // The flag travels as one byte: 1 for true, 0 for false, and any non-zero byte reads back
        // as true.
        defaultCard = in.readByte() != 0;
    }

    /**
     * Android uses CREATOR to rebuild cards from a Parcel; newArray only allocates an array of
     * nulls of the given size.
     */
    public static final Creator<BankCard> CREATOR = new Creator<BankCard>() {
        @Override
        public BankCard createFromParcel(Parcel in) {
            return new BankCard(in);
        }

        @Override
        public BankCard[] newArray(int size) {
            return new BankCard[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getUnionBank() {
        return unionBank;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getBgColorEnd() {
        return bgColorEnd;
    }

    public boolean isDefaultCard() {
        return defaultCard;
    }

    public void setDefaultCard(boolean defaultCard) {
        this.defaultCard = defaultCard;
    }

    @Override
    public int describeContents() {
        // 0 says the card's Parcel data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the constructor: nine strings from id to bgColorEnd, then the flag
        // byte.
        dest.writeString(id);
        dest.writeString(bankName);
        dest.writeString(cardNo);
        dest.writeString(logo);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(unionBank);
        dest.writeString(createDate);
        dest.writeString(bgColorEnd);
        dest.writeByte((byte) (defaultCard ? 1 : 0));
    }
}
