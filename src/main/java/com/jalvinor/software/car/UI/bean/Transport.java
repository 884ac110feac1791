/*
 * Lets a transport medium travel between Android components as a Parcelable. writeToParcel writes
 * the five strings in the order id, categoryName, price, transportVolume, unitCN, and the Parcel
 * constructor reads them back in that same order; the two lists must change together, since a
 * field added or moved on one side only shifts every later value into the wrong field.
 */
package com.jalvinor.software.car.UI.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A transport medium the car owner offers, with price and volume.
 */
public class Transport implements Parcelable {
    private String id;
    private String categoryName;
    private String price;
    private String transportVolume;
    private String unitCN;

    protected Transport(Parcel in) {
        id = in.readString();
        categoryName = in.readString();
        price = in.readString();
        transportVolume = in.readString();
        unitCN = in.readString();
    }

    /**
     * Android looks this public static field up by the name CREATOR when unparcelling; newArray
     * only allocates, leaving every slot null.
     */
    public static final Creator<Transport> CREATOR = new Creator<Transport>() {
        @Override
        public Transport createFromParcel(Parcel in) {
            return new Transport(in);
        }

        @Override
        public Transport[] newArray(int size) {
            return new Transport[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getPrice() {
        return price;
    }

    public String getTransportVolume() {
        return transportVolume;
    }

    public String getUnitCN() {
        return unitCN;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(categoryName);
        dest.writeString(price);
        dest.writeString(transportVolume);
        dest.writeString(unitCN);
    }
}
